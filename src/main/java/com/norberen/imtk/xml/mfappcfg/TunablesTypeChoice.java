package com.norberen.imtk.xml.mfappcfg;

import java.io.Serializable;
import java.util.Vector;

/**
 * Holds the lists of tunable settings, one list per tunable.
 */
public class TunablesTypeChoice extends Object implements Serializable {

    /**
     * Each tunable has its own list, created empty when the object is constructed. No field is
     * reassigned in this code, so an add never meets a null list. The lists are raw Vectors, so
     * only the parameter types of the add methods decide what goes in. Through those methods each
     * list receives elements of its own tunable type, or null.
     */
    private Vector _same_proc_excl_detectionList = new Vector();
    /**
     * Serializing this object writes every list together with its elements. Each stored element
     * must therefore be serializable itself, or writing fails with NotSerializableException.
     */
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
    /**
     * The day, month and year lists are separate Vectors, and nothing here keeps their sizes or
     * positions in step. The second entry in the day list does not imply a matching second entry
     * in the month or year list.
     */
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
    /**
     * The hour, minute and second lists are likewise independent of each other and of the date
     * lists. Adding to one never changes the length of another.
     */
    private Vector _current_hourList = new Vector();
    private Vector _current_minuteList = new Vector();
    private Vector _current_secondList = new Vector();
    private Vector _timewarp_dynamicList = new Vector();
    private Vector _datewarp_dynamicList = new Vector();
    private Vector _use_lock_waitList = new Vector();


    /**
     * Appends at the end, so entries keep the order in which they were added. Vector.addElement
     * does not throw, so this form never raises the declared IndexOutOfBoundsException. Null and
     * repeated entries are stored as given.
     */
    public void addAnsi_debug_switch(
            final Ansi_debug_switch vAnsi_debug_switch)
    throws java.lang.IndexOutOfBoundsException {
        // Each Vector method is synchronized on its own list. Concurrent appends to one list keep
        // it consistent, but adds to two different lists are not atomic as a pair.
        this._ansi_debug_switchList.addElement(vAnsi_debug_switch);
    }

    /**
     * Inserts at a position and shifts the entry there, and every later one, up by one. With [a,
     * b, c], inserting x at 1 gives [a, x, b, c]. Valid positions run from 0 to the current size
     * inclusive, and a position equal to the size appends. On an empty list only 0 is accepted.
     */
    public void addAnsi_debug_switch(
            final int index,
            final Ansi_debug_switch vAnsi_debug_switch)
    throws java.lang.IndexOutOfBoundsException {
        // insertElementAt throws ArrayIndexOutOfBoundsException, a subclass of the declared
        // IndexOutOfBoundsException, for a negative index or one above the size. With two entries,
        // 2 appends and 3 throws.
        this._ansi_debug_switchList.insertElementAt(vAnsi_debug_switch, index);
    }

    public void addAnsi_input_mode(
            final Ansi_input_mode vAnsi_input_mode)
    throws java.lang.IndexOutOfBoundsException {
        this._ansi_input_modeList.addElement(vAnsi_input_mode);
    }

    /**
     * Same position rule as the other indexed adds. Inserting at 0 puts the new entry ahead of all
     * earlier ones, so it becomes the first one read back by position.
     */
    public void addAnsi_input_mode(
            final int index,
            final Ansi_input_mode vAnsi_input_mode)
    throws java.lang.IndexOutOfBoundsException {
        this._ansi_input_modeList.insertElementAt(vAnsi_input_mode, index);
    }

    public void addAnsi_space_strip(
            final Ansi_space_strip vAnsi_space_strip)
    throws java.lang.IndexOutOfBoundsException {
        this._ansi_space_stripList.addElement(vAnsi_space_strip);
    }

    public void addAnsi_space_strip(
            final int index,
            final Ansi_space_strip vAnsi_space_strip)
    throws java.lang.IndexOutOfBoundsException {
        this._ansi_space_stripList.insertElementAt(vAnsi_space_strip, index);
    }

    public void addArguments_are_initial(
            final Arguments_are_initial vArguments_are_initial)
    throws java.lang.IndexOutOfBoundsException {
        this._arguments_are_initialList.addElement(vArguments_are_initial);
    }

