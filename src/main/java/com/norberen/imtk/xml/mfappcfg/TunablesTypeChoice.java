/*
 * Holds a configuration choice made of many independent, ordered lists of tunable setting objects,
 * with one java.util.Vector per setting kind. Every kind gets the same set of operations: append
 * or insert, enumerate, read by index, copy out as a typed array, count, clear, remove by index,
 * replace by index and replace the whole list from an array. The lists share no state with each
 * other, so a call on one kind never touches another. Whole objects go to and from XML through
 * Castor's Marshaller and Unmarshaller, and validate and isValid run Castor's Validator over the
 * current contents.
 */
package com.norberen.imtk.xml.mfappcfg;

import java.io.Serializable;
import java.util.Vector;
import org.exolab.castor.xml.Marshaller;

/**
 * Holds the lists of tunable settings, one list per tunable.
 */
public class TunablesTypeChoice extends Object implements Serializable {

    /**
     * The lists are created empty together with the object and are not reassigned anywhere in this
     * class, so a fresh instance reports a count of zero for every tunable. Insertion order is the
     * order that the getters, the array copies and the enumerations return. Vector accepts null
     * entries, so a null passed to an add or set method is stored like any other value.
     */
    private Vector _same_proc_excl_detectionList = new Vector();
    private Vector _isam_block_sizeList = new Vector();
    private Vector _lock_modeList = new Vector();
    private Vector _noretry_on_declList = new Vector();
    private Vector _skip_on_lockList = new Vector();
    private Vector _long_filenamesList = new Vector();
    private Vector _cobol_lockingList = new Vector();
    private Vector _optimized_seeksList = new Vector();
    private Vector _max_file_handlesList = new Vector();
    private Vector _command_line_linkageList = new Vector();
    private Vector _arguments_are_initialList = new Vector();
    private Vector _command_line_acceptList = new Vector();
    private Vector _cobconfig_error_reportList = new Vector();
    private Vector _program_search_orderList = new Vector();
    private Vector _entry_point_mapperList = new Vector();
    private Vector _environment_mapperList = new Vector();
    private Vector _program_environment_mapperList = new Vector();
    private Vector _case_sensitivityList = new Vector();
    private Vector _shared_memory_segment_sizeList = new Vector();
    private Vector _bll_cell_address_checkList = new Vector();
    private Vector _dynamic_dictionary_limitList = new Vector();
    private Vector _dynamic_memory_limitList = new Vector();
    private Vector _pc_mono_paletteList = new Vector();
    private Vector _signal_regimeList = new Vector();
    private Vector _core_on_errorList = new Vector();
    private Vector _debug_on_errorList = new Vector();
    private Vector _debugger_commandList = new Vector();
    private Vector _filename_quote_charList = new Vector();
    private Vector _filename_escape_charList = new Vector();
    private Vector _current_dayList = new Vector();
    private Vector _current_monthList = new Vector();
    private Vector _current_yearList = new Vector();
    private Vector _sort_memoryList = new Vector();
    private Vector _default_cancel_modeList = new Vector();
    private Vector _nulls_in_ls_filesList = new Vector();
    private Vector _stable_sortList = new Vector();
    private Vector _execute_error_intList = new Vector();
    private Vector _suppress_divide_by_zeroList = new Vector();
    private Vector _validate_numeric_fieldsList = new Vector();
    private Vector _ansi_debug_switchList = new Vector();
    private Vector _console_sizeList = new Vector();
    private Vector _ansi_space_stripList = new Vector();
    private Vector _console_redirectionList = new Vector();
    private Vector _errors_to_stderrList = new Vector();
    private Vector _faultfind_levelList = new Vector();
    private Vector _faultfind_outfileList = new Vector();
    private Vector _faultfind_recsizeList = new Vector();
    private Vector _keisen_whiteList = new Vector();
    private Vector _screen_attributeList = new Vector();
    private Vector _printer_redirectionList = new Vector();
    private Vector _intra_process_record_lockingList = new Vector();
    private Vector _oc_compat_lockingList = new Vector();
    private Vector _multi_close_limitList = new Vector();
    private Vector _win9x_shiftlock_fixList = new Vector();
    private Vector _sync_network_file_timeList = new Vector();
    private Vector _program_search_intgntList = new Vector();
    private Vector _routine_table_sizeList = new Vector();
    private Vector _entry_name_mapperList = new Vector();
    private Vector _max_heapsList = new Vector();
    private Vector _max_streamsList = new Vector();
    private Vector _redir_stdin_is_recsqList = new Vector();
    private Vector _screen_linesList = new Vector();
    private Vector _screen_colsList = new Vector();
    private Vector _ansi_input_modeList = new Vector();
    private Vector _pipe_delayList = new Vector();
    private Vector _current_hourList = new Vector();
    private Vector _current_minuteList = new Vector();
    private Vector _current_secondList = new Vector();
    private Vector _timewarp_dynamicList = new Vector();
    private Vector _datewarp_dynamicList = new Vector();
    private Vector _use_lock_waitList = new Vector();


    /**
     * Appends at the end of the list, so the new entry becomes index count-1. With two entries
     * already present, the new one lands at index 2. The throws clause is never triggered by an
     * append.
     */
    public void addAnsi_debug_switch(
            final Ansi_debug_switch vAnsi_debug_switch)
    throws java.lang.IndexOutOfBoundsException {
        this._ansi_debug_switchList.addElement(vAnsi_debug_switch);
    }

    /**
     * Inserts before the entry now at index and shifts later entries up by one. With [A,B], index
     * 1 gives [A,X,B] and index 2 gives [A,B,X]. insertElementAt throws
     * ArrayIndexOutOfBoundsException, a subclass of the declared exception, for a negative index
     * or one above the size, such as 3 here.
     */
    public void addAnsi_debug_switch(
            final int index,
            final Ansi_debug_switch vAnsi_debug_switch)
    throws java.lang.IndexOutOfBoundsException {
        this._ansi_debug_switchList.insertElementAt(vAnsi_debug_switch, index);
    }

    /**
     * Appends at the tail. The entry's index equals the count read just before the call.
     */
    public void addAnsi_input_mode(
            final Ansi_input_mode vAnsi_input_mode)
    throws java.lang.IndexOutOfBoundsException {
        this._ansi_input_modeList.addElement(vAnsi_input_mode);
    }

    /**
     * Same insert rule as the other indexed adds: index 0 puts the entry first, index equal to the
     * count appends, and anything outside 0..count fails inside Vector.
     */
    public void addAnsi_input_mode(
            final int index,
            final Ansi_input_mode vAnsi_input_mode)
    throws java.lang.IndexOutOfBoundsException {
        this._ansi_input_modeList.insertElementAt(vAnsi_input_mode, index);
    }

    /**
     * Appends; repeated calls with the same object store the same reference more than once,
     * because Vector does not check for duplicates.
     */
    public void addAnsi_space_strip(
            final Ansi_space_strip vAnsi_space_strip)
    throws java.lang.IndexOutOfBoundsException {
        this._ansi_space_stripList.addElement(vAnsi_space_strip);
    }

    /**
     * Positional insert. Entries from index onward move one place later, so indexes cached by
     * callers shift after this call.
     */
    public void addAnsi_space_strip(
            final int index,
            final Ansi_space_strip vAnsi_space_strip)
    throws java.lang.IndexOutOfBoundsException {
        this._ansi_space_stripList.insertElementAt(vAnsi_space_strip, index);
    }

    /**
     * Appends an Arguments_are_initial entry at the end of its own list.
     */
    public void addArguments_are_initial(
            final Arguments_are_initial vArguments_are_initial)
    throws java.lang.IndexOutOfBoundsException {
        this._arguments_are_initialList.addElement(vArguments_are_initial);
    }

    /**
     * Inserts at index within 0..count. For example, with three entries, index 3 appends and index
     * 4 throws from insertElementAt.
     */
    public void addArguments_are_initial(
            final int index,
            final Arguments_are_initial vArguments_are_initial)
    throws java.lang.IndexOutOfBoundsException {
        this._arguments_are_initialList.insertElementAt(vArguments_are_initial, index);
    }

    /**
     * Tail append; the count grows by exactly one.
     */
    public void addBll_cell_address_check(
            final Bll_cell_address_check vBll_cell_address_check)
    throws java.lang.IndexOutOfBoundsException {
        this._bll_cell_address_checkList.addElement(vBll_cell_address_check);
    }

    /**
     * Inserting at 0 pushes every existing entry one index higher.
     */
    public void addBll_cell_address_check(
            final int index,
            final Bll_cell_address_check vBll_cell_address_check)
    throws java.lang.IndexOutOfBoundsException {
        this._bll_cell_address_checkList.insertElementAt(vBll_cell_address_check, index);
    }

    /**
     * Appends to the Case_sensitivity list only; the other lists are untouched.
     */
    public void addCase_sensitivity(
            final Case_sensitivity vCase_sensitivity)
    throws java.lang.IndexOutOfBoundsException {
        this._case_sensitivityList.addElement(vCase_sensitivity);
    }

    /**
     * Positional insert. The valid range is 0 up to and including the current count.
     */
    public void addCase_sensitivity(
            final int index,
            final Case_sensitivity vCase_sensitivity)
    throws java.lang.IndexOutOfBoundsException {
        this._case_sensitivityList.insertElementAt(vCase_sensitivity, index);
    }

    /**
     * Appends a Cobconfig_error_report entry after any existing ones.
     */
    public void addCobconfig_error_report(
            final Cobconfig_error_report vCobconfig_error_report)
    throws java.lang.IndexOutOfBoundsException {
        this._cobconfig_error_reportList.addElement(vCobconfig_error_report);
    }

    /**
     * Inserts at the given position; entries at that index and after slide up one.
     */
    public void addCobconfig_error_report(
            final int index,
            final Cobconfig_error_report vCobconfig_error_report)
    throws java.lang.IndexOutOfBoundsException {
        this._cobconfig_error_reportList.insertElementAt(vCobconfig_error_report, index);
    }

    /**
     * Appends; a later getCobol_lockingCount reflects the new entry immediately.
     */
    public void addCobol_locking(
            final Cobol_locking vCobol_locking)
    throws java.lang.IndexOutOfBoundsException {
        this._cobol_lockingList.addElement(vCobol_locking);
    }

    /**
     * Insert variant. An index outside 0..count is refused by insertElementAt before the list
     * changes.
     */
    public void addCobol_locking(
            final int index,
            final Cobol_locking vCobol_locking)
    throws java.lang.IndexOutOfBoundsException {
        this._cobol_lockingList.insertElementAt(vCobol_locking, index);
    }

    /**
     * Appends at the end of the list.
     */
    public void addCommand_line_accept(
            final Command_line_accept vCommand_line_accept)
    throws java.lang.IndexOutOfBoundsException {
        this._command_line_acceptList.addElement(vCommand_line_accept);
    }

    /**
     * Inserts; with an empty list only index 0 is accepted.
     */
    public void addCommand_line_accept(
            final int index,
            final Command_line_accept vCommand_line_accept)
    throws java.lang.IndexOutOfBoundsException {
        this._command_line_acceptList.insertElementAt(vCommand_line_accept, index);
    }

    /**
     * Appends; the list keeps whatever reference is passed, including null.
     */
    public void addCommand_line_linkage(
            final Command_line_linkage vCommand_line_linkage)
    throws java.lang.IndexOutOfBoundsException {
        this._command_line_linkageList.addElement(vCommand_line_linkage);
    }

    /**
     * Positional insert into the Command_line_linkage list; later entries shift up.
     */
    public void addCommand_line_linkage(
            final int index,
            final Command_line_linkage vCommand_line_linkage)
    throws java.lang.IndexOutOfBoundsException {
        this._command_line_linkageList.insertElementAt(vCommand_line_linkage, index);
    }

    /**
     * Appends a Console_redirection entry.
     */
    public void addConsole_redirection(
            final Console_redirection vConsole_redirection)
    throws java.lang.IndexOutOfBoundsException {
        this._console_redirectionList.addElement(vConsole_redirection);
    }

    /**
     * Inserts before the current occupant of index, or appends when index equals the count.
     */
    public void addConsole_redirection(
            final int index,
            final Console_redirection vConsole_redirection)
    throws java.lang.IndexOutOfBoundsException {
        this._console_redirectionList.insertElementAt(vConsole_redirection, index);
    }

    /**
     * Appends at the tail.
     */
    public void addConsole_size(
            final Console_size vConsole_size)
    throws java.lang.IndexOutOfBoundsException {
        this._console_sizeList.addElement(vConsole_size);
    }

    /**
     * Insert at index; a negative index fails inside Vector without altering the list.
     */
    public void addConsole_size(
            final int index,
            final Console_size vConsole_size)
    throws java.lang.IndexOutOfBoundsException {
        this._console_sizeList.insertElementAt(vConsole_size, index);
    }

    /**
     * Appends to the end.
     */
    public void addCore_on_error(
            final Core_on_error vCore_on_error)
    throws java.lang.IndexOutOfBoundsException {
        this._core_on_errorList.addElement(vCore_on_error);
    }

    /**
     * Inserts; with [A], index 0 gives [X,A] and index 1 gives [A,X].
     */
    public void addCore_on_error(
            final int index,
            final Core_on_error vCore_on_error)
    throws java.lang.IndexOutOfBoundsException {
        this._core_on_errorList.insertElementAt(vCore_on_error, index);
    }

    /**
     * Appends a Current_day entry.
     */
    public void addCurrent_day(
            final Current_day vCurrent_day)
    throws java.lang.IndexOutOfBoundsException {
        this._current_dayList.addElement(vCurrent_day);
    }

    /**
     * Positional insert within 0..count.
     */
    public void addCurrent_day(
            final int index,
            final Current_day vCurrent_day)
    throws java.lang.IndexOutOfBoundsException {
        this._current_dayList.insertElementAt(vCurrent_day, index);
    }

    /**
     * Appends at the tail of the Current_hour list.
     */
    public void addCurrent_hour(
            final Current_hour vCurrent_hour)
    throws java.lang.IndexOutOfBoundsException {
        this._current_hourList.addElement(vCurrent_hour);
    }

    /**
     * Insert variant; later indexes move up by one.
     */
    public void addCurrent_hour(
            final int index,
            final Current_hour vCurrent_hour)
    throws java.lang.IndexOutOfBoundsException {
        this._current_hourList.insertElementAt(vCurrent_hour, index);
    }

    /**
     * Appends a Current_minute entry.
     */
    public void addCurrent_minute(
            final Current_minute vCurrent_minute)
    throws java.lang.IndexOutOfBoundsException {
        this._current_minuteList.addElement(vCurrent_minute);
    }

    /**
     * Positional insert; index equal to the count behaves like the plain add.
     */
    public void addCurrent_minute(
            final int index,
            final Current_minute vCurrent_minute)
    throws java.lang.IndexOutOfBoundsException {
        this._current_minuteList.insertElementAt(vCurrent_minute, index);
    }

    /**
     * Appends at the end.
     */
    public void addCurrent_month(
            final Current_month vCurrent_month)
    throws java.lang.IndexOutOfBoundsException {
        this._current_monthList.addElement(vCurrent_month);
    }

    /**
     * Inserts at index and shifts the rest.
     */
    public void addCurrent_month(
            final int index,
            final Current_month vCurrent_month)
    throws java.lang.IndexOutOfBoundsException {
        this._current_monthList.insertElementAt(vCurrent_month, index);
    }

    /**
     * Appends a Current_second entry.
     */
    public void addCurrent_second(
            final Current_second vCurrent_second)
    throws java.lang.IndexOutOfBoundsException {
        this._current_secondList.addElement(vCurrent_second);
    }

    /**
     * Positional insert; out-of-range indexes fail inside insertElementAt.
     */
    public void addCurrent_second(
            final int index,
            final Current_second vCurrent_second)
    throws java.lang.IndexOutOfBoundsException {
        this._current_secondList.insertElementAt(vCurrent_second, index);
    }

    /**
     * Appends at the end of the Current_year list.
     */
    public void addCurrent_year(
            final Current_year vCurrent_year)
    throws java.lang.IndexOutOfBoundsException {
        this._current_yearList.addElement(vCurrent_year);
    }

    /**
     * Insert variant; with two entries the accepted indexes are 0, 1 and 2.
     */
    public void addCurrent_year(
            final int index,
            final Current_year vCurrent_year)
    throws java.lang.IndexOutOfBoundsException {
        this._current_yearList.insertElementAt(vCurrent_year, index);
    }

    /**
     * Appends a Datewarp_dynamic entry.
     */
    public void addDatewarp_dynamic(
            final Datewarp_dynamic vDatewarp_dynamic)
    throws java.lang.IndexOutOfBoundsException {
        this._datewarp_dynamicList.addElement(vDatewarp_dynamic);
    }

    /**
     * Positional insert; entries after the slot shift up.
     */
    public void addDatewarp_dynamic(
            final int index,
            final Datewarp_dynamic vDatewarp_dynamic)
    throws java.lang.IndexOutOfBoundsException {
        this._datewarp_dynamicList.insertElementAt(vDatewarp_dynamic, index);
    }

    /**
     * Appends at the tail.
     */
    public void addDebug_on_error(
            final Debug_on_error vDebug_on_error)
    throws java.lang.IndexOutOfBoundsException {
        this._debug_on_errorList.addElement(vDebug_on_error);
    }

    /**
     * Inserts at index within 0..count.
     */
    public void addDebug_on_error(
            final int index,
            final Debug_on_error vDebug_on_error)
    throws java.lang.IndexOutOfBoundsException {
        this._debug_on_errorList.insertElementAt(vDebug_on_error, index);
    }

    /**
     * Appends a Debugger_command entry; duplicates are kept.
     */
    public void addDebugger_command(
            final Debugger_command vDebugger_command)
    throws java.lang.IndexOutOfBoundsException {
        this._debugger_commandList.addElement(vDebugger_command);
    }

    /**
     * Positional insert; later entries move one place later.
     */
    public void addDebugger_command(
            final int index,
            final Debugger_command vDebugger_command)
    throws java.lang.IndexOutOfBoundsException {
        this._debugger_commandList.insertElementAt(vDebugger_command, index);
    }

    /**
     * Appends at the end.
     */
    public void addDefault_cancel_mode(
            final Default_cancel_mode vDefault_cancel_mode)
    throws java.lang.IndexOutOfBoundsException {
        this._default_cancel_modeList.addElement(vDefault_cancel_mode);
    }

    /**
     * Insert variant for Default_cancel_mode entries.
     */
    public void addDefault_cancel_mode(
            final int index,
            final Default_cancel_mode vDefault_cancel_mode)
    throws java.lang.IndexOutOfBoundsException {
        this._default_cancel_modeList.insertElementAt(vDefault_cancel_mode, index);
    }

    /**
     * Appends a Dynamic_dictionary_limit entry.
     */
    public void addDynamic_dictionary_limit(
            final Dynamic_dictionary_limit vDynamic_dictionary_limit)
    throws java.lang.IndexOutOfBoundsException {
        this._dynamic_dictionary_limitList.addElement(vDynamic_dictionary_limit);
    }

    /**
     * Positional insert; index 0 makes it the first entry.
     */
    public void addDynamic_dictionary_limit(
            final int index,
            final Dynamic_dictionary_limit vDynamic_dictionary_limit)
    throws java.lang.IndexOutOfBoundsException {
        this._dynamic_dictionary_limitList.insertElementAt(vDynamic_dictionary_limit, index);
    }

    /**
     * Appends at the end of its list.
     */
    public void addDynamic_memory_limit(
            final Dynamic_memory_limit vDynamic_memory_limit)
    throws java.lang.IndexOutOfBoundsException {
        this._dynamic_memory_limitList.addElement(vDynamic_memory_limit);
    }

    /**
     * Inserts; an index above the count throws before anything is stored.
     */
    public void addDynamic_memory_limit(
            final int index,
            final Dynamic_memory_limit vDynamic_memory_limit)
    throws java.lang.IndexOutOfBoundsException {
        this._dynamic_memory_limitList.insertElementAt(vDynamic_memory_limit, index);
    }

    /**
     * Appends an Entry_name_mapper entry.
     */
    public void addEntry_name_mapper(
            final Entry_name_mapper vEntry_name_mapper)
    throws java.lang.IndexOutOfBoundsException {
        this._entry_name_mapperList.addElement(vEntry_name_mapper);
    }

    /**
     * Positional insert within 0..count.
     */
    public void addEntry_name_mapper(
            final int index,
            final Entry_name_mapper vEntry_name_mapper)
    throws java.lang.IndexOutOfBoundsException {
        this._entry_name_mapperList.insertElementAt(vEntry_name_mapper, index);
    }

    /**
     * Appends at the tail.
     */
    public void addEntry_point_mapper(
            final Entry_point_mapper vEntry_point_mapper)
    throws java.lang.IndexOutOfBoundsException {
        this._entry_point_mapperList.addElement(vEntry_point_mapper);
    }

    /**
     * Inserts and shifts the following entries up one.
     */
    public void addEntry_point_mapper(
            final int index,
            final Entry_point_mapper vEntry_point_mapper)
    throws java.lang.IndexOutOfBoundsException {
        this._entry_point_mapperList.insertElementAt(vEntry_point_mapper, index);
    }

    /**
     * Appends an Environment_mapper entry.
     */
    public void addEnvironment_mapper(
            final Environment_mapper vEnvironment_mapper)
    throws java.lang.IndexOutOfBoundsException {
        this._environment_mapperList.addElement(vEnvironment_mapper);
    }

    /**
     * Positional insert; index equal to the count appends.
     */
    public void addEnvironment_mapper(
            final int index,
            final Environment_mapper vEnvironment_mapper)
    throws java.lang.IndexOutOfBoundsException {
        this._environment_mapperList.insertElementAt(vEnvironment_mapper, index);
    }

