package com.norberen.imtk.xml.mfappcfg;

/**
 * Holds one Vector per tunable kind. Each list can hold any number of entries of its kind,
 * including none, in insertion order. The Vectors are raw, so the element type is kept only by the
 * setters' parameter types and the casts in the remove methods. Instances are Serializable, so
 * every list is written out with the object, and its elements must be serializable too for that to
 * succeed.
 */
public class TunablesTypeChoice implements java.io.Serializable {

    /**
     * Every list starts empty and is never null, so the methods below use it without a null check.
     * A new field needs the same initializer.
     */
    private java.util.Vector _same_proc_excl_detectionList = new java.util.Vector();
    private java.util.Vector _isam_block_sizeList = new java.util.Vector();
    private java.util.Vector _lock_modeList = new java.util.Vector();
    private java.util.Vector _noretry_on_declList = new java.util.Vector();
    private java.util.Vector _skip_on_lockList = new java.util.Vector();
    private java.util.Vector _long_filenamesList = new java.util.Vector();
    private java.util.Vector _optimized_seeksList = new java.util.Vector();
    private java.util.Vector _max_file_handlesList = new java.util.Vector();
    private java.util.Vector _command_line_linkageList = new java.util.Vector();
    private java.util.Vector _arguments_are_initialList = new java.util.Vector();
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

    /**
     * Takes out and returns the entry at index, and later entries move down one place. Example:
     * with [a, b, c], index 1 returns b and leaves [a, c], size 2.
     */
    public Command_line_linkage removeCommand_line_linkage(int index) {
        // Reading first means an index outside 0..size-1 throws ArrayIndexOutOfBoundsException
        // before anything is removed, so the list is left as it was.
        Object obj = _command_line_linkageList.elementAt(index);
        _command_line_linkageList.removeElementAt(index);
        // The cast runs after removal. If the stored object is of another type, the
        // ClassCastException comes with the entry already gone from the list.
        return (Command_line_linkage) obj;
    }

    /**
     * This and each remove method below keep the contract of removeCommand_line_linkage, each on
     * its own list: read, remove, then cast.
     */
    public Console_redirection removeConsole_redirection(int index) {
        Object obj = _console_redirectionList.elementAt(index);
        _console_redirectionList.removeElementAt(index);
        return (Console_redirection) obj;
    }

    public Console_size removeConsole_size(int index) {
        Object obj = _console_sizeList.elementAt(index);
        _console_sizeList.removeElementAt(index);
        return (Console_size) obj;
    }

    public Core_on_error removeCore_on_error(int index) {
        Object obj = _core_on_errorList.elementAt(index);
        _core_on_errorList.removeElementAt(index);
        return (Core_on_error) obj;
    }

    public Current_day removeCurrent_day(int index) {
        Object obj = _current_dayList.elementAt(index);
        _current_dayList.removeElementAt(index);
        return (Current_day) obj;
    }

    public Current_hour removeCurrent_hour(int index) {
        Object obj = _current_hourList.elementAt(index);
        _current_hourList.removeElementAt(index);
        return (Current_hour) obj;
    }

    public Current_minute removeCurrent_minute(int index) {
        Object obj = _current_minuteList.elementAt(index);
        _current_minuteList.removeElementAt(index);
        return (Current_minute) obj;
    }

    public Current_month removeCurrent_month(int index) {
        Object obj = _current_monthList.elementAt(index);
        _current_monthList.removeElementAt(index);
        return (Current_month) obj;
    }

    public Current_second removeCurrent_second(int index) {
        Object obj = _current_secondList.elementAt(index);
        _current_secondList.removeElementAt(index);
        return (Current_second) obj;
    }

    public Current_year removeCurrent_year(int index) {
        Object obj = _current_yearList.elementAt(index);
        _current_yearList.removeElementAt(index);
        return (Current_year) obj;
    }

    public Datewarp_dynamic removeDatewarp_dynamic(int index) {
        Object obj = _datewarp_dynamicList.elementAt(index);
        _datewarp_dynamicList.removeElementAt(index);
        return (Datewarp_dynamic) obj;
    }

    public Debug_on_error removeDebug_on_error(int index) {
        Object obj = _debug_on_errorList.elementAt(index);
        _debug_on_errorList.removeElementAt(index);
        return (Debug_on_error) obj;
    }

    public Debugger_command removeDebugger_command(int index) {
        Object obj = _debugger_commandList.elementAt(index);
        _debugger_commandList.removeElementAt(index);
        return (Debugger_command) obj;
    }