    public void addArguments_are_initial(
            final int index,
            final Arguments_are_initial vArguments_are_initial)
    throws java.lang.IndexOutOfBoundsException {
        this._arguments_are_initialList.insertElementAt(vArguments_are_initial, index);
    }

    public void addBll_cell_address_check(
            final Bll_cell_address_check vBll_cell_address_check)
    throws java.lang.IndexOutOfBoundsException {
        this._bll_cell_address_checkList.addElement(vBll_cell_address_check);
    }

    public void addBll_cell_address_check(
            final int index,
            final Bll_cell_address_check vBll_cell_address_check)
    throws java.lang.IndexOutOfBoundsException {
        this._bll_cell_address_checkList.insertElementAt(vBll_cell_address_check, index);
    }

    public void addCase_sensitivity(
            final Case_sensitivity vCase_sensitivity)
    throws java.lang.IndexOutOfBoundsException {
        this._case_sensitivityList.addElement(vCase_sensitivity);
    }

    public void addCase_sensitivity(
            final int index,
            final Case_sensitivity vCase_sensitivity)
    throws java.lang.IndexOutOfBoundsException {
        this._case_sensitivityList.insertElementAt(vCase_sensitivity, index);
    }

    public void addCobconfig_error_report(
            final Cobconfig_error_report vCobconfig_error_report)
    throws java.lang.IndexOutOfBoundsException {
        this._cobconfig_error_reportList.addElement(vCobconfig_error_report);
    }

    public void addCobconfig_error_report(
            final int index,
            final Cobconfig_error_report vCobconfig_error_report)
    throws java.lang.IndexOutOfBoundsException {
        this._cobconfig_error_reportList.insertElementAt(vCobconfig_error_report, index);
    }

    public void addCobol_locking(
            final Cobol_locking vCobol_locking)
    throws java.lang.IndexOutOfBoundsException {
        this._cobol_lockingList.addElement(vCobol_locking);
    }

    public void addCobol_locking(
            final int index,
            final Cobol_locking vCobol_locking)
    throws java.lang.IndexOutOfBoundsException {
        this._cobol_lockingList.insertElementAt(vCobol_locking, index);
    }

    public void addCommand_line_accept(
            final Command_line_accept vCommand_line_accept)
    throws java.lang.IndexOutOfBoundsException {
        this._command_line_acceptList.addElement(vCommand_line_accept);
    }

    public void addCommand_line_accept(
            final int index,
            final Command_line_accept vCommand_line_accept)
    throws java.lang.IndexOutOfBoundsException {
        this._command_line_acceptList.insertElementAt(vCommand_line_accept, index);
    }

    public void addCommand_line_linkage(
            final Command_line_linkage vCommand_line_linkage)
    throws java.lang.IndexOutOfBoundsException {
        this._command_line_linkageList.addElement(vCommand_line_linkage);
    }

    public void addCommand_line_linkage(
            final int index,
            final Command_line_linkage vCommand_line_linkage)
    throws java.lang.IndexOutOfBoundsException {
        this._command_line_linkageList.insertElementAt(vCommand_line_linkage, index);
    }

    public void addConsole_redirection(
            final Console_redirection vConsole_redirection)
    throws java.lang.IndexOutOfBoundsException {
        this._console_redirectionList.addElement(vConsole_redirection);
    }

    public void addConsole_redirection(
            final int index,
            final Console_redirection vConsole_redirection)
    throws java.lang.IndexOutOfBoundsException {
        this._console_redirectionList.insertElementAt(vConsole_redirection, index);
    }

    public void addConsole_size(
            final Console_size vConsole_size)
    throws java.lang.IndexOutOfBoundsException {
        this._console_sizeList.addElement(vConsole_size);
    }

    public void addConsole_size(
            final int index,
            final Console_size vConsole_size)
    throws java.lang.IndexOutOfBoundsException {
        this._console_sizeList.insertElementAt(vConsole_size, index);
    }

    public void addCore_on_error(
            final Core_on_error vCore_on_error)
    throws java.lang.IndexOutOfBoundsException {
        this._core_on_errorList.addElement(vCore_on_error);
    }