    /**
     * Appends at the end.
     */
    public void addErrors_to_stderr(
            final Errors_to_stderr vErrors_to_stderr)
    throws java.lang.IndexOutOfBoundsException {
        this._errors_to_stderrList.addElement(vErrors_to_stderr);
    }

    /**
     * Insert variant; negative indexes fail inside Vector.
     */
    public void addErrors_to_stderr(
            final int index,
            final Errors_to_stderr vErrors_to_stderr)
    throws java.lang.IndexOutOfBoundsException {
        this._errors_to_stderrList.insertElementAt(vErrors_to_stderr, index);
    }

    /**
     * Appends an Execute_error_int entry.
     */
    public void addExecute_error_int(
            final Execute_error_int vExecute_error_int)
    throws java.lang.IndexOutOfBoundsException {
        this._execute_error_intList.addElement(vExecute_error_int);
    }

    /**
     * Positional insert; entries from index onward move up.
     */
    public void addExecute_error_int(
            final int index,
            final Execute_error_int vExecute_error_int)
    throws java.lang.IndexOutOfBoundsException {
        this._execute_error_intList.insertElementAt(vExecute_error_int, index);
    }

    /**
     * Appends at the tail.
     */
    public void addFaultfind_level(
            final Faultfind_level vFaultfind_level)
    throws java.lang.IndexOutOfBoundsException {
        this._faultfind_levelList.addElement(vFaultfind_level);
    }

    /**
     * Inserts at index within 0..count.
     */
    public void addFaultfind_level(
            final int index,
            final Faultfind_level vFaultfind_level)
    throws java.lang.IndexOutOfBoundsException {
        this._faultfind_levelList.insertElementAt(vFaultfind_level, index);
    }

    /**
     * Appends a Faultfind_outfile entry.
     */
    public void addFaultfind_outfile(
            final Faultfind_outfile vFaultfind_outfile)
    throws java.lang.IndexOutOfBoundsException {
        this._faultfind_outfileList.addElement(vFaultfind_outfile);
    }

    /**
     * Positional insert into the Faultfind_outfile list.
     */
    public void addFaultfind_outfile(
            final int index,
            final Faultfind_outfile vFaultfind_outfile)
    throws java.lang.IndexOutOfBoundsException {
        this._faultfind_outfileList.insertElementAt(vFaultfind_outfile, index);
    }

    /**
     * Appends at the end.
     */
    public void addFaultfind_recsize(
            final Faultfind_recsize vFaultfind_recsize)
    throws java.lang.IndexOutOfBoundsException {
        this._faultfind_recsizeList.addElement(vFaultfind_recsize);
    }

    /**
     * Insert variant; with one entry, indexes 0 and 1 are accepted.
     */
    public void addFaultfind_recsize(
            final int index,
            final Faultfind_recsize vFaultfind_recsize)
    throws java.lang.IndexOutOfBoundsException {
        this._faultfind_recsizeList.insertElementAt(vFaultfind_recsize, index);
    }

    /**
     * Appends a Filename_escape_char entry.
     */
    public void addFilename_escape_char(
            final Filename_escape_char vFilename_escape_char)
    throws java.lang.IndexOutOfBoundsException {
        this._filename_escape_charList.addElement(vFilename_escape_char);
    }

    /**
     * Positional insert; later entries shift.
     */
    public void addFilename_escape_char(
            final int index,
            final Filename_escape_char vFilename_escape_char)
    throws java.lang.IndexOutOfBoundsException {
        this._filename_escape_charList.insertElementAt(vFilename_escape_char, index);
    }

    /**
     * Appends at the tail.
     */
    public void addFilename_quote_char(
            final Filename_quote_char vFilename_quote_char)
    throws java.lang.IndexOutOfBoundsException {
        this._filename_quote_charList.addElement(vFilename_quote_char);
    }

    /**
     * Inserts at index within 0..count.
     */
    public void addFilename_quote_char(
            final int index,
            final Filename_quote_char vFilename_quote_char)
    throws java.lang.IndexOutOfBoundsException {
        this._filename_quote_charList.insertElementAt(vFilename_quote_char, index);
    }

    /**
     * Appends an Intra_process_record_locking entry.
     */
    public void addIntra_process_record_locking(
            final Intra_process_record_locking vIntra_process_record_locking)
    throws java.lang.IndexOutOfBoundsException {
        this._intra_process_record_lockingList.addElement(vIntra_process_record_locking);
    }

    /**
     * Positional insert; an index above the count throws from Vector.
     */
    public void addIntra_process_record_locking(
            final int index,
            final Intra_process_record_locking vIntra_process_record_locking)
    throws java.lang.IndexOutOfBoundsException {
        this._intra_process_record_lockingList.insertElementAt(vIntra_process_record_locking, index);
    }

    /**
     * Appends at the end.
     */
    public void addIsam_block_size(
            final Isam_block_size vIsam_block_size)
    throws java.lang.IndexOutOfBoundsException {
        this._isam_block_sizeList.addElement(vIsam_block_size);
    }

    /**
     * Insert variant for Isam_block_size entries.
     */
    public void addIsam_block_size(
            final int index,
            final Isam_block_size vIsam_block_size)
    throws java.lang.IndexOutOfBoundsException {
        this._isam_block_sizeList.insertElementAt(vIsam_block_size, index);
    }

    /**
     * Appends a Keisen_white entry.
     */
    public void addKeisen_white(
            final Keisen_white vKeisen_white)
    throws java.lang.IndexOutOfBoundsException {
        this._keisen_whiteList.addElement(vKeisen_white);
    }

    /**
     * Positional insert; index 0 puts it first.
     */
    public void addKeisen_white(
            final int index,
            final Keisen_white vKeisen_white)
    throws java.lang.IndexOutOfBoundsException {
        this._keisen_whiteList.insertElementAt(vKeisen_white, index);
    }

    /**
     * Appends at the tail.
     */
    public void addLock_mode(
            final Lock_mode vLock_mode)
    throws java.lang.IndexOutOfBoundsException {
        this._lock_modeList.addElement(vLock_mode);
    }

    /**
     * Inserts and moves later entries up.
     */
    public void addLock_mode(
            final int index,
            final Lock_mode vLock_mode)
    throws java.lang.IndexOutOfBoundsException {
        this._lock_modeList.insertElementAt(vLock_mode, index);
    }

    /**
     * Appends a Long_filenames entry.
     */
    public void addLong_filenames(
            final Long_filenames vLong_filenames)
    throws java.lang.IndexOutOfBoundsException {
        this._long_filenamesList.addElement(vLong_filenames);
    }

    /**
     * Positional insert within 0..count.
     */
    public void addLong_filenames(
            final int index,
            final Long_filenames vLong_filenames)
    throws java.lang.IndexOutOfBoundsException {
        this._long_filenamesList.insertElementAt(vLong_filenames, index);
    }

    /**
     * Appends at the end.
     */
    public void addMax_file_handles(
            final Max_file_handles vMax_file_handles)
    throws java.lang.IndexOutOfBoundsException {
        this._max_file_handlesList.addElement(vMax_file_handles);
    }

    /**
     * Insert variant; index equal to the count appends.
     */
    public void addMax_file_handles(
            final int index,
            final Max_file_handles vMax_file_handles)
    throws java.lang.IndexOutOfBoundsException {
        this._max_file_handlesList.insertElementAt(vMax_file_handles, index);
    }

    /**
     * Appends a Max_heaps entry.
     */
    public void addMax_heaps(
            final Max_heaps vMax_heaps)
    throws java.lang.IndexOutOfBoundsException {
        this._max_heapsList.addElement(vMax_heaps);
    }

    /**
     * Positional insert; later entries shift up one.
     */
    public void addMax_heaps(
            final int index,
            final Max_heaps vMax_heaps)
    throws java.lang.IndexOutOfBoundsException {
        this._max_heapsList.insertElementAt(vMax_heaps, index);
    }

    /**
     * Appends at the tail.
     */
    public void addMax_streams(
            final Max_streams vMax_streams)
    throws java.lang.IndexOutOfBoundsException {
        this._max_streamsList.addElement(vMax_streams);
    }

    /**
     * Inserts at index; negative values fail inside insertElementAt.
     */
    public void addMax_streams(
            final int index,
            final Max_streams vMax_streams)
    throws java.lang.IndexOutOfBoundsException {
        this._max_streamsList.insertElementAt(vMax_streams, index);
    }

    /**
     * Appends a Multi_close_limit entry.
     */
    public void addMulti_close_limit(
            final Multi_close_limit vMulti_close_limit)
    throws java.lang.IndexOutOfBoundsException {
        this._multi_close_limitList.addElement(vMulti_close_limit);
    }

    /**
     * Positional insert within 0..count.
     */
    public void addMulti_close_limit(
            final int index,
            final Multi_close_limit vMulti_close_limit)
    throws java.lang.IndexOutOfBoundsException {
        this._multi_close_limitList.insertElementAt(vMulti_close_limit, index);
    }

    /**
     * Appends at the end.
     */
    public void addNoretry_on_decl(
            final Noretry_on_decl vNoretry_on_decl)
    throws java.lang.IndexOutOfBoundsException {
        this._noretry_on_declList.addElement(vNoretry_on_decl);
    }

    /**
     * Insert variant; the list is unchanged when the index is refused.
     */
    public void addNoretry_on_decl(
            final int index,
            final Noretry_on_decl vNoretry_on_decl)
    throws java.lang.IndexOutOfBoundsException {
        this._noretry_on_declList.insertElementAt(vNoretry_on_decl, index);
    }

    /**
     * Appends a Nulls_in_ls_files entry.
     */
    public void addNulls_in_ls_files(
            final Nulls_in_ls_files vNulls_in_ls_files)
    throws java.lang.IndexOutOfBoundsException {
        this._nulls_in_ls_filesList.addElement(vNulls_in_ls_files);
    }

    /**
     * Positional insert; following entries move up.
     */
    public void addNulls_in_ls_files(
            final int index,
            final Nulls_in_ls_files vNulls_in_ls_files)
    throws java.lang.IndexOutOfBoundsException {
        this._nulls_in_ls_filesList.insertElementAt(vNulls_in_ls_files, index);
    }

    /**
     * Appends at the tail.
     */
    public void addOc_compat_locking(
            final Oc_compat_locking vOc_compat_locking)
    throws java.lang.IndexOutOfBoundsException {
        this._oc_compat_lockingList.addElement(vOc_compat_locking);
    }

    /**
     * Inserts at index within 0..count.
     */
    public void addOc_compat_locking(
            final int index,
            final Oc_compat_locking vOc_compat_locking)
    throws java.lang.IndexOutOfBoundsException {
        this._oc_compat_lockingList.insertElementAt(vOc_compat_locking, index);
    }


      //-----------/
     //- Methods -/
    //-----------/

    public void addOptimized_seeks(
            Optimized_seeks vOptimized_seeks)
            throws java.lang.IndexOutOfBoundsException {
        // Appends an Optimized_seeks entry at the end of its list.
        _optimized_seeksList.addElement(vOptimized_seeks);
    }

    /**
     * Positional insert; with [A,B,C], index 1 gives [A,X,B,C].
     */
    public void addOptimized_seeks(
            int index,
            Optimized_seeks vOptimized_seeks)
            throws java.lang.IndexOutOfBoundsException {
        _optimized_seeksList.insertElementAt(vOptimized_seeks, index);
    }

    /**
     * Appends at the end.
     */
    public void addPc_mono_palette(
            Pc_mono_palette vPc_mono_palette)
            throws java.lang.IndexOutOfBoundsException {
        _pc_mono_paletteList.addElement(vPc_mono_palette);
    }

    /**
     * Insert variant for Pc_mono_palette entries.
     */
    public void addPc_mono_palette(
            int index,
            Pc_mono_palette vPc_mono_palette)
            throws java.lang.IndexOutOfBoundsException {
        _pc_mono_paletteList.insertElementAt(vPc_mono_palette, index);
    }

    /**
     * Appends a Pipe_delay entry.
     */
    public void addPipe_delay(
            Pipe_delay vPipe_delay)
            throws java.lang.IndexOutOfBoundsException {
        _pipe_delayList.addElement(vPipe_delay);
    }

    /**
     * Positional insert within 0..count.
     */
    public void addPipe_delay(
            int index,
            Pipe_delay vPipe_delay)
            throws java.lang.IndexOutOfBoundsException {
        _pipe_delayList.insertElementAt(vPipe_delay, index);
    }

    /**
     * Appends at the tail.
     */
    public void addPrinter_redirection(
            Printer_redirection vPrinter_redirection)
            throws java.lang.IndexOutOfBoundsException {
        _printer_redirectionList.addElement(vPrinter_redirection);
    }

    /**
     * Inserts and shifts later entries.
     */
    public void addPrinter_redirection(
            int index,
            Printer_redirection vPrinter_redirection)
            throws java.lang.IndexOutOfBoundsException {
        _printer_redirectionList.insertElementAt(vPrinter_redirection, index);
    }

    /**
     * Appends a Program_environment_mapper entry.
     */
    public void addProgram_environment_mapper(
            Program_environment_mapper vProgram_environment_mapper)
            throws java.lang.IndexOutOfBoundsException {
        _program_environment_mapperList.addElement(vProgram_environment_mapper);
    }

    /**
     * Positional insert; index equal to the count appends.
     */
    public void addProgram_environment_mapper(
            int index,
            Program_environment_mapper vProgram_environment_mapper)
            throws java.lang.IndexOutOfBoundsException {
        _program_environment_mapperList.insertElementAt(vProgram_environment_mapper, index);
    }

    /**
     * Appends at the end.
     */
    public void addProgram_search_intgnt(
            Program_search_intgnt vProgram_search_intgnt)
            throws java.lang.IndexOutOfBoundsException {
        _program_search_intgntList.addElement(vProgram_search_intgnt);
    }

    /**
     * Insert variant; out-of-range indexes fail inside Vector.
     */
    public void addProgram_search_intgnt(
            int index,
            Program_search_intgnt vProgram_search_intgnt)
            throws java.lang.IndexOutOfBoundsException {
        _program_search_intgntList.insertElementAt(vProgram_search_intgnt, index);
    }

    /**
     * Appends a Program_search_order entry; list order is preserved as given.
     */
    public void addProgram_search_order(
            Program_search_order vProgram_search_order)
            throws java.lang.IndexOutOfBoundsException {
        _program_search_orderList.addElement(vProgram_search_order);
    }

    /**
     * Positional insert, useful where order matters; entries from index onward move back one.
     */
    public void addProgram_search_order(
            int index,
            Program_search_order vProgram_search_order)
            throws java.lang.IndexOutOfBoundsException {
        _program_search_orderList.insertElementAt(vProgram_search_order, index);
    }

    /**
     * Appends at the tail.
     */
    public void addRedir_stdin_is_recsq(
            Redir_stdin_is_recsq vRedir_stdin_is_recsq)
            throws java.lang.IndexOutOfBoundsException {
        _redir_stdin_is_recsqList.addElement(vRedir_stdin_is_recsq);
    }

    /**
     * Inserts at index within 0..count.
     */
    public void addRedir_stdin_is_recsq(
            int index,
            Redir_stdin_is_recsq vRedir_stdin_is_recsq)
            throws java.lang.IndexOutOfBoundsException {
        _redir_stdin_is_recsqList.insertElementAt(vRedir_stdin_is_recsq, index);
    }

    /**
     * Appends a Routine_table_size entry.
     */
    public void addRoutine_table_size(
            Routine_table_size vRoutine_table_size)
            throws java.lang.IndexOutOfBoundsException {
        _routine_table_sizeList.addElement(vRoutine_table_size);
    }

    /**
     * Positional insert; later entries shift up.
     */
    public void addRoutine_table_size(
            int index,
            Routine_table_size vRoutine_table_size)
            throws java.lang.IndexOutOfBoundsException {
        _routine_table_sizeList.insertElementAt(vRoutine_table_size, index);
    }

    /**
     * Appends at the end.
     */
    public void addSame_proc_excl_detection(
            Same_proc_excl_detection vSame_proc_excl_detection)
            throws java.lang.IndexOutOfBoundsException {
        _same_proc_excl_detectionList.addElement(vSame_proc_excl_detection);
    }

    /**
     * Insert variant for Same_proc_excl_detection entries.
     */
    public void addSame_proc_excl_detection(
            int index,
            Same_proc_excl_detection vSame_proc_excl_detection)
            throws java.lang.IndexOutOfBoundsException {
        _same_proc_excl_detectionList.insertElementAt(vSame_proc_excl_detection, index);
    }

    /**
     * Appends a Screen_attribute entry.
     */
    public void addScreen_attribute(
            Screen_attribute vScreen_attribute)
            throws java.lang.IndexOutOfBoundsException {
        _screen_attributeList.addElement(vScreen_attribute);
    }

    /**
     * Positional insert within 0..count.
     */
    public void addScreen_attribute(
            int index,
            Screen_attribute vScreen_attribute)
            throws java.lang.IndexOutOfBoundsException {
        _screen_attributeList.insertElementAt(vScreen_attribute, index);
    }

    /**
     * Appends at the tail.
     */
    public void addScreen_cols(
            Screen_cols vScreen_cols)
            throws java.lang.IndexOutOfBoundsException {
        _screen_colsList.addElement(vScreen_cols);
    }

    /**
     * Inserts and shifts the following entries.
     */
    public void addScreen_cols(
            int index,
            Screen_cols vScreen_cols)
            throws java.lang.IndexOutOfBoundsException {
        _screen_colsList.insertElementAt(vScreen_cols, index);
    }

    /**
     * Appends a Screen_lines entry.
     */
    public void addScreen_lines(
            Screen_lines vScreen_lines)
            throws java.lang.IndexOutOfBoundsException {
        _screen_linesList.addElement(vScreen_lines);
    }

    /**
     * Positional insert; index 0 makes it first.
     */
    public void addScreen_lines(
            int index,
            Screen_lines vScreen_lines)
            throws java.lang.IndexOutOfBoundsException {
        _screen_linesList.insertElementAt(vScreen_lines, index);
    }

    /**
     * Appends at the end.
     */
    public void addShared_memory_segment_size(
            Shared_memory_segment_size vShared_memory_segment_size)
            throws java.lang.IndexOutOfBoundsException {
        _shared_memory_segment_sizeList.addElement(vShared_memory_segment_size);
    }

    /**
     * Insert variant; an index above the count throws before any change.
     */
    public void addShared_memory_segment_size(
            int index,
            Shared_memory_segment_size vShared_memory_segment_size)
            throws java.lang.IndexOutOfBoundsException {
        _shared_memory_segment_sizeList.insertElementAt(vShared_memory_segment_size, index);
    }

    /**
     * Appends a Signal_regime entry.
     */
    public void addSignal_regime(
            Signal_regime vSignal_regime)
            throws java.lang.IndexOutOfBoundsException {
        _signal_regimeList.addElement(vSignal_regime);
    }

    /**
     * Positional insert within 0..count.
     */
    public void addSignal_regime(
            int index,
            Signal_regime vSignal_regime)
            throws java.lang.IndexOutOfBoundsException {
        _signal_regimeList.insertElementAt(vSignal_regime, index);
    }

    /**
     * Appends at the tail.
     */
    public void addSkip_on_lock(
            Skip_on_lock vSkip_on_lock)
            throws java.lang.IndexOutOfBoundsException {
        _skip_on_lockList.addElement(vSkip_on_lock);
    }

    /**
     * Inserts at index; later entries move up.
     */
    public void addSkip_on_lock(
            int index,
            Skip_on_lock vSkip_on_lock)
            throws java.lang.IndexOutOfBoundsException {
        _skip_on_lockList.insertElementAt(vSkip_on_lock, index);
    }

    /**
     * Appends a Sort_memory entry.
     */
    public void addSort_memory(
            Sort_memory vSort_memory)
            throws java.lang.IndexOutOfBoundsException {
        _sort_memoryList.addElement(vSort_memory);
    }

    /**
     * Positional insert; index equal to the count appends.
     */
    public void addSort_memory(
            int index,
            Sort_memory vSort_memory)
            throws java.lang.IndexOutOfBoundsException {
        _sort_memoryList.insertElementAt(vSort_memory, index);
    }

    /**
     * Appends at the end.
     */
    public void addStable_sort(
            Stable_sort vStable_sort)
            throws java.lang.IndexOutOfBoundsException {
        _stable_sortList.addElement(vStable_sort);
    }

    /**
     * Insert variant for Stable_sort entries.
     */
    public void addStable_sort(
            int index,
            Stable_sort vStable_sort)
            throws java.lang.IndexOutOfBoundsException {
        _stable_sortList.insertElementAt(vStable_sort, index);
    }

    /**
     * Appends a Suppress_divide_by_zero entry.
     */
    public void addSuppress_divide_by_zero(
            Suppress_divide_by_zero vSuppress_divide_by_zero)
            throws java.lang.IndexOutOfBoundsException {
        _suppress_divide_by_zeroList.addElement(vSuppress_divide_by_zero);
    }

    /**
     * Positional insert within 0..count.
     */
    public void addSuppress_divide_by_zero(
            int index,
            Suppress_divide_by_zero vSuppress_divide_by_zero)
            throws java.lang.IndexOutOfBoundsException {
        _suppress_divide_by_zeroList.insertElementAt(vSuppress_divide_by_zero, index);
    }

    /**
     * Appends at the tail.
     */
    public void addSync_network_file_time(
            Sync_network_file_time vSync_network_file_time)
            throws java.lang.IndexOutOfBoundsException {
        _sync_network_file_timeList.addElement(vSync_network_file_time);
    }

    /**
     * Inserts and shifts the following entries.
     */
    public void addSync_network_file_time(
            int index,
            Sync_network_file_time vSync_network_file_time)
            throws java.lang.IndexOutOfBoundsException {
        _sync_network_file_timeList.insertElementAt(vSync_network_file_time, index);
    }