    public Default_cancel_mode removeDefault_cancel_mode(int index) {
        Object obj = _default_cancel_modeList.elementAt(index);
        _default_cancel_modeList.removeElementAt(index);
        return (Default_cancel_mode) obj;
    }

    public Dynamic_dictionary_limit removeDynamic_dictionary_limit(int index) {
        Object obj = _dynamic_dictionary_limitList.elementAt(index);
        _dynamic_dictionary_limitList.removeElementAt(index);
        return (Dynamic_dictionary_limit) obj;
    }

    public Dynamic_memory_limit removeDynamic_memory_limit(int index) {
        Object obj = _dynamic_memory_limitList.elementAt(index);
        _dynamic_memory_limitList.removeElementAt(index);
        return (Dynamic_memory_limit) obj;
    }

    public Entry_name_mapper removeEntry_name_mapper(int index) {
        Object obj = _entry_name_mapperList.elementAt(index);
        _entry_name_mapperList.removeElementAt(index);
        return (Entry_name_mapper) obj;
    }

    public Entry_point_mapper removeEntry_point_mapper(int index) {
        Object obj = _entry_point_mapperList.elementAt(index);
        _entry_point_mapperList.removeElementAt(index);
        return (Entry_point_mapper) obj;
    }

    public Environment_mapper removeEnvironment_mapper(int index) {
        Object obj = _environment_mapperList.elementAt(index);
        _environment_mapperList.removeElementAt(index);
        return (Environment_mapper) obj;
    }

    public Errors_to_stderr removeErrors_to_stderr(int index) {
        Object obj = _errors_to_stderrList.elementAt(index);
        _errors_to_stderrList.removeElementAt(index);
        return (Errors_to_stderr) obj;
    }

    public Execute_error_int removeExecute_error_int(int index) {
        Object obj = _execute_error_intList.elementAt(index);
        _execute_error_intList.removeElementAt(index);
        return (Execute_error_int) obj;
    }

    public Faultfind_level removeFaultfind_level(int index) {
        Object obj = _faultfind_levelList.elementAt(index);
        _faultfind_levelList.removeElementAt(index);
        return (Faultfind_level) obj;
    }

    public Faultfind_outfile removeFaultfind_outfile(int index) {
        Object obj = _faultfind_outfileList.elementAt(index);
        _faultfind_outfileList.removeElementAt(index);
        return (Faultfind_outfile) obj;
    }

    public Faultfind_recsize removeFaultfind_recsize(int index) {
        Object obj = _faultfind_recsizeList.elementAt(index);
        _faultfind_recsizeList.removeElementAt(index);
        return (Faultfind_recsize) obj;
    }

    public Filename_escape_char removeFilename_escape_char(int index) {
        Object obj = _filename_escape_charList.elementAt(index);
        _filename_escape_charList.removeElementAt(index);
        return (Filename_escape_char) obj;
    }

    public Filename_quote_char removeFilename_quote_char(int index) {
        Object obj = _filename_quote_charList.elementAt(index);
        _filename_quote_charList.removeElementAt(index);
        return (Filename_quote_char) obj;
    }

    public Intra_process_record_locking removeIntra_process_record_locking(int index) {
        Object obj = _intra_process_record_lockingList.elementAt(index);
        _intra_process_record_lockingList.removeElementAt(index);
        return (Intra_process_record_locking) obj;
    }

    public Isam_block_size removeIsam_block_size(int index) {
        Object obj = _isam_block_sizeList.elementAt(index);
        _isam_block_sizeList.removeElementAt(index);
        return (Isam_block_size) obj;
    }

    public Keisen_white removeKeisen_white(int index) {
        Object obj = _keisen_whiteList.elementAt(index);
        _keisen_whiteList.removeElementAt(index);
        return (Keisen_white) obj;
    }

    public Lock_mode removeLock_mode(int index) {
        Object obj = _lock_modeList.elementAt(index);
        _lock_modeList.removeElementAt(index);
        return (Lock_mode) obj;
    }

    public Long_filenames removeLong_filenames(int index) {
        Object obj = _long_filenamesList.elementAt(index);
        _long_filenamesList.removeElementAt(index);
        return (Long_filenames) obj;
    }

    public Max_file_handles removeMax_file_handles(int index) {
        Object obj = _max_file_handlesList.elementAt(index);
        _max_file_handlesList.removeElementAt(index);
        return (Max_file_handles) obj;
    }