    public void addCore_on_error(
            final int index,
            final Core_on_error vCore_on_error)
    throws java.lang.IndexOutOfBoundsException {
        this._core_on_errorList.insertElementAt(vCore_on_error, index);
    }

    public void addCurrent_day(
            final Current_day vCurrent_day)
    throws java.lang.IndexOutOfBoundsException {
        this._current_dayList.addElement(vCurrent_day);
    }

    public void addCurrent_day(
            final int index,
            final Current_day vCurrent_day)
    throws java.lang.IndexOutOfBoundsException {
        this._current_dayList.insertElementAt(vCurrent_day, index);
    }

    public void addCurrent_hour(
            final Current_hour vCurrent_hour)
    throws java.lang.IndexOutOfBoundsException {
        this._current_hourList.addElement(vCurrent_hour);
    }

    public void addCurrent_hour(
            final int index,
            final Current_hour vCurrent_hour)
    throws java.lang.IndexOutOfBoundsException {
        this._current_hourList.insertElementAt(vCurrent_hour, index);
    }

    public void addCurrent_minute(
            final Current_minute vCurrent_minute)
    throws java.lang.IndexOutOfBoundsException {
        this._current_minuteList.addElement(vCurrent_minute);
    }

    public void addCurrent_minute(
            final int index,
            final Current_minute vCurrent_minute)
    throws java.lang.IndexOutOfBoundsException {
        this._current_minuteList.insertElementAt(vCurrent_minute, index);
    }

    public void addCurrent_month(
            final Current_month vCurrent_month)
    throws java.lang.IndexOutOfBoundsException {
        this._current_monthList.addElement(vCurrent_month);
    }

    public void addCurrent_month(
            final int index,
            final Current_month vCurrent_month)
    throws java.lang.IndexOutOfBoundsException {
        this._current_monthList.insertElementAt(vCurrent_month, index);
    }

    public void addCurrent_second(
            final Current_second vCurrent_second)
    throws java.lang.IndexOutOfBoundsException {
        this._current_secondList.addElement(vCurrent_second);
    }

    public void addCurrent_second(
            final int index,
            final Current_second vCurrent_second)
    throws java.lang.IndexOutOfBoundsException {
        this._current_secondList.insertElementAt(vCurrent_second, index);
    }

    public void addCurrent_year(
            final Current_year vCurrent_year)
    throws java.lang.IndexOutOfBoundsException {
        this._current_yearList.addElement(vCurrent_year);
    }

    public void addCurrent_year(
            final int index,
            final Current_year vCurrent_year)
    throws java.lang.IndexOutOfBoundsException {
        // Example: with year entries [y0, y1], inserting at 1 gives [y0, new, y1] and leaves the
        // other date and time lists untouched.
        this._current_yearList.insertElementAt(vCurrent_year, index);
    }

    public void addDatewarp_dynamic(
            final Datewarp_dynamic vDatewarp_dynamic)
    throws java.lang.IndexOutOfBoundsException {
        this._datewarp_dynamicList.addElement(vDatewarp_dynamic);
    }

    public void addDatewarp_dynamic(
            final int index,
            final Datewarp_dynamic vDatewarp_dynamic)
    throws java.lang.IndexOutOfBoundsException {
        this._datewarp_dynamicList.insertElementAt(vDatewarp_dynamic, index);
    }

    public void addDebug_on_error(
            final Debug_on_error vDebug_on_error)
    throws java.lang.IndexOutOfBoundsException {
        this._debug_on_errorList.addElement(vDebug_on_error);
    }

    public void addDebug_on_error(
            final int index,
            final Debug_on_error vDebug_on_error)
    throws java.lang.IndexOutOfBoundsException {
        this._debug_on_errorList.insertElementAt(vDebug_on_error, index);
    }

    public void addDebugger_command(
            final Debugger_command vDebugger_command)
    throws java.lang.IndexOutOfBoundsException {
        this._debugger_commandList.addElement(vDebugger_command);
    }

    public void addDebugger_command(
            final int index,
            final Debugger_command vDebugger_command)
    throws java.lang.IndexOutOfBoundsException {
        this._debugger_commandList.insertElementAt(vDebugger_command, index);
    }