    /**
     * Appends a Timewarp_dynamic entry.
     */
    public void addTimewarp_dynamic(
            Timewarp_dynamic vTimewarp_dynamic)
            throws java.lang.IndexOutOfBoundsException {
        _timewarp_dynamicList.addElement(vTimewarp_dynamic);
    }

    /**
     * Positional insert; negative indexes fail inside Vector.
     */
    public void addTimewarp_dynamic(
            int index,
            Timewarp_dynamic vTimewarp_dynamic)
            throws java.lang.IndexOutOfBoundsException {
        _timewarp_dynamicList.insertElementAt(vTimewarp_dynamic, index);
    }

    /**
     * Appends at the end.
     */
    public void addUse_lock_wait(
            Use_lock_wait vUse_lock_wait)
            throws java.lang.IndexOutOfBoundsException {
        _use_lock_waitList.addElement(vUse_lock_wait);
    }

    /**
     * Insert variant for Use_lock_wait entries.
     */
    public void addUse_lock_wait(
            int index,
            Use_lock_wait vUse_lock_wait)
            throws java.lang.IndexOutOfBoundsException {
        _use_lock_waitList.insertElementAt(vUse_lock_wait, index);
    }

    /**
     * Appends a Validate_numeric_fields entry.
     */
    public void addValidate_numeric_fields(
            Validate_numeric_fields vValidate_numeric_fields)
            throws java.lang.IndexOutOfBoundsException {
        _validate_numeric_fieldsList.addElement(vValidate_numeric_fields);
    }

    /**
     * Positional insert within 0..count.
     */
    public void addValidate_numeric_fields(
            int index,
            Validate_numeric_fields vValidate_numeric_fields)
            throws java.lang.IndexOutOfBoundsException {
        _validate_numeric_fieldsList.insertElementAt(vValidate_numeric_fields, index);
    }

    /**
     * Appends at the tail.
     */
    public void addWin9x_shiftlock_fix(
            Win9x_shiftlock_fix vWin9x_shiftlock_fix)
            throws java.lang.IndexOutOfBoundsException {
        _win9x_shiftlock_fixList.addElement(vWin9x_shiftlock_fix);
    }

    /**
     * Inserts at index; later entries move up one.
     */
    public void addWin9x_shiftlock_fix(
            int index,
            Win9x_shiftlock_fix vWin9x_shiftlock_fix)
            throws java.lang.IndexOutOfBoundsException {
        _win9x_shiftlock_fixList.insertElementAt(vWin9x_shiftlock_fix, index);
    }

    /**
     * Returns Vector's enumeration over the live list, not a snapshot. Adds or removals made while
     * a caller walks it show through, so copy with the array getter first when the list may change
     * during the walk.
     */
    public java.util.Enumeration enumerateAnsi_debug_switch() {
        return _ansi_debug_switchList.elements();
    }

    /**
     * Live enumeration of the Ansi_input_mode list in insertion order.
     */
    public java.util.Enumeration enumerateAnsi_input_mode() {
        return _ansi_input_modeList.elements();
    }

    /**
     * Enumerates the current entries; on an empty list hasMoreElements is false at once.
     */
    public java.util.Enumeration enumerateAnsi_space_strip() {
        return _ansi_space_stripList.elements();
    }

    /**
     * Live enumeration; elements come back as Object and need a cast by the caller.
     */
    public java.util.Enumeration enumerateArguments_are_initial() {
        return _arguments_are_initialList.elements();
    }

    /**
     * Enumerates in index order, 0 first.
     */
    public java.util.Enumeration enumerateBll_cell_address_check() {
        return _bll_cell_address_checkList.elements();
    }

    /**
     * Live view of the Case_sensitivity list.
     */
    public java.util.Enumeration enumerateCase_sensitivity() {
        return _case_sensitivityList.elements();
    }

    /**
     * Enumeration over the current entries, not a copy.
     */
    public java.util.Enumeration enumerateCobconfig_error_report() {
        return _cobconfig_error_reportList.elements();
    }

    /**
     * Enumerates in insertion order; null entries are returned as null.
     */
    public java.util.Enumeration enumerateCobol_locking() {
        return _cobol_lockingList.elements();
    }

    /**
     * Live enumeration of the Command_line_accept list.
     */
    public java.util.Enumeration enumerateCommand_line_accept() {
        return _command_line_acceptList.elements();
    }

    /**
     * Enumerates entries in index order.
     */
    public java.util.Enumeration enumerateCommand_line_linkage() {
        return _command_line_linkageList.elements();
    }

    /**
     * Live view; changes made through this object during a walk are visible.
     */
    public java.util.Enumeration enumerateConsole_redirection() {
        return _console_redirectionList.elements();
    }

    /**
     * Enumeration over the Console_size list.
     */
    public java.util.Enumeration enumerateConsole_size() {
        return _console_sizeList.elements();
    }

    /**
     * Enumerates in index order.
     */
    public java.util.Enumeration enumerateCore_on_error() {
        return _core_on_errorList.elements();
    }

    /**
     * Live enumeration of the Current_day list.
     */
    public java.util.Enumeration enumerateCurrent_day() {
        return _current_dayList.elements();
    }

    /**
     * Enumeration over the current Current_hour entries.
     */
    public java.util.Enumeration enumerateCurrent_hour() {
        return _current_hourList.elements();
    }

    /**
     * Enumerates in insertion order.
     */
    public java.util.Enumeration enumerateCurrent_minute() {
        return _current_minuteList.elements();
    }

    /**
     * Live view of the Current_month list.
     */
    public java.util.Enumeration enumerateCurrent_month() {
        return _current_monthList.elements();
    }

    /**
     * Enumerates the Current_second entries.
     */
    public java.util.Enumeration enumerateCurrent_second() {
        return _current_secondList.elements();
    }

    /**
     * Live enumeration; empty when nothing has been added.
     */
    public java.util.Enumeration enumerateCurrent_year() {
        return _current_yearList.elements();
    }

    /**
     * Enumeration over the Datewarp_dynamic list.
     */
    public java.util.Enumeration enumerateDatewarp_dynamic() {
        return _datewarp_dynamicList.elements();
    }

    /**
     * Enumerates in index order.
     */
    public java.util.Enumeration enumerateDebug_on_error() {
        return _debug_on_errorList.elements();
    }

    /**
     * Live view of the Debugger_command list.
     */
    public java.util.Enumeration enumerateDebugger_command() {
        return _debugger_commandList.elements();
    }

    /**
     * Enumeration over the Default_cancel_mode entries.
     */
    public java.util.Enumeration enumerateDefault_cancel_mode() {
        return _default_cancel_modeList.elements();
    }

    /**
     * Enumerates in insertion order.
     */
    public java.util.Enumeration enumerateDynamic_dictionary_limit() {
        return _dynamic_dictionary_limitList.elements();
    }

    /**
     * Live enumeration of the Dynamic_memory_limit list.
     */
    public java.util.Enumeration enumerateDynamic_memory_limit() {
        return _dynamic_memory_limitList.elements();
    }

    /**
     * Enumeration over the Entry_name_mapper entries.
     */
    public java.util.Enumeration enumerateEntry_name_mapper() {
        return _entry_name_mapperList.elements();
    }

    /**
     * Enumerates in index order.
     */
    public java.util.Enumeration enumerateEntry_point_mapper() {
        return _entry_point_mapperList.elements();
    }

    /**
     * Live view of the Environment_mapper list.
     */
    public java.util.Enumeration enumerateEnvironment_mapper() {
        return _environment_mapperList.elements();
    }

    /**
     * Enumeration over the Errors_to_stderr entries.
     */
    public java.util.Enumeration enumerateErrors_to_stderr() {
        return _errors_to_stderrList.elements();
    }

    /**
     * Enumerates in insertion order.
     */
    public java.util.Enumeration enumerateExecute_error_int() {
        return _execute_error_intList.elements();
    }

    /**
     * Live enumeration of the Faultfind_level list.
     */
    public java.util.Enumeration enumerateFaultfind_level() {
        return _faultfind_levelList.elements();
    }

    /**
     * Enumeration over the Faultfind_outfile entries.
     */
    public java.util.Enumeration enumerateFaultfind_outfile() {
        return _faultfind_outfileList.elements();
    }

    /**
     * Enumerates in index order.
     */
    public java.util.Enumeration enumerateFaultfind_recsize() {
        return _faultfind_recsizeList.elements();
    }

    /**
     * Live view of the Filename_escape_char list.
     */
    public java.util.Enumeration enumerateFilename_escape_char() {
        return _filename_escape_charList.elements();
    }

    /**
     * Enumeration over the Filename_quote_char entries.
     */
    public java.util.Enumeration enumerateFilename_quote_char() {
        return _filename_quote_charList.elements();
    }

    /**
     * Enumerates in insertion order.
     */
    public java.util.Enumeration enumerateIntra_process_record_locking() {
        return _intra_process_record_lockingList.elements();
    }

    /**
     * Live enumeration of the Isam_block_size list.
     */
    public java.util.Enumeration enumerateIsam_block_size() {
        return _isam_block_sizeList.elements();
    }

    /**
     * Enumeration over the Keisen_white entries.
     */
    public java.util.Enumeration enumerateKeisen_white() {
        return _keisen_whiteList.elements();
    }

    /**
     * Enumerates in index order.
     */
    public java.util.Enumeration enumerateLock_mode() {
        return _lock_modeList.elements();
    }

    /**
     * Live view of the Long_filenames list.
     */
    public java.util.Enumeration enumerateLong_filenames() {
        return _long_filenamesList.elements();
    }

    /**
     * Enumeration over the Max_file_handles entries.
     */
    public java.util.Enumeration enumerateMax_file_handles() {
        return _max_file_handlesList.elements();
    }

    /**
     * Enumerates in insertion order.
     */
    public java.util.Enumeration enumerateMax_heaps() {
        return _max_heapsList.elements();
    }

    /**
     * Live enumeration of the Max_streams list.
     */
    public java.util.Enumeration enumerateMax_streams() {
        return _max_streamsList.elements();
    }

    /**
     * Enumeration over the Multi_close_limit entries.
     */
    public java.util.Enumeration enumerateMulti_close_limit() {
        return _multi_close_limitList.elements();
    }

    /**
     * Enumerates in index order.
     */
    public java.util.Enumeration enumerateNoretry_on_decl() {
        return _noretry_on_declList.elements();
    }

    /**
     * Live view of the Nulls_in_ls_files list.
     */
    public java.util.Enumeration enumerateNulls_in_ls_files() {
        return _nulls_in_ls_filesList.elements();
    }

    /**
     * Enumeration over the Oc_compat_locking entries.
     */
    public java.util.Enumeration enumerateOc_compat_locking() {
        return _oc_compat_lockingList.elements();
    }

    /**
     * Enumerates in insertion order.
     */
    public java.util.Enumeration enumerateOptimized_seeks() {
        return _optimized_seeksList.elements();
    }

    /**
     * Live enumeration of the Pc_mono_palette list.
     */
    public java.util.Enumeration enumeratePc_mono_palette() {
        return _pc_mono_paletteList.elements();
    }

    /**
     * Enumeration over the Pipe_delay entries.
     */
    public java.util.Enumeration enumeratePipe_delay() {
        return _pipe_delayList.elements();
    }

    /**
     * Enumerates in index order.
     */
    public java.util.Enumeration enumeratePrinter_redirection() {
        return _printer_redirectionList.elements();
    }

    /**
     * Live view of the Program_environment_mapper list.
     */
    public java.util.Enumeration enumerateProgram_environment_mapper() {
        return _program_environment_mapperList.elements();
    }

    /**
     * Enumeration over the Program_search_intgnt entries.
     */
    public java.util.Enumeration enumerateProgram_search_intgnt() {
        return _program_search_intgntList.elements();
    }

    /**
     * Enumerates in the order entries were added or inserted.
     */
    public java.util.Enumeration enumerateProgram_search_order() {
        return _program_search_orderList.elements();
    }

    /**
     * Live enumeration of the Redir_stdin_is_recsq list.
     */
    public java.util.Enumeration enumerateRedir_stdin_is_recsq() {
        return _redir_stdin_is_recsqList.elements();
    }

    /**
     * Enumeration over the Routine_table_size entries.
     */
    public java.util.Enumeration enumerateRoutine_table_size() {
        return _routine_table_sizeList.elements();
    }

    /**
     * Enumerates in index order.
     */
    public java.util.Enumeration enumerateSame_proc_excl_detection() {
        return _same_proc_excl_detectionList.elements();
    }

    /**
     * Live view of the Screen_attribute list.
     */
    public java.util.Enumeration enumerateScreen_attribute() {
        return _screen_attributeList.elements();
    }

    /**
     * Enumeration over the Screen_cols entries.
     */
    public java.util.Enumeration enumerateScreen_cols() {
        return _screen_colsList.elements();
    }

    /**
     * Enumerates in insertion order.
     */
    public java.util.Enumeration enumerateScreen_lines() {
        return _screen_linesList.elements();
    }

    /**
     * Live enumeration of the Shared_memory_segment_size list.
     */
    public java.util.Enumeration enumerateShared_memory_segment_size() {
        return _shared_memory_segment_sizeList.elements();
    }

    /**
     * Enumeration over the Signal_regime entries.
     */
    public java.util.Enumeration enumerateSignal_regime() {
        return _signal_regimeList.elements();
    }

    /**
     * Enumerates in index order.
     */
    public java.util.Enumeration enumerateSkip_on_lock() {
        return _skip_on_lockList.elements();
    }

    /**
     * Live view of the Sort_memory list.
     */
    public java.util.Enumeration enumerateSort_memory() {
        return _sort_memoryList.elements();
    }

    /**
     * Enumeration over the Stable_sort entries.
     */
    public java.util.Enumeration enumerateStable_sort() {
        return _stable_sortList.elements();
    }

    /**
     * Enumerates in insertion order.
     */
    public java.util.Enumeration enumerateSuppress_divide_by_zero() {
        return _suppress_divide_by_zeroList.elements();
    }

    /**
     * Live enumeration of the Sync_network_file_time list.
     */
    public java.util.Enumeration enumerateSync_network_file_time() {
        return _sync_network_file_timeList.elements();
    }

    /**
     * Enumeration over the Timewarp_dynamic entries.
     */
    public java.util.Enumeration enumerateTimewarp_dynamic() {
        return _timewarp_dynamicList.elements();
    }

    /**
     * Enumerates in index order.
     */
    public java.util.Enumeration enumerateUse_lock_wait() {
        return _use_lock_waitList.elements();
    }

    /**
     * Live view of the Validate_numeric_fields list.
     */
    public java.util.Enumeration enumerateValidate_numeric_fields() {
        return _validate_numeric_fieldsList.elements();
    }

    /**
     * Enumeration over the Win9x_shiftlock_fix entries.
     */
    public java.util.Enumeration enumerateWin9x_shiftlock_fix() {
        return _win9x_shiftlock_fixList.elements();
    }

    /**
	 * Method getAnsi_debug_switch.
     *
	 * @return the value of the Ansi_debug_switch at the given index
     * @param index
	 */
    public Ansi_debug_switch getAnsi_debug_switch(
            int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _ansi_debug_switchList.size()) {
            // The guard covers the full invalid range here: with two entries, index 2 or -1 lands
            // in this branch and throws a plain IndexOutOfBoundsException with no message.
            throw new IndexOutOfBoundsException();
        }