    public Max_heaps removeMax_heaps(int index) {
        Object obj = _max_heapsList.elementAt(index);
        _max_heapsList.removeElementAt(index);
        return (Max_heaps) obj;
    }

    public Max_streams removeMax_streams(int index) {
        Object obj = _max_streamsList.elementAt(index);
        _max_streamsList.removeElementAt(index);
        return (Max_streams) obj;
    }

    public Multi_close_limit removeMulti_close_limit(int index) {
        Object obj = _multi_close_limitList.elementAt(index);
        _multi_close_limitList.removeElementAt(index);
        return (Multi_close_limit) obj;
    }

    public Noretry_on_decl removeNoretry_on_decl(int index) {
        Object obj = _noretry_on_declList.elementAt(index);
        _noretry_on_declList.removeElementAt(index);
        return (Noretry_on_decl) obj;
    }

    public Nulls_in_ls_files removeNulls_in_ls_files(int index) {
        Object obj = _nulls_in_ls_filesList.elementAt(index);
        _nulls_in_ls_filesList.removeElementAt(index);
        return (Nulls_in_ls_files) obj;
    }

    public Oc_compat_locking removeOc_compat_locking(int index) {
        Object obj = _oc_compat_lockingList.elementAt(index);
        _oc_compat_lockingList.removeElementAt(index);
        return (Oc_compat_locking) obj;
    }

    public Optimized_seeks removeOptimized_seeks(int index) {
        Object obj = _optimized_seeksList.elementAt(index);
        _optimized_seeksList.removeElementAt(index);
        return (Optimized_seeks) obj;
    }

    public Pc_mono_palette removePc_mono_palette(int index) {
        Object obj = _pc_mono_paletteList.elementAt(index);
        _pc_mono_paletteList.removeElementAt(index);
        return (Pc_mono_palette) obj;
    }

    public Pipe_delay removePipe_delay(int index) {
        Object obj = _pipe_delayList.elementAt(index);
        _pipe_delayList.removeElementAt(index);
        return (Pipe_delay) obj;
    }

    public Printer_redirection removePrinter_redirection(int index) {
        Object obj = _printer_redirectionList.elementAt(index);
        _printer_redirectionList.removeElementAt(index);
        return (Printer_redirection) obj;
    }

    public Program_environment_mapper removeProgram_environment_mapper(int index) {
        Object obj = _program_environment_mapperList.elementAt(index);
        _program_environment_mapperList.removeElementAt(index);
        return (Program_environment_mapper) obj;
    }

    public Program_search_intgnt removeProgram_search_intgnt(int index) {
        Object obj = _program_search_intgntList.elementAt(index);
        _program_search_intgntList.removeElementAt(index);
        return (Program_search_intgnt) obj;
    }

    public Program_search_order removeProgram_search_order(int index) {
        Object obj = _program_search_orderList.elementAt(index);
        _program_search_orderList.removeElementAt(index);
        return (Program_search_order) obj;
    }

    public Redir_stdin_is_recsq removeRedir_stdin_is_recsq(int index) {
        Object obj = _redir_stdin_is_recsqList.elementAt(index);
        _redir_stdin_is_recsqList.removeElementAt(index);
        return (Redir_stdin_is_recsq) obj;
    }

    public Routine_table_size removeRoutine_table_size(int index) {
        Object obj = _routine_table_sizeList.elementAt(index);
        _routine_table_sizeList.removeElementAt(index);
        return (Routine_table_size) obj;
    }

    public Same_proc_excl_detection removeSame_proc_excl_detection(int index) {
        Object obj = _same_proc_excl_detectionList.elementAt(index);
        _same_proc_excl_detectionList.removeElementAt(index);
        return (Same_proc_excl_detection) obj;
    }

    public Screen_attribute removeScreen_attribute(int index) {
        Object obj = _screen_attributeList.elementAt(index);
        _screen_attributeList.removeElementAt(index);
        return (Screen_attribute) obj;
    }

    public Screen_cols removeScreen_cols(int index) {
        Object obj = _screen_colsList.elementAt(index);
        _screen_colsList.removeElementAt(index);
        return (Screen_cols) obj;
    }

    public Screen_lines removeScreen_lines(int index) {
        Object obj = _screen_linesList.elementAt(index);
        _screen_linesList.removeElementAt(index);
        return (Screen_lines) obj;
    }

    public Shared_memory_segment_size removeShared_memory_segment_size(int index) {
        Object obj = _shared_memory_segment_sizeList.elementAt(index);
        _shared_memory_segment_sizeList.removeElementAt(index);
        return (Shared_memory_segment_size) obj;
    }