    public void addDefault_cancel_mode(
            final Default_cancel_mode vDefault_cancel_mode)
    throws java.lang.IndexOutOfBoundsException {
        this._default_cancel_modeList.addElement(vDefault_cancel_mode);
    }

    public void addDefault_cancel_mode(
            final int index,
            final Default_cancel_mode vDefault_cancel_mode)
    throws java.lang.IndexOutOfBoundsException {
        this._default_cancel_modeList.insertElementAt(vDefault_cancel_mode, index);
    }

    /**
     * No range or value check is made on limits at this level. Whatever Dynamic_dictionary_limit
     * object is passed, including null, is stored unchanged.
     */
    public void addDynamic_dictionary_limit(
            final Dynamic_dictionary_limit vDynamic_dictionary_limit)
    throws java.lang.IndexOutOfBoundsException {
        this._dynamic_dictionary_limitList.addElement(vDynamic_dictionary_limit);
    }

    public void addDynamic_dictionary_limit(
            final int index,
            final Dynamic_dictionary_limit vDynamic_dictionary_limit)
    throws java.lang.IndexOutOfBoundsException {
        this._dynamic_dictionary_limitList.insertElementAt(vDynamic_dictionary_limit, index);
    }

    /**
     * As with the other limit lists, the value carried by the object is not inspected here, and a
     * second add simply keeps both entries.
     */
    public void addDynamic_memory_limit(
            final Dynamic_memory_limit vDynamic_memory_limit)
    throws java.lang.IndexOutOfBoundsException {
        this._dynamic_memory_limitList.addElement(vDynamic_memory_limit);
    }

    public void addDynamic_memory_limit(
            final int index,
            final Dynamic_memory_limit vDynamic_memory_limit)
    throws java.lang.IndexOutOfBoundsException {
        this._dynamic_memory_limitList.insertElementAt(vDynamic_memory_limit, index);
    }

    public void addEntry_name_mapper(
            final Entry_name_mapper vEntry_name_mapper)
    throws java.lang.IndexOutOfBoundsException {
        this._entry_name_mapperList.addElement(vEntry_name_mapper);
    }

    public void addEntry_name_mapper(
            final int index,
            final Entry_name_mapper vEntry_name_mapper)
    throws java.lang.IndexOutOfBoundsException {
        this._entry_name_mapperList.insertElementAt(vEntry_name_mapper, index);
    }

    public void addEntry_point_mapper(
            final Entry_point_mapper vEntry_point_mapper)
    throws java.lang.IndexOutOfBoundsException {
        this._entry_point_mapperList.addElement(vEntry_point_mapper);
    }

    public void addEntry_point_mapper(
            final int index,
            final Entry_point_mapper vEntry_point_mapper)
    throws java.lang.IndexOutOfBoundsException {
        this._entry_point_mapperList.insertElementAt(vEntry_point_mapper, index);
    }

    public void addEnvironment_mapper(
            final Environment_mapper vEnvironment_mapper)
    throws java.lang.IndexOutOfBoundsException {
        this._environment_mapperList.addElement(vEnvironment_mapper);
    }

    public void addEnvironment_mapper(
            final int index,
            final Environment_mapper vEnvironment_mapper)
    throws java.lang.IndexOutOfBoundsException {
        this._environment_mapperList.insertElementAt(vEnvironment_mapper, index);
    }

    public void addErrors_to_stderr(
            final Errors_to_stderr vErrors_to_stderr)
    throws java.lang.IndexOutOfBoundsException {
        this._errors_to_stderrList.addElement(vErrors_to_stderr);
    }

    public void addErrors_to_stderr(
            final int index,
            final Errors_to_stderr vErrors_to_stderr)
    throws java.lang.IndexOutOfBoundsException {
        this._errors_to_stderrList.insertElementAt(vErrors_to_stderr, index);
    }

    public void addExecute_error_int(
            final Execute_error_int vExecute_error_int)
    throws java.lang.IndexOutOfBoundsException {
        this._execute_error_intList.addElement(vExecute_error_int);
    }

    public void addExecute_error_int(
            final int index,
            final Execute_error_int vExecute_error_int)
    throws java.lang.IndexOutOfBoundsException {
        this._execute_error_intList.insertElementAt(vExecute_error_int, index);
    }

