package com.norberen.imtk.xml.mfappcfg;

import org.exolab.castor.xml.Marshaller;

/**
 * Each tunable is held in its own Vector, so a tunable can appear any number of times, kept in
 * insertion order, and an empty Vector means it is absent. Serializable covers the lists, so every
 * element stored in them must itself be serializable or Java serialization of this object fails.
 */
public class TunablesTypeChoice implements java.io.Serializable
{
//--------------------------/
//- Class/Member Variables -/
//--------------------------/
private java.util.Vector _same_proc_excl_detectionList = new java.util.Vector();
/**
 * Every list starts empty rather than null, so each count is 0 and each array getter returns an
 * empty array until something is added.
 */
private java.util.Vector _isam_block_sizeList = new java.util.Vector();
private java.util.Vector _lock_modeList = new java.util.Vector();
private java.util.Vector _noretry_on_declList = new java.util.Vector();
private java.util.Vector _skip_on_lockList = new java.util.Vector();
private java.util.Vector _long_filenamesList = new java.util.Vector();
private java.util.Vector _cobol_lockingList = new java.util.Vector();
private java.util.Vector _optimized_seeksList = new java.util.Vector();
private java.util.Vector _max_file_handlesList = new java.util.Vector();
private java.util.Vector _command_line_linkageList = new java.util.Vector();
private java.util.Vector _arguments_are_initialList = new java.util.Vector();
private java.util.Vector _command_line_acceptList = new java.util.Vector();
private java.util.Vector _cobconfig_error_reportList = new java.util.Vector();
private java.util.Vector _program_search_orderList = new java.util.Vector();
private java.util.Vector _entry_point_mapperList = new java.util.Vector();
private java.util.Vector _environment_mapperList = new java.util.Vector();
private java.util.Vector _program_environment_mapperList = new java.util.Vector();
private java.util.Vector _case_sensitivityList = new java.util.Vector();
private java.util.Vector _shared_memory_segment_sizeList = new java.util.Vector();
private java.util.Vector _bll_cell_address_checkList = new java.util.Vector();
private java.util.Vector _dynamic_dictionary_limitList = new java.util.Vector();
private java.util.Vector _dynamic_memory_limitList = new java.util.Vector();
private java.util.Vector _pc_mono_paletteList = new java.util.Vector();
private java.util.Vector _signal_regimeList = new java.util.Vector();
private java.util.Vector _core_on_errorList = new java.util.Vector();
private java.util.Vector _debug_on_errorList = new java.util.Vector();
private java.util.Vector _debugger_commandList = new java.util.Vector();
private java.util.Vector _filename_quote_charList = new java.util.Vector();
private java.util.Vector _filename_escape_charList = new java.util.Vector();
private java.util.Vector _current_dayList = new java.util.Vector();
private java.util.Vector _current_monthList = new java.util.Vector();
private java.util.Vector _current_yearList = new java.util.Vector();
private java.util.Vector _sort_memoryList = new java.util.Vector();
private java.util.Vector _default_cancel_modeList = new java.util.Vector();
private java.util.Vector _nulls_in_ls_filesList = new java.util.Vector();
private java.util.Vector _stable_sortList = new java.util.Vector();
private java.util.Vector _execute_error_intList = new java.util.Vector();
private java.util.Vector _suppress_divide_by_zeroList = new java.util.Vector();
private java.util.Vector _validate_numeric_fieldsList = new java.util.Vector();
private java.util.Vector _ansi_debug_switchList = new java.util.Vector();
private java.util.Vector _console_sizeList = new java.util.Vector();
private java.util.Vector _ansi_space_stripList = new java.util.Vector();
private java.util.Vector _console_redirectionList = new java.util.Vector();
private java.util.Vector _errors_to_stderrList = new java.util.Vector();
private java.util.Vector _faultfind_levelList = new java.util.Vector();
private java.util.Vector _faultfind_outfileList = new java.util.Vector();
private java.util.Vector _faultfind_recsizeList = new java.util.Vector();
private java.util.Vector _keisen_whiteList = new java.util.Vector();
private java.util.Vector _screen_attributeList = new java.util.Vector();
private java.util.Vector _printer_redirectionList = new java.util.Vector();
private java.util.Vector _intra_process_record_lockingList = new java.util.Vector();
private java.util.Vector _oc_compat_lockingList = new java.util.Vector();
private java.util.Vector _multi_close_limitList = new java.util.Vector();
private java.util.Vector _win9x_shiftlock_fixList = new java.util.Vector();
private java.util.Vector _sync_network_file_timeList = new java.util.Vector();
private java.util.Vector _program_search_intgntList = new java.util.Vector();
private java.util.Vector _routine_table_sizeList = new java.util.Vector();
private java.util.Vector _entry_name_mapperList = new java.util.Vector();
private java.util.Vector _max_heapsList = new java.util.Vector();
private java.util.Vector _max_streamsList = new java.util.Vector();
private java.util.Vector _redir_stdin_is_recsqList = new java.util.Vector();
private java.util.Vector _screen_linesList = new java.util.Vector();
private java.util.Vector _screen_colsList = new java.util.Vector();
private java.util.Vector _ansi_input_modeList = new java.util.Vector();
private java.util.Vector _pipe_delayList = new java.util.Vector();
private java.util.Vector _current_hourList = new java.util.Vector();
private java.util.Vector _current_minuteList = new java.util.Vector();
private java.util.Vector _current_secondList = new java.util.Vector();
private java.util.Vector _timewarp_dynamicList = new java.util.Vector();
private java.util.Vector _datewarp_dynamicList = new java.util.Vector();
private java.util.Vector _use_lock_waitList = new java.util.Vector();
//-----------/
//- Methods -/
//-----------/
/**
* Method getScreen_lines
*
* 
*
* @return Screen_lines[]
*/
public Screen_lines[] getScreen_lines()
{
// Size is read once and the loop relies on it. Vector locks each call separately, so a removal
// from this list by another thread between the size read and elementAt can throw
// ArrayIndexOutOfBoundsException. Callers sharing one instance across threads must hold their own
// lock around it.
int size = _screen_linesList.size();
// An empty list gives a zero-length array, never null, so callers can loop without a null check.
Screen_lines[] mArray = new Screen_lines[size];
for (int index = 0; index < size; index++) {
// The list is a raw Vector, so this cast is the only place the element type is enforced; any other
// object stored here surfaces as ClassCastException on read.
mArray[index] = (Screen_lines) _screen_linesList.elementAt(index);
}
// A new array is built on every call. Reordering or nulling its slots leaves the list alone, but
// the Screen_lines objects in it are the same ones the list holds, so changing them changes this
// object.
return mArray;
} //-- Screen_lines[] getScreen_lines() 
/**
* Method getScreen_linesCount
*
* 
*
* @return int
*/
public int getScreen_linesCount()
{
// Always equals the length of the array getScreen_lines would return at the same moment; use it to
// test for entries without copying.
return _screen_linesList.size();
} //-- int getScreen_linesCount() 
/**
* Method getShared_memory_segment_size
*
* @param index
*/
public Shared_memory_segment_size getShared_memory_segment_size(int index) throws java.lang.IndexOutOfBoundsException
{
//-- check bounds for index
if (index < 0 || index > _shared_memory_segment_sizeList.size()) {
throw new IndexOutOfBoundsException();
}
return (Shared_memory_segment_size) _shared_memory_segment_sizeList.elementAt(index);
} //-- Shared_memory_segment_size getShared_memory_segment_size(int) 
/**
* Method getShared_memory_segment_size
*
* 
*
* @return Shared_memory_segment_size[]
*/
public Shared_memory_segment_size[] getShared_memory_segment_size()
{
// Read once; the array below is sized from it, so the list must not change while the copy runs.
int size = _shared_memory_segment_sizeList.size();
Shared_memory_segment_size[] mArray = new Shared_memory_segment_size[size];
for (int index = 0; index < size; index++) {
// The cast throws ClassCastException if anything other than a Shared_memory_segment_size was
// stored in this list.
mArray[index] = (Shared_memory_segment_size) _shared_memory_segment_sizeList.elementAt(index);
}
// Fresh array: changes to its slots do not reach the list, but the elements are shared with it.
return mArray;
} //-- Shared_memory_segment_size[] getShared_memory_segment_size() 
/**
* Method getShared_memory_segment_sizeCount
*
* 
*
* @return int
*/
public int getShared_memory_segment_sizeCount()
{
// Matches the length of the array from getShared_memory_segment_size.
return _shared_memory_segment_sizeList.size();
} //-- int getShared_memory_segment_sizeCount() 
/**
* Method getSignal_regime
*
* @param index
*/
public Signal_regime getSignal_regime(int index) throws java.lang.IndexOutOfBoundsException
{
//-- check bounds for index
if (index < 0 || index > _signal_regimeList.size()) {
throw new IndexOutOfBoundsException();
}
return (Signal_regime) _signal_regimeList.elementAt(index);
} //-- Signal_regime getSignal_regime(int) 
/**
* Method getSignal_regime
*
* 
*
* @return Signal_regime[]
*/
public Signal_regime[] getSignal_regime()
{
int size = _signal_regimeList.size();
Signal_regime[] mArray = new Signal_regime[size];
for (int index = 0; index < size; index++) {
// Each element is cast as it is copied, so one foreign object in the list makes the whole call
// fail.
mArray[index] = (Signal_regime) _signal_regimeList.elementAt(index);
}
// A zero-length array, not null, when no Signal_regime is held.
return mArray;
} //-- Signal_regime[] getSignal_regime() 
/**
* Method getSignal_regimeCount
*
* 
*
* @return int
*/
public int getSignal_regimeCount()
{
// Zero until a Signal_regime is added.
return _signal_regimeList.size();
} //-- int getSignal_regimeCount() 
/**
* Method getSkip_on_lock
*
* @param index
*/
public Skip_on_lock getSkip_on_lock(int index) throws java.lang.IndexOutOfBoundsException
{
//-- check bounds for index
if (index < 0 || index > _skip_on_lockList.size()) {
throw new IndexOutOfBoundsException();
}
return (Skip_on_lock) _skip_on_lockList.elementAt(index);
} //-- Skip_on_lock getSkip_on_lock(int) 
/**
* Method getSkip_on_lock
*
* 
*
* @return Skip_on_lock[]
*/
public Skip_on_lock[] getSkip_on_lock()
{
int size = _skip_on_lockList.size();
Skip_on_lock[] mArray = new Skip_on_lock[size];
for (int index = 0; index < size; index++) {
// Elements keep their insertion order in the returned array.
mArray[index] = (Skip_on_lock) _skip_on_lockList.elementAt(index);
}
// The array is a copy; the Skip_on_lock objects in it are the same instances the list holds.
return mArray;
} //-- Skip_on_lock[] getSkip_on_lock() 
/**
* Method getSkip_on_lockCount
*
* 
*
* @return int
*/
public int getSkip_on_lockCount()
{
return _skip_on_lockList.size();
} //-- int getSkip_on_lockCount() 
/**
* Method getSort_memory
*
* @param index
*/
public Sort_memory getSort_memory(int index) throws java.lang.IndexOutOfBoundsException
{
//-- check bounds for index
if (index < 0 || index > _sort_memoryList.size()) {
throw new IndexOutOfBoundsException();
}
return (Sort_memory) _sort_memoryList.elementAt(index);
} //-- Sort_memory getSort_memory(int) 
/**
* Method getSort_memory
*
* 
*
* @return Sort_memory[]
*/
public Sort_memory[] getSort_memory()
{
int size = _sort_memoryList.size();
Sort_memory[] mArray = new Sort_memory[size];
for (int index = 0; index < size; index++) {
// Copy with cast; a Sort_memory list with no entries yields an empty array.
mArray[index] = (Sort_memory) _sort_memoryList.elementAt(index);
}
return mArray;
} //-- Sort_memory[] getSort_memory() 
/**
* Method getSort_memoryCount
*
* 
*
* @return int
*/
public int getSort_memoryCount()
{
return _sort_memoryList.size();
} //-- int getSort_memoryCount() 
/**
* Method getStable_sort
*
* @param index
*/
public Stable_sort getStable_sort(int index) throws java.lang.IndexOutOfBoundsException
{
//-- check bounds for index
if (index < 0 || index > _stable_sortList.size()) {
throw new IndexOutOfBoundsException();
}
return (Stable_sort) _stable_sortList.elementAt(index);
} //-- Stable_sort getStable_sort(int) 
/**
* Method getStable_sort
*
* 
*
* @return Stable_sort[]
*/
public Stable_sort[] getStable_sort()
{
int size = _stable_sortList.size();
Stable_sort[] mArray = new Stable_sort[size];
for (int index = 0; index < size; index++) {
// Order in the array matches the order in the list.
mArray[index] = (Stable_sort) _stable_sortList.elementAt(index);
}
return mArray;
} //-- Stable_sort[] getStable_sort() 
/**
* Method getStable_sortCount
*
* 
*
* @return int
*/
public int getStable_sortCount()
{
return _stable_sortList.size();
} //-- int getStable_sortCount() 
/**
* Method getSuppress_divide_by_zero
*
* @param index
*/
public Suppress_divide_by_zero getSuppress_divide_by_zero(int index) throws java.lang.IndexOutOfBoundsException
{
//-- check bounds for index
if (index < 0 || index > _suppress_divide_by_zeroList.size()) {
throw new IndexOutOfBoundsException();
}
return (Suppress_divide_by_zero) _suppress_divide_by_zeroList.elementAt(index);
} //-- Suppress_divide_by_zero getSuppress_divide_by_zero(int) 
/**
* Method getSuppress_divide_by_zero
*
* 
*
* @return Suppress_divide_by_zero[]
*/
public Suppress_divide_by_zero[] getSuppress_divide_by_zero()
{
int size = _suppress_divide_by_zeroList.size();
Suppress_divide_by_zero[] mArray = new Suppress_divide_by_zero[size];
for (int index = 0; index < size; index++) {
// The cast is the only type check this list gets.
mArray[index] = (Suppress_divide_by_zero) _suppress_divide_by_zeroList.elementAt(index);
}
return mArray;
} //-- Suppress_divide_by_zero[] getSuppress_divide_by_zero() 
/**
* Method getSuppress_divide_by_zeroCount
*
* 
*
* @return int
*/
public int getSuppress_divide_by_zeroCount()
{
return _suppress_divide_by_zeroList.size();
} //-- int getSuppress_divide_by_zeroCount() 
/**
* Method getSync_network_file_time
*
* @param index
*/
public Sync_network_file_time getSync_network_file_time(int index) throws java.lang.IndexOutOfBoundsException
{
//-- check bounds for index
if (index < 0 || index > _sync_network_file_timeList.size()) {
throw new IndexOutOfBoundsException();
}
return (Sync_network_file_time) _sync_network_file_timeList.elementAt(index);
} //-- Sync_network_file_time getSync_network_file_time(int) 
/**
* Method getSync_network_file_time
*
* 
*
* @return Sync_network_file_time[]
*/
public Sync_network_file_time[] getSync_network_file_time()
{
int size = _sync_network_file_timeList.size();
Sync_network_file_time[] mArray = new Sync_network_file_time[size];
for (int index = 0; index < size; index++) {
// Copy in list order; changing the returned array does not change the list.
mArray[index] = (Sync_network_file_time) _sync_network_file_timeList.elementAt(index);
}
return mArray;
} //-- Sync_network_file_time[] getSync_network_file_time() 
/**
* Method getSync_network_file_timeCount
*
* 
*
* @return int
*/
public int getSync_network_file_timeCount()
{
return _sync_network_file_timeList.size();
} //-- int getSync_network_file_timeCount() 
/**
* Method getTimewarp_dynamic
*
* @param index
*/
public Timewarp_dynamic getTimewarp_dynamic(int index) throws java.lang.IndexOutOfBoundsException
{
//-- check bounds for index
if (index < 0 || index > _timewarp_dynamicList.size()) {
throw new IndexOutOfBoundsException();
}
return (Timewarp_dynamic) _timewarp_dynamicList.elementAt(index);
} //-- Timewarp_dynamic getTimewarp_dynamic(int) 
/**
* Method getTimewarp_dynamic
*
* 
*
* @return Timewarp_dynamic[]
*/
public Timewarp_dynamic[] getTimewarp_dynamic()
{
int size = _timewarp_dynamicList.size();
Timewarp_dynamic[] mArray = new Timewarp_dynamic[size];
for (int index = 0; index < size; index++) {
// Empty list gives an empty array.
mArray[index] = (Timewarp_dynamic) _timewarp_dynamicList.elementAt(index);
}
return mArray;
} //-- Timewarp_dynamic[] getTimewarp_dynamic() 
/**
* Method getTimewarp_dynamicCount
*
* 
*
* @return int
*/
public int getTimewarp_dynamicCount()
{
return _timewarp_dynamicList.size();
} //-- int getTimewarp_dynamicCount() 
/**
* Method getUse_lock_wait
*
* @param index
*/
public Use_lock_wait getUse_lock_wait(int index) throws java.lang.IndexOutOfBoundsException
{
//-- check bounds for index
if (index < 0 || index > _use_lock_waitList.size()) {
throw new IndexOutOfBoundsException();
}
return (Use_lock_wait) _use_lock_waitList.elementAt(index);
} //-- Use_lock_wait getUse_lock_wait(int) 
/**
* Method getUse_lock_wait
*
* 
*
* @return Use_lock_wait[]
*/
public Use_lock_wait[] getUse_lock_wait()
{
int size = _use_lock_waitList.size();
Use_lock_wait[] mArray = new Use_lock_wait[size];
for (int index = 0; index < size; index++) {
// Elements are shared with the list, so editing a returned Use_lock_wait edits this object's
// value.
mArray[index] = (Use_lock_wait) _use_lock_waitList.elementAt(index);
}
return mArray;
} //-- Use_lock_wait[] getUse_lock_wait() 
/**
* Method getUse_lock_waitCount
*
* 
*
* @return int
*/
public int getUse_lock_waitCount()
{
return _use_lock_waitList.size();
} //-- int getUse_lock_waitCount() 
/**
* Method getValidate_numeric_fields
*
* @param index
*/
public Validate_numeric_fields getValidate_numeric_fields(int index) throws java.lang.IndexOutOfBoundsException
{
//-- check bounds for index
if (index < 0 || index > _validate_numeric_fieldsList.size()) {
throw new IndexOutOfBoundsException();
}
return (Validate_numeric_fields) _validate_numeric_fieldsList.elementAt(index);
} //-- Validate_numeric_fields getValidate_numeric_fields(int) 
/**
* Method getValidate_numeric_fields
*
* 
*
* @return Validate_numeric_fields[]
*/
public Validate_numeric_fields[] getValidate_numeric_fields()
{
int size = _validate_numeric_fieldsList.size();
Validate_numeric_fields[] mArray = new Validate_numeric_fields[size];
for (int index = 0; index < size; index++) {
// Wrong-typed entries show up here as ClassCastException.
mArray[index] = (Validate_numeric_fields) _validate_numeric_fieldsList.elementAt(index);
}
return mArray;
} //-- Validate_numeric_fields[] getValidate_numeric_fields() 
/**
* Method getValidate_numeric_fieldsCount
*
* 
*
* @return int
*/
public int getValidate_numeric_fieldsCount()
{
return _validate_numeric_fieldsList.size();
} //-- int getValidate_numeric_fieldsCount() 
/**
* Method getWin9x_shiftlock_fix
*
* @param index
*/
public Win9x_shiftlock_fix getWin9x_shiftlock_fix(int index) throws java.lang.IndexOutOfBoundsException
{
//-- check bounds for index
if (index < 0 || index > _win9x_shiftlock_fixList.size()) {
throw new IndexOutOfBoundsException();
}
return (Win9x_shiftlock_fix) _win9x_shiftlock_fixList.elementAt(index);
} //-- Win9x_shiftlock_fix getWin9x_shiftlock_fix(int) 
/**
* Method getWin9x_shiftlock_fix
*
* 
*
* @return Win9x_shiftlock_fix[]
*/
public Win9x_shiftlock_fix[] getWin9x_shiftlock_fix()
{
int size = _win9x_shiftlock_fixList.size();
Win9x_shiftlock_fix[] mArray = new Win9x_shiftlock_fix[size];
for (int index = 0; index < size; index++) {
// Same copy pattern: new array, same element objects, list order kept.
mArray[index] = (Win9x_shiftlock_fix) _win9x_shiftlock_fixList.elementAt(index);
}
return mArray;
} //-- Win9x_shiftlock_fix[] getWin9x_shiftlock_fix() 
/**
* Method getWin9x_shiftlock_fixCount
*
* 
*
* @return int
*/
public int getWin9x_shiftlock_fixCount()
{
return _win9x_shiftlock_fixList.size();
} //-- int getWin9x_shiftlock_fixCount() 
/**
* Method isValid
*
* @return true if validation succeeds
*/
public boolean isValid()
{
try {
// Only ValidationException is turned into false; any other exception thrown by validate() reaches
// the caller.
this.validate();
}
catch (org.exolab.castor.xml.ValidationException vex) {
return false;
}
return true;
} //-- boolean isValid() 
/**
* 
* 
* @param out
*/
public void marshal(java.io.Writer out)
throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
{
// Castor's Marshaller writes this object as XML to the writer. The declared ValidationException
// means an object that fails validation can stop here instead of producing output.
Marshaller.marshal(this, out);
} //-- void marshal(java.io.Writer) 
/**
* 
* 
* @param handler
*/
public void marshal(org.xml.sax.ContentHandler handler)
throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
{
// Same as the Writer form, but the XML goes out as SAX events to the given handler, which decides
// where it ends up.
Marshaller.marshal(this, handler);
} //-- void marshal(org.xml.sax.ContentHandler) 
/**
* Method removeAllAnsi_debug_switch
*
*/
public void removeAllAnsi_debug_switch()
{
// Clears in place. Afterwards the matching count is 0 and the array getter returns an empty array;
// on an already empty list it does nothing.
_ansi_debug_switchList.removeAllElements();
} //-- void removeAllAnsi_debug_switch() 
/**
* Method removeAllAnsi_input_mode
*
*/
public void removeAllAnsi_input_mode()
{
_ansi_input_modeList.removeAllElements();
} //-- void removeAllAnsi_input_mode() 
/**
* Method removeAllAnsi_space_strip
*
*/
public void removeAllAnsi_space_strip()
{
_ansi_space_stripList.removeAllElements();
} //-- void removeAllAnsi_space_strip() 
/**
* Method removeAllArguments_are_initial
*
*/
public void removeAllArguments_are_initial()
{
_arguments_are_initialList.removeAllElements();
} //-- void removeAllArguments_are_initial() 
/**
* Method removeAllBll_cell_address_check
*
*/
public void removeAllBll_cell_address_check()
{
_bll_cell_address_checkList.removeAllElements();
} //-- void removeAllBll_cell_address_check() 
/**
* Method removeAllCase_sensitivity
*
*/
public void removeAllCase_sensitivity()
{
_case_sensitivityList.removeAllElements();
} //-- void removeAllCase_sensitivity() 
/**
* Method removeAllCobconfig_error_report
*
*/
public void removeAllCobconfig_error_report()
{
_cobconfig_error_reportList.removeAllElements();
} //-- void removeAllCobconfig_error_report() 
/**
* Method removeAllCobol_locking
*
*/
public void removeAllCobol_locking()
{
_cobol_lockingList.removeAllElements();
} //-- void removeAllCobol_locking() 
/**
* Method removeAllCommand_line_accept
*
*/
public void removeAllCommand_line_accept()
{
_command_line_acceptList.removeAllElements();
} //-- void removeAllCommand_line_accept() 
/**
* Method removeAllCommand_line_linkage
*
*/
public void removeAllCommand_line_linkage()
{
_command_line_linkageList.removeAllElements();
} //-- void removeAllCommand_line_linkage() 
/**
* Method removeAllConsole_redirection
*
*/
public void removeAllConsole_redirection()
{
_console_redirectionList.removeAllElements();
} //-- void removeAllConsole_redirection() 
/**
* Method removeAllConsole_size
*
*/
public void removeAllConsole_size()
{
_console_sizeList.removeAllElements();
} //-- void removeAllConsole_size() 
/**
* Method removeAllCore_on_error
*
*/
public void removeAllCore_on_error()
{
_core_on_errorList.removeAllElements();
} //-- void removeAllCore_on_error() 
/**
* Method removeAllCurrent_day
*
*/
public void removeAllCurrent_day()
{
_current_dayList.removeAllElements();
} //-- void removeAllCurrent_day() 
/**
* Method removeAllCurrent_hour
*
*/
public void removeAllCurrent_hour()
{
_current_hourList.removeAllElements();
} //-- void removeAllCurrent_hour() 
/**
* Method removeAllCurrent_minute
*
*/
public void removeAllCurrent_minute()
{
_current_minuteList.removeAllElements();
} //-- void removeAllCurrent_minute() 
/**
* Method removeAllCurrent_month
*
*/
public void removeAllCurrent_month()
{
_current_monthList.removeAllElements();
} //-- void removeAllCurrent_month() 
/**
* Method removeAllCurrent_second
*
*/
public void removeAllCurrent_second()
{
_current_secondList.removeAllElements();
} //-- void removeAllCurrent_second() 
/**
* Method removeAllCurrent_year
*
*/
public void removeAllCurrent_year()
{
_current_yearList.removeAllElements();
} //-- void removeAllCurrent_year() 
/**
* Method removeAllDatewarp_dynamic
*
*/
public void removeAllDatewarp_dynamic()
{
_datewarp_dynamicList.removeAllElements();
} //-- void removeAllDatewarp_dynamic() 
/**
* Method removeAllDebug_on_error
*
*/
public void removeAllDebug_on_error()
{
_debug_on_errorList.removeAllElements();
} //-- void removeAllDebug_on_error() 
/**
* Method removeAllDebugger_command
*
*/
public void removeAllDebugger_command()
{
_debugger_commandList.removeAllElements();
} //-- void removeAllDebugger_command() 
/**
* Method removeAllDefault_cancel_mode
*
*/
public void removeAllDefault_cancel_mode()
{
_default_cancel_modeList.removeAllElements();
} //-- void removeAllDefault_cancel_mode() 
/**
* Method removeAllDynamic_dictionary_limit
*
*/
public void removeAllDynamic_dictionary_limit()
{
_dynamic_dictionary_limitList.removeAllElements();
} //-- void removeAllDynamic_dictionary_limit() 
/**
* Method removeAllDynamic_memory_limit
*
*/
public void removeAllDynamic_memory_limit()
{
_dynamic_memory_limitList.removeAllElements();
} //-- void removeAllDynamic_memory_limit() 
/**
* Method removeAllEntry_name_mapper
*
*/
public void removeAllEntry_name_mapper()
{
_entry_name_mapperList.removeAllElements();
} //-- void removeAllEntry_name_mapper() 
/**
* Method removeAllEntry_point_mapper
*
*/
public void removeAllEntry_point_mapper()
{
_entry_point_mapperList.removeAllElements();
} //-- void removeAllEntry_point_mapper() 
/**
* Method removeAllEnvironment_mapper
*
*/
public void removeAllEnvironment_mapper()
{
_environment_mapperList.removeAllElements();
} //-- void removeAllEnvironment_mapper() 
/**
* Method removeAllErrors_to_stderr
*
*/
public void removeAllErrors_to_stderr()
{
_errors_to_stderrList.removeAllElements();
} //-- void removeAllErrors_to_stderr() 
/**
* Method removeAllExecute_error_int
*
*/
public void removeAllExecute_error_int()
{
_execute_error_intList.removeAllElements();
} //-- void removeAllExecute_error_int() 
/**
* Method removeAllFaultfind_level
*
*/
public void removeAllFaultfind_level()
{
_faultfind_levelList.removeAllElements();
} //-- void removeAllFaultfind_level() 
/**
* Method removeAllFaultfind_outfile
*
*/
public void removeAllFaultfind_outfile()
{
_faultfind_outfileList.removeAllElements();
} //-- void removeAllFaultfind_outfile() 
/**
* Method removeAllFaultfind_recsize
*
*/
public void removeAllFaultfind_recsize()
{
_faultfind_recsizeList.removeAllElements();
} //-- void removeAllFaultfind_recsize() 
/**
* Method removeAllFilename_escape_char
*
*/
public void removeAllFilename_escape_char()
{
_filename_escape_charList.removeAllElements();
} //-- void removeAllFilename_escape_char() 
/**
* Method removeAllFilename_quote_char
*
*/
public void removeAllFilename_quote_char()
{
_filename_quote_charList.removeAllElements();
} //-- void removeAllFilename_quote_char() 
/**
* Method removeAllIntra_process_record_locking
*
*/
public void removeAllIntra_process_record_locking()
{
_intra_process_record_lockingList.removeAllElements();
} //-- void removeAllIntra_process_record_locking() 
/**
* Method removeAllIsam_block_size
*
*/
public void removeAllIsam_block_size()
{
_isam_block_sizeList.removeAllElements();
} //-- void removeAllIsam_block_size() 
/**
* Method removeAllKeisen_white
*
*/
public void removeAllKeisen_white()
{
_keisen_whiteList.removeAllElements();
} //-- void removeAllKeisen_white() 
/**
* Method removeAllLock_mode
*
*/
public void removeAllLock_mode()
{
_lock_modeList.removeAllElements();
} //-- void removeAllLock_mode() 
/**
* Method removeAllLong_filenames
*
*/
public void removeAllLong_filenames()
{
_long_filenamesList.removeAllElements();
} //-- void removeAllLong_filenames() 
/**
* Method removeAllMax_file_handles
*
*/
public void removeAllMax_file_handles()
{
_max_file_handlesList.removeAllElements();
} //-- void removeAllMax_file_handles() 
/**
* Method removeAllMax_heaps
*
*/
public void removeAllMax_heaps()
{
_max_heapsList.removeAllElements();
} //-- void removeAllMax_heaps() 
/**
* Method removeAllMax_streams
*
*/
public void removeAllMax_streams()
{
_max_streamsList.removeAllElements();
} //-- void removeAllMax_streams() 
/**
* Method removeAllMulti_close_limit
*
*/
public void removeAllMulti_close_limit()
{
_multi_close_limitList.removeAllElements();
} //-- void removeAllMulti_close_limit() 
/**
* Method removeAllNoretry_on_decl
*
*/
public void removeAllNoretry_on_decl()
{
_noretry_on_declList.removeAllElements();
} //-- void removeAllNoretry_on_decl() 
/**
* Method removeAllNulls_in_ls_files
*
*/
public void removeAllNulls_in_ls_files()
{
_nulls_in_ls_filesList.removeAllElements();
} //-- void removeAllNulls_in_ls_files() 
/**
* Method removeAllOc_compat_locking
*
*/
public void removeAllOc_compat_locking()
{
_oc_compat_lockingList.removeAllElements();
} //-- void removeAllOc_compat_locking() 
/**
* Method removeAllOptimized_seeks
*
*/
public void removeAllOptimized_seeks()
{
_optimized_seeksList.removeAllElements();
} //-- void removeAllOptimized_seeks() 
/**
* Method removeAllPc_mono_palette
*
*/
public void removeAllPc_mono_palette()
{
_pc_mono_paletteList.removeAllElements();
} //-- void removeAllPc_mono_palette() 
/**
* Method removeAllPipe_delay
*
*/
public void removeAllPipe_delay()
{
_pipe_delayList.removeAllElements();
} //-- void removeAllPipe_delay() 
/**
* Method removeAllPrinter_redirection
*
*/
public void removeAllPrinter_redirection()
{
_printer_redirectionList.removeAllElements();
} //-- void removeAllPrinter_redirection() 
/**
* Method removeAllProgram_environment_mapper
*
*/
public void removeAllProgram_environment_mapper()
{
_program_environment_mapperList.removeAllElements();
} //-- void removeAllProgram_environment_mapper() 
/**
* Method removeAllProgram_search_intgnt
*
*/
public void removeAllProgram_search_intgnt()
{
_program_search_intgntList.removeAllElements();
} //-- void removeAllProgram_search_intgnt() 
/**
* Method removeAllProgram_search_order
*
*/
public void removeAllProgram_search_order()
{
_program_search_orderList.removeAllElements();
} //-- void removeAllProgram_search_order() 
/**
* Method removeAllRedir_stdin_is_recsq
*
*/
public void removeAllRedir_stdin_is_recsq()
{
_redir_stdin_is_recsqList.removeAllElements();
} //-- void removeAllRedir_stdin_is_recsq() 
/**
* Method removeAllRoutine_table_size
*
*/
public void removeAllRoutine_table_size()
{
_routine_table_sizeList.removeAllElements();
} //-- void removeAllRoutine_table_size() 
/**
* Method removeAllSame_proc_excl_detection
*
*/
public void removeAllSame_proc_excl_detection()
{
_same_proc_excl_detectionList.removeAllElements();
} //-- void removeAllSame_proc_excl_detection() 
/**
* Method removeAllScreen_attribute
*
*/
public void removeAllScreen_attribute()
{
_screen_attributeList.removeAllElements();
} //-- void removeAllScreen_attribute() 
/**
* Method removeAllScreen_cols
*
*/
public void removeAllScreen_cols()
{
_screen_colsList.removeAllElements();
} //-- void removeAllScreen_cols() 
/**
* Method removeAllScreen_lines
*
*/
public void removeAllScreen_lines()
{
// After this, getScreen_linesCount returns 0 and getScreen_lines returns an empty array.
_screen_linesList.removeAllElements();
} //-- void removeAllScreen_lines() 
/**
* Method removeAllShared_memory_segment_size
*
*/
public void removeAllShared_memory_segment_size()
{
// Drops every Shared_memory_segment_size entry at once; indexes used earlier are no longer valid.
_shared_memory_segment_sizeList.removeAllElements();
} //-- void removeAllShared_memory_segment_size() 
/**
* Method removeAllSignal_regime
*
*/
public void removeAllSignal_regime()
{
_signal_regimeList.removeAllElements();
} //-- void removeAllSignal_regime() 
/**
* Method removeAllSkip_on_lock
*
*/
public void removeAllSkip_on_lock()
{
_skip_on_lockList.removeAllElements();
} //-- void removeAllSkip_on_lock() 
/**
* Method removeAllSort_memory
*
*/
public void removeAllSort_memory()
{
_sort_memoryList.removeAllElements();
} //-- void removeAllSort_memory() 
/**
* Method removeAllStable_sort
*
*/
public void removeAllStable_sort()
{
_stable_sortList.removeAllElements();
} //-- void removeAllStable_sort() 
/**
* Method removeAllSuppress_divide_by_zero
*
*/
public void removeAllSuppress_divide_by_zero()
{
_suppress_divide_by_zeroList.removeAllElements();
} //-- void removeAllSuppress_divide_by_zero() 
/**
* Method removeAllSync_network_file_time
*
*/
public void removeAllSync_network_file_time()
{
_sync_network_file_timeList.removeAllElements();
} //-- void removeAllSync_network_file_time() 
/**
* Method removeAllTimewarp_dynamic
*
*/
public void removeAllTimewarp_dynamic()
{
_timewarp_dynamicList.removeAllElements();
} //-- void removeAllTimewarp_dynamic() 
/**
* Method removeAllUse_lock_wait
*
*/
public void removeAllUse_lock_wait()
{
_use_lock_waitList.removeAllElements();
} //-- void removeAllUse_lock_wait() 
/**
* Method removeAllValidate_numeric_fields
*
*/
public void removeAllValidate_numeric_fields()
{
_validate_numeric_fieldsList.removeAllElements();
} //-- void removeAllValidate_numeric_fields() 
/**
* Method removeAllWin9x_shiftlock_fix
*
*/
public void removeAllWin9x_shiftlock_fix()
{
_win9x_shiftlock_fixList.removeAllElements();
} //-- void removeAllWin9x_shiftlock_fix() 
/**
* Method removeAnsi_debug_switch
*
* @param index
*/
public Ansi_debug_switch removeAnsi_debug_switch(int index)
{
// elementAt throws ArrayIndexOutOfBoundsException for a negative index or one equal to or above
// the size; nothing is removed in that case.
java.lang.Object obj = _ansi_debug_switchList.elementAt(index);
// Removal comes after the read, so a bad index fails in elementAt and leaves the list unchanged.
// Later elements shift down by one: removing index 1 from [a, b, c] returns b and leaves [a, c].
_ansi_debug_switchList.removeElementAt(index);
// The cast runs after the element is already gone. A wrong-typed element is therefore dropped from
// the list even though this call then throws ClassCastException.
return (Ansi_debug_switch) obj;
} //-- Ansi_debug_switch removeAnsi_debug_switch(int) 
/**
* Method removeAnsi_input_mode
*
* @param index
*/
public Ansi_input_mode removeAnsi_input_mode(int index)
{
java.lang.Object obj = _ansi_input_modeList.elementAt(index);
// Elements after index move down one place, so indexes held from before this call point at
// different entries afterwards.
_ansi_input_modeList.removeElementAt(index);
return (Ansi_input_mode) obj;
} //-- Ansi_input_mode removeAnsi_input_mode(int) 
/**
* Method removeAnsi_space_strip
*
* @param index
*/
public Ansi_space_strip removeAnsi_space_strip(int index)
{
java.lang.Object obj = _ansi_space_stripList.elementAt(index);
// Read first, then remove, so a bad index changes nothing.
_ansi_space_stripList.removeElementAt(index);
return (Ansi_space_strip) obj;
} //-- Ansi_space_strip removeAnsi_space_strip(int) 
/**
* Method removeArguments_are_initial
*
* @param index
*/
public Arguments_are_initial removeArguments_are_initial(int index)
{
java.lang.Object obj = _arguments_are_initialList.elementAt(index);
// The removed element is returned so the caller can keep or re-add it.
_arguments_are_initialList.removeElementAt(index);
return (Arguments_are_initial) obj;
} //-- Arguments_are_initial removeArguments_are_initial(int) 
/**
* Method removeBll_cell_address_check
*
* @param index
*/
public Bll_cell_address_check removeBll_cell_address_check(int index)
{
java.lang.Object obj = _bll_cell_address_checkList.elementAt(index);
// Indexes of later entries drop by one after this call.
_bll_cell_address_checkList.removeElementAt(index);
return (Bll_cell_address_check) obj;
} //-- Bll_cell_address_check removeBll_cell_address_check(int) 
/**
* Method removeCase_sensitivity
*
* @param index
*/
public Case_sensitivity removeCase_sensitivity(int index)
{
java.lang.Object obj = _case_sensitivityList.elementAt(index);
// On an invalid index, elementAt above has already thrown and the list is intact.
_case_sensitivityList.removeElementAt(index);
return (Case_sensitivity) obj;
} //-- Case_sensitivity removeCase_sensitivity(int) 
/**
* Method removeCobconfig_error_report
*
* @param index
*/
public Cobconfig_error_report removeCobconfig_error_report(int index)
{
java.lang.Object obj = _cobconfig_error_reportList.elementAt(index);
// Removing from the middle keeps the relative order of the remaining entries.
_cobconfig_error_reportList.removeElementAt(index);
return (Cobconfig_error_report) obj;
} //-- Cobconfig_error_report removeCobconfig_error_report(int) 
/**
* Method removeCobol_locking
*
* @param index
*/
public Cobol_locking removeCobol_locking(int index)
{
java.lang.Object obj = _cobol_lockingList.elementAt(index);
// The returned element is no longer held by this object.
_cobol_lockingList.removeElementAt(index);
return (Cobol_locking) obj;
} //-- Cobol_locking removeCobol_locking(int) 
/**
* Method removeCommand_line_accept
*
* @param index
*/
public Command_line_accept removeCommand_line_accept(int index)
{
java.lang.Object obj = _command_line_acceptList.elementAt(index);
// Calling this repeatedly with index 0 empties the list from the front, one entry per call.
_command_line_acceptList.removeElementAt(index);
return (Command_line_accept) obj;
} //-- Command_line_accept removeCommand_line_accept(int) 
}