    public Signal_regime removeSignal_regime(int index) {
        Object obj = _signal_regimeList.elementAt(index);
        _signal_regimeList.removeElementAt(index);
        return (Signal_regime) obj;
    }

    public Skip_on_lock removeSkip_on_lock(int index) {
        Object obj = _skip_on_lockList.elementAt(index);
        _skip_on_lockList.removeElementAt(index);
        return (Skip_on_lock) obj;
    }

    public Sort_memory removeSort_memory(int index) {
        Object obj = _sort_memoryList.elementAt(index);
        _sort_memoryList.removeElementAt(index);
        return (Sort_memory) obj;
    }

    public Stable_sort removeStable_sort(int index) {
        Object obj = _stable_sortList.elementAt(index);
        _stable_sortList.removeElementAt(index);
        return (Stable_sort) obj;
    }

    public Suppress_divide_by_zero removeSuppress_divide_by_zero(int index) {
        Object obj = _suppress_divide_by_zeroList.elementAt(index);
        _suppress_divide_by_zeroList.removeElementAt(index);
        return (Suppress_divide_by_zero) obj;
    }

    public Sync_network_file_time removeSync_network_file_time(int index) {
        Object obj = _sync_network_file_timeList.elementAt(index);
        _sync_network_file_timeList.removeElementAt(index);
        return (Sync_network_file_time) obj;
    }

    public Timewarp_dynamic removeTimewarp_dynamic(int index) {
        Object obj = _timewarp_dynamicList.elementAt(index);
        _timewarp_dynamicList.removeElementAt(index);
        return (Timewarp_dynamic) obj;
    }

    public Use_lock_wait removeUse_lock_wait(int index) {
        Object obj = _use_lock_waitList.elementAt(index);
        _use_lock_waitList.removeElementAt(index);
        return (Use_lock_wait) obj;
    }

    public Validate_numeric_fields removeValidate_numeric_fields(int index) {
        Object obj = _validate_numeric_fieldsList.elementAt(index);
        _validate_numeric_fieldsList.removeElementAt(index);
        return (Validate_numeric_fields) obj;
    }

    public Win9x_shiftlock_fix removeWin9x_shiftlock_fix(int index) {
        Object obj = _win9x_shiftlock_fixList.elementAt(index);
        _win9x_shiftlock_fixList.removeElementAt(index);
        return (Win9x_shiftlock_fix) obj;
    }