    public void addFaultfind_level(
            final Faultfind_level vFaultfind_level)
    throws java.lang.IndexOutOfBoundsException {
        this._faultfind_levelList.addElement(vFaultfind_level);
    }

    public void addFaultfind_level(
            final int index,
            final Faultfind_level vFaultfind_level)
    throws java.lang.IndexOutOfBoundsException {
        this._faultfind_levelList.insertElementAt(vFaultfind_level, index);
    }

    public void addFaultfind_outfile(
            final Faultfind_outfile vFaultfind_outfile)
    throws java.lang.IndexOutOfBoundsException {
        this._faultfind_outfileList.addElement(vFaultfind_outfile);
    }

    public void addFaultfind_outfile(
            final int index,
            final Faultfind_outfile vFaultfind_outfile)
    throws java.lang.IndexOutOfBoundsException {
        this._faultfind_outfileList.insertElementAt(vFaultfind_outfile, index);
    }

    public void addFaultfind_recsize(
            final Faultfind_recsize vFaultfind_recsize)
    throws java.lang.IndexOutOfBoundsException {
        this._faultfind_recsizeList.addElement(vFaultfind_recsize);
    }

    public void addFaultfind_recsize(
            final int index,
            final Faultfind_recsize vFaultfind_recsize)
    throws java.lang.IndexOutOfBoundsException {
        this._faultfind_recsizeList.insertElementAt(vFaultfind_recsize, index);
    }

    public void addFilename_escape_char(
            final Filename_escape_char vFilename_escape_char)
    throws java.lang.IndexOutOfBoundsException {
        this._filename_escape_charList.addElement(vFilename_escape_char);
    }

    public void addFilename_escape_char(
            final int index,
            final Filename_escape_char vFilename_escape_char)
    throws java.lang.IndexOutOfBoundsException {
        this._filename_escape_charList.insertElementAt(vFilename_escape_char, index);
    }

    public void addFilename_quote_char(
            final Filename_quote_char vFilename_quote_char)
    throws java.lang.IndexOutOfBoundsException {
        this._filename_quote_charList.addElement(vFilename_quote_char);
    }

    public void addFilename_quote_char(
            final int index,
            final Filename_quote_char vFilename_quote_char)
    throws java.lang.IndexOutOfBoundsException {
        this._filename_quote_charList.insertElementAt(vFilename_quote_char, index);
    }

    public void addIntra_process_record_locking(
            final Intra_process_record_locking vIntra_process_record_locking)
    throws java.lang.IndexOutOfBoundsException {
        this._intra_process_record_lockingList.addElement(vIntra_process_record_locking);
    }

    public void addIntra_process_record_locking(
            final int index,
            final Intra_process_record_locking vIntra_process_record_locking)
    throws java.lang.IndexOutOfBoundsException {
        this._intra_process_record_lockingList.insertElementAt(vIntra_process_record_locking, index);
    }

    public void addIsam_block_size(
            final Isam_block_size vIsam_block_size)
    throws java.lang.IndexOutOfBoundsException {
        this._isam_block_sizeList.addElement(vIsam_block_size);
    }

    public void addIsam_block_size(
            final int index,
            final Isam_block_size vIsam_block_size)
    throws java.lang.IndexOutOfBoundsException {
        this._isam_block_sizeList.insertElementAt(vIsam_block_size, index);
    }

    public void addKeisen_white(
            final Keisen_white vKeisen_white)
    throws java.lang.IndexOutOfBoundsException {
        this._keisen_whiteList.addElement(vKeisen_white);
    }

    public void addKeisen_white(
            final int index,
            final Keisen_white vKeisen_white)
    throws java.lang.IndexOutOfBoundsException {
        this._keisen_whiteList.insertElementAt(vKeisen_white, index);
    }

    public void addLock_mode(
            final Lock_mode vLock_mode)
    throws java.lang.IndexOutOfBoundsException {
        this._lock_modeList.addElement(vLock_mode);
    }

    public void addLock_mode(
            final int index,
            final Lock_mode vLock_mode)
    throws java.lang.IndexOutOfBoundsException {
        this._lock_modeList.insertElementAt(vLock_mode, index);
    }