        // Only indexes 0..size-1 reach this point, so elementAt succeeds. The cast matches what
        // the typed add and set methods store.
        return (Ansi_debug_switch) _ansi_debug_switchList.elementAt(index);
    }

    /**
	 * Method getAnsi_debug_switch.Returns the contents of the
     * collection in an Array.
	 * @return this collection as an Array
	 */
    public Ansi_debug_switch[] getAnsi_debug_switch() {
        // Takes the size once; the loop relies on it, so the list must not shrink from another
        // thread while the copy runs.
        int size = _ansi_debug_switchList.size();
        // A new array on each call; with no entries the caller gets a zero-length array rather
        // than null.
        Ansi_debug_switch[] mArray = new Ansi_debug_switch[size];
        for (int index = 0; index < size; index++) {
            // Copies references, so editing the returned array does not change the list, but
            // changing an element object does affect the stored entry.
            mArray[index] = (Ansi_debug_switch) _ansi_debug_switchList.elementAt(index);
        }
        // The array order matches index order, so element i here is what getAnsi_debug_switch(i)
        // returns.
        return mArray;
    }

    /**
	 * Method getAnsi_debug_switchCount.
	 * 
	 * @return the size of this collection
     */
    public int getAnsi_debug_switchCount() {
        // Current number of entries, which is also the exclusive upper bound for the indexed
        // getter.
        return _ansi_debug_switchList.size();
    }

    /**
	 * Method getAnsi_input_mode.
     *
	 * @return the value of the Ansi_input_mode at the given index
     * @param index
	 */
    public Ansi_input_mode getAnsi_input_mode(
            int index)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= _ansi_input_modeList.size()) {
            // Same complete range check as above: for three entries, any index outside 0..2 throws
            // here before elementAt is called.
            throw new IndexOutOfBoundsException();
        }

        // Reached only with a valid index; returns the stored reference cast to Ansi_input_mode.
        return (Ansi_input_mode) _ansi_input_modeList.elementAt(index);
    }

      /**
       * Builds a fresh array snapshot; later adds or removals do not affect an array already
       * returned.
       */
      public Ansi_input_mode[] getAnsi_input_mode() {
          int size = _ansi_input_modeList.size();
          Ansi_input_mode[] mArray = new Ansi_input_mode[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Ansi_input_mode) _ansi_input_modeList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Number of Ansi_input_mode entries now stored.
       */
      public int getAnsi_input_modeCount() {
          return _ansi_input_modeList.size();
      }


      /**
       * A negative index is rejected by the guard with a bare IndexOutOfBoundsException before
       * elementAt runs. A valid index returns the stored entry cast to Ansi_space_strip.
       */
      public Ansi_space_strip getAnsi_space_strip(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _ansi_space_stripList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Ansi_space_strip) _ansi_space_stripList.elementAt(index);
      }


      /**
       * Copies the list into a new typed array of exactly size slots.
       */
      public Ansi_space_strip[] getAnsi_space_strip() {
          int size = _ansi_space_stripList.size();
          Ansi_space_strip[] mArray = new Ansi_space_strip[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Ansi_space_strip) _ansi_space_stripList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Count of Ansi_space_strip entries.
       */
      public int getAnsi_space_stripCount() {
          return _ansi_space_stripList.size();
      }


      /**
       * The guard turns a negative index into an IndexOutOfBoundsException before the Vector is
       * read. Otherwise the entry at index is cast and returned.
       */
      public Arguments_are_initial getArguments_are_initial(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _arguments_are_initialList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Arguments_are_initial) _arguments_are_initialList.elementAt(index);
      }


      /**
       * Snapshot copy; an empty list yields a zero-length array.
       */
      public Arguments_are_initial[] getArguments_are_initial() {
          int size = _arguments_are_initialList.size();
          Arguments_are_initial[] mArray = new Arguments_are_initial[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Arguments_are_initial) _arguments_are_initialList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Number of Arguments_are_initial entries.
       */
      public int getArguments_are_initialCount() {
          return _arguments_are_initialList.size();
      }


      /**
       * The guard refuses negative indexes up front; a valid index returns the entry cast to
       * Bll_cell_address_check.
       */
      public Bll_cell_address_check getBll_cell_address_check(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _bll_cell_address_checkList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Bll_cell_address_check) _bll_cell_address_checkList.elementAt(index);
      }


      /**
       * Fresh array per call, with references shared with the list.
       */
      public Bll_cell_address_check[] getBll_cell_address_check() {
          int size = _bll_cell_address_checkList.size();
          Bll_cell_address_check[] mArray = new Bll_cell_address_check[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Bll_cell_address_check) _bll_cell_address_checkList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Count of Bll_cell_address_check entries.
       */
      public int getBll_cell_address_checkCount() {
          return _bll_cell_address_checkList.size();
      }


      /**
       * Negative indexes are refused by the guard; a valid index returns the stored
       * Case_sensitivity.
       */
      public Case_sensitivity getCase_sensitivity(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _case_sensitivityList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Case_sensitivity) _case_sensitivityList.elementAt(index);
      }


      /**
       * Copies entries 0..size-1 into a new array in index order.
       */
      public Case_sensitivity[] getCase_sensitivity() {
          int size = _case_sensitivityList.size();
          Case_sensitivity[] mArray = new Case_sensitivity[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Case_sensitivity) _case_sensitivityList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Number of Case_sensitivity entries.
       */
      public int getCase_sensitivityCount() {
          return _case_sensitivityList.size();
      }


      /**
       * The guard turns a negative index into an exception before the read; the result is cast to
       * Cobconfig_error_report.
       */
      public Cobconfig_error_report getCobconfig_error_report(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _cobconfig_error_reportList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Cobconfig_error_report) _cobconfig_error_reportList.elementAt(index);
      }


      /**
       * Snapshot array; later list changes do not reach it.
       */
      public Cobconfig_error_report[] getCobconfig_error_report() {
          int size = _cobconfig_error_reportList.size();
          Cobconfig_error_report[] mArray = new Cobconfig_error_report[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Cobconfig_error_report) _cobconfig_error_reportList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Count of Cobconfig_error_report entries.
       */
      public int getCobconfig_error_reportCount() {
          return _cobconfig_error_reportList.size();
      }


      /**
       * The guard rejects negative indexes; a valid index reads and casts the stored
       * Cobol_locking.
       */
      public Cobol_locking getCobol_locking(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _cobol_lockingList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Cobol_locking) _cobol_lockingList.elementAt(index);
      }


      /**
       * New typed array holding the current references.
       */
      public Cobol_locking[] getCobol_locking() {
          int size = _cobol_lockingList.size();
          Cobol_locking[] mArray = new Cobol_locking[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Cobol_locking) _cobol_lockingList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Number of Cobol_locking entries.
       */
      public int getCobol_lockingCount() {
          return _cobol_lockingList.size();
      }


      /**
       * Negative indexes are refused by the guard before elementAt; a valid index returns the
       * stored entry.
       */
      public Command_line_accept getCommand_line_accept(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _command_line_acceptList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Command_line_accept) _command_line_acceptList.elementAt(index);
      }


      /**
       * Copies the list; the result is zero-length when nothing is stored.
       */
      public Command_line_accept[] getCommand_line_accept() {
          int size = _command_line_acceptList.size();
          Command_line_accept[] mArray = new Command_line_accept[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Command_line_accept) _command_line_acceptList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Count of Command_line_accept entries.
       */
      public int getCommand_line_acceptCount() {
          return _command_line_acceptList.size();
      }


      /**
       * The guard handles negative indexes; a valid index returns the cast Command_line_linkage.
       */
      public Command_line_linkage getCommand_line_linkage(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _command_line_linkageList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Command_line_linkage) _command_line_linkageList.elementAt(index);
      }


      /**
       * Snapshot copy in index order.
       */
      public Command_line_linkage[] getCommand_line_linkage() {
          int size = _command_line_linkageList.size();
          Command_line_linkage[] mArray = new Command_line_linkage[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Command_line_linkage) _command_line_linkageList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Number of Command_line_linkage entries.
       */
      public int getCommand_line_linkageCount() {
          return _command_line_linkageList.size();
      }


      /**
       * Negative indexes are refused by the guard; a valid index yields the stored
       * Console_redirection.
       */
      public Console_redirection getConsole_redirection(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _console_redirectionList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Console_redirection) _console_redirectionList.elementAt(index);
      }


      /**
       * Fresh array with shared element references.
       */
      public Console_redirection[] getConsole_redirection() {
          int size = _console_redirectionList.size();
          Console_redirection[] mArray = new Console_redirection[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Console_redirection) _console_redirectionList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Count of Console_redirection entries.
       */
      public int getConsole_redirectionCount() {
          return _console_redirectionList.size();
      }


      /**
       * The guard rejects negative indexes before the Vector read.
       */
      public Console_size getConsole_size(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _console_sizeList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Console_size) _console_sizeList.elementAt(index);
      }


      /**
       * Copies all Console_size entries into a new array.
       */
      public Console_size[] getConsole_size() {
          int size = _console_sizeList.size();
          Console_size[] mArray = new Console_size[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Console_size) _console_sizeList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Number of Console_size entries.
       */
      public int getConsole_sizeCount() {
          return _console_sizeList.size();
      }


      /**
       * Negative indexes are refused by the guard; otherwise the stored Core_on_error is returned.
       */
      public Core_on_error getCore_on_error(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _core_on_errorList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Core_on_error) _core_on_errorList.elementAt(index);
      }


      /**
       * Snapshot array of the current entries.
       */
      public Core_on_error[] getCore_on_error() {
          int size = _core_on_errorList.size();
          Core_on_error[] mArray = new Core_on_error[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Core_on_error) _core_on_errorList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Count of Core_on_error entries.
       */
      public int getCore_on_errorCount() {
          return _core_on_errorList.size();
      }


      /**
       * The guard rejects negative indexes; a valid index returns the cast Current_day.
       */
      public Current_day getCurrent_day(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _current_dayList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Current_day) _current_dayList.elementAt(index);
      }


      /**
       * New array on each call, in index order.
       */
      public Current_day[] getCurrent_day() {
          int size = _current_dayList.size();
          Current_day[] mArray = new Current_day[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Current_day) _current_dayList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Number of Current_day entries.
       */
      public int getCurrent_dayCount() {
          return _current_dayList.size();
      }


      /**
       * Negative indexes are refused by the guard before elementAt.
       */
      public Current_hour getCurrent_hour(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _current_hourList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Current_hour) _current_hourList.elementAt(index);
      }


      /**
       * Snapshot copy of the Current_hour list.
       */
      public Current_hour[] getCurrent_hour() {
          int size = _current_hourList.size();
          Current_hour[] mArray = new Current_hour[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Current_hour) _current_hourList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Count of Current_hour entries.
       */
      public int getCurrent_hourCount() {
          return _current_hourList.size();
      }


      /**
       * The guard handles negative indexes; a valid index returns the stored Current_minute.
       */
      public Current_minute getCurrent_minute(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _current_minuteList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Current_minute) _current_minuteList.elementAt(index);
      }


      /**
       * Fresh typed array; an empty list gives length 0.
       */
      public Current_minute[] getCurrent_minute() {
          int size = _current_minuteList.size();
          Current_minute[] mArray = new Current_minute[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Current_minute) _current_minuteList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Number of Current_minute entries.
       */
      public int getCurrent_minuteCount() {
          return _current_minuteList.size();
      }


      /**
       * Negative indexes are refused by the guard; the entry is read and cast otherwise.
       */
      public Current_month getCurrent_month(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _current_monthList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Current_month) _current_monthList.elementAt(index);
      }


      /**
       * Copies the Current_month entries in order.
       */
      public Current_month[] getCurrent_month() {
          int size = _current_monthList.size();
          Current_month[] mArray = new Current_month[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Current_month) _current_monthList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Count of Current_month entries.
       */
      public int getCurrent_monthCount() {
          return _current_monthList.size();
      }


      /**
       * The guard rejects negative indexes before reading.
       */
      public Current_second getCurrent_second(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _current_secondList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Current_second) _current_secondList.elementAt(index);
      }


      /**
       * Snapshot array of the Current_second list.
       */
      public Current_second[] getCurrent_second() {
          int size = _current_secondList.size();
          Current_second[] mArray = new Current_second[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Current_second) _current_secondList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Number of Current_second entries.
       */
      public int getCurrent_secondCount() {
          return _current_secondList.size();
      }


      /**
       * Negative indexes are refused by the guard; a valid index returns the cast Current_year.
       */
      public Current_year getCurrent_year(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _current_yearList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Current_year) _current_yearList.elementAt(index);
      }


      /**
       * New array holding the current references.
       */
      public Current_year[] getCurrent_year() {
          int size = _current_yearList.size();
          Current_year[] mArray = new Current_year[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Current_year) _current_yearList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Count of Current_year entries.
       */
      public int getCurrent_yearCount() {
          return _current_yearList.size();
      }


      /**
       * The guard rejects negative indexes; a valid index returns the stored Datewarp_dynamic.
       */
      public Datewarp_dynamic getDatewarp_dynamic(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _datewarp_dynamicList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Datewarp_dynamic) _datewarp_dynamicList.elementAt(index);
      }


      /**
       * Snapshot copy in index order.
       */
      public Datewarp_dynamic[] getDatewarp_dynamic() {
          int size = _datewarp_dynamicList.size();
          Datewarp_dynamic[] mArray = new Datewarp_dynamic[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Datewarp_dynamic) _datewarp_dynamicList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Number of Datewarp_dynamic entries.
       */
      public int getDatewarp_dynamicCount() {
          return _datewarp_dynamicList.size();
      }


      /**
       * Negative indexes are refused by the guard before elementAt.
       */
      public Debug_on_error getDebug_on_error(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _debug_on_errorList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Debug_on_error) _debug_on_errorList.elementAt(index);
      }


      /**
       * Fresh typed array of Debug_on_error entries.
       */
      public Debug_on_error[] getDebug_on_error() {
          int size = _debug_on_errorList.size();
          Debug_on_error[] mArray = new Debug_on_error[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Debug_on_error) _debug_on_errorList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Count of Debug_on_error entries.
       */
      public int getDebug_on_errorCount() {
          return _debug_on_errorList.size();
      }


      /**
       * The guard handles negative indexes; a valid index yields the cast Debugger_command.
       */
      public Debugger_command getDebugger_command(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _debugger_commandList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Debugger_command) _debugger_commandList.elementAt(index);
      }


      /**
       * Copies the list into a new array.
       */
      public Debugger_command[] getDebugger_command() {
          int size = _debugger_commandList.size();
          Debugger_command[] mArray = new Debugger_command[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Debugger_command) _debugger_commandList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Number of Debugger_command entries.
       */
      public int getDebugger_commandCount() {
          return _debugger_commandList.size();
      }


      /**
       * Negative indexes are refused by the guard; otherwise the stored entry is returned.
       */
      public Default_cancel_mode getDefault_cancel_mode(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _default_cancel_modeList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Default_cancel_mode) _default_cancel_modeList.elementAt(index);
      }


      /**
       * Snapshot of the Default_cancel_mode list.
       */
      public Default_cancel_mode[] getDefault_cancel_mode() {
          int size = _default_cancel_modeList.size();
          Default_cancel_mode[] mArray = new Default_cancel_mode[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Default_cancel_mode) _default_cancel_modeList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Count of Default_cancel_mode entries.
       */
      public int getDefault_cancel_modeCount() {
          return _default_cancel_modeList.size();
      }


      /**
       * The guard rejects negative indexes before the Vector read.
       */
      public Dynamic_dictionary_limit getDynamic_dictionary_limit(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _dynamic_dictionary_limitList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Dynamic_dictionary_limit) _dynamic_dictionary_limitList.elementAt(index);
      }


      /**
       * New array in index order.
       */
      public Dynamic_dictionary_limit[] getDynamic_dictionary_limit() {
          int size = _dynamic_dictionary_limitList.size();
          Dynamic_dictionary_limit[] mArray = new Dynamic_dictionary_limit[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Dynamic_dictionary_limit) _dynamic_dictionary_limitList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Number of Dynamic_dictionary_limit entries.
       */
      public int getDynamic_dictionary_limitCount() {
          return _dynamic_dictionary_limitList.size();
      }


      /**
       * Negative indexes are refused by the guard; a valid index returns the cast
       * Dynamic_memory_limit.
       */
      public Dynamic_memory_limit getDynamic_memory_limit(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _dynamic_memory_limitList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Dynamic_memory_limit) _dynamic_memory_limitList.elementAt(index);
      }


      /**
       * Snapshot copy; zero-length when the list is empty.
       */
      public Dynamic_memory_limit[] getDynamic_memory_limit() {
          int size = _dynamic_memory_limitList.size();
          Dynamic_memory_limit[] mArray = new Dynamic_memory_limit[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Dynamic_memory_limit) _dynamic_memory_limitList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Count of Dynamic_memory_limit entries.
       */
      public int getDynamic_memory_limitCount() {
          return _dynamic_memory_limitList.size();
      }


      /**
       * The guard handles negative indexes; a valid index returns the stored Entry_name_mapper.
       */
      public Entry_name_mapper getEntry_name_mapper(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _entry_name_mapperList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Entry_name_mapper) _entry_name_mapperList.elementAt(index);
      }


      /**
       * Fresh array with references shared with the list.
       */
      public Entry_name_mapper[] getEntry_name_mapper() {
          int size = _entry_name_mapperList.size();
          Entry_name_mapper[] mArray = new Entry_name_mapper[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Entry_name_mapper) _entry_name_mapperList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Number of Entry_name_mapper entries.
       */
      public int getEntry_name_mapperCount() {
          return _entry_name_mapperList.size();
      }


      /**
       * Negative indexes are refused by the guard before elementAt.
       */
      public Entry_point_mapper getEntry_point_mapper(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _entry_point_mapperList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Entry_point_mapper) _entry_point_mapperList.elementAt(index);
      }


      /**
       * Copies the Entry_point_mapper entries in order.
       */
      public Entry_point_mapper[] getEntry_point_mapper() {
          int size = _entry_point_mapperList.size();
          Entry_point_mapper[] mArray = new Entry_point_mapper[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Entry_point_mapper) _entry_point_mapperList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Count of Entry_point_mapper entries.
       */
      public int getEntry_point_mapperCount() {
          return _entry_point_mapperList.size();
      }


      /**
       * The guard rejects negative indexes; a valid index returns the cast Environment_mapper.
       */
      public Environment_mapper getEnvironment_mapper(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _environment_mapperList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Environment_mapper) _environment_mapperList.elementAt(index);
      }


      /**
       * Snapshot array of the current entries.
       */
      public Environment_mapper[] getEnvironment_mapper() {
          int size = _environment_mapperList.size();
          Environment_mapper[] mArray = new Environment_mapper[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Environment_mapper) _environment_mapperList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Number of Environment_mapper entries.
       */
      public int getEnvironment_mapperCount() {
          return _environment_mapperList.size();
      }


      /**
       * Negative indexes are refused by the guard; otherwise the stored Errors_to_stderr is
       * returned.
       */
      public Errors_to_stderr getErrors_to_stderr(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _errors_to_stderrList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Errors_to_stderr) _errors_to_stderrList.elementAt(index);
      }


      /**
       * New typed array on each call.
       */
      public Errors_to_stderr[] getErrors_to_stderr() {
          int size = _errors_to_stderrList.size();
          Errors_to_stderr[] mArray = new Errors_to_stderr[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Errors_to_stderr) _errors_to_stderrList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Count of Errors_to_stderr entries.
       */
      public int getErrors_to_stderrCount() {
          return _errors_to_stderrList.size();
      }


      /**
       * The guard rejects negative indexes before reading.
       */
      public Execute_error_int getExecute_error_int(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _execute_error_intList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Execute_error_int) _execute_error_intList.elementAt(index);
      }


      /**
       * Snapshot copy in index order.
       */
      public Execute_error_int[] getExecute_error_int() {
          int size = _execute_error_intList.size();
          Execute_error_int[] mArray = new Execute_error_int[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Execute_error_int) _execute_error_intList.elementAt(index);
          }
          return mArray;
      }


      /**
       * Number of Execute_error_int entries.
       */
      public int getExecute_error_intCount() {
          return _execute_error_intList.size();
      }


      /**
       * Negative indexes are refused by the guard; a valid index returns the cast Faultfind_level.
       */
      public Faultfind_level getFaultfind_level(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _faultfind_levelList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Faultfind_level) _faultfind_levelList.elementAt(index);
      }


      /**
       * Copies the Faultfind_level list into a fresh array.
       */
      public Faultfind_level[] getFaultfind_level() {
          int size = _faultfind_levelList.size();
          Faultfind_level[] mArray = new Faultfind_level[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Faultfind_level) _faultfind_levelList.elementAt(index);
          }
          return mArray;
      }

    /**
     * Count of Faultfind_level entries.
     */
    public int getFaultfind_levelCount()
    {
        return _faultfind_levelList.size();
    }

    /**
     * The guard handles negative indexes; a valid index returns the stored Faultfind_outfile.
     */
    public Faultfind_outfile getFaultfind_outfile(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _faultfind_outfileList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Faultfind_outfile) _faultfind_outfileList.elementAt(index);
    }

    /**
     * Snapshot array of the Faultfind_outfile list.
     */
    public Faultfind_outfile[] getFaultfind_outfile()
    {
        int size = _faultfind_outfileList.size();
        Faultfind_outfile[] mArray = new Faultfind_outfile[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Faultfind_outfile) _faultfind_outfileList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Number of Faultfind_outfile entries.
     */
    public int getFaultfind_outfileCount()
    {
        return _faultfind_outfileList.size();
    }

    /**
     * Negative indexes are refused by the guard before elementAt.
     */
    public Faultfind_recsize getFaultfind_recsize(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _faultfind_recsizeList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Faultfind_recsize) _faultfind_recsizeList.elementAt(index);
    }

    /**
     * Fresh array of the current Faultfind_recsize entries.
     */
    public Faultfind_recsize[] getFaultfind_recsize()
    {
        int size = _faultfind_recsizeList.size();
        Faultfind_recsize[] mArray = new Faultfind_recsize[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Faultfind_recsize) _faultfind_recsizeList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Count of Faultfind_recsize entries.
     */
    public int getFaultfind_recsizeCount()
    {
        return _faultfind_recsizeList.size();
    }

    /**
     * The guard rejects negative indexes; a valid index returns the cast Filename_escape_char.
     */
    public Filename_escape_char getFilename_escape_char(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _filename_escape_charList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Filename_escape_char) _filename_escape_charList.elementAt(index);
    }

    /**
     * Snapshot copy in index order.
     */
    public Filename_escape_char[] getFilename_escape_char()
    {
        int size = _filename_escape_charList.size();
        Filename_escape_char[] mArray = new Filename_escape_char[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Filename_escape_char) _filename_escape_charList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Number of Filename_escape_char entries.
     */
    public int getFilename_escape_charCount()
    {
        return _filename_escape_charList.size();
    }

    /**
     * Negative indexes are refused by the guard; otherwise the stored entry is returned.
     */
    public Filename_quote_char getFilename_quote_char(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _filename_quote_charList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Filename_quote_char) _filename_quote_charList.elementAt(index);
    }

    /**
     * New typed array; length 0 for an empty list.
     */
    public Filename_quote_char[] getFilename_quote_char()
    {
        int size = _filename_quote_charList.size();
        Filename_quote_char[] mArray = new Filename_quote_char[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Filename_quote_char) _filename_quote_charList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Count of Filename_quote_char entries.
     */
    public int getFilename_quote_charCount()
    {
        return _filename_quote_charList.size();
    }

    /**
     * The guard handles negative indexes before the Vector read.
     */
    public Intra_process_record_locking getIntra_process_record_locking(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _intra_process_record_lockingList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Intra_process_record_locking) _intra_process_record_lockingList.elementAt(index);
    }

    /**
     * Copies the Intra_process_record_locking entries.
     */
    public Intra_process_record_locking[] getIntra_process_record_locking()
    {
        int size = _intra_process_record_lockingList.size();
        Intra_process_record_locking[] mArray = new Intra_process_record_locking[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Intra_process_record_locking) _intra_process_record_lockingList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Number of Intra_process_record_locking entries.
     */
    public int getIntra_process_record_lockingCount()
    {
        return _intra_process_record_lockingList.size();
    }

    /**
     * Negative indexes are refused by the guard; a valid index returns the cast Isam_block_size.
     */
    public Isam_block_size getIsam_block_size(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _isam_block_sizeList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Isam_block_size) _isam_block_sizeList.elementAt(index);
    }

    /**
     * Snapshot array in index order.
     */
    public Isam_block_size[] getIsam_block_size()
    {
        int size = _isam_block_sizeList.size();
        Isam_block_size[] mArray = new Isam_block_size[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Isam_block_size) _isam_block_sizeList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Count of Isam_block_size entries.
     */
    public int getIsam_block_sizeCount()
    {
        return _isam_block_sizeList.size();
    }

    /**
     * The guard rejects negative indexes; a valid index returns the stored Keisen_white.
     */
    public Keisen_white getKeisen_white(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _keisen_whiteList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Keisen_white) _keisen_whiteList.elementAt(index);
    }

    /**
     * Fresh array with shared references.
     */
    public Keisen_white[] getKeisen_white()
    {
        int size = _keisen_whiteList.size();
        Keisen_white[] mArray = new Keisen_white[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Keisen_white) _keisen_whiteList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Number of Keisen_white entries.
     */
    public int getKeisen_whiteCount()
    {
        return _keisen_whiteList.size();
    }

    /**
     * Negative indexes are refused by the guard before elementAt.
     */
    public Lock_mode getLock_mode(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _lock_modeList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Lock_mode) _lock_modeList.elementAt(index);
    }

    /**
     * Snapshot copy of the Lock_mode list.
     */
    public Lock_mode[] getLock_mode()
    {
        int size = _lock_modeList.size();
        Lock_mode[] mArray = new Lock_mode[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Lock_mode) _lock_modeList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Count of Lock_mode entries.
     */
    public int getLock_modeCount()
    {
        return _lock_modeList.size();
    }

    /**
     * The guard handles negative indexes; a valid index returns the cast Long_filenames.
     */
    public Long_filenames getLong_filenames(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _long_filenamesList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Long_filenames) _long_filenamesList.elementAt(index);
    }

    /**
     * New array of the current entries.
     */
    public Long_filenames[] getLong_filenames()
    {
        int size = _long_filenamesList.size();
        Long_filenames[] mArray = new Long_filenames[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Long_filenames) _long_filenamesList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Number of Long_filenames entries.
     */
    public int getLong_filenamesCount()
    {
        return _long_filenamesList.size();
    }

    /**
     * Negative indexes are refused by the guard; otherwise the stored Max_file_handles is
     * returned.
     */
    public Max_file_handles getMax_file_handles(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _max_file_handlesList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Max_file_handles) _max_file_handlesList.elementAt(index);
    }

    /**
     * Snapshot array in index order.
     */
    public Max_file_handles[] getMax_file_handles()
    {
        int size = _max_file_handlesList.size();
        Max_file_handles[] mArray = new Max_file_handles[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Max_file_handles) _max_file_handlesList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Count of Max_file_handles entries.
     */
    public int getMax_file_handlesCount()
    {
        return _max_file_handlesList.size();
    }

    /**
     * The guard rejects negative indexes before reading.
     */
    public Max_heaps getMax_heaps(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _max_heapsList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Max_heaps) _max_heapsList.elementAt(index);
    }

    /**
     * Copies the Max_heaps list into a fresh array.
     */
    public Max_heaps[] getMax_heaps()
    {
        int size = _max_heapsList.size();
        Max_heaps[] mArray = new Max_heaps[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Max_heaps) _max_heapsList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Number of Max_heaps entries.
     */
    public int getMax_heapsCount()
    {
        return _max_heapsList.size();
    }

    /**
     * Negative indexes are refused by the guard; a valid index returns the cast Max_streams.
     */
    public Max_streams getMax_streams(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _max_streamsList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Max_streams) _max_streamsList.elementAt(index);
    }

    /**
     * Snapshot copy; zero-length when empty.
     */
    public Max_streams[] getMax_streams()
    {
        int size = _max_streamsList.size();
        Max_streams[] mArray = new Max_streams[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Max_streams) _max_streamsList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Count of Max_streams entries.
     */
    public int getMax_streamsCount()
    {
        return _max_streamsList.size();
    }

    /**
     * The guard handles negative indexes; a valid index returns the stored Multi_close_limit.
     */
    public Multi_close_limit getMulti_close_limit(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _multi_close_limitList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Multi_close_limit) _multi_close_limitList.elementAt(index);
    }

    /**
     * Fresh typed array in index order.
     */
    public Multi_close_limit[] getMulti_close_limit()
    {
        int size = _multi_close_limitList.size();
        Multi_close_limit[] mArray = new Multi_close_limit[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Multi_close_limit) _multi_close_limitList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Number of Multi_close_limit entries.
     */
    public int getMulti_close_limitCount()
    {
        return _multi_close_limitList.size();
    }

    /**
     * Negative indexes are refused by the guard before elementAt.
     */
    public Noretry_on_decl getNoretry_on_decl(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _noretry_on_declList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Noretry_on_decl) _noretry_on_declList.elementAt(index);
    }

    /**
     * Snapshot of the Noretry_on_decl list.
     */
    public Noretry_on_decl[] getNoretry_on_decl()
    {
        int size = _noretry_on_declList.size();
        Noretry_on_decl[] mArray = new Noretry_on_decl[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Noretry_on_decl) _noretry_on_declList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Count of Noretry_on_decl entries.
     */
    public int getNoretry_on_declCount()
    {
        return _noretry_on_declList.size();
    }

    /**
     * The guard rejects negative indexes; a valid index returns the cast Nulls_in_ls_files.
     */
    public Nulls_in_ls_files getNulls_in_ls_files(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _nulls_in_ls_filesList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Nulls_in_ls_files) _nulls_in_ls_filesList.elementAt(index);
    }

    /**
     * New array with references shared with the list.
     */
    public Nulls_in_ls_files[] getNulls_in_ls_files()
    {
        int size = _nulls_in_ls_filesList.size();
        Nulls_in_ls_files[] mArray = new Nulls_in_ls_files[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Nulls_in_ls_files) _nulls_in_ls_filesList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Number of Nulls_in_ls_files entries.
     */
    public int getNulls_in_ls_filesCount()
    {
        return _nulls_in_ls_filesList.size();
    }

    /**
     * Negative indexes are refused by the guard; otherwise the stored Oc_compat_locking is
     * returned.
     */
    public Oc_compat_locking getOc_compat_locking(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _oc_compat_lockingList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Oc_compat_locking) _oc_compat_lockingList.elementAt(index);
    }

    /**
     * Snapshot copy in index order.
     */
    public Oc_compat_locking[] getOc_compat_locking()
    {
        int size = _oc_compat_lockingList.size();
        Oc_compat_locking[] mArray = new Oc_compat_locking[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Oc_compat_locking) _oc_compat_lockingList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Count of Oc_compat_locking entries.
     */
    public int getOc_compat_lockingCount()
    {
        return _oc_compat_lockingList.size();
    }

    /**
     * The guard handles negative indexes before the Vector read.
     */
    public Optimized_seeks getOptimized_seeks(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _optimized_seeksList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Optimized_seeks) _optimized_seeksList.elementAt(index);
    }

    /**
     * Fresh array of the Optimized_seeks entries.
     */
    public Optimized_seeks[] getOptimized_seeks()
    {
        int size = _optimized_seeksList.size();
        Optimized_seeks[] mArray = new Optimized_seeks[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Optimized_seeks) _optimized_seeksList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Number of Optimized_seeks entries.
     */
    public int getOptimized_seeksCount()
    {
        return _optimized_seeksList.size();
    }

    /**
     * Negative indexes are refused by the guard; a valid index returns the cast Pc_mono_palette.
     */
    public Pc_mono_palette getPc_mono_palette(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _pc_mono_paletteList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Pc_mono_palette) _pc_mono_paletteList.elementAt(index);
    }

    /**
     * Snapshot array of the current entries.
     */
    public Pc_mono_palette[] getPc_mono_palette()
    {
        int size = _pc_mono_paletteList.size();
        Pc_mono_palette[] mArray = new Pc_mono_palette[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Pc_mono_palette) _pc_mono_paletteList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Count of Pc_mono_palette entries.
     */
    public int getPc_mono_paletteCount()
    {
        return _pc_mono_paletteList.size();
    }

    /**
     * The guard rejects negative indexes; a valid index returns the stored Pipe_delay.
     */
    public Pipe_delay getPipe_delay(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _pipe_delayList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Pipe_delay) _pipe_delayList.elementAt(index);
    }

    /**
     * New typed array in index order.
     */
    public Pipe_delay[] getPipe_delay()
    {
        int size = _pipe_delayList.size();
        Pipe_delay[] mArray = new Pipe_delay[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Pipe_delay) _pipe_delayList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Number of Pipe_delay entries.
     */
    public int getPipe_delayCount()
    {
        return _pipe_delayList.size();
    }

    /**
     * Negative indexes are refused by the guard before elementAt.
     */
    public Printer_redirection getPrinter_redirection(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _printer_redirectionList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Printer_redirection) _printer_redirectionList.elementAt(index);
    }

    /**
     * Snapshot copy of the Printer_redirection list.
     */
    public Printer_redirection[] getPrinter_redirection()
    {
        int size = _printer_redirectionList.size();
        Printer_redirection[] mArray = new Printer_redirection[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Printer_redirection) _printer_redirectionList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Count of Printer_redirection entries.
     */
    public int getPrinter_redirectionCount()
    {
        return _printer_redirectionList.size();
    }

    /**
     * The guard handles negative indexes; a valid index returns the cast
     * Program_environment_mapper.
     */
    public Program_environment_mapper getProgram_environment_mapper(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _program_environment_mapperList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Program_environment_mapper) _program_environment_mapperList.elementAt(index);
    }

    /**
     * Fresh array; length 0 when nothing is stored.
     */
    public Program_environment_mapper[] getProgram_environment_mapper()
    {
        int size = _program_environment_mapperList.size();
        Program_environment_mapper[] mArray = new Program_environment_mapper[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Program_environment_mapper) _program_environment_mapperList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Number of Program_environment_mapper entries.
     */
    public int getProgram_environment_mapperCount()
    {
        return _program_environment_mapperList.size();
    }

    /**
     * Negative indexes are refused by the guard; otherwise the stored entry is returned.
     */
    public Program_search_intgnt getProgram_search_intgnt(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _program_search_intgntList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Program_search_intgnt) _program_search_intgntList.elementAt(index);
    }

    /**
     * Snapshot array in index order.
     */
    public Program_search_intgnt[] getProgram_search_intgnt()
    {
        int size = _program_search_intgntList.size();
        Program_search_intgnt[] mArray = new Program_search_intgnt[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Program_search_intgnt) _program_search_intgntList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Count of Program_search_intgnt entries.
     */
    public int getProgram_search_intgntCount()
    {
        return _program_search_intgntList.size();
    }

    /**
     * The guard rejects negative indexes before reading.
     */
    public Program_search_order getProgram_search_order(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _program_search_orderList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Program_search_order) _program_search_orderList.elementAt(index);
    }

    /**
     * Copies the Program_search_order entries, keeping their order.
     */
    public Program_search_order[] getProgram_search_order()
    {
        int size = _program_search_orderList.size();
        Program_search_order[] mArray = new Program_search_order[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Program_search_order) _program_search_orderList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Number of Program_search_order entries.
     */
    public int getProgram_search_orderCount()
    {
        return _program_search_orderList.size();
    }

    /**
     * Negative indexes are refused by the guard; a valid index returns the cast
     * Redir_stdin_is_recsq.
     */
    public Redir_stdin_is_recsq getRedir_stdin_is_recsq(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _redir_stdin_is_recsqList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Redir_stdin_is_recsq) _redir_stdin_is_recsqList.elementAt(index);
    }

    /**
     * Snapshot copy of the current entries.
     */
    public Redir_stdin_is_recsq[] getRedir_stdin_is_recsq()
    {
        int size = _redir_stdin_is_recsqList.size();
        Redir_stdin_is_recsq[] mArray = new Redir_stdin_is_recsq[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Redir_stdin_is_recsq) _redir_stdin_is_recsqList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Count of Redir_stdin_is_recsq entries.
     */
    public int getRedir_stdin_is_recsqCount()
    {
        return _redir_stdin_is_recsqList.size();
    }

    /**
     * The guard handles negative indexes; a valid index returns the stored Routine_table_size.
     */
    public Routine_table_size getRoutine_table_size(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _routine_table_sizeList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Routine_table_size) _routine_table_sizeList.elementAt(index);
    }

    /**
     * Fresh typed array in index order.
     */
    public Routine_table_size[] getRoutine_table_size()
    {
        int size = _routine_table_sizeList.size();
        Routine_table_size[] mArray = new Routine_table_size[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Routine_table_size) _routine_table_sizeList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Number of Routine_table_size entries.
     */
    public int getRoutine_table_sizeCount()
    {
        return _routine_table_sizeList.size();
    }

    /**
     * Negative indexes are refused by the guard before elementAt.
     */
    public Same_proc_excl_detection getSame_proc_excl_detection(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _same_proc_excl_detectionList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Same_proc_excl_detection) _same_proc_excl_detectionList.elementAt(index);
    }

    /**
     * Snapshot of the Same_proc_excl_detection list.
     */
    public Same_proc_excl_detection[] getSame_proc_excl_detection()
    {
        int size = _same_proc_excl_detectionList.size();
        Same_proc_excl_detection[] mArray = new Same_proc_excl_detection[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Same_proc_excl_detection) _same_proc_excl_detectionList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Count of Same_proc_excl_detection entries.
     */
    public int getSame_proc_excl_detectionCount()
    {
        return _same_proc_excl_detectionList.size();
    }

    /**
     * The guard rejects negative indexes; a valid index returns the cast Screen_attribute.
     */
    public Screen_attribute getScreen_attribute(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _screen_attributeList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Screen_attribute) _screen_attributeList.elementAt(index);
    }

    /**
     * New array with shared element references.
     */
    public Screen_attribute[] getScreen_attribute()
    {
        int size = _screen_attributeList.size();
        Screen_attribute[] mArray = new Screen_attribute[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Screen_attribute) _screen_attributeList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Number of Screen_attribute entries.
     */
    public int getScreen_attributeCount()
    {
        return _screen_attributeList.size();
    }

    /**
     * Negative indexes are refused by the guard; otherwise the stored Screen_cols is returned.
     */
    public Screen_cols getScreen_cols(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _screen_colsList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Screen_cols) _screen_colsList.elementAt(index);
    }

    /**
     * Snapshot copy in index order.
     */
    public Screen_cols[] getScreen_cols()
    {
        int size = _screen_colsList.size();
        Screen_cols[] mArray = new Screen_cols[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Screen_cols) _screen_colsList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Count of Screen_cols entries.
     */
    public int getScreen_colsCount()
    {
        return _screen_colsList.size();
    }

    /**
     * The guard handles negative indexes before the Vector read; a valid index returns the cast
     * Screen_lines.
     */
    public Screen_lines getScreen_lines(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _screen_linesList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Screen_lines) _screen_linesList.elementAt(index);
    }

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
// Size is read once and used for both the array length and the loop bound.
int size = _screen_linesList.size();
Screen_lines[] mArray = new Screen_lines[size];
for (int index = 0; index < size; index++) {
// Copies each reference in index order into the new array.
mArray[index] = (Screen_lines) _screen_linesList.elementAt(index);
}
// The caller owns this array; writing into it leaves the list unchanged.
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
// Number of Screen_lines entries.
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
// Reached for a negative index, before elementAt is called.
throw new IndexOutOfBoundsException();
}
// Returns the stored entry cast to Shared_memory_segment_size.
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
// Snapshot copy; an empty list gives a zero-length array.
int size = _shared_memory_segment_sizeList.size();
Shared_memory_segment_size[] mArray = new Shared_memory_segment_size[size];
for (int index = 0; index < size; index++) {
mArray[index] = (Shared_memory_segment_size) _shared_memory_segment_sizeList.elementAt(index);
}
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
// Count of Shared_memory_segment_size entries.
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
// Negative indexes end here with a bare exception.
throw new IndexOutOfBoundsException();
}
// Returns the stored Signal_regime at index.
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
// Fresh array in index order.
int size = _signal_regimeList.size();
Signal_regime[] mArray = new Signal_regime[size];
for (int index = 0; index < size; index++) {
mArray[index] = (Signal_regime) _signal_regimeList.elementAt(index);
}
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
// Number of Signal_regime entries.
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
// Thrown for a negative index before the Vector is read.
throw new IndexOutOfBoundsException();
}
// Returns the stored entry cast to Skip_on_lock.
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
// Snapshot array of the Skip_on_lock list.
int size = _skip_on_lockList.size();
Skip_on_lock[] mArray = new Skip_on_lock[size];
for (int index = 0; index < size; index++) {
mArray[index] = (Skip_on_lock) _skip_on_lockList.elementAt(index);
}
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
// Count of Skip_on_lock entries.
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
// Negative indexes end here.
throw new IndexOutOfBoundsException();
}
// Returns the stored Sort_memory at index.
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
// New typed array with shared references.
int size = _sort_memoryList.size();
Sort_memory[] mArray = new Sort_memory[size];
for (int index = 0; index < size; index++) {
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
// Number of Sort_memory entries.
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
// Thrown for a negative index.
throw new IndexOutOfBoundsException();
}
// Returns the stored entry cast to Stable_sort.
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
// Snapshot copy in index order.
int size = _stable_sortList.size();
Stable_sort[] mArray = new Stable_sort[size];
for (int index = 0; index < size; index++) {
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
// Count of Stable_sort entries.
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
// Negative indexes end here before elementAt.
throw new IndexOutOfBoundsException();
}
// Returns the stored Suppress_divide_by_zero at index.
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
// Fresh array; length 0 for an empty list.
int size = _suppress_divide_by_zeroList.size();
Suppress_divide_by_zero[] mArray = new Suppress_divide_by_zero[size];
for (int index = 0; index < size; index++) {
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
// Number of Suppress_divide_by_zero entries.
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
// Thrown for a negative index.
throw new IndexOutOfBoundsException();
}
// Returns the stored entry cast to Sync_network_file_time.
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
// Snapshot array in index order.
int size = _sync_network_file_timeList.size();
Sync_network_file_time[] mArray = new Sync_network_file_time[size];
for (int index = 0; index < size; index++) {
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
// Count of Sync_network_file_time entries.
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
// Negative indexes end here.
throw new IndexOutOfBoundsException();
}
// Returns the stored Timewarp_dynamic at index.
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
// New typed array of the current entries.
int size = _timewarp_dynamicList.size();
Timewarp_dynamic[] mArray = new Timewarp_dynamic[size];
for (int index = 0; index < size; index++) {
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
// Number of Timewarp_dynamic entries.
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
// Thrown for a negative index before the read.
throw new IndexOutOfBoundsException();
}
// Returns the stored entry cast to Use_lock_wait.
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
// Snapshot copy in index order.
int size = _use_lock_waitList.size();
Use_lock_wait[] mArray = new Use_lock_wait[size];
for (int index = 0; index < size; index++) {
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
// Count of Use_lock_wait entries.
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
// Negative indexes end here.
throw new IndexOutOfBoundsException();
}
// Returns the stored Validate_numeric_fields at index.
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
// Fresh array with shared references.
int size = _validate_numeric_fieldsList.size();
Validate_numeric_fields[] mArray = new Validate_numeric_fields[size];
for (int index = 0; index < size; index++) {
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
// Number of Validate_numeric_fields entries.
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
// Thrown for a negative index before elementAt.
throw new IndexOutOfBoundsException();
}
// Returns the stored entry cast to Win9x_shiftlock_fix.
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
// Snapshot array in index order.
int size = _win9x_shiftlock_fixList.size();
Win9x_shiftlock_fix[] mArray = new Win9x_shiftlock_fix[size];
for (int index = 0; index < size; index++) {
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
// Count of Win9x_shiftlock_fix entries.
return _win9x_shiftlock_fixList.size();
} //-- int getWin9x_shiftlock_fixCount() 
/**
* Method isValid
*
* @return true if validation succeeds
*/
public boolean isValid()
{
// Runs the same check as validate but turns a ValidationException into false. Other runtime
// exceptions thrown during validation are not caught here and still reach the caller.
try {
this.validate();
}
catch (org.exolab.castor.xml.ValidationException vex) {
// Any constraint failure reported by Castor's Validator yields false; the exception and its
// message are dropped, so call validate directly when the reason is needed.
return false;
}
// Reached only when validate returned without throwing.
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
// Castor writes this object, including every non-empty list, as XML to the writer. Castor may
// validate during marshalling, which is why ValidationException is declared.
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
// Same as the Writer form but emits SAX events to the handler; this variant also declares
// IOException.
Marshaller.marshal(this, handler);
} //-- void marshal(org.xml.sax.ContentHandler) 
/**
* Method removeAllAnsi_debug_switch
*
*/
public void removeAllAnsi_debug_switch()
{
// Empties the list in one call; later counts read 0 and enumerations yield nothing. Arrays already
// returned by the getter are unaffected.
_ansi_debug_switchList.removeAllElements();
} //-- void removeAllAnsi_debug_switch() 
/**
* Method removeAllAnsi_input_mode
*
*/
public void removeAllAnsi_input_mode()
{
// Clears every Ansi_input_mode entry.
_ansi_input_modeList.removeAllElements();
} //-- void removeAllAnsi_input_mode() 
/**
* Method removeAllAnsi_space_strip
*
*/
public void removeAllAnsi_space_strip()
{
// Clears the list; calling it on an empty list does nothing.
_ansi_space_stripList.removeAllElements();
} //-- void removeAllAnsi_space_strip() 
/**
* Method removeAllArguments_are_initial
*
*/
public void removeAllArguments_are_initial()
{
// Removes all Arguments_are_initial entries at once.
_arguments_are_initialList.removeAllElements();
} //-- void removeAllArguments_are_initial() 
/**
* Method removeAllBll_cell_address_check
*
*/
public void removeAllBll_cell_address_check()
{
// Clears the list, leaving the other tunables intact.
_bll_cell_address_checkList.removeAllElements();
} //-- void removeAllBll_cell_address_check() 
/**
* Method removeAllCase_sensitivity
*
*/
public void removeAllCase_sensitivity()
{
// Removes all Case_sensitivity entries.
_case_sensitivityList.removeAllElements();
} //-- void removeAllCase_sensitivity() 
/**
* Method removeAllCobconfig_error_report
*
*/
public void removeAllCobconfig_error_report()
{
// Clears the list so the next add lands at index 0.
_cobconfig_error_reportList.removeAllElements();
} //-- void removeAllCobconfig_error_report() 
/**
* Method removeAllCobol_locking
*
*/
public void removeAllCobol_locking()
{
// Removes all Cobol_locking entries.
_cobol_lockingList.removeAllElements();
} //-- void removeAllCobol_locking() 
/**
* Method removeAllCommand_line_accept
*
*/
public void removeAllCommand_line_accept()
{
// Clears the list in one call.
_command_line_acceptList.removeAllElements();
} //-- void removeAllCommand_line_accept() 
/**
* Method removeAllCommand_line_linkage
*
*/
public void removeAllCommand_line_linkage()
{
// Removes all Command_line_linkage entries.
_command_line_linkageList.removeAllElements();
} //-- void removeAllCommand_line_linkage() 
/**
* Method removeAllConsole_redirection
*
*/
public void removeAllConsole_redirection()
{
// Clears the list; the count becomes 0.
_console_redirectionList.removeAllElements();
} //-- void removeAllConsole_redirection() 
/**
* Method removeAllConsole_size
*
*/
public void removeAllConsole_size()
{
// Removes all Console_size entries.
_console_sizeList.removeAllElements();
} //-- void removeAllConsole_size() 
/**
* Method removeAllCore_on_error
*
*/
public void removeAllCore_on_error()
{
// Clears the list in one call.
_core_on_errorList.removeAllElements();
} //-- void removeAllCore_on_error() 
/**
* Method removeAllCurrent_day
*
*/
public void removeAllCurrent_day()
{
// Removes all Current_day entries.
_current_dayList.removeAllElements();
} //-- void removeAllCurrent_day() 
/**
* Method removeAllCurrent_hour
*
*/
public void removeAllCurrent_hour()
{
// Clears the list; the other lists are untouched.
_current_hourList.removeAllElements();
} //-- void removeAllCurrent_hour() 
/**
* Method removeAllCurrent_minute
*
*/
public void removeAllCurrent_minute()
{
// Removes all Current_minute entries.
_current_minuteList.removeAllElements();
} //-- void removeAllCurrent_minute() 
/**
* Method removeAllCurrent_month
*
*/
public void removeAllCurrent_month()
{
// Clears the list in one call.
_current_monthList.removeAllElements();
} //-- void removeAllCurrent_month() 
/**
* Method removeAllCurrent_second
*
*/
public void removeAllCurrent_second()
{
// Removes all Current_second entries.
_current_secondList.removeAllElements();
} //-- void removeAllCurrent_second() 
/**
* Method removeAllCurrent_year
*
*/
public void removeAllCurrent_year()
{
// Clears the list; the count becomes 0.
_current_yearList.removeAllElements();
} //-- void removeAllCurrent_year() 
/**
* Method removeAllDatewarp_dynamic
*
*/
public void removeAllDatewarp_dynamic()
{
// Removes all Datewarp_dynamic entries.
_datewarp_dynamicList.removeAllElements();
} //-- void removeAllDatewarp_dynamic() 
/**
* Method removeAllDebug_on_error
*
*/
public void removeAllDebug_on_error()
{
// Clears the list in one call.
_debug_on_errorList.removeAllElements();
} //-- void removeAllDebug_on_error() 
/**
* Method removeAllDebugger_command
*
*/
public void removeAllDebugger_command()
{
// Removes all Debugger_command entries.
_debugger_commandList.removeAllElements();
} //-- void removeAllDebugger_command() 
/**
* Method removeAllDefault_cancel_mode
*
*/
public void removeAllDefault_cancel_mode()
{
// Clears the list so the next add lands at index 0.
_default_cancel_modeList.removeAllElements();
} //-- void removeAllDefault_cancel_mode() 
/**
* Method removeAllDynamic_dictionary_limit
*
*/
public void removeAllDynamic_dictionary_limit()
{
// Removes all Dynamic_dictionary_limit entries.
_dynamic_dictionary_limitList.removeAllElements();
} //-- void removeAllDynamic_dictionary_limit() 
/**
* Method removeAllDynamic_memory_limit
*
*/
public void removeAllDynamic_memory_limit()
{
// Clears the list in one call.
_dynamic_memory_limitList.removeAllElements();
} //-- void removeAllDynamic_memory_limit() 
/**
* Method removeAllEntry_name_mapper
*
*/
public void removeAllEntry_name_mapper()
{
// Removes all Entry_name_mapper entries.
_entry_name_mapperList.removeAllElements();
} //-- void removeAllEntry_name_mapper() 
/**
* Method removeAllEntry_point_mapper
*
*/
public void removeAllEntry_point_mapper()
{
// Clears the list; the count becomes 0.
_entry_point_mapperList.removeAllElements();
} //-- void removeAllEntry_point_mapper() 
/**
* Method removeAllEnvironment_mapper
*
*/
public void removeAllEnvironment_mapper()
{
// Removes all Environment_mapper entries.
_environment_mapperList.removeAllElements();
} //-- void removeAllEnvironment_mapper() 
/**
* Method removeAllErrors_to_stderr
*
*/
public void removeAllErrors_to_stderr()
{
// Clears the list in one call.
_errors_to_stderrList.removeAllElements();
} //-- void removeAllErrors_to_stderr() 
/**
* Method removeAllExecute_error_int
*
*/
public void removeAllExecute_error_int()
{
// Removes all Execute_error_int entries.
_execute_error_intList.removeAllElements();
} //-- void removeAllExecute_error_int() 
/**
* Method removeAllFaultfind_level
*
*/
public void removeAllFaultfind_level()
{
// Clears the list; the other lists are untouched.
_faultfind_levelList.removeAllElements();
} //-- void removeAllFaultfind_level() 
/**
* Method removeAllFaultfind_outfile
*
*/
public void removeAllFaultfind_outfile()
{
// Removes all Faultfind_outfile entries.
_faultfind_outfileList.removeAllElements();
} //-- void removeAllFaultfind_outfile() 
/**
* Method removeAllFaultfind_recsize
*
*/
public void removeAllFaultfind_recsize()
{
// Clears the list in one call.
_faultfind_recsizeList.removeAllElements();
} //-- void removeAllFaultfind_recsize() 
/**
* Method removeAllFilename_escape_char
*
*/
public void removeAllFilename_escape_char()
{
// Removes all Filename_escape_char entries.
_filename_escape_charList.removeAllElements();
} //-- void removeAllFilename_escape_char() 
/**
* Method removeAllFilename_quote_char
*
*/
public void removeAllFilename_quote_char()
{
// Clears the list; the count becomes 0.
_filename_quote_charList.removeAllElements();
} //-- void removeAllFilename_quote_char() 
/**
* Method removeAllIntra_process_record_locking
*
*/
public void removeAllIntra_process_record_locking()
{
// Removes all Intra_process_record_locking entries.
_intra_process_record_lockingList.removeAllElements();
} //-- void removeAllIntra_process_record_locking() 
/**
* Method removeAllIsam_block_size
*
*/
public void removeAllIsam_block_size()
{
// Clears the list in one call.
_isam_block_sizeList.removeAllElements();
} //-- void removeAllIsam_block_size() 
/**
* Method removeAllKeisen_white
*
*/
public void removeAllKeisen_white()
{
// Removes all Keisen_white entries.
_keisen_whiteList.removeAllElements();
} //-- void removeAllKeisen_white() 
/**
* Method removeAllLock_mode
*
*/
public void removeAllLock_mode()
{
// Clears the list so the next add lands at index 0.
_lock_modeList.removeAllElements();
} //-- void removeAllLock_mode() 
/**
* Method removeAllLong_filenames
*
*/
public void removeAllLong_filenames()
{
// Removes all Long_filenames entries.
_long_filenamesList.removeAllElements();
} //-- void removeAllLong_filenames() 
/**
* Method removeAllMax_file_handles
*
*/
public void removeAllMax_file_handles()
{
// Clears the list in one call.
_max_file_handlesList.removeAllElements();
} //-- void removeAllMax_file_handles() 
/**
* Method removeAllMax_heaps
*
*/
public void removeAllMax_heaps()
{
// Removes all Max_heaps entries.
_max_heapsList.removeAllElements();
} //-- void removeAllMax_heaps() 
/**
* Method removeAllMax_streams
*
*/
public void removeAllMax_streams()
{
// Clears the list; the count becomes 0.
_max_streamsList.removeAllElements();
} //-- void removeAllMax_streams() 
/**
* Method removeAllMulti_close_limit
*
*/
public void removeAllMulti_close_limit()
{
// Removes all Multi_close_limit entries.
_multi_close_limitList.removeAllElements();
} //-- void removeAllMulti_close_limit() 
/**
* Method removeAllNoretry_on_decl
*
*/
public void removeAllNoretry_on_decl()
{
// Clears the list in one call.
_noretry_on_declList.removeAllElements();
} //-- void removeAllNoretry_on_decl() 
/**
* Method removeAllNulls_in_ls_files
*
*/
public void removeAllNulls_in_ls_files()
{
// Removes all Nulls_in_ls_files entries.
_nulls_in_ls_filesList.removeAllElements();
} //-- void removeAllNulls_in_ls_files() 
/**
* Method removeAllOc_compat_locking
*
*/
public void removeAllOc_compat_locking()
{
// Clears the list; the other lists are untouched.
_oc_compat_lockingList.removeAllElements();
} //-- void removeAllOc_compat_locking() 
/**
* Method removeAllOptimized_seeks
*
*/
public void removeAllOptimized_seeks()
{
// Removes all Optimized_seeks entries.
_optimized_seeksList.removeAllElements();
} //-- void removeAllOptimized_seeks() 
/**
* Method removeAllPc_mono_palette
*
*/
public void removeAllPc_mono_palette()
{
// Clears the list in one call.
_pc_mono_paletteList.removeAllElements();
} //-- void removeAllPc_mono_palette() 
/**
* Method removeAllPipe_delay
*
*/
public void removeAllPipe_delay()
{
// Removes all Pipe_delay entries.
_pipe_delayList.removeAllElements();
} //-- void removeAllPipe_delay() 
/**
* Method removeAllPrinter_redirection
*
*/
public void removeAllPrinter_redirection()
{
// Clears the list; the count becomes 0.
_printer_redirectionList.removeAllElements();
} //-- void removeAllPrinter_redirection() 
/**
* Method removeAllProgram_environment_mapper
*
*/
public void removeAllProgram_environment_mapper()
{
// Removes all Program_environment_mapper entries.
_program_environment_mapperList.removeAllElements();
} //-- void removeAllProgram_environment_mapper() 
/**
* Method removeAllProgram_search_intgnt
*
*/
public void removeAllProgram_search_intgnt()
{
// Clears the list in one call.
_program_search_intgntList.removeAllElements();
} //-- void removeAllProgram_search_intgnt() 
/**
* Method removeAllProgram_search_order
*
*/
public void removeAllProgram_search_order()
{
// Removes all Program_search_order entries.
_program_search_orderList.removeAllElements();
} //-- void removeAllProgram_search_order() 
/**
* Method removeAllRedir_stdin_is_recsq
*
*/
public void removeAllRedir_stdin_is_recsq()
{
// Clears the list so the next add lands at index 0.
_redir_stdin_is_recsqList.removeAllElements();
} //-- void removeAllRedir_stdin_is_recsq() 
/**
* Method removeAllRoutine_table_size
*
*/
public void removeAllRoutine_table_size()
{
// Removes all Routine_table_size entries.
_routine_table_sizeList.removeAllElements();
} //-- void removeAllRoutine_table_size() 
/**
* Method removeAllSame_proc_excl_detection
*
*/
public void removeAllSame_proc_excl_detection()
{
// Clears the list in one call.
_same_proc_excl_detectionList.removeAllElements();
} //-- void removeAllSame_proc_excl_detection() 
/**
* Method removeAllScreen_attribute
*
*/
public void removeAllScreen_attribute()
{
// Removes all Screen_attribute entries.
_screen_attributeList.removeAllElements();
} //-- void removeAllScreen_attribute() 
/**
* Method removeAllScreen_cols
*
*/
public void removeAllScreen_cols()
{
// Clears the list; the count becomes 0.
_screen_colsList.removeAllElements();
} //-- void removeAllScreen_cols() 
/**
* Method removeAllScreen_lines
*
*/
public void removeAllScreen_lines()
{
// Removes all Screen_lines entries.
_screen_linesList.removeAllElements();
} //-- void removeAllScreen_lines() 
/**
* Method removeAllShared_memory_segment_size
*
*/
public void removeAllShared_memory_segment_size()
{
// Clears the list in one call.
_shared_memory_segment_sizeList.removeAllElements();
} //-- void removeAllShared_memory_segment_size() 
/**
* Method removeAllSignal_regime
*
*/
public void removeAllSignal_regime()
{
// Removes all Signal_regime entries.
_signal_regimeList.removeAllElements();
} //-- void removeAllSignal_regime() 
/**
* Method removeAllSkip_on_lock
*
*/
public void removeAllSkip_on_lock()
{
// Clears the list; the other lists are untouched.
_skip_on_lockList.removeAllElements();
} //-- void removeAllSkip_on_lock() 
/**
* Method removeAllSort_memory
*
*/
public void removeAllSort_memory()
{
// Removes all Sort_memory entries.
_sort_memoryList.removeAllElements();
} //-- void removeAllSort_memory() 
/**
* Method removeAllStable_sort
*
*/
public void removeAllStable_sort()
{
// Clears the list in one call.
_stable_sortList.removeAllElements();
} //-- void removeAllStable_sort() 
/**
* Method removeAllSuppress_divide_by_zero
*
*/
public void removeAllSuppress_divide_by_zero()
{
// Removes all Suppress_divide_by_zero entries.
_suppress_divide_by_zeroList.removeAllElements();
} //-- void removeAllSuppress_divide_by_zero() 
/**
* Method removeAllSync_network_file_time
*
*/
public void removeAllSync_network_file_time()
{
// Clears the list; the count becomes 0.
_sync_network_file_timeList.removeAllElements();
} //-- void removeAllSync_network_file_time() 
/**
* Method removeAllTimewarp_dynamic
*
*/
public void removeAllTimewarp_dynamic()
{
// Removes all Timewarp_dynamic entries.
_timewarp_dynamicList.removeAllElements();
} //-- void removeAllTimewarp_dynamic() 
/**
* Method removeAllUse_lock_wait
*
*/
public void removeAllUse_lock_wait()
{
// Clears the list in one call.
_use_lock_waitList.removeAllElements();
} //-- void removeAllUse_lock_wait() 
/**
* Method removeAllValidate_numeric_fields
*
*/
public void removeAllValidate_numeric_fields()
{
// Removes all Validate_numeric_fields entries.
_validate_numeric_fieldsList.removeAllElements();
} //-- void removeAllValidate_numeric_fields() 
/**
* Method removeAllWin9x_shiftlock_fix
*
*/
public void removeAllWin9x_shiftlock_fix()
{
// Clears the list so the next add lands at index 0.
_win9x_shiftlock_fixList.removeAllElements();
} //-- void removeAllWin9x_shiftlock_fix() 
/**
* Method removeAnsi_debug_switch
*
* @param index
*/
public Ansi_debug_switch removeAnsi_debug_switch(int index)
{
// Reads the entry first, so an invalid index throws ArrayIndexOutOfBoundsException from elementAt
// before the list is changed. This method has no separate guard.
java.lang.Object obj = _ansi_debug_switchList.elementAt(index);
// Removes the slot and shifts later entries down. With [A,B,C], index 1 returns B and leaves
// [A,C], so C's index drops from 2 to 1.
_ansi_debug_switchList.removeElementAt(index);
// Returns the removed reference so the caller can reuse or inspect it.
return (Ansi_debug_switch) obj;
} //-- Ansi_debug_switch removeAnsi_debug_switch(int) 
/**
* Method removeAnsi_input_mode
*
* @param index
*/
public Ansi_input_mode removeAnsi_input_mode(int index)
{
// Read before removal, so a bad index leaves the list intact.
java.lang.Object obj = _ansi_input_modeList.elementAt(index);
// Later entries move down one index.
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
// elementAt fails first on a bad index, before any change.
java.lang.Object obj = _ansi_space_stripList.elementAt(index);
// Closes the gap by shifting later entries down.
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
// The read comes first; an out-of-range index throws before the list changes.
java.lang.Object obj = _arguments_are_initialList.elementAt(index);
// Removes and shifts; the count drops by one.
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
// elementAt validates the index before removal.
java.lang.Object obj = _bll_cell_address_checkList.elementAt(index);
// Entries after index move down one.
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
// Read first, so a bad index leaves the list untouched.
java.lang.Object obj = _case_sensitivityList.elementAt(index);
// Removes the slot; later indexes decrease by one.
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
// elementAt throws on a bad index before any change.
java.lang.Object obj = _cobconfig_error_reportList.elementAt(index);
// Removes and shifts later entries down.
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
// Read before removal so that the returned value is the one removed.
java.lang.Object obj = _cobol_lockingList.elementAt(index);
// The count drops by one and later entries shift down.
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
// elementAt rejects a bad index first.
java.lang.Object obj = _command_line_acceptList.elementAt(index);
// Removes the slot; later entries move down.
_command_line_acceptList.removeElementAt(index);
return (Command_line_accept) obj;
} //-- Command_line_accept removeCommand_line_accept(int) 

    /**
     * Reads, then removes the Command_line_linkage at index and returns it. A bad index throws
     * from elementAt with no change. With [A,B], index 0 returns A and leaves [B].
     */
    public Command_line_linkage removeCommand_line_linkage(int index) {
        Object obj = _command_line_linkageList.elementAt(index);
        _command_line_linkageList.removeElementAt(index);
        return (Command_line_linkage) obj;
    }

    /**
     * Same read-then-remove sequence: returns the removed Console_redirection and shifts later
     * entries down.
     */
    public Console_redirection removeConsole_redirection(int index) {
        Object obj = _console_redirectionList.elementAt(index);
        _console_redirectionList.removeElementAt(index);
        return (Console_redirection) obj;
    }

    /**
     * Removes and returns the Console_size at index; a bad index throws before the list changes.
     */
    public Console_size removeConsole_size(int index) {
        Object obj = _console_sizeList.elementAt(index);
        _console_sizeList.removeElementAt(index);
        return (Console_size) obj;
    }

    /**
     * Read-then-remove for Core_on_error; the count drops by one.
     */
    public Core_on_error removeCore_on_error(int index) {
        Object obj = _core_on_errorList.elementAt(index);
        _core_on_errorList.removeElementAt(index);
        return (Core_on_error) obj;
    }

    /**
     * Removes and returns the Current_day at index; later indexes decrease by one.
     */
    public Current_day removeCurrent_day(int index) {
        Object obj = _current_dayList.elementAt(index);
        _current_dayList.removeElementAt(index);
        return (Current_day) obj;
    }

    /**
     * Read-then-remove; an invalid index throws from elementAt first.
     */
    public Current_hour removeCurrent_hour(int index) {
        Object obj = _current_hourList.elementAt(index);
        _current_hourList.removeElementAt(index);
        return (Current_hour) obj;
    }

    /**
     * Removes and returns the Current_minute at index.
     */
    public Current_minute removeCurrent_minute(int index) {
        Object obj = _current_minuteList.elementAt(index);
        _current_minuteList.removeElementAt(index);
        return (Current_minute) obj;
    }

    /**
     * Read-then-remove for Current_month; later entries shift down.
     */
    public Current_month removeCurrent_month(int index) {
        Object obj = _current_monthList.elementAt(index);
        _current_monthList.removeElementAt(index);
        return (Current_month) obj;
    }

    /**
     * Removes and returns the Current_second; a bad index leaves the list intact.
     */
    public Current_second removeCurrent_second(int index) {
        Object obj = _current_secondList.elementAt(index);
        _current_secondList.removeElementAt(index);
        return (Current_second) obj;
    }

    /**
     * Read-then-remove for Current_year.
     */
    public Current_year removeCurrent_year(int index) {
        Object obj = _current_yearList.elementAt(index);
        _current_yearList.removeElementAt(index);
        return (Current_year) obj;
    }

    /**
     * Removes and returns the Datewarp_dynamic at index; the count drops by one.
     */
    public Datewarp_dynamic removeDatewarp_dynamic(int index) {
        Object obj = _datewarp_dynamicList.elementAt(index);
        _datewarp_dynamicList.removeElementAt(index);
        return (Datewarp_dynamic) obj;
    }

    /**
     * Read-then-remove; later entries move down one.
     */
    public Debug_on_error removeDebug_on_error(int index) {
        Object obj = _debug_on_errorList.elementAt(index);
        _debug_on_errorList.removeElementAt(index);
        return (Debug_on_error) obj;
    }

    /**
     * Removes and returns the Debugger_command at index.
     */
    public Debugger_command removeDebugger_command(int index) {
        Object obj = _debugger_commandList.elementAt(index);
        _debugger_commandList.removeElementAt(index);
        return (Debugger_command) obj;
    }

    /**
     * Read-then-remove for Default_cancel_mode; a bad index throws first.
     */
    public Default_cancel_mode removeDefault_cancel_mode(int index) {
        Object obj = _default_cancel_modeList.elementAt(index);
        _default_cancel_modeList.removeElementAt(index);
        return (Default_cancel_mode) obj;
    }

    /**
     * Removes and returns the Dynamic_dictionary_limit at index.
     */
    public Dynamic_dictionary_limit removeDynamic_dictionary_limit(int index) {
        Object obj = _dynamic_dictionary_limitList.elementAt(index);
        _dynamic_dictionary_limitList.removeElementAt(index);
        return (Dynamic_dictionary_limit) obj;
    }

    /**
     * Read-then-remove; later indexes decrease by one.
     */
    public Dynamic_memory_limit removeDynamic_memory_limit(int index) {
        Object obj = _dynamic_memory_limitList.elementAt(index);
        _dynamic_memory_limitList.removeElementAt(index);
        return (Dynamic_memory_limit) obj;
    }

    /**
     * Removes and returns the Entry_name_mapper at index.
     */
    public Entry_name_mapper removeEntry_name_mapper(int index) {
        Object obj = _entry_name_mapperList.elementAt(index);
        _entry_name_mapperList.removeElementAt(index);
        return (Entry_name_mapper) obj;
    }

    /**
     * Read-then-remove for Entry_point_mapper; a bad index leaves the list intact.
     */
    public Entry_point_mapper removeEntry_point_mapper(int index) {
        Object obj = _entry_point_mapperList.elementAt(index);
        _entry_point_mapperList.removeElementAt(index);
        return (Entry_point_mapper) obj;
    }

    /**
     * Removes and returns the Environment_mapper at index.
     */
    public Environment_mapper removeEnvironment_mapper(int index) {
        Object obj = _environment_mapperList.elementAt(index);
        _environment_mapperList.removeElementAt(index);
        return (Environment_mapper) obj;
    }

    /**
     * Read-then-remove; the count drops by one.
     */
    public Errors_to_stderr removeErrors_to_stderr(int index) {
        Object obj = _errors_to_stderrList.elementAt(index);
        _errors_to_stderrList.removeElementAt(index);
        return (Errors_to_stderr) obj;
    }

    /**
     * Removes and returns the Execute_error_int at index.
     */
    public Execute_error_int removeExecute_error_int(int index) {
        Object obj = _execute_error_intList.elementAt(index);
        _execute_error_intList.removeElementAt(index);
        return (Execute_error_int) obj;
    }

    /**
     * Read-then-remove for Faultfind_level; later entries shift down.
     */
    public Faultfind_level removeFaultfind_level(int index) {
        Object obj = _faultfind_levelList.elementAt(index);
        _faultfind_levelList.removeElementAt(index);
        return (Faultfind_level) obj;
    }

    /**
     * Removes and returns the Faultfind_outfile at index.
     */
    public Faultfind_outfile removeFaultfind_outfile(int index) {
        Object obj = _faultfind_outfileList.elementAt(index);
        _faultfind_outfileList.removeElementAt(index);
        return (Faultfind_outfile) obj;
    }

    /**
     * Read-then-remove; a bad index throws from elementAt first.
     */
    public Faultfind_recsize removeFaultfind_recsize(int index) {
        Object obj = _faultfind_recsizeList.elementAt(index);
        _faultfind_recsizeList.removeElementAt(index);
        return (Faultfind_recsize) obj;
    }

    /**
     * Removes and returns the Filename_escape_char at index.
     */
    public Filename_escape_char removeFilename_escape_char(int index) {
        Object obj = _filename_escape_charList.elementAt(index);
        _filename_escape_charList.removeElementAt(index);
        return (Filename_escape_char) obj;
    }

    /**
     * Read-then-remove for Filename_quote_char.
     */
    public Filename_quote_char removeFilename_quote_char(int index) {
        Object obj = _filename_quote_charList.elementAt(index);
        _filename_quote_charList.removeElementAt(index);
        return (Filename_quote_char) obj;
    }

    /**
     * Removes and returns the Intra_process_record_locking at index; later indexes decrease.
     */
    public Intra_process_record_locking removeIntra_process_record_locking(int index) {
        Object obj = _intra_process_record_lockingList.elementAt(index);
        _intra_process_record_lockingList.removeElementAt(index);
        return (Intra_process_record_locking) obj;
    }

    /**
     * Read-then-remove; the count drops by one.
     */
    public Isam_block_size removeIsam_block_size(int index) {
        Object obj = _isam_block_sizeList.elementAt(index);
        _isam_block_sizeList.removeElementAt(index);
        return (Isam_block_size) obj;
    }

    /**
     * Removes and returns the Keisen_white at index.
     */
    public Keisen_white removeKeisen_white(int index) {
        Object obj = _keisen_whiteList.elementAt(index);
        _keisen_whiteList.removeElementAt(index);
        return (Keisen_white) obj;
    }

    /**
     * Read-then-remove for Lock_mode; a bad index leaves the list intact.
     */
    public Lock_mode removeLock_mode(int index) {
        Object obj = _lock_modeList.elementAt(index);
        _lock_modeList.removeElementAt(index);
        return (Lock_mode) obj;
    }

    /**
     * Removes and returns the Long_filenames at index.
     */
    public Long_filenames removeLong_filenames(int index) {
        Object obj = _long_filenamesList.elementAt(index);
        _long_filenamesList.removeElementAt(index);
        return (Long_filenames) obj;
    }

    /**
     * Read-then-remove; later entries move down one.
     */
    public Max_file_handles removeMax_file_handles(int index) {
        Object obj = _max_file_handlesList.elementAt(index);
        _max_file_handlesList.removeElementAt(index);
        return (Max_file_handles) obj;
    }

    /**
     * Removes and returns the Max_heaps at index.
     */
    public Max_heaps removeMax_heaps(int index) {
        Object obj = _max_heapsList.elementAt(index);
        _max_heapsList.removeElementAt(index);
        return (Max_heaps) obj;
    }

    /**
     * Read-then-remove for Max_streams.
     */
    public Max_streams removeMax_streams(int index) {
        Object obj = _max_streamsList.elementAt(index);
        _max_streamsList.removeElementAt(index);
        return (Max_streams) obj;
    }

    /**
     * Removes and returns the Multi_close_limit at index; a bad index throws first.
     */
    public Multi_close_limit removeMulti_close_limit(int index) {
        Object obj = _multi_close_limitList.elementAt(index);
        _multi_close_limitList.removeElementAt(index);
        return (Multi_close_limit) obj;
    }

    /**
     * Read-then-remove; the count drops by one.
     */
    public Noretry_on_decl removeNoretry_on_decl(int index) {
        Object obj = _noretry_on_declList.elementAt(index);
        _noretry_on_declList.removeElementAt(index);
        return (Noretry_on_decl) obj;
    }

    /**
     * Removes and returns the Nulls_in_ls_files at index.
     */
    public Nulls_in_ls_files removeNulls_in_ls_files(int index) {
        Object obj = _nulls_in_ls_filesList.elementAt(index);
        _nulls_in_ls_filesList.removeElementAt(index);
        return (Nulls_in_ls_files) obj;
    }

    /**
     * Read-then-remove for Oc_compat_locking; later entries shift down.
     */
    public Oc_compat_locking removeOc_compat_locking(int index) {
        Object obj = _oc_compat_lockingList.elementAt(index);
        _oc_compat_lockingList.removeElementAt(index);
        return (Oc_compat_locking) obj;
    }

    /**
     * Removes and returns the Optimized_seeks at index.
     */
    public Optimized_seeks removeOptimized_seeks(int index) {
        Object obj = _optimized_seeksList.elementAt(index);
        _optimized_seeksList.removeElementAt(index);
        return (Optimized_seeks) obj;
    }

    /**
     * Read-then-remove; a bad index leaves the list intact.
     */
    public Pc_mono_palette removePc_mono_palette(int index) {
        Object obj = _pc_mono_paletteList.elementAt(index);
        _pc_mono_paletteList.removeElementAt(index);
        return (Pc_mono_palette) obj;
    }

    /**
     * Removes and returns the Pipe_delay at index.
     */
    public Pipe_delay removePipe_delay(int index) {
        Object obj = _pipe_delayList.elementAt(index);
        _pipe_delayList.removeElementAt(index);
        return (Pipe_delay) obj;
    }

    /**
     * Read-then-remove for Printer_redirection.
     */
    public Printer_redirection removePrinter_redirection(int index) {
        Object obj = _printer_redirectionList.elementAt(index);
        _printer_redirectionList.removeElementAt(index);
        return (Printer_redirection) obj;
    }

    /**
     * Removes and returns the Program_environment_mapper at index; later indexes decrease.
     */
    public Program_environment_mapper removeProgram_environment_mapper(int index) {
        Object obj = _program_environment_mapperList.elementAt(index);
        _program_environment_mapperList.removeElementAt(index);
        return (Program_environment_mapper) obj;
    }

    /**
     * Read-then-remove; the count drops by one.
     */
    public Program_search_intgnt removeProgram_search_intgnt(int index) {
        Object obj = _program_search_intgntList.elementAt(index);
        _program_search_intgntList.removeElementAt(index);
        return (Program_search_intgnt) obj;
    }

    /**
     * Removes and returns the Program_search_order at index; the remaining entries keep their
     * relative order.
     */
    public Program_search_order removeProgram_search_order(int index) {
        Object obj = _program_search_orderList.elementAt(index);
        _program_search_orderList.removeElementAt(index);
        return (Program_search_order) obj;
    }

    /**
     * Read-then-remove for Redir_stdin_is_recsq; a bad index throws first.
     */
    public Redir_stdin_is_recsq removeRedir_stdin_is_recsq(int index) {
        Object obj = _redir_stdin_is_recsqList.elementAt(index);
        _redir_stdin_is_recsqList.removeElementAt(index);
        return (Redir_stdin_is_recsq) obj;
    }

    /**
     * Removes and returns the Routine_table_size at index.
     */
    public Routine_table_size removeRoutine_table_size(int index) {
        Object obj = _routine_table_sizeList.elementAt(index);
        _routine_table_sizeList.removeElementAt(index);
        return (Routine_table_size) obj;
    }

    /**
     * Read-then-remove; later entries move down one.
     */
    public Same_proc_excl_detection removeSame_proc_excl_detection(int index) {
        Object obj = _same_proc_excl_detectionList.elementAt(index);
        _same_proc_excl_detectionList.removeElementAt(index);
        return (Same_proc_excl_detection) obj;
    }

    /**
     * Removes and returns the Screen_attribute at index.
     */
    public Screen_attribute removeScreen_attribute(int index) {
        Object obj = _screen_attributeList.elementAt(index);
        _screen_attributeList.removeElementAt(index);
        return (Screen_attribute) obj;
    }

    /**
     * Read-then-remove for Screen_cols.
     */
    public Screen_cols removeScreen_cols(int index) {
        Object obj = _screen_colsList.elementAt(index);
        _screen_colsList.removeElementAt(index);
        return (Screen_cols) obj;
    }

    /**
     * Removes and returns the Screen_lines at index; a bad index leaves the list intact.
     */
    public Screen_lines removeScreen_lines(int index) {
        Object obj = _screen_linesList.elementAt(index);
        _screen_linesList.removeElementAt(index);
        return (Screen_lines) obj;
    }

    /**
     * Read-then-remove; the count drops by one.
     */
    public Shared_memory_segment_size removeShared_memory_segment_size(int index) {
        Object obj = _shared_memory_segment_sizeList.elementAt(index);
        _shared_memory_segment_sizeList.removeElementAt(index);
        return (Shared_memory_segment_size) obj;
    }

    /**
     * Removes and returns the Signal_regime at index.
     */
    public Signal_regime removeSignal_regime(int index) {
        Object obj = _signal_regimeList.elementAt(index);
        _signal_regimeList.removeElementAt(index);
        return (Signal_regime) obj;
    }

    /**
     * Read-then-remove for Skip_on_lock; later entries shift down.
     */
    public Skip_on_lock removeSkip_on_lock(int index) {
        Object obj = _skip_on_lockList.elementAt(index);
        _skip_on_lockList.removeElementAt(index);
        return (Skip_on_lock) obj;
    }

    /**
     * Removes and returns the Sort_memory at index.
     */
    public Sort_memory removeSort_memory(int index) {
        Object obj = _sort_memoryList.elementAt(index);
        _sort_memoryList.removeElementAt(index);
        return (Sort_memory) obj;
    }

    /**
     * Read-then-remove; a bad index throws from elementAt first.
     */
    public Stable_sort removeStable_sort(int index) {
        Object obj = _stable_sortList.elementAt(index);
        _stable_sortList.removeElementAt(index);
        return (Stable_sort) obj;
    }

    /**
     * Removes and returns the Suppress_divide_by_zero at index.
     */
    public Suppress_divide_by_zero removeSuppress_divide_by_zero(int index) {
        Object obj = _suppress_divide_by_zeroList.elementAt(index);
        _suppress_divide_by_zeroList.removeElementAt(index);
        return (Suppress_divide_by_zero) obj;
    }

    /**
     * Read-then-remove for Sync_network_file_time.
     */
    public Sync_network_file_time removeSync_network_file_time(int index) {
        Object obj = _sync_network_file_timeList.elementAt(index);
        _sync_network_file_timeList.removeElementAt(index);
        return (Sync_network_file_time) obj;
    }

    /**
     * Removes and returns the Timewarp_dynamic at index; later indexes decrease.
     */
    public Timewarp_dynamic removeTimewarp_dynamic(int index) {
        Object obj = _timewarp_dynamicList.elementAt(index);
        _timewarp_dynamicList.removeElementAt(index);
        return (Timewarp_dynamic) obj;
    }

    /**
     * Read-then-remove; the count drops by one.
     */
    public Use_lock_wait removeUse_lock_wait(int index) {
        Object obj = _use_lock_waitList.elementAt(index);
        _use_lock_waitList.removeElementAt(index);
        return (Use_lock_wait) obj;
    }

    /**
     * Removes and returns the Validate_numeric_fields at index.
     */
    public Validate_numeric_fields removeValidate_numeric_fields(int index) {
        Object obj = _validate_numeric_fieldsList.elementAt(index);
        _validate_numeric_fieldsList.removeElementAt(index);
        return (Validate_numeric_fields) obj;
    }

    /**
     * Read-then-remove for Win9x_shiftlock_fix; a bad index leaves the list intact.
     */
    public Win9x_shiftlock_fix removeWin9x_shiftlock_fix(int index) {
        Object obj = _win9x_shiftlock_fixList.elementAt(index);
        _win9x_shiftlock_fixList.removeElementAt(index);
        return (Win9x_shiftlock_fix) obj;
    }

    /**
     * Replaces the entry at an existing position without changing the list size. With [A,B], index
     * 1 gives [A,X]. To grow the list, use the add methods. Negative indexes are rejected by the
     * guard.
     */
    public void setAnsi_debug_switch(int index, Ansi_debug_switch vAnsi_debug_switch) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _ansi_debug_switchList.size()) {
            throw new IndexOutOfBoundsException();
        }
        // The old entry is dropped from the list; no reference to it is returned.
        _ansi_debug_switchList.setElementAt(vAnsi_debug_switch, index);
    }

    /**
     * Replaces the whole list with the array's contents in array order. The list is cleared first,
     * so a null array fails with NullPointerException at .length after the old entries are already
     * gone. The array itself is not kept, only its element references.
     */
    public void setAnsi_debug_switch(Ansi_debug_switch[] ansi_debug_switchArray) {
        //-- copy array
        _ansi_debug_switchList.removeAllElements();
        // Copies each element, including nulls, to the end of the now-empty list.
        for (int i = 0; i < ansi_debug_switchArray.length; i++) {
            _ansi_debug_switchList.addElement(ansi_debug_switchArray[i]);
        }
    }

    /**
     * Overwrites the entry at index in place; the guard refuses negative indexes.
     */
    public void setAnsi_input_mode(int index, Ansi_input_mode vAnsi_input_mode) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _ansi_input_modeList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _ansi_input_modeList.setElementAt(vAnsi_input_mode, index);
    }

    /**
     * Clears, then refills from the array; an empty array leaves the list empty.
     */
    public void setAnsi_input_mode(Ansi_input_mode[] ansi_input_modeArray) {
        //-- copy array
        _ansi_input_modeList.removeAllElements();
        for (int i = 0; i < ansi_input_modeArray.length; i++) {
            _ansi_input_modeList.addElement(ansi_input_modeArray[i]);
        }
    }

    /**
     * In-place replacement; the count is unchanged.
     */
    public void setAnsi_space_strip(int index, Ansi_space_strip vAnsi_space_strip) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _ansi_space_stripList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _ansi_space_stripList.setElementAt(vAnsi_space_strip, index);
    }

    /**
     * Replaces the list with the array's elements in order.
     */
    public void setAnsi_space_strip(Ansi_space_strip[] ansi_space_stripArray) {
        //-- copy array
        _ansi_space_stripList.removeAllElements();
        for (int i = 0; i < ansi_space_stripArray.length; i++) {
            _ansi_space_stripList.addElement(ansi_space_stripArray[i]);
        }
    }

    /**
     * Overwrites the entry at index; negative indexes throw from the guard.
     */
    public void setArguments_are_initial(int index, Arguments_are_initial vArguments_are_initial) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _arguments_are_initialList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _arguments_are_initialList.setElementAt(vArguments_are_initial, index);
    }

    /**
     * Clear-then-copy; later changes to the array do not affect the list.
     */
    public void setArguments_are_initial(Arguments_are_initial[] arguments_are_initialArray) {
        //-- copy array
        _arguments_are_initialList.removeAllElements();
        for (int i = 0; i < arguments_are_initialArray.length; i++) {
            _arguments_are_initialList.addElement(arguments_are_initialArray[i]);
        }
    }

    /**
     * In-place replacement of the Bll_cell_address_check at index.
     */
    public void setBll_cell_address_check(int index, Bll_cell_address_check vBll_cell_address_check) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _bll_cell_address_checkList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _bll_cell_address_checkList.setElementAt(vBll_cell_address_check, index);
    }

    /**
     * Replaces the list wholesale from the array.
     */
    public void setBll_cell_address_check(Bll_cell_address_check[] bll_cell_address_checkArray) {
        //-- copy array
        _bll_cell_address_checkList.removeAllElements();
        for (int i = 0; i < bll_cell_address_checkArray.length; i++) {
            _bll_cell_address_checkList.addElement(bll_cell_address_checkArray[i]);
        }
    }

    /**
     * Overwrites the entry at index; the size stays the same.
     */
    public void setCase_sensitivity(int index, Case_sensitivity vCase_sensitivity) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _case_sensitivityList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _case_sensitivityList.setElementAt(vCase_sensitivity, index);
    }

    /**
     * Clear-then-copy; a null array leaves the list already emptied when it throws.
     */
    public void setCase_sensitivity(Case_sensitivity[] case_sensitivityArray) {
        //-- copy array
        _case_sensitivityList.removeAllElements();
        for (int i = 0; i < case_sensitivityArray.length; i++) {
            _case_sensitivityList.addElement(case_sensitivityArray[i]);
        }
    }

    /**
     * In-place replacement; negative indexes are refused.
     */
    public void setCobconfig_error_report(int index, Cobconfig_error_report vCobconfig_error_report) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _cobconfig_error_reportList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _cobconfig_error_reportList.setElementAt(vCobconfig_error_report, index);
    }

    /**
     * Replaces the list with the array's contents in array order.
     */
    public void setCobconfig_error_report(Cobconfig_error_report[] cobconfig_error_reportArray) {
        //-- copy array
        _cobconfig_error_reportList.removeAllElements();
        for (int i = 0; i < cobconfig_error_reportArray.length; i++) {
            _cobconfig_error_reportList.addElement(cobconfig_error_reportArray[i]);
        }
    }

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
            // Thrown for a negative index before setElementAt runs.
            throw new IndexOutOfBoundsException();
        }
        
        // Replaces the Cobol_locking at index; the list does not grow.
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
        // Refills the emptied list in array order.
        for (int i = 0; i < cobol_lockingArray.length; i++) {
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
            // Negative indexes end here.
            throw new IndexOutOfBoundsException();
        }
        
        // Overwrites in place; the previous entry is discarded.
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
        // Copies the array elements after the list was cleared.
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
            // Thrown for a negative index.
            throw new IndexOutOfBoundsException();
        }
        
        // Replaces the entry at index without changing the count.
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
        // Refills in array order; an empty array leaves the list empty.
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
            // Negative indexes end here.
            throw new IndexOutOfBoundsException();
        }
        
        // In-place overwrite of the Console_redirection at index.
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
        // Copies each array element onto the cleared list.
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
            // Thrown for a negative index.
            throw new IndexOutOfBoundsException();
        }
        
        // Replaces the entry; the size stays the same.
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
        // Refills from the array in order.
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
            // Negative indexes end here.
            throw new IndexOutOfBoundsException();
        }
        
        // Overwrites the Core_on_error at index.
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
        // Copies the array elements after clearing.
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
            // Thrown for a negative index.
            throw new IndexOutOfBoundsException();
        }
        
        // In-place replacement; the list does not grow.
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
        // Refills in array order.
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
            // Negative indexes end here.
            throw new IndexOutOfBoundsException();
        }
        
        // Overwrites the Current_hour at index.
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
        // Copies each element onto the cleared list.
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
            // Thrown for a negative index.
            throw new IndexOutOfBoundsException();
        }
        
        // Replaces the entry without changing the count.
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
        // Refills from the array; later edits to the array do not reach the list.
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
            // Negative indexes end here.
            throw new IndexOutOfBoundsException();
        }
        
        // In-place overwrite of the Current_month at index.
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
        // Copies the array elements in order.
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
            // Thrown for a negative index.
            throw new IndexOutOfBoundsException();
        }
        
        // Replaces the entry; the previous one is discarded.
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
        // Refills the cleared list from the array.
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
            // Negative indexes end here.
            throw new IndexOutOfBoundsException();
        }
        
        // Overwrites the Current_year at index.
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
        // Copies each array element in order.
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
            // Thrown for a negative index.
            throw new IndexOutOfBoundsException();
        }
        
        // In-place replacement; the size is unchanged.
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
        // Refills in array order.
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
            // Negative indexes end here.
            throw new IndexOutOfBoundsException();
        }
        
        // Overwrites the Debug_on_error at index.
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
        // Copies the array elements onto the cleared list.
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
            // Thrown for a negative index.
            throw new IndexOutOfBoundsException();
        }
        
        // Replaces the entry without growing the list.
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
        // Refills from the array in order.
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
            // Negative indexes end here.
            throw new IndexOutOfBoundsException();
        }
        
        // In-place overwrite of the Default_cancel_mode at index.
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
        // Copies each element after clearing.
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
            // Thrown for a negative index.
            throw new IndexOutOfBoundsException();
        }
        
        // Replaces the entry; the count stays the same.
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
        // Refills in array order.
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
            // Negative indexes end here.
            throw new IndexOutOfBoundsException();
        }
        
        // Overwrites the Dynamic_memory_limit at index.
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
        // Copies the array elements onto the cleared list.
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
            // Thrown for a negative index.
            throw new IndexOutOfBoundsException();
        }
        
        // In-place replacement; the previous entry is discarded.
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
        // Refills from the array in order.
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
            // Negative indexes end here.
            throw new IndexOutOfBoundsException();
        }
        
        // Overwrites the Entry_point_mapper at index.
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
        // Copies each element in array order.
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
            // Thrown for a negative index.
            throw new IndexOutOfBoundsException();
        }
        
        // Replaces the entry without changing the count.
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
        // Refills the cleared list.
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
            // Negative indexes end here.
            throw new IndexOutOfBoundsException();
        }
        
        // In-place overwrite of the Errors_to_stderr at index.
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
        // Copies the array elements in order.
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
            // Thrown for a negative index.
            throw new IndexOutOfBoundsException();
        }
        
        // Replaces the entry; the list does not grow.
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
        // Refills from the array.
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
            // Negative indexes end here.
            throw new IndexOutOfBoundsException();
        }
        
        // Overwrites the Faultfind_level at index.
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
        // Copies each element onto the cleared list.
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
            // Thrown for a negative index.
            throw new IndexOutOfBoundsException();
        }
        
        // In-place replacement; the size is unchanged.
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
        // Refills in array order.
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
            // Negative indexes end here.
            throw new IndexOutOfBoundsException();
        }
        
        // Overwrites the Faultfind_recsize at index.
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
        // Copies the array elements after clearing.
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
            // Thrown for a negative index.
            throw new IndexOutOfBoundsException();
        }
        
        // Replaces the entry without growing the list.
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
        // Refills from the array in order.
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
            // Negative indexes end here.
            throw new IndexOutOfBoundsException();
        }
        
        // In-place overwrite of the Filename_quote_char at index.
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
        // Copies each element in array order.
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
            // Thrown for a negative index.
            throw new IndexOutOfBoundsException();
        }
        
        // Replaces the entry; the count stays the same.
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
        // Refills the cleared list from the array.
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
            // Negative indexes end here.
            throw new IndexOutOfBoundsException();
        }
        
        // Overwrites the Isam_block_size at index.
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
        // Copies the array elements in order.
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
            // Thrown for a negative index.
            throw new IndexOutOfBoundsException();
        }
        
        // In-place replacement; the previous entry is discarded.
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
        // Refills from the array.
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
            // Negative indexes end here.
            throw new IndexOutOfBoundsException();
        }
        
        // Overwrites the Lock_mode at index.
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
        // Copies each element onto the cleared list.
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
            // Thrown for a negative index.
            throw new IndexOutOfBoundsException();
        }
        
        // Replaces the entry without changing the count.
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
        // Refills in array order.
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
            // Negative indexes end here.
            throw new IndexOutOfBoundsException();
        }
        
        // In-place overwrite of the Max_file_handles at index.
        _max_file_handlesList.setElementAt(vMax_file_handles, index);
    } //-- void setMax_file_handles(int, Max_file_handles) 

    /**
     * Clears the list, then appends each array element in order. A null array throws
     * NullPointerException after the clear, so the old entries are lost.
     */
    public void setMax_file_handles(
            final com.norberen.imtk.xml.mfappcfg.Max_file_handles[] max_file_handlesArray) {
        this._max_file_handlesList.removeAllElements();
        for (int i = 0; i < max_file_handlesArray.length; i++) {
            this._max_file_handlesList.addElement(max_file_handlesArray[i]);
        }
    }

    /**
     * Replaces an existing Max_heaps entry in place; negative indexes are refused by the guard.
     */
    public void setMax_heaps(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Max_heaps vMax_heaps)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._max_heapsList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._max_heapsList.setElementAt(vMax_heaps, index);
    }

    /**
     * Clear-then-copy from the array; the array itself is not kept.
     */
    public void setMax_heaps(
            final com.norberen.imtk.xml.mfappcfg.Max_heaps[] max_heapsArray) {
        this._max_heapsList.removeAllElements();
        for (int i = 0; i < max_heapsArray.length; i++) {
            this._max_heapsList.addElement(max_heapsArray[i]);
        }
    }

    /**
     * In-place replacement of the Max_streams at index; the size is unchanged.
     */
    public void setMax_streams(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Max_streams vMax_streams)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._max_streamsList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._max_streamsList.setElementAt(vMax_streams, index);
    }

    /**
     * Replaces the whole list with the array's elements in order.
     */
    public void setMax_streams(
            final com.norberen.imtk.xml.mfappcfg.Max_streams[] max_streamsArray) {
        this._max_streamsList.removeAllElements();
        for (int i = 0; i < max_streamsArray.length; i++) {
            this._max_streamsList.addElement(max_streamsArray[i]);
        }
    }

    /**
     * Overwrites the entry at index; negative indexes throw from the guard.
     */
    public void setMulti_close_limit(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Multi_close_limit vMulti_close_limit)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._multi_close_limitList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._multi_close_limitList.setElementAt(vMulti_close_limit, index);
    }

    /**
     * Clear-then-copy; an empty array leaves the list empty.
     */
    public void setMulti_close_limit(
            final com.norberen.imtk.xml.mfappcfg.Multi_close_limit[] multi_close_limitArray) {
        this._multi_close_limitList.removeAllElements();
        for (int i = 0; i < multi_close_limitArray.length; i++) {
            this._multi_close_limitList.addElement(multi_close_limitArray[i]);
        }
    }

    /**
     * In-place replacement of the Noretry_on_decl at index.
     */
    public void setNoretry_on_decl(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Noretry_on_decl vNoretry_on_decl)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._noretry_on_declList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._noretry_on_declList.setElementAt(vNoretry_on_decl, index);
    }

    /**
     * Replaces the list wholesale from the array.
     */
    public void setNoretry_on_decl(
            final com.norberen.imtk.xml.mfappcfg.Noretry_on_decl[] noretry_on_declArray) {
        this._noretry_on_declList.removeAllElements();
        for (int i = 0; i < noretry_on_declArray.length; i++) {
            this._noretry_on_declList.addElement(noretry_on_declArray[i]);
        }
    }

    /**
     * Overwrites the entry at index without growing the list.
     */
    public void setNulls_in_ls_files(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Nulls_in_ls_files vNulls_in_ls_files)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._nulls_in_ls_filesList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._nulls_in_ls_filesList.setElementAt(vNulls_in_ls_files, index);
    }

    /**
     * Clear-then-copy in array order.
     */
    public void setNulls_in_ls_files(
            final com.norberen.imtk.xml.mfappcfg.Nulls_in_ls_files[] nulls_in_ls_filesArray) {
        this._nulls_in_ls_filesList.removeAllElements();
        for (int i = 0; i < nulls_in_ls_filesArray.length; i++) {
            this._nulls_in_ls_filesList.addElement(nulls_in_ls_filesArray[i]);
        }
    }

    /**
     * In-place replacement; negative indexes are refused.
     */
    public void setOc_compat_locking(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Oc_compat_locking vOc_compat_locking)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._oc_compat_lockingList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._oc_compat_lockingList.setElementAt(vOc_compat_locking, index);
    }

    /**
     * Replaces the list with the array's contents.
     */
    public void setOc_compat_locking(
            final com.norberen.imtk.xml.mfappcfg.Oc_compat_locking[] oc_compat_lockingArray) {
        this._oc_compat_lockingList.removeAllElements();
        for (int i = 0; i < oc_compat_lockingArray.length; i++) {
            this._oc_compat_lockingList.addElement(oc_compat_lockingArray[i]);
        }
    }

    /**
     * Overwrites the Optimized_seeks at index; the count is unchanged.
     */
    public void setOptimized_seeks(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Optimized_seeks vOptimized_seeks)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._optimized_seeksList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._optimized_seeksList.setElementAt(vOptimized_seeks, index);
    }

    /**
     * Clear-then-copy; later changes to the array do not affect the list.
     */
    public void setOptimized_seeks(
            final com.norberen.imtk.xml.mfappcfg.Optimized_seeks[] optimized_seeksArray) {
        this._optimized_seeksList.removeAllElements();
        for (int i = 0; i < optimized_seeksArray.length; i++) {
            this._optimized_seeksList.addElement(optimized_seeksArray[i]);
        }
    }

    /**
     * In-place replacement of the Pc_mono_palette at index.
     */
    public void setPc_mono_palette(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Pc_mono_palette vPc_mono_palette)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._pc_mono_paletteList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._pc_mono_paletteList.setElementAt(vPc_mono_palette, index);
    }

    /**
     * Replaces the list wholesale from the array.
     */
    public void setPc_mono_palette(
            final com.norberen.imtk.xml.mfappcfg.Pc_mono_palette[] pc_mono_paletteArray) {
        this._pc_mono_paletteList.removeAllElements();
        for (int i = 0; i < pc_mono_paletteArray.length; i++) {
            this._pc_mono_paletteList.addElement(pc_mono_paletteArray[i]);
        }
    }

    /**
     * Overwrites the entry at index; negative indexes throw from the guard.
     */
    public void setPipe_delay(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Pipe_delay vPipe_delay)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._pipe_delayList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._pipe_delayList.setElementAt(vPipe_delay, index);
    }

    /**
     * Clear-then-copy in array order.
     */
    public void setPipe_delay(
            final com.norberen.imtk.xml.mfappcfg.Pipe_delay[] pipe_delayArray) {
        this._pipe_delayList.removeAllElements();
        for (int i = 0; i < pipe_delayArray.length; i++) {
            this._pipe_delayList.addElement(pipe_delayArray[i]);
        }
    }

    /**
     * In-place replacement of the Printer_redirection at index.
     */
    public void setPrinter_redirection(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Printer_redirection vPrinter_redirection)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._printer_redirectionList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._printer_redirectionList.setElementAt(vPrinter_redirection, index);
    }

    /**
     * Replaces the list with the array's elements.
     */
    public void setPrinter_redirection(
            final com.norberen.imtk.xml.mfappcfg.Printer_redirection[] printer_redirectionArray) {
        this._printer_redirectionList.removeAllElements();
        for (int i = 0; i < printer_redirectionArray.length; i++) {
            this._printer_redirectionList.addElement(printer_redirectionArray[i]);
        }
    }

    /**
     * Overwrites the entry at index without changing the size.
     */
    public void setProgram_environment_mapper(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Program_environment_mapper vProgram_environment_mapper)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._program_environment_mapperList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._program_environment_mapperList.setElementAt(vProgram_environment_mapper, index);
    }

    /**
     * Clear-then-copy; a null array throws after the clear.
     */
    public void setProgram_environment_mapper(
            final com.norberen.imtk.xml.mfappcfg.Program_environment_mapper[] program_environment_mapperArray) {
        this._program_environment_mapperList.removeAllElements();
        for (int i = 0; i < program_environment_mapperArray.length; i++) {
            this._program_environment_mapperList.addElement(program_environment_mapperArray[i]);
        }
    }

    /**
     * In-place replacement; negative indexes are refused.
     */
    public void setProgram_search_intgnt(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Program_search_intgnt vProgram_search_intgnt)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._program_search_intgntList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._program_search_intgntList.setElementAt(vProgram_search_intgnt, index);
    }

    /**
     * Replaces the list wholesale from the array.
     */
    public void setProgram_search_intgnt(
            final com.norberen.imtk.xml.mfappcfg.Program_search_intgnt[] program_search_intgntArray) {
        this._program_search_intgntList.removeAllElements();
        for (int i = 0; i < program_search_intgntArray.length; i++) {
            this._program_search_intgntList.addElement(program_search_intgntArray[i]);
        }
    }

    /**
     * Overwrites the Program_search_order at index; other positions keep their order.
     */
    public void setProgram_search_order(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Program_search_order vProgram_search_order)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._program_search_orderList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._program_search_orderList.setElementAt(vProgram_search_order, index);
    }

    /**
     * Clear-then-copy, so the resulting order is exactly the array order.
     */
    public void setProgram_search_order(
            final com.norberen.imtk.xml.mfappcfg.Program_search_order[] program_search_orderArray) {
        this._program_search_orderList.removeAllElements();
        for (int i = 0; i < program_search_orderArray.length; i++) {
            this._program_search_orderList.addElement(program_search_orderArray[i]);
        }
    }

    /**
     * In-place replacement of the Redir_stdin_is_recsq at index.
     */
    public void setRedir_stdin_is_recsq(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Redir_stdin_is_recsq vRedir_stdin_is_recsq)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._redir_stdin_is_recsqList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._redir_stdin_is_recsqList.setElementAt(vRedir_stdin_is_recsq, index);
    }

    /**
     * Replaces the list with the array's contents.
     */
    public void setRedir_stdin_is_recsq(
            final com.norberen.imtk.xml.mfappcfg.Redir_stdin_is_recsq[] redir_stdin_is_recsqArray) {
        this._redir_stdin_is_recsqList.removeAllElements();
        for (int i = 0; i < redir_stdin_is_recsqArray.length; i++) {
            this._redir_stdin_is_recsqList.addElement(redir_stdin_is_recsqArray[i]);
        }
    }

    /**
     * Overwrites the entry at index; the count is unchanged.
     */
    public void setRoutine_table_size(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Routine_table_size vRoutine_table_size)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._routine_table_sizeList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._routine_table_sizeList.setElementAt(vRoutine_table_size, index);
    }

    /**
     * Clear-then-copy in array order.
     */
    public void setRoutine_table_size(
            final com.norberen.imtk.xml.mfappcfg.Routine_table_size[] routine_table_sizeArray) {
        this._routine_table_sizeList.removeAllElements();
        for (int i = 0; i < routine_table_sizeArray.length; i++) {
            this._routine_table_sizeList.addElement(routine_table_sizeArray[i]);
        }
    }

    /**
     * In-place replacement; negative indexes throw from the guard.
     */
    public void setSame_proc_excl_detection(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Same_proc_excl_detection vSame_proc_excl_detection)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._same_proc_excl_detectionList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._same_proc_excl_detectionList.setElementAt(vSame_proc_excl_detection, index);
    }

    /**
     * Replaces the list wholesale from the array.
     */
    public void setSame_proc_excl_detection(
            final com.norberen.imtk.xml.mfappcfg.Same_proc_excl_detection[] same_proc_excl_detectionArray) {
        this._same_proc_excl_detectionList.removeAllElements();
        for (int i = 0; i < same_proc_excl_detectionArray.length; i++) {
            this._same_proc_excl_detectionList.addElement(same_proc_excl_detectionArray[i]);
        }
    }

    /**
     * Overwrites the Screen_attribute at index.
     */
    public void setScreen_attribute(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Screen_attribute vScreen_attribute)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._screen_attributeList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._screen_attributeList.setElementAt(vScreen_attribute, index);
    }

    /**
     * Clear-then-copy; an empty array leaves the list empty.
     */
    public void setScreen_attribute(
            final com.norberen.imtk.xml.mfappcfg.Screen_attribute[] screen_attributeArray) {
        this._screen_attributeList.removeAllElements();
        for (int i = 0; i < screen_attributeArray.length; i++) {
            this._screen_attributeList.addElement(screen_attributeArray[i]);
        }
    }

    /**
     * In-place replacement of the Screen_cols at index.
     */
    public void setScreen_cols(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Screen_cols vScreen_cols)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._screen_colsList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._screen_colsList.setElementAt(vScreen_cols, index);
    }

    /**
     * Replaces the list with the array's elements in order.
     */
    public void setScreen_cols(
            final com.norberen.imtk.xml.mfappcfg.Screen_cols[] screen_colsArray) {
        this._screen_colsList.removeAllElements();
        for (int i = 0; i < screen_colsArray.length; i++) {
            this._screen_colsList.addElement(screen_colsArray[i]);
        }
    }

    /**
     * Overwrites the entry at index without growing the list.
     */
    public void setScreen_lines(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Screen_lines vScreen_lines)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._screen_linesList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._screen_linesList.setElementAt(vScreen_lines, index);
    }

    /**
     * Clear-then-copy from the array.
     */
    public void setScreen_lines(
            final com.norberen.imtk.xml.mfappcfg.Screen_lines[] screen_linesArray) {
        this._screen_linesList.removeAllElements();
        for (int i = 0; i < screen_linesArray.length; i++) {
            this._screen_linesList.addElement(screen_linesArray[i]);
        }
    }

    /**
     * In-place replacement; negative indexes are refused.
     */
    public void setShared_memory_segment_size(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Shared_memory_segment_size vShared_memory_segment_size)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._shared_memory_segment_sizeList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._shared_memory_segment_sizeList.setElementAt(vShared_memory_segment_size, index);
    }

    /**
     * Replaces the list wholesale from the array.
     */
    public void setShared_memory_segment_size(
            final com.norberen.imtk.xml.mfappcfg.Shared_memory_segment_size[] shared_memory_segment_sizeArray) {
        this._shared_memory_segment_sizeList.removeAllElements();
        for (int i = 0; i < shared_memory_segment_sizeArray.length; i++) {
            this._shared_memory_segment_sizeList.addElement(shared_memory_segment_sizeArray[i]);
        }
    }

    /**
     * Overwrites the Signal_regime at index; the size is unchanged.
     */
    public void setSignal_regime(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Signal_regime vSignal_regime)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._signal_regimeList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._signal_regimeList.setElementAt(vSignal_regime, index);
    }

    /**
     * Clear-then-copy in array order.
     */
    public void setSignal_regime(
            final com.norberen.imtk.xml.mfappcfg.Signal_regime[] signal_regimeArray) {
        this._signal_regimeList.removeAllElements();
        for (int i = 0; i < signal_regimeArray.length; i++) {
            this._signal_regimeList.addElement(signal_regimeArray[i]);
        }
    }

    /**
     * In-place replacement of the Skip_on_lock at index.
     */
    public void setSkip_on_lock(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Skip_on_lock vSkip_on_lock)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._skip_on_lockList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._skip_on_lockList.setElementAt(vSkip_on_lock, index);
    }

    /**
     * Replaces the list with the array's contents.
     */
    public void setSkip_on_lock(
            final com.norberen.imtk.xml.mfappcfg.Skip_on_lock[] skip_on_lockArray) {
        this._skip_on_lockList.removeAllElements();
        for (int i = 0; i < skip_on_lockArray.length; i++) {
            this._skip_on_lockList.addElement(skip_on_lockArray[i]);
        }
    }

    /**
     * Overwrites the entry at index; negative indexes throw from the guard.
     */
    public void setSort_memory(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Sort_memory vSort_memory)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._sort_memoryList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._sort_memoryList.setElementAt(vSort_memory, index);
    }

    /**
     * Clear-then-copy; the array itself is not kept.
     */
    public void setSort_memory(
            final com.norberen.imtk.xml.mfappcfg.Sort_memory[] sort_memoryArray) {
        this._sort_memoryList.removeAllElements();
        for (int i = 0; i < sort_memoryArray.length; i++) {
            this._sort_memoryList.addElement(sort_memoryArray[i]);
        }
    }

    /**
     * In-place replacement of the Stable_sort at index.
     */
    public void setStable_sort(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Stable_sort vStable_sort)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._stable_sortList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._stable_sortList.setElementAt(vStable_sort, index);
    }

    /**
     * Replaces the list wholesale from the array.
     */
    public void setStable_sort(
            final com.norberen.imtk.xml.mfappcfg.Stable_sort[] stable_sortArray) {
        this._stable_sortList.removeAllElements();
        for (int i = 0; i < stable_sortArray.length; i++) {
            this._stable_sortList.addElement(stable_sortArray[i]);
        }
    }

    /**
     * Overwrites the entry at index without changing the count.
     */
    public void setSuppress_divide_by_zero(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Suppress_divide_by_zero vSuppress_divide_by_zero)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._suppress_divide_by_zeroList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._suppress_divide_by_zeroList.setElementAt(vSuppress_divide_by_zero, index);
    }

    /**
     * Clear-then-copy in array order.
     */
    public void setSuppress_divide_by_zero(
            final com.norberen.imtk.xml.mfappcfg.Suppress_divide_by_zero[] suppress_divide_by_zeroArray) {
        this._suppress_divide_by_zeroList.removeAllElements();
        for (int i = 0; i < suppress_divide_by_zeroArray.length; i++) {
            this._suppress_divide_by_zeroList.addElement(suppress_divide_by_zeroArray[i]);
        }
    }

    /**
     * In-place replacement; negative indexes are refused.
     */
    public void setSync_network_file_time(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Sync_network_file_time vSync_network_file_time)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._sync_network_file_timeList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._sync_network_file_timeList.setElementAt(vSync_network_file_time, index);
    }

    /**
     * Replaces the list with the array's elements.
     */
    public void setSync_network_file_time(
            final com.norberen.imtk.xml.mfappcfg.Sync_network_file_time[] sync_network_file_timeArray) {
        this._sync_network_file_timeList.removeAllElements();
        for (int i = 0; i < sync_network_file_timeArray.length; i++) {
            this._sync_network_file_timeList.addElement(sync_network_file_timeArray[i]);
        }
    }

    /**
     * Overwrites the Timewarp_dynamic at index.
     */
    public void setTimewarp_dynamic(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Timewarp_dynamic vTimewarp_dynamic)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._timewarp_dynamicList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._timewarp_dynamicList.setElementAt(vTimewarp_dynamic, index);
    }

    /**
     * Clear-then-copy; a null array throws after the clear.
     */
    public void setTimewarp_dynamic(
            final com.norberen.imtk.xml.mfappcfg.Timewarp_dynamic[] timewarp_dynamicArray) {
        this._timewarp_dynamicList.removeAllElements();
        for (int i = 0; i < timewarp_dynamicArray.length; i++) {
            this._timewarp_dynamicList.addElement(timewarp_dynamicArray[i]);
        }
    }

    /**
     * In-place replacement of the Use_lock_wait at index.
     */
    public void setUse_lock_wait(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Use_lock_wait vUse_lock_wait)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._use_lock_waitList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._use_lock_waitList.setElementAt(vUse_lock_wait, index);
    }

    /**
     * Replaces the list wholesale from the array.
     */
    public void setUse_lock_wait(
            final com.norberen.imtk.xml.mfappcfg.Use_lock_wait[] use_lock_waitArray) {
        this._use_lock_waitList.removeAllElements();
        for (int i = 0; i < use_lock_waitArray.length; i++) {
            this._use_lock_waitList.addElement(use_lock_waitArray[i]);
        }
    }

    /**
     * Overwrites the entry at index; the size is unchanged.
     */
    public void setValidate_numeric_fields(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Validate_numeric_fields vValidate_numeric_fields)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._validate_numeric_fieldsList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._validate_numeric_fieldsList.setElementAt(vValidate_numeric_fields, index);
    }

    /**
     * Clear-then-copy in array order.
     */
    public void setValidate_numeric_fields(
            final com.norberen.imtk.xml.mfappcfg.Validate_numeric_fields[] validate_numeric_fieldsArray) {
        this._validate_numeric_fieldsList.removeAllElements();
        for (int i = 0; i < validate_numeric_fieldsArray.length; i++) {
            this._validate_numeric_fieldsList.addElement(validate_numeric_fieldsArray[i]);
        }
    }

    /**
     * In-place replacement; negative indexes throw from the guard.
     */
    public void setWin9x_shiftlock_fix(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Win9x_shiftlock_fix vWin9x_shiftlock_fix)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._win9x_shiftlock_fixList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._win9x_shiftlock_fixList.setElementAt(vWin9x_shiftlock_fix, index);
    }

    /**
     * Replaces the list with the array's contents in order.
     */
    public void setWin9x_shiftlock_fix(
            final com.norberen.imtk.xml.mfappcfg.Win9x_shiftlock_fix[] win9x_shiftlock_fixArray) {
        this._win9x_shiftlock_fixList.removeAllElements();
        for (int i = 0; i < win9x_shiftlock_fixArray.length; i++) {
            this._win9x_shiftlock_fixList.addElement(win9x_shiftlock_fixArray[i]);
        }
    }

    /**
     * Builds a new instance from the XML read from reader by handing this class to Castor's
     * Unmarshaller, then casts the returned Object. Malformed or non-conforming input surfaces as
     * MarshalException or ValidationException and no object is returned.
     */
    public static com.norberen.imtk.xml.mfappcfg.TunablesTypeChoice unmarshal(
            final java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.norberen.imtk.xml.mfappcfg.TunablesTypeChoice)
                org.exolab.castor.xml.Unmarshaller.unmarshal(
                        com.norberen.imtk.xml.mfappcfg.TunablesTypeChoice.class,
                        reader);
    }

    /**
     * Checks the whole object against the constraints Castor knows for this class and throws
     * ValidationException on the first failure; it returns normally when the object passes.
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator per call, so no validation state carries over between calls.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Validation reads the current lists, so it should run after the last add, set or remove
        // whose result is to be checked.
        validator.validate(this);
    }

}