    /**
     * Replaces the entry at index with the given value. The list's size does not change and
     * nothing is inserted. A null value is stored as given, with no check here.
     */
    public void setAnsi_debug_switch(int index, Ansi_debug_switch vAnsi_debug_switch) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _ansi_debug_switchList.size()) {
            // A negative index stops here with IndexOutOfBoundsException, before the list is
            // touched.
            throw new IndexOutOfBoundsException();
        }
        _ansi_debug_switchList.setElementAt(vAnsi_debug_switch, index);
    }

    /**
     * Replaces the whole list with the array's entries in array order, keeping duplicates and null
     * entries as given. Example: a list of 5 set from an array of 2 ends with size 2, holding
     * those two in the same order.
     */
    public void setAnsi_debug_switch(Ansi_debug_switch[] ansi_debug_switchArray) {
        //-- copy array
        _ansi_debug_switchList.removeAllElements();
        // The list is already cleared by this point. An empty array leaves it empty, and a null
        // array throws NullPointerException on length with the old entries already gone.
        for (int i = 0; i < ansi_debug_switchArray.length; i++) {
            // Only references are added. Later changes to the array itself do not alter the list,
            // but changes to an element object are seen through both.
            _ansi_debug_switchList.addElement(ansi_debug_switchArray[i]);
        }
    }

    /**
     * Same contract as setAnsi_debug_switch(int, Ansi_debug_switch), for the ansi_input_mode list:
     * a negative index throws before any change, and a valid one replaces in place.
     */
    public void setAnsi_input_mode(int index, Ansi_input_mode vAnsi_input_mode) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _ansi_input_modeList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _ansi_input_modeList.setElementAt(vAnsi_input_mode, index);
    }

    /**
     * Same contract as setAnsi_debug_switch(Ansi_debug_switch[]): clears the list, then copies the
     * array in order. A null array empties the list before failing.
     */
    public void setAnsi_input_mode(Ansi_input_mode[] ansi_input_modeArray) {
        //-- copy array
        _ansi_input_modeList.removeAllElements();
        for (int i = 0; i < ansi_input_modeArray.length; i++) {
            _ansi_input_modeList.addElement(ansi_input_modeArray[i]);
        }
    }

    /**
     * Same contract as setAnsi_debug_switch(int, Ansi_debug_switch), for the ansi_space_strip
     * list. Size is unchanged on success.
     */
    public void setAnsi_space_strip(int index, Ansi_space_strip vAnsi_space_strip) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _ansi_space_stripList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _ansi_space_stripList.setElementAt(vAnsi_space_strip, index);
    }

    /**
     * Same contract as setAnsi_debug_switch(Ansi_debug_switch[]): clears the list, then copies the
     * array in order. A null array empties the list before failing.
     */
    public void setAnsi_space_strip(Ansi_space_strip[] ansi_space_stripArray) {
        //-- copy array
        _ansi_space_stripList.removeAllElements();
        for (int i = 0; i < ansi_space_stripArray.length; i++) {
            _ansi_space_stripList.addElement(ansi_space_stripArray[i]);
        }
    }

    /**
     * Same contract as setAnsi_debug_switch(int, Ansi_debug_switch), for the arguments_are_initial
     * list. Size is unchanged on success.
     */
    public void setArguments_are_initial(int index, Arguments_are_initial vArguments_are_initial) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _arguments_are_initialList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _arguments_are_initialList.setElementAt(vArguments_are_initial, index);
    }

    /**
     * Same contract as setAnsi_debug_switch(Ansi_debug_switch[]): clears the list, then copies the
     * array in order. A null array empties the list before failing.
     */
    public void setArguments_are_initial(Arguments_are_initial[] arguments_are_initialArray) {
        //-- copy array
        _arguments_are_initialList.removeAllElements();
        for (int i = 0; i < arguments_are_initialArray.length; i++) {
            _arguments_are_initialList.addElement(arguments_are_initialArray[i]);
        }
    }

    /**
     * Same contract as setAnsi_debug_switch(int, Ansi_debug_switch), for the
     * bll_cell_address_check list. Size is unchanged on success.
     */
    public void setBll_cell_address_check(int index, Bll_cell_address_check vBll_cell_address_check) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _bll_cell_address_checkList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _bll_cell_address_checkList.setElementAt(vBll_cell_address_check, index);
    }

    /**
     * Same contract as setAnsi_debug_switch(Ansi_debug_switch[]): clears the list, then copies the
     * array in order. A null array empties the list before failing.
     */
    public void setBll_cell_address_check(Bll_cell_address_check[] bll_cell_address_checkArray) {
        //-- copy array
        _bll_cell_address_checkList.removeAllElements();
        for (int i = 0; i < bll_cell_address_checkArray.length; i++) {
            _bll_cell_address_checkList.addElement(bll_cell_address_checkArray[i]);
        }
    }

    /**
     * Same contract as setAnsi_debug_switch(int, Ansi_debug_switch), for the case_sensitivity
     * list. Size is unchanged on success.
     */
    public void setCase_sensitivity(int index, Case_sensitivity vCase_sensitivity) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _case_sensitivityList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _case_sensitivityList.setElementAt(vCase_sensitivity, index);
    }

    /**
     * Same contract as setAnsi_debug_switch(Ansi_debug_switch[]): clears the list, then copies the
     * array in order. A null array empties the list before failing.
     */
    public void setCase_sensitivity(Case_sensitivity[] case_sensitivityArray) {
        //-- copy array
        _case_sensitivityList.removeAllElements();
        for (int i = 0; i < case_sensitivityArray.length; i++) {
            _case_sensitivityList.addElement(case_sensitivityArray[i]);
        }
    }

    /**
     * Same contract as setAnsi_debug_switch(int, Ansi_debug_switch), for the
     * cobconfig_error_report list. Size is unchanged on success.
     */
    public void setCobconfig_error_report(int index, Cobconfig_error_report vCobconfig_error_report) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _cobconfig_error_reportList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _cobconfig_error_reportList.setElementAt(vCobconfig_error_report, index);
    }

    /**
     * Same contract as setAnsi_debug_switch(Ansi_debug_switch[]): clears the list, then copies the
     * array in order. A null array empties the list before failing.
     */
    public void setCobconfig_error_report(Cobconfig_error_report[] cobconfig_error_reportArray) {
        //-- copy array
        _cobconfig_error_reportList.removeAllElements();
        for (int i = 0; i < cobconfig_error_reportArray.length; i++) {
            _cobconfig_error_reportList.addElement(cobconfig_error_reportArray[i]);
        }
    }
}