    public void addLong_filenames(
            final Long_filenames vLong_filenames)
    throws java.lang.IndexOutOfBoundsException {
        this._long_filenamesList.addElement(vLong_filenames);
    }

    public void addLong_filenames(
            final int index,
            final Long_filenames vLong_filenames)
    throws java.lang.IndexOutOfBoundsException {
        this._long_filenamesList.insertElementAt(vLong_filenames, index);
    }

    /**
     * The handle count is not validated here, and any number of Max_file_handles entries may
     * accumulate in the list.
     */
    public void addMax_file_handles(
            final Max_file_handles vMax_file_handles)
    throws java.lang.IndexOutOfBoundsException {
        this._max_file_handlesList.addElement(vMax_file_handles);
    }

    /**
     * A negative index throws before the list grows. An index of size() places this entry last,
     * the same as the one-argument form.
     */
    public void addMax_file_handles(
            final int index,
            final Max_file_handles vMax_file_handles)
    throws java.lang.IndexOutOfBoundsException {
        this._max_file_handlesList.insertElementAt(vMax_file_handles, index);
    }

    /**
     * Entries are kept in insertion order with no de-duplication. Adding the same Max_heaps object
     * twice stores it twice.
     */
    public void addMax_heaps(
            final Max_heaps vMax_heaps)
    throws java.lang.IndexOutOfBoundsException {
        this._max_heapsList.addElement(vMax_heaps);
    }

    public void addMax_heaps(
            final int index,
            final Max_heaps vMax_heaps)
    throws java.lang.IndexOutOfBoundsException {
        this._max_heapsList.insertElementAt(vMax_heaps, index);
    }

    public void addMax_streams(
            final Max_streams vMax_streams)
    throws java.lang.IndexOutOfBoundsException {
        this._max_streamsList.addElement(vMax_streams);
    }

    public void addMax_streams(
            final int index,
            final Max_streams vMax_streams)
    throws java.lang.IndexOutOfBoundsException {
        this._max_streamsList.insertElementAt(vMax_streams, index);
    }

    /**
     * The limit object is stored as given, and no check compares it with any other list in this
     * class.
     */
    public void addMulti_close_limit(
            final Multi_close_limit vMulti_close_limit)
    throws java.lang.IndexOutOfBoundsException {
        this._multi_close_limitList.addElement(vMulti_close_limit);
    }

    public void addMulti_close_limit(
            final int index,
            final Multi_close_limit vMulti_close_limit)
    throws java.lang.IndexOutOfBoundsException {
        this._multi_close_limitList.insertElementAt(vMulti_close_limit, index);
    }

    /**
     * Appends without looking at existing entries, so the list may hold several Noretry_on_decl
     * objects.
     */
    public void addNoretry_on_decl(
            final Noretry_on_decl vNoretry_on_decl)
    throws java.lang.IndexOutOfBoundsException {
        this._noretry_on_declList.addElement(vNoretry_on_decl);
    }

    public void addNoretry_on_decl(
            final int index,
            final Noretry_on_decl vNoretry_on_decl)
    throws java.lang.IndexOutOfBoundsException {
        this._noretry_on_declList.insertElementAt(vNoretry_on_decl, index);
    }

    public void addNulls_in_ls_files(
            final Nulls_in_ls_files vNulls_in_ls_files)
    throws java.lang.IndexOutOfBoundsException {
        this._nulls_in_ls_filesList.addElement(vNulls_in_ls_files);
    }

    public void addNulls_in_ls_files(
            final int index,
            final Nulls_in_ls_files vNulls_in_ls_files)
    throws java.lang.IndexOutOfBoundsException {
        this._nulls_in_ls_filesList.insertElementAt(vNulls_in_ls_files, index);
    }

    public void addOc_compat_locking(
            final Oc_compat_locking vOc_compat_locking)
    throws java.lang.IndexOutOfBoundsException {
        this._oc_compat_lockingList.addElement(vOc_compat_locking);
    }

    public void addOc_compat_locking(
            final int index,
            final Oc_compat_locking vOc_compat_locking)
    throws java.lang.IndexOutOfBoundsException {
        this._oc_compat_lockingList.insertElementAt(vOc_compat_locking, index);
    }

}
