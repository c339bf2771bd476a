package com.norberen.imtk.xml.mfappcfg;
import java.util.Vector;

/**
 * Keeps one Vector per setting, and each list changes independently of the others. Vector
 * serializes its contents, so every stored element must itself be serializable for this object to
 * serialize.
 */
public class TunablesTypeChoice implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.util.Vector _isam_block_sizeList = new Vector();

    /**
     * Every list is created empty here, and no method here assigns the field again, so none is
     * ever null. The raw Vector does not check element types; the typed setters are the only type
     * guard here.
     */
    private java.util.Vector _lock_modeList = new Vector();

    private java.util.Vector _long_filenamesList = new Vector();

    private java.util.Vector _cobol_lockingList = new Vector();

    private java.util.Vector _max_file_handlesList = new Vector();

    private java.util.Vector _command_line_linkageList = new Vector();

    private java.util.Vector _command_line_acceptList = new Vector();

    private java.util.Vector _entry_point_mapperList = new Vector();

    private java.util.Vector _environment_mapperList = new Vector();

    private java.util.Vector _dynamic_dictionary_limitList = new Vector();

    private java.util.Vector _dynamic_memory_limitList = new Vector();

    private java.util.Vector _core_on_errorList = new Vector();

    private java.util.Vector _debug_on_errorList = new Vector();

    private java.util.Vector _debugger_commandList = new Vector();

    private java.util.Vector _filename_quote_charList = new Vector();

    private java.util.Vector _filename_escape_charList = new Vector();

    private java.util.Vector _current_dayList = new Vector();

    private java.util.Vector _current_monthList = new Vector();

    private java.util.Vector _current_yearList = new Vector();

    private java.util.Vector _default_cancel_modeList = new Vector();

    private java.util.Vector _execute_error_intList = new Vector();

    private java.util.Vector _console_sizeList = new Vector();

    private java.util.Vector _console_redirectionList = new Vector();

    private java.util.Vector _errors_to_stderrList = new Vector();

    private java.util.Vector _faultfind_levelList = new Vector();

    private java.util.Vector _faultfind_outfileList = new Vector();

    private java.util.Vector _faultfind_recsizeList = new Vector();

    private java.util.Vector _keisen_whiteList = new Vector();

    private java.util.Vector _intra_process_record_lockingList = new Vector();

    private java.util.Vector _entry_name_mapperList = new Vector();

    private java.util.Vector _current_hourList = new Vector();

    private java.util.Vector _current_minuteList = new Vector();

    private java.util.Vector _current_secondList = new Vector();

    private java.util.Vector _datewarp_dynamicList = new Vector();


      //-----------/
     //- Methods -/
    //-----------/ 

    /**
     * 
     * 
     * @param index
     * @param vCobol_locking
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setCobol_locking(int index, Cobol_locking vCobol_locking)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _cobol_lockingList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // Replaces the element at index in place and never appends, so the list size does not
        // change. A null value is stored as a null entry.
        _cobol_lockingList.setElementAt(vCobol_locking, index);
    } //-- void setCobol_locking(int, Cobol_locking) 

    /**
     * 
     * 
     * @param cobol_lockingArray
     */
    public void setCobol_locking(Cobol_locking[] cobol_lockingArray) {
        //-- copy array
        _cobol_lockingList.removeAllElements();
        // The list is emptied before the array is read. A null array therefore throws
        // NullPointerException and leaves the list empty, and an empty array also leaves it empty.
        // Order, duplicates and null entries are kept as given. Vector locks each call on its own,
        // not this whole sequence, so a concurrent reader can see the list partly filled.
        for (int i = 0; i < cobol_lockingArray.length; i++) {
            // Only references are copied. The array itself is not kept, so later writes to its
            // slots do not reach the list, but the element objects are shared with the caller.
            _cobol_lockingList.addElement(cobol_lockingArray[i]);
        }
    } //-- void setCobol_locking(Cobol_locking[]) 

    /**
     * 
     * 
     * @param index
     * @param vCommand_line_accept
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setCommand_line_accept(int index, Command_line_accept vCommand_line_accept)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _command_line_acceptList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // This replaces in place: the size is unchanged and null is stored as given.
        _command_line_acceptList.setElementAt(vCommand_line_accept, index);
    } //-- void setCommand_line_accept(int, Command_line_accept) 

    /**
     * 
     * 
     * @param command_line_acceptArray
     */
    public void setCommand_line_accept(Command_line_accept[] command_line_acceptArray) {
        //-- copy array
        _command_line_acceptList.removeAllElements();
        // The list is cleared first, so a null array leaves it empty when the exception is thrown.
        for (int i = 0; i < command_line_acceptArray.length; i++) {
            _command_line_acceptList.addElement(command_line_acceptArray[i]);
        }
    } //-- void setCommand_line_accept(Command_line_accept[]) 

    /**
     * 
     * 
     * @param index
     * @param vCommand_line_linkage
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setCommand_line_linkage(int index, Command_line_linkage vCommand_line_linkage)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _command_line_linkageList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // This replaces the existing slot and never grows the list.
        _command_line_linkageList.setElementAt(vCommand_line_linkage, index);
    } //-- void setCommand_line_linkage(int, Command_line_linkage) 

    /**
     * 
     * 
     * @param command_line_linkageArray
     */
    public void setCommand_line_linkage(Command_line_linkage[] command_line_linkageArray) {
        //-- copy array
        _command_line_linkageList.removeAllElements();
        // This is the same clear-then-copy rule. An empty array leaves no entries, and duplicates
        // are kept.
        for (int i = 0; i < command_line_linkageArray.length; i++) {
            _command_line_linkageList.addElement(command_line_linkageArray[i]);
        }
    } //-- void setCommand_line_linkage(Command_line_linkage[]) 

    /**
     * 
     * 
     * @param index
     * @param vConsole_redirection
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setConsole_redirection(int index, Console_redirection vConsole_redirection)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _console_redirectionList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // The entry is overwritten in place, and the size stays the same.
        _console_redirectionList.setElementAt(vConsole_redirection, index);
    } //-- void setConsole_redirection(int, Console_redirection) 

    /**
     * 
     * 
     * @param console_redirectionArray
     */
    public void setConsole_redirection(Console_redirection[] console_redirectionArray) {
        //-- copy array
        _console_redirectionList.removeAllElements();
        // A null array throws only after the clear, so the list is left empty.
        for (int i = 0; i < console_redirectionArray.length; i++) {
            _console_redirectionList.addElement(console_redirectionArray[i]);
        }
    } //-- void setConsole_redirection(Console_redirection[]) 

    /**
     * 
     * 
     * @param index
     * @param vConsole_size
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setConsole_size(int index, Console_size vConsole_size)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _console_sizeList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // This replaces in place and never appends.
        _console_sizeList.setElementAt(vConsole_size, index);
    } //-- void setConsole_size(int, Console_size) 

    /**
     * 
     * 
     * @param console_sizeArray
     */
    public void setConsole_size(Console_size[] console_sizeArray) {
        //-- copy array
        _console_sizeList.removeAllElements();
        // The old contents are dropped before copying, so the result holds exactly the array's
        // elements in order.
        for (int i = 0; i < console_sizeArray.length; i++) {
            _console_sizeList.addElement(console_sizeArray[i]);
        }
    } //-- void setConsole_size(Console_size[]) 

    /**
     * 
     * 
     * @param index
     * @param vCore_on_error
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setCore_on_error(int index, Core_on_error vCore_on_error)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _core_on_errorList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // The size is unchanged, and a null value becomes a null entry.
        _core_on_errorList.setElementAt(vCore_on_error, index);
    } //-- void setCore_on_error(int, Core_on_error) 

    /**
     * 
     * 
     * @param core_on_errorArray
     */
    public void setCore_on_error(Core_on_error[] core_on_errorArray) {
        //-- copy array
        _core_on_errorList.removeAllElements();
        // The list is emptied first, so a null array leaves it empty.
        for (int i = 0; i < core_on_errorArray.length; i++) {
            _core_on_errorList.addElement(core_on_errorArray[i]);
        }
    } //-- void setCore_on_error(Core_on_error[]) 

    /**
     * 
     * 
     * @param index
     * @param vCurrent_day
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setCurrent_day(int index, Current_day vCurrent_day)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _current_dayList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // This overwrites an existing slot and never adds one.
        _current_dayList.setElementAt(vCurrent_day, index);
    } //-- void setCurrent_day(int, Current_day) 

    /**
     * 
     * 
     * @param current_dayArray
     */
    public void setCurrent_day(Current_day[] current_dayArray) {
        //-- copy array
        _current_dayList.removeAllElements();
        // This is the same clear-then-copy rule. Duplicates and nulls are kept in array order.
        for (int i = 0; i < current_dayArray.length; i++) {
            _current_dayList.addElement(current_dayArray[i]);
        }
    } //-- void setCurrent_day(Current_day[]) 

    /**
     * 
     * 
     * @param index
     * @param vCurrent_hour
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setCurrent_hour(int index, Current_hour vCurrent_hour)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _current_hourList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // This replaces in place, and the list length is unchanged.
        _current_hourList.setElementAt(vCurrent_hour, index);
    } //-- void setCurrent_hour(int, Current_hour) 

    /**
     * 
     * 
     * @param current_hourArray
     */
    public void setCurrent_hour(Current_hour[] current_hourArray) {
        //-- copy array
        _current_hourList.removeAllElements();
        // A null array throws after the clear, so the list is left empty.
        for (int i = 0; i < current_hourArray.length; i++) {
            _current_hourList.addElement(current_hourArray[i]);
        }
    } //-- void setCurrent_hour(Current_hour[]) 

    /**
     * 
     * 
     * @param index
     * @param vCurrent_minute
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setCurrent_minute(int index, Current_minute vCurrent_minute)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _current_minuteList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // The entry at index is overwritten, and the size stays the same.
        _current_minuteList.setElementAt(vCurrent_minute, index);
    } //-- void setCurrent_minute(int, Current_minute) 

    /**
     * 
     * 
     * @param current_minuteArray
     */
    public void setCurrent_minute(Current_minute[] current_minuteArray) {
        //-- copy array
        _current_minuteList.removeAllElements();
        // The old contents are removed first, and the array's order is preserved.
        for (int i = 0; i < current_minuteArray.length; i++) {
            _current_minuteList.addElement(current_minuteArray[i]);
        }
    } //-- void setCurrent_minute(Current_minute[]) 

    /**
     * 
     * 
     * @param index
     * @param vCurrent_month
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setCurrent_month(int index, Current_month vCurrent_month)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _current_monthList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // This replaces in place and never appends.
        _current_monthList.setElementAt(vCurrent_month, index);
    } //-- void setCurrent_month(int, Current_month) 

    /**
     * 
     * 
     * @param current_monthArray
     */
    public void setCurrent_month(Current_month[] current_monthArray) {
        //-- copy array
        _current_monthList.removeAllElements();
        // The list is cleared before the loop, so a null array leaves it empty.
        for (int i = 0; i < current_monthArray.length; i++) {
            _current_monthList.addElement(current_monthArray[i]);
        }
    } //-- void setCurrent_month(Current_month[]) 

    /**
     * 
     * 
     * @param index
     * @param vCurrent_second
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setCurrent_second(int index, Current_second vCurrent_second)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _current_secondList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // The existing slot is overwritten, and a null value is stored as given.
        _current_secondList.setElementAt(vCurrent_second, index);
    } //-- void setCurrent_second(int, Current_second) 

    /**
     * 
     * 
     * @param current_secondArray
     */
    public void setCurrent_second(Current_second[] current_secondArray) {
        //-- copy array
        _current_secondList.removeAllElements();
        // This is the same clear-then-copy rule. An empty array leaves no entries.
        for (int i = 0; i < current_secondArray.length; i++) {
            _current_secondList.addElement(current_secondArray[i]);
        }
    } //-- void setCurrent_second(Current_second[]) 

    /**
     * 
     * 
     * @param index
     * @param vCurrent_year
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setCurrent_year(int index, Current_year vCurrent_year)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _current_yearList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // This replaces in place, and the size is unchanged.
        _current_yearList.setElementAt(vCurrent_year, index);
    } //-- void setCurrent_year(int, Current_year) 

    /**
     * 
     * 
     * @param current_yearArray
     */
    public void setCurrent_year(Current_year[] current_yearArray) {
        //-- copy array
        _current_yearList.removeAllElements();
        // A null array throws after the clear, so the list is left empty.
        for (int i = 0; i < current_yearArray.length; i++) {
            _current_yearList.addElement(current_yearArray[i]);
        }
    } //-- void setCurrent_year(Current_year[]) 

    /**
     * 
     * 
     * @param index
     * @param vDatewarp_dynamic
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setDatewarp_dynamic(int index, Datewarp_dynamic vDatewarp_dynamic)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _datewarp_dynamicList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // The entry at index is overwritten, and the list never grows here.
        _datewarp_dynamicList.setElementAt(vDatewarp_dynamic, index);
    } //-- void setDatewarp_dynamic(int, Datewarp_dynamic) 

    /**
     * 
     * 
     * @param datewarp_dynamicArray
     */
    public void setDatewarp_dynamic(Datewarp_dynamic[] datewarp_dynamicArray) {
        //-- copy array
        _datewarp_dynamicList.removeAllElements();
        // The old contents are dropped first, and duplicates and nulls are copied as given.
        for (int i = 0; i < datewarp_dynamicArray.length; i++) {
            _datewarp_dynamicList.addElement(datewarp_dynamicArray[i]);
        }
    } //-- void setDatewarp_dynamic(Datewarp_dynamic[]) 

    /**
     * 
     * 
     * @param index
     * @param vDebug_on_error
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setDebug_on_error(int index, Debug_on_error vDebug_on_error)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _debug_on_errorList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // This replaces in place, and the size stays the same.
        _debug_on_errorList.setElementAt(vDebug_on_error, index);
    } //-- void setDebug_on_error(int, Debug_on_error) 

    /**
     * 
     * 
     * @param debug_on_errorArray
     */
    public void setDebug_on_error(Debug_on_error[] debug_on_errorArray) {
        //-- copy array
        _debug_on_errorList.removeAllElements();
        // The list is emptied before copying, so a null array leaves it empty.
        for (int i = 0; i < debug_on_errorArray.length; i++) {
            _debug_on_errorList.addElement(debug_on_errorArray[i]);
        }
    } //-- void setDebug_on_error(Debug_on_error[]) 

    /**
     * 
     * 
     * @param index
     * @param vDebugger_command
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setDebugger_command(int index, Debugger_command vDebugger_command)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _debugger_commandList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // This overwrites an existing slot and never appends.
        _debugger_commandList.setElementAt(vDebugger_command, index);
    } //-- void setDebugger_command(int, Debugger_command) 

    /**
     * 
     * 
     * @param debugger_commandArray
     */
    public void setDebugger_command(Debugger_command[] debugger_commandArray) {
        //-- copy array
        _debugger_commandList.removeAllElements();
        // This is the same clear-then-copy rule, and array order is kept.
        for (int i = 0; i < debugger_commandArray.length; i++) {
            _debugger_commandList.addElement(debugger_commandArray[i]);
        }
    } //-- void setDebugger_command(Debugger_command[]) 

    /**
     * 
     * 
     * @param index
     * @param vDefault_cancel_mode
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setDefault_cancel_mode(int index, Default_cancel_mode vDefault_cancel_mode)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _default_cancel_modeList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // This replaces in place, and a null value becomes a null entry.
        _default_cancel_modeList.setElementAt(vDefault_cancel_mode, index);
    } //-- void setDefault_cancel_mode(int, Default_cancel_mode) 

    /**
     * 
     * 
     * @param default_cancel_modeArray
     */
    public void setDefault_cancel_mode(Default_cancel_mode[] default_cancel_modeArray) {
        //-- copy array
        _default_cancel_modeList.removeAllElements();
        // A null array throws after the clear, so the list is left empty.
        for (int i = 0; i < default_cancel_modeArray.length; i++) {
            _default_cancel_modeList.addElement(default_cancel_modeArray[i]);
        }
    } //-- void setDefault_cancel_mode(Default_cancel_mode[]) 

    /**
     * 
     * 
     * @param index
     * @param vDynamic_dictionary_limit
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setDynamic_dictionary_limit(int index, Dynamic_dictionary_limit vDynamic_dictionary_limit)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _dynamic_dictionary_limitList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // The entry at index is overwritten, and the length is unchanged.
        _dynamic_dictionary_limitList.setElementAt(vDynamic_dictionary_limit, index);
    } //-- void setDynamic_dictionary_limit(int, Dynamic_dictionary_limit) 

    /**
     * 
     * 
     * @param dynamic_dictionary_limitArray
     */
    public void setDynamic_dictionary_limit(Dynamic_dictionary_limit[] dynamic_dictionary_limitArray) {
        //-- copy array
        _dynamic_dictionary_limitList.removeAllElements();
        // The old contents are removed first, and an empty array leaves the list empty.
        for (int i = 0; i < dynamic_dictionary_limitArray.length; i++) {
            _dynamic_dictionary_limitList.addElement(dynamic_dictionary_limitArray[i]);
        }
    } //-- void setDynamic_dictionary_limit(Dynamic_dictionary_limit[]) 

    /**
     * 
     * 
     * @param index
     * @param vDynamic_memory_limit
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setDynamic_memory_limit(int index, Dynamic_memory_limit vDynamic_memory_limit)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _dynamic_memory_limitList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // This replaces in place and never grows the list.
        _dynamic_memory_limitList.setElementAt(vDynamic_memory_limit, index);
    } //-- void setDynamic_memory_limit(int, Dynamic_memory_limit) 

    /**
     * 
     * 
     * @param dynamic_memory_limitArray
     */
    public void setDynamic_memory_limit(Dynamic_memory_limit[] dynamic_memory_limitArray) {
        //-- copy array
        _dynamic_memory_limitList.removeAllElements();
        // The list is cleared before the loop, and duplicates are kept.
        for (int i = 0; i < dynamic_memory_limitArray.length; i++) {
            _dynamic_memory_limitList.addElement(dynamic_memory_limitArray[i]);
        }
    } //-- void setDynamic_memory_limit(Dynamic_memory_limit[]) 

    /**
     * 
     * 
     * @param index
     * @param vEntry_name_mapper
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setEntry_name_mapper(int index, Entry_name_mapper vEntry_name_mapper)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _entry_name_mapperList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // This overwrites the existing slot, and the size stays the same.
        _entry_name_mapperList.setElementAt(vEntry_name_mapper, index);
    } //-- void setEntry_name_mapper(int, Entry_name_mapper) 

    /**
     * 
     * 
     * @param entry_name_mapperArray
     */
    public void setEntry_name_mapper(Entry_name_mapper[] entry_name_mapperArray) {
        //-- copy array
        _entry_name_mapperList.removeAllElements();
        // A null array throws after the clear, so the list is left empty.
        for (int i = 0; i < entry_name_mapperArray.length; i++) {
            _entry_name_mapperList.addElement(entry_name_mapperArray[i]);
        }
    } //-- void setEntry_name_mapper(Entry_name_mapper[]) 

    /**
     * 
     * 
     * @param index
     * @param vEntry_point_mapper
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setEntry_point_mapper(int index, Entry_point_mapper vEntry_point_mapper)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _entry_point_mapperList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // This replaces in place, and a null value is stored as given.
        _entry_point_mapperList.setElementAt(vEntry_point_mapper, index);
    } //-- void setEntry_point_mapper(int, Entry_point_mapper) 

    /**
     * 
     * 
     * @param entry_point_mapperArray
     */
    public void setEntry_point_mapper(Entry_point_mapper[] entry_point_mapperArray) {
        //-- copy array
        _entry_point_mapperList.removeAllElements();
        // This is the same clear-then-copy rule, and the array's order is preserved.
        for (int i = 0; i < entry_point_mapperArray.length; i++) {
            _entry_point_mapperList.addElement(entry_point_mapperArray[i]);
        }
    } //-- void setEntry_point_mapper(Entry_point_mapper[]) 

    /**
     * 
     * 
     * @param index
     * @param vEnvironment_mapper
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setEnvironment_mapper(int index, Environment_mapper vEnvironment_mapper)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _environment_mapperList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // The entry at index is overwritten, and the list never grows here.
        _environment_mapperList.setElementAt(vEnvironment_mapper, index);
    } //-- void setEnvironment_mapper(int, Environment_mapper) 

    /**
     * 
     * 
     * @param environment_mapperArray
     */
    public void setEnvironment_mapper(Environment_mapper[] environment_mapperArray) {
        //-- copy array
        _environment_mapperList.removeAllElements();
        // The old contents are dropped first, so a null array leaves the list empty.
        for (int i = 0; i < environment_mapperArray.length; i++) {
            _environment_mapperList.addElement(environment_mapperArray[i]);
        }
    } //-- void setEnvironment_mapper(Environment_mapper[]) 

    /**
     * 
     * 
     * @param index
     * @param vErrors_to_stderr
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setErrors_to_stderr(int index, Errors_to_stderr vErrors_to_stderr)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _errors_to_stderrList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // This replaces in place, and the size is unchanged.
        _errors_to_stderrList.setElementAt(vErrors_to_stderr, index);
    } //-- void setErrors_to_stderr(int, Errors_to_stderr) 

    /**
     * 
     * 
     * @param errors_to_stderrArray
     */
    public void setErrors_to_stderr(Errors_to_stderr[] errors_to_stderrArray) {
        //-- copy array
        _errors_to_stderrList.removeAllElements();
        // The list is emptied before copying, and duplicates and nulls are kept.
        for (int i = 0; i < errors_to_stderrArray.length; i++) {
            _errors_to_stderrList.addElement(errors_to_stderrArray[i]);
        }
    } //-- void setErrors_to_stderr(Errors_to_stderr[]) 

    /**
     * 
     * 
     * @param index
     * @param vExecute_error_int
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setExecute_error_int(int index, Execute_error_int vExecute_error_int)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _execute_error_intList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // This overwrites an existing slot and never appends.
        _execute_error_intList.setElementAt(vExecute_error_int, index);
    } //-- void setExecute_error_int(int, Execute_error_int) 

    /**
     * 
     * 
     * @param execute_error_intArray
     */
    public void setExecute_error_int(Execute_error_int[] execute_error_intArray) {
        //-- copy array
        _execute_error_intList.removeAllElements();
        // A null array throws after the clear, so the list is left empty.
        for (int i = 0; i < execute_error_intArray.length; i++) {
            _execute_error_intList.addElement(execute_error_intArray[i]);
        }
    } //-- void setExecute_error_int(Execute_error_int[]) 

    /**
     * 
     * 
     * @param index
     * @param vFaultfind_level
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setFaultfind_level(int index, Faultfind_level vFaultfind_level)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _faultfind_levelList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // This replaces in place, and the list length stays the same.
        _faultfind_levelList.setElementAt(vFaultfind_level, index);
    } //-- void setFaultfind_level(int, Faultfind_level) 

    /**
     * 
     * 
     * @param faultfind_levelArray
     */
    public void setFaultfind_level(Faultfind_level[] faultfind_levelArray) {
        //-- copy array
        _faultfind_levelList.removeAllElements();
        // This is the same clear-then-copy rule. An empty array leaves no entries.
        for (int i = 0; i < faultfind_levelArray.length; i++) {
            _faultfind_levelList.addElement(faultfind_levelArray[i]);
        }
    } //-- void setFaultfind_level(Faultfind_level[]) 

    /**
     * 
     * 
     * @param index
     * @param vFaultfind_outfile
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setFaultfind_outfile(int index, Faultfind_outfile vFaultfind_outfile)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _faultfind_outfileList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // The entry at index is overwritten, and a null value becomes a null entry.
        _faultfind_outfileList.setElementAt(vFaultfind_outfile, index);
    } //-- void setFaultfind_outfile(int, Faultfind_outfile) 

    /**
     * 
     * 
     * @param faultfind_outfileArray
     */
    public void setFaultfind_outfile(Faultfind_outfile[] faultfind_outfileArray) {
        //-- copy array
        _faultfind_outfileList.removeAllElements();
        // The old contents are removed first, and array order is kept.
        for (int i = 0; i < faultfind_outfileArray.length; i++) {
            _faultfind_outfileList.addElement(faultfind_outfileArray[i]);
        }
    } //-- void setFaultfind_outfile(Faultfind_outfile[]) 

    /**
     * 
     * 
     * @param index
     * @param vFaultfind_recsize
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setFaultfind_recsize(int index, Faultfind_recsize vFaultfind_recsize)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _faultfind_recsizeList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // This replaces in place and never grows the list.
        _faultfind_recsizeList.setElementAt(vFaultfind_recsize, index);
    } //-- void setFaultfind_recsize(int, Faultfind_recsize) 

    /**
     * 
     * 
     * @param faultfind_recsizeArray
     */
    public void setFaultfind_recsize(Faultfind_recsize[] faultfind_recsizeArray) {
        //-- copy array
        _faultfind_recsizeList.removeAllElements();
        // The list is cleared before the loop, so a null array leaves it empty.
        for (int i = 0; i < faultfind_recsizeArray.length; i++) {
            _faultfind_recsizeList.addElement(faultfind_recsizeArray[i]);
        }
    } //-- void setFaultfind_recsize(Faultfind_recsize[]) 

    /**
     * 
     * 
     * @param index
     * @param vFilename_escape_char
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setFilename_escape_char(int index, Filename_escape_char vFilename_escape_char)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _filename_escape_charList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // This overwrites the existing slot, and the size is unchanged.
        _filename_escape_charList.setElementAt(vFilename_escape_char, index);
    } //-- void setFilename_escape_char(int, Filename_escape_char) 

    /**
     * 
     * 
     * @param filename_escape_charArray
     */
    public void setFilename_escape_char(Filename_escape_char[] filename_escape_charArray) {
        //-- copy array
        _filename_escape_charList.removeAllElements();
        // This is the same clear-then-copy rule, and duplicates are kept.
        for (int i = 0; i < filename_escape_charArray.length; i++) {
            _filename_escape_charList.addElement(filename_escape_charArray[i]);
        }
    } //-- void setFilename_escape_char(Filename_escape_char[]) 

    /**
     * 
     * 
     * @param index
     * @param vFilename_quote_char
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setFilename_quote_char(int index, Filename_quote_char vFilename_quote_char)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _filename_quote_charList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // This replaces in place, and the length stays the same.
        _filename_quote_charList.setElementAt(vFilename_quote_char, index);
    } //-- void setFilename_quote_char(int, Filename_quote_char) 

    /**
     * 
     * 
     * @param filename_quote_charArray
     */
    public void setFilename_quote_char(Filename_quote_char[] filename_quote_charArray) {
        //-- copy array
        _filename_quote_charList.removeAllElements();
        // A null array throws after the clear, so the list is left empty.
        for (int i = 0; i < filename_quote_charArray.length; i++) {
            _filename_quote_charList.addElement(filename_quote_charArray[i]);
        }
    } //-- void setFilename_quote_char(Filename_quote_char[]) 

    /**
     * 
     * 
     * @param index
     * @param vIntra_process_record_locking
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setIntra_process_record_locking(int index, Intra_process_record_locking vIntra_process_record_locking)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _intra_process_record_lockingList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // The entry at index is overwritten and never appended.
        _intra_process_record_lockingList.setElementAt(vIntra_process_record_locking, index);
    } //-- void setIntra_process_record_locking(int, Intra_process_record_locking) 

    /**
     * 
     * 
     * @param intra_process_record_lockingArray
     */
    public void setIntra_process_record_locking(Intra_process_record_locking[] intra_process_record_lockingArray) {
        //-- copy array
        _intra_process_record_lockingList.removeAllElements();
        // The old contents are dropped first, and the result matches the array element for
        // element.
        for (int i = 0; i < intra_process_record_lockingArray.length; i++) {
            _intra_process_record_lockingList.addElement(intra_process_record_lockingArray[i]);
        }
    } //-- void setIntra_process_record_locking(Intra_process_record_locking[]) 

    /**
     * 
     * 
     * @param index
     * @param vIsam_block_size
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setIsam_block_size(int index, Isam_block_size vIsam_block_size)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _isam_block_sizeList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // This replaces in place, and a null value is stored as given.
        _isam_block_sizeList.setElementAt(vIsam_block_size, index);
    } //-- void setIsam_block_size(int, Isam_block_size) 

    /**
     * 
     * 
     * @param isam_block_sizeArray
     */
    public void setIsam_block_size(Isam_block_size[] isam_block_sizeArray) {
        //-- copy array
        _isam_block_sizeList.removeAllElements();
        // The list is emptied before copying, so a null array leaves it empty.
        for (int i = 0; i < isam_block_sizeArray.length; i++) {
            _isam_block_sizeList.addElement(isam_block_sizeArray[i]);
        }
    } //-- void setIsam_block_size(Isam_block_size[]) 

    /**
     * 
     * 
     * @param index
     * @param vKeisen_white
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setKeisen_white(int index, Keisen_white vKeisen_white)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _keisen_whiteList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // This overwrites an existing slot, and the size is unchanged.
        _keisen_whiteList.setElementAt(vKeisen_white, index);
    } //-- void setKeisen_white(int, Keisen_white) 

    /**
     * 
     * 
     * @param keisen_whiteArray
     */
    public void setKeisen_white(Keisen_white[] keisen_whiteArray) {
        //-- copy array
        _keisen_whiteList.removeAllElements();
        // This is the same clear-then-copy rule, and array order and duplicates are kept.
        for (int i = 0; i < keisen_whiteArray.length; i++) {
            _keisen_whiteList.addElement(keisen_whiteArray[i]);
        }
    } //-- void setKeisen_white(Keisen_white[]) 

    /**
     * 
     * 
     * @param index
     * @param vLock_mode
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setLock_mode(int index, Lock_mode vLock_mode)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _lock_modeList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // This replaces in place and never grows the list.
        _lock_modeList.setElementAt(vLock_mode, index);
    } //-- void setLock_mode(int, Lock_mode) 

    /**
     * 
     * 
     * @param lock_modeArray
     */
    public void setLock_mode(Lock_mode[] lock_modeArray) {
        //-- copy array
        _lock_modeList.removeAllElements();
        // A null array throws after the clear, so the list is left empty.
        for (int i = 0; i < lock_modeArray.length; i++) {
            _lock_modeList.addElement(lock_modeArray[i]);
        }
    } //-- void setLock_mode(Lock_mode[]) 

    /**
     * 
     * 
     * @param index
     * @param vLong_filenames
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setLong_filenames(int index, Long_filenames vLong_filenames)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _long_filenamesList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // The entry at index is overwritten, and the length stays the same.
        _long_filenamesList.setElementAt(vLong_filenames, index);
    } //-- void setLong_filenames(int, Long_filenames) 

    /**
     * 
     * 
     * @param long_filenamesArray
     */
    public void setLong_filenames(Long_filenames[] long_filenamesArray) {
        //-- copy array
        _long_filenamesList.removeAllElements();
        // The old contents are removed first. An empty array leaves no entries.
        for (int i = 0; i < long_filenamesArray.length; i++) {
            _long_filenamesList.addElement(long_filenamesArray[i]);
        }
    } //-- void setLong_filenames(Long_filenames[]) 

    /**
     * 
     * 
     * @param index
     * @param vMax_file_handles
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setMax_file_handles(int index, Max_file_handles vMax_file_handles)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _max_file_handlesList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // This replaces in place, so the size is unchanged, and a null value becomes a null entry.
        _max_file_handlesList.setElementAt(vMax_file_handles, index);
    } //-- void setMax_file_handles(int, Max_file_handles) 

}
