package com.norberen.imtk.xml.mfappcfg;

import java.util.Vector;

/**
 * Holds one ordered list per tunable name. Every list starts empty, is private and is never
 * reassigned, so none is ever null. A tunable with no entries has a count of 0 and gives an empty
 * array. Writing this object through Java serialization also writes every stored element, so each
 * element must itself be serializable or the write fails with NotSerializableException. The lists
 * are raw Vectors. Only the typed add methods put elements in, so each list holds one element
 * type, and the casts in the getters rely on that.
 */
public class TunablesTypeChoice implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Vector _same_proc_excl_detectionList = new Vector<>();
    /**
     * Every list after this one follows the same rules as the one above: created empty here, never
     * reassigned, kept in insertion order.
     */
    private Vector _isam_block_sizeList = new Vector<>();
    private Vector _lock_modeList = new Vector<>();
    private Vector _noretry_on_declList = new Vector<>();
    private Vector _skip_on_lockList = new Vector<>();
    private Vector _long_filenamesList = new Vector<>();
    private Vector _cobol_lockingList = new Vector<>();
    private Vector _optimized_seeksList = new Vector<>();
    private Vector _max_file_handlesList = new Vector<>();
    private Vector _command_line_linkageList = new Vector<>();
    private Vector _arguments_are_initialList = new Vector<>();
    private Vector _command_line_acceptList = new Vector<>();
    private Vector _cobconfig_error_reportList = new Vector<>();
    private Vector _program_search_orderList = new Vector<>();
    private Vector _entry_point_mapperList = new Vector<>();
    private Vector _environment_mapperList = new Vector<>();
    private Vector _program_environment_mapperList = new Vector<>();
    private Vector _case_sensitivityList = new Vector<>();
    private Vector _shared_memory_segment_sizeList = new Vector<>();
    private Vector _bll_cell_address_checkList = new Vector<>();
    private Vector _dynamic_dictionary_limitList = new Vector<>();
    private Vector _dynamic_memory_limitList = new Vector<>();
    private Vector _pc_mono_paletteList = new Vector<>();
    private Vector _signal_regimeList = new Vector<>();
    private Vector _core_on_errorList = new Vector<>();
    private Vector _debug_on_errorList = new Vector<>();
    private Vector _debugger_commandList = new Vector<>();
    private Vector _filename_quote_charList = new Vector<>();
    private Vector _filename_escape_charList = new Vector<>();
    private Vector _current_dayList = new Vector<>();
    private Vector _current_monthList = new Vector<>();
    private Vector _current_yearList = new Vector<>();
    private Vector _sort_memoryList = new Vector<>();
    private Vector _default_cancel_modeList = new Vector<>();
    private Vector _nulls_in_ls_filesList = new Vector<>();
    private Vector _stable_sortList = new Vector<>();
    private Vector _execute_error_intList = new Vector<>();
    private Vector _suppress_divide_by_zeroList = new Vector<>();
    private Vector _validate_numeric_fieldsList = new Vector<>();
    private Vector _ansi_debug_switchList = new Vector<>();
    private Vector _console_sizeList = new Vector<>();
    private Vector _ansi_space_stripList = new Vector<>();
    private Vector _console_redirectionList = new Vector<>();
    private Vector _errors_to_stderrList = new Vector<>();
    private Vector _faultfind_levelList = new Vector<>();
    private Vector _faultfind_outfileList = new Vector<>();
    private Vector _faultfind_recsizeList = new Vector<>();
    private Vector _keisen_whiteList = new Vector<>();
    private Vector _screen_attributeList = new Vector<>();
    private Vector _printer_redirectionList = new Vector<>();
    private Vector _intra_process_record_lockingList = new Vector<>();
    private Vector _oc_compat_lockingList = new Vector<>();
    private Vector _multi_close_limitList = new Vector<>();
    private Vector _win9x_shiftlock_fixList = new Vector<>();
    private Vector _sync_network_file_timeList = new Vector<>();
    private Vector _program_search_intgntList = new Vector<>();
    private Vector _routine_table_sizeList = new Vector<>();
    private Vector _entry_name_mapperList = new Vector<>();
    private Vector _max_heapsList = new Vector<>();
    private Vector _max_streamsList = new Vector<>();
    private Vector _redir_stdin_is_recsqList = new Vector<>();
    private Vector _screen_linesList = new Vector<>();
    private Vector _screen_colsList = new Vector<>();
    private Vector _ansi_input_modeList = new Vector<>();
    private Vector _pipe_delayList = new Vector<>();
    private Vector _current_hourList = new Vector<>();
    private Vector _current_minuteList = new Vector<>();
    private Vector _current_secondList = new Vector<>();
    private Vector _timewarp_dynamicList = new Vector<>();
    private Vector _datewarp_dynamicList = new Vector<>();
    private Vector _use_lock_waitList = new Vector<>();


      //-----------/
     //- Methods -/
    //-----------/

    public void addOptimized_seeks(
            Optimized_seeks vOptimized_seeks)
            throws java.lang.IndexOutOfBoundsException {
        // Appends at the end, so entries keep the order of the calls. Vector accepts null, so a
        // null argument is stored as an entry and counted.
        _optimized_seeksList.addElement(vOptimized_seeks);
    }

    /**
     * Inserts at a position and moves the entry at that index and every later one up by one. For
     * example, with [A, B, C], inserting X at 1 gives [A, X, B, C]. Inserting at 3 on that
     * three-entry list appends, giving [A, B, C, X].
     */
    public void addOptimized_seeks(
            int index,
            Optimized_seeks vOptimized_seeks)
            throws java.lang.IndexOutOfBoundsException {
        // insertElementAt throws ArrayIndexOutOfBoundsException, a subclass of the declared
        // exception, when the index is negative or greater than the current count. No entry is
        // added in that case. With three entries, index 4 throws and index 3 appends.
        _optimized_seeksList.insertElementAt(vOptimized_seeks, index);
    }

    public void addPc_mono_palette(
            Pc_mono_palette vPc_mono_palette)
            throws java.lang.IndexOutOfBoundsException {
        _pc_mono_paletteList.addElement(vPc_mono_palette);
    }

    public void addPc_mono_palette(
            int index,
            Pc_mono_palette vPc_mono_palette)
            throws java.lang.IndexOutOfBoundsException {
        _pc_mono_paletteList.insertElementAt(vPc_mono_palette, index);
    }

    public void addPipe_delay(
            Pipe_delay vPipe_delay)
            throws java.lang.IndexOutOfBoundsException {
        _pipe_delayList.addElement(vPipe_delay);
    }

    public void addPipe_delay(
            int index,
            Pipe_delay vPipe_delay)
            throws java.lang.IndexOutOfBoundsException {
        _pipe_delayList.insertElementAt(vPipe_delay, index);
    }

    public void addPrinter_redirection(
            Printer_redirection vPrinter_redirection)
            throws java.lang.IndexOutOfBoundsException {
        _printer_redirectionList.addElement(vPrinter_redirection);
    }

    public void addPrinter_redirection(
            int index,
            Printer_redirection vPrinter_redirection)
            throws java.lang.IndexOutOfBoundsException {
        _printer_redirectionList.insertElementAt(vPrinter_redirection, index);
    }

    public void addProgram_environment_mapper(
            Program_environment_mapper vProgram_environment_mapper)
            throws java.lang.IndexOutOfBoundsException {
        _program_environment_mapperList.addElement(vProgram_environment_mapper);
    }

    public void addProgram_environment_mapper(
            int index,
            Program_environment_mapper vProgram_environment_mapper)
            throws java.lang.IndexOutOfBoundsException {
        _program_environment_mapperList.insertElementAt(vProgram_environment_mapper, index);
    }

    public void addProgram_search_intgnt(
            Program_search_intgnt vProgram_search_intgnt)
            throws java.lang.IndexOutOfBoundsException {
        _program_search_intgntList.addElement(vProgram_search_intgnt);
    }

    public void addProgram_search_intgnt(
            int index,
            Program_search_intgnt vProgram_search_intgnt)
            throws java.lang.IndexOutOfBoundsException {
        _program_search_intgntList.insertElementAt(vProgram_search_intgnt, index);
    }

    public void addProgram_search_order(
            Program_search_order vProgram_search_order)
            throws java.lang.IndexOutOfBoundsException {
        _program_search_orderList.addElement(vProgram_search_order);
    }

    public void addProgram_search_order(
            int index,
            Program_search_order vProgram_search_order)
            throws java.lang.IndexOutOfBoundsException {
        _program_search_orderList.insertElementAt(vProgram_search_order, index);
    }

    public void addRedir_stdin_is_recsq(
            Redir_stdin_is_recsq vRedir_stdin_is_recsq)
            throws java.lang.IndexOutOfBoundsException {
        _redir_stdin_is_recsqList.addElement(vRedir_stdin_is_recsq);
    }

    public void addRedir_stdin_is_recsq(
            int index,
            Redir_stdin_is_recsq vRedir_stdin_is_recsq)
            throws java.lang.IndexOutOfBoundsException {
        _redir_stdin_is_recsqList.insertElementAt(vRedir_stdin_is_recsq, index);
    }

    public void addRoutine_table_size(
            Routine_table_size vRoutine_table_size)
            throws java.lang.IndexOutOfBoundsException {
        _routine_table_sizeList.addElement(vRoutine_table_size);
    }

    public void addRoutine_table_size(
            int index,
            Routine_table_size vRoutine_table_size)
            throws java.lang.IndexOutOfBoundsException {
        _routine_table_sizeList.insertElementAt(vRoutine_table_size, index);
    }

    public void addSame_proc_excl_detection(
            Same_proc_excl_detection vSame_proc_excl_detection)
            throws java.lang.IndexOutOfBoundsException {
        _same_proc_excl_detectionList.addElement(vSame_proc_excl_detection);
    }

    public void addSame_proc_excl_detection(
            int index,
            Same_proc_excl_detection vSame_proc_excl_detection)
            throws java.lang.IndexOutOfBoundsException {
        _same_proc_excl_detectionList.insertElementAt(vSame_proc_excl_detection, index);
    }

    public void addScreen_attribute(
            Screen_attribute vScreen_attribute)
            throws java.lang.IndexOutOfBoundsException {
        _screen_attributeList.addElement(vScreen_attribute);
    }

    public void addScreen_attribute(
            int index,
            Screen_attribute vScreen_attribute)
            throws java.lang.IndexOutOfBoundsException {
        _screen_attributeList.insertElementAt(vScreen_attribute, index);
    }

    public void addScreen_cols(
            Screen_cols vScreen_cols)
            throws java.lang.IndexOutOfBoundsException {
        _screen_colsList.addElement(vScreen_cols);
    }

    public void addScreen_cols(
            int index,
            Screen_cols vScreen_cols)
            throws java.lang.IndexOutOfBoundsException {
        _screen_colsList.insertElementAt(vScreen_cols, index);
    }

    public void addScreen_lines(
            Screen_lines vScreen_lines)
            throws java.lang.IndexOutOfBoundsException {
        _screen_linesList.addElement(vScreen_lines);
    }

    public void addScreen_lines(
            int index,
            Screen_lines vScreen_lines)
            throws java.lang.IndexOutOfBoundsException {
        _screen_linesList.insertElementAt(vScreen_lines, index);
    }

    public void addShared_memory_segment_size(
            Shared_memory_segment_size vShared_memory_segment_size)
            throws java.lang.IndexOutOfBoundsException {
        _shared_memory_segment_sizeList.addElement(vShared_memory_segment_size);
    }

    public void addShared_memory_segment_size(
            int index,
            Shared_memory_segment_size vShared_memory_segment_size)
            throws java.lang.IndexOutOfBoundsException {
        _shared_memory_segment_sizeList.insertElementAt(vShared_memory_segment_size, index);
    }

    public void addSignal_regime(
            Signal_regime vSignal_regime)
            throws java.lang.IndexOutOfBoundsException {
        _signal_regimeList.addElement(vSignal_regime);
    }

    public void addSignal_regime(
            int index,
            Signal_regime vSignal_regime)
            throws java.lang.IndexOutOfBoundsException {
        _signal_regimeList.insertElementAt(vSignal_regime, index);
    }

    public void addSkip_on_lock(
            Skip_on_lock vSkip_on_lock)
            throws java.lang.IndexOutOfBoundsException {
        _skip_on_lockList.addElement(vSkip_on_lock);
    }

    public void addSkip_on_lock(
            int index,
            Skip_on_lock vSkip_on_lock)
            throws java.lang.IndexOutOfBoundsException {
        _skip_on_lockList.insertElementAt(vSkip_on_lock, index);
    }

    public void addSort_memory(
            Sort_memory vSort_memory)
            throws java.lang.IndexOutOfBoundsException {
        _sort_memoryList.addElement(vSort_memory);
    }

    public void addSort_memory(
            int index,
            Sort_memory vSort_memory)
            throws java.lang.IndexOutOfBoundsException {
        _sort_memoryList.insertElementAt(vSort_memory, index);
    }

    public void addStable_sort(
            Stable_sort vStable_sort)
            throws java.lang.IndexOutOfBoundsException {
        _stable_sortList.addElement(vStable_sort);
    }

    public void addStable_sort(
            int index,
            Stable_sort vStable_sort)
            throws java.lang.IndexOutOfBoundsException {
        _stable_sortList.insertElementAt(vStable_sort, index);
    }

    public void addSuppress_divide_by_zero(
            Suppress_divide_by_zero vSuppress_divide_by_zero)
            throws java.lang.IndexOutOfBoundsException {
        _suppress_divide_by_zeroList.addElement(vSuppress_divide_by_zero);
    }

    public void addSuppress_divide_by_zero(
            int index,
            Suppress_divide_by_zero vSuppress_divide_by_zero)
            throws java.lang.IndexOutOfBoundsException {
        _suppress_divide_by_zeroList.insertElementAt(vSuppress_divide_by_zero, index);
    }

    public void addSync_network_file_time(
            Sync_network_file_time vSync_network_file_time)
            throws java.lang.IndexOutOfBoundsException {
        _sync_network_file_timeList.addElement(vSync_network_file_time);
    }

    public void addSync_network_file_time(
            int index,
            Sync_network_file_time vSync_network_file_time)
            throws java.lang.IndexOutOfBoundsException {
        _sync_network_file_timeList.insertElementAt(vSync_network_file_time, index);
    }

    public void addTimewarp_dynamic(
            Timewarp_dynamic vTimewarp_dynamic)
            throws java.lang.IndexOutOfBoundsException {
        _timewarp_dynamicList.addElement(vTimewarp_dynamic);
    }

    public void addTimewarp_dynamic(
            int index,
            Timewarp_dynamic vTimewarp_dynamic)
            throws java.lang.IndexOutOfBoundsException {
        _timewarp_dynamicList.insertElementAt(vTimewarp_dynamic, index);
    }

    public void addUse_lock_wait(
            Use_lock_wait vUse_lock_wait)
            throws java.lang.IndexOutOfBoundsException {
        _use_lock_waitList.addElement(vUse_lock_wait);
    }

    public void addUse_lock_wait(
            int index,
            Use_lock_wait vUse_lock_wait)
            throws java.lang.IndexOutOfBoundsException {
        _use_lock_waitList.insertElementAt(vUse_lock_wait, index);
    }

    public void addValidate_numeric_fields(
            Validate_numeric_fields vValidate_numeric_fields)
            throws java.lang.IndexOutOfBoundsException {
        _validate_numeric_fieldsList.addElement(vValidate_numeric_fields);
    }

    public void addValidate_numeric_fields(
            int index,
            Validate_numeric_fields vValidate_numeric_fields)
            throws java.lang.IndexOutOfBoundsException {
        _validate_numeric_fieldsList.insertElementAt(vValidate_numeric_fields, index);
    }

    public void addWin9x_shiftlock_fix(
            Win9x_shiftlock_fix vWin9x_shiftlock_fix)
            throws java.lang.IndexOutOfBoundsException {
        _win9x_shiftlock_fixList.addElement(vWin9x_shiftlock_fix);
    }

    public void addWin9x_shiftlock_fix(
            int index,
            Win9x_shiftlock_fix vWin9x_shiftlock_fix)
            throws java.lang.IndexOutOfBoundsException {
        _win9x_shiftlock_fixList.insertElementAt(vWin9x_shiftlock_fix, index);
    }

    public java.util.Enumeration enumerateAnsi_debug_switch() {
        // The Enumeration is a live view over the list, not a snapshot. A Vector's Enumeration is
        // not fail-fast, so adding or inserting while walking it gives undefined results rather
        // than an exception. Copy with the array getter first if the list may change while it is
        // read.
        return _ansi_debug_switchList.elements();
    }

    public java.util.Enumeration enumerateAnsi_input_mode() {
        return _ansi_input_modeList.elements();
    }

    public java.util.Enumeration enumerateAnsi_space_strip() {
        return _ansi_space_stripList.elements();
    }

    public java.util.Enumeration enumerateArguments_are_initial() {
        return _arguments_are_initialList.elements();
    }

    public java.util.Enumeration enumerateBll_cell_address_check() {
        return _bll_cell_address_checkList.elements();
    }

    public java.util.Enumeration enumerateCase_sensitivity() {
        return _case_sensitivityList.elements();
    }

    public java.util.Enumeration enumerateCobconfig_error_report() {
        return _cobconfig_error_reportList.elements();
    }

    public java.util.Enumeration enumerateCobol_locking() {
        return _cobol_lockingList.elements();
    }

    public java.util.Enumeration enumerateCommand_line_accept() {
        return _command_line_acceptList.elements();
    }

    public java.util.Enumeration enumerateCommand_line_linkage() {
        return _command_line_linkageList.elements();
    }

    public java.util.Enumeration enumerateConsole_redirection() {
        return _console_redirectionList.elements();
    }

    public java.util.Enumeration enumerateConsole_size() {
        return _console_sizeList.elements();
    }

    public java.util.Enumeration enumerateCore_on_error() {
        return _core_on_errorList.elements();
    }

    public java.util.Enumeration enumerateCurrent_day() {
        return _current_dayList.elements();
    }

    public java.util.Enumeration enumerateCurrent_hour() {
        return _current_hourList.elements();
    }

    public java.util.Enumeration enumerateCurrent_minute() {
        return _current_minuteList.elements();
    }

    public java.util.Enumeration enumerateCurrent_month() {
        return _current_monthList.elements();
    }

    public java.util.Enumeration enumerateCurrent_second() {
        return _current_secondList.elements();
    }

    public java.util.Enumeration enumerateCurrent_year() {
        return _current_yearList.elements();
    }

    public java.util.Enumeration enumerateDatewarp_dynamic() {
        return _datewarp_dynamicList.elements();
    }

    public java.util.Enumeration enumerateDebug_on_error() {
        return _debug_on_errorList.elements();
    }

    public java.util.Enumeration enumerateDebugger_command() {
        return _debugger_commandList.elements();
    }

    public java.util.Enumeration enumerateDefault_cancel_mode() {
        return _default_cancel_modeList.elements();
    }

    public java.util.Enumeration enumerateDynamic_dictionary_limit() {
        return _dynamic_dictionary_limitList.elements();
    }

    public java.util.Enumeration enumerateDynamic_memory_limit() {
        return _dynamic_memory_limitList.elements();
    }

    public java.util.Enumeration enumerateEntry_name_mapper() {
        return _entry_name_mapperList.elements();
    }

    public java.util.Enumeration enumerateEntry_point_mapper() {
        return _entry_point_mapperList.elements();
    }

    public java.util.Enumeration enumerateEnvironment_mapper() {
        return _environment_mapperList.elements();
    }

    public java.util.Enumeration enumerateErrors_to_stderr() {
        return _errors_to_stderrList.elements();
    }

    public java.util.Enumeration enumerateExecute_error_int() {
        return _execute_error_intList.elements();
    }

    public java.util.Enumeration enumerateFaultfind_level() {
        return _faultfind_levelList.elements();
    }

    public java.util.Enumeration enumerateFaultfind_outfile() {
        return _faultfind_outfileList.elements();
    }

    public java.util.Enumeration enumerateFaultfind_recsize() {
        return _faultfind_recsizeList.elements();
    }

    public java.util.Enumeration enumerateFilename_escape_char() {
        return _filename_escape_charList.elements();
    }

    public java.util.Enumeration enumerateFilename_quote_char() {
        return _filename_quote_charList.elements();
    }

    public java.util.Enumeration enumerateIntra_process_record_locking() {
        return _intra_process_record_lockingList.elements();
    }

    public java.util.Enumeration enumerateIsam_block_size() {
        return _isam_block_sizeList.elements();
    }

    public java.util.Enumeration enumerateKeisen_white() {
        return _keisen_whiteList.elements();
    }

    public java.util.Enumeration enumerateLock_mode() {
        return _lock_modeList.elements();
    }

    public java.util.Enumeration enumerateLong_filenames() {
        return _long_filenamesList.elements();
    }

    public java.util.Enumeration enumerateMax_file_handles() {
        return _max_file_handlesList.elements();
    }

    public java.util.Enumeration enumerateMax_heaps() {
        return _max_heapsList.elements();
    }

    public java.util.Enumeration enumerateMax_streams() {
        return _max_streamsList.elements();
    }

    public java.util.Enumeration enumerateMulti_close_limit() {
        return _multi_close_limitList.elements();
    }

    public java.util.Enumeration enumerateNoretry_on_decl() {
        return _noretry_on_declList.elements();
    }

    public java.util.Enumeration enumerateNulls_in_ls_files() {
        return _nulls_in_ls_filesList.elements();
    }

    public java.util.Enumeration enumerateOc_compat_locking() {
        return _oc_compat_lockingList.elements();
    }

    public java.util.Enumeration enumerateOptimized_seeks() {
        return _optimized_seeksList.elements();
    }

    public java.util.Enumeration enumeratePc_mono_palette() {
        return _pc_mono_paletteList.elements();
    }

    public java.util.Enumeration enumeratePipe_delay() {
        return _pipe_delayList.elements();
    }

    public java.util.Enumeration enumeratePrinter_redirection() {
        return _printer_redirectionList.elements();
    }

    public java.util.Enumeration enumerateProgram_environment_mapper() {
        return _program_environment_mapperList.elements();
    }

    public java.util.Enumeration enumerateProgram_search_intgnt() {
        return _program_search_intgntList.elements();
    }

    public java.util.Enumeration enumerateProgram_search_order() {
        return _program_search_orderList.elements();
    }

    public java.util.Enumeration enumerateRedir_stdin_is_recsq() {
        return _redir_stdin_is_recsqList.elements();
    }

    public java.util.Enumeration enumerateRoutine_table_size() {
        return _routine_table_sizeList.elements();
    }

    public java.util.Enumeration enumerateSame_proc_excl_detection() {
        return _same_proc_excl_detectionList.elements();
    }

    public java.util.Enumeration enumerateScreen_attribute() {
        return _screen_attributeList.elements();
    }

    public java.util.Enumeration enumerateScreen_cols() {
        return _screen_colsList.elements();
    }

    public java.util.Enumeration enumerateScreen_lines() {
        return _screen_linesList.elements();
    }

    public java.util.Enumeration enumerateShared_memory_segment_size() {
        return _shared_memory_segment_sizeList.elements();
    }

    public java.util.Enumeration enumerateSignal_regime() {
        return _signal_regimeList.elements();
    }

    public java.util.Enumeration enumerateSkip_on_lock() {
        return _skip_on_lockList.elements();
    }

    public java.util.Enumeration enumerateSort_memory() {
        return _sort_memoryList.elements();
    }

    public java.util.Enumeration enumerateStable_sort() {
        return _stable_sortList.elements();
    }

    public java.util.Enumeration enumerateSuppress_divide_by_zero() {
        return _suppress_divide_by_zeroList.elements();
    }

    public java.util.Enumeration enumerateSync_network_file_time() {
        return _sync_network_file_timeList.elements();
    }

    public java.util.Enumeration enumerateTimewarp_dynamic() {
        return _timewarp_dynamicList.elements();
    }

    public java.util.Enumeration enumerateUse_lock_wait() {
        return _use_lock_waitList.elements();
    }

    public java.util.Enumeration enumerateValidate_numeric_fields() {
        return _validate_numeric_fieldsList.elements();
    }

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
            // This check runs before elementAt so that a negative index and an index equal to or
            // past the count both throw a plain IndexOutOfBoundsException with no message. Callers
            // see one exception type for every out-of-range index.
            throw new IndexOutOfBoundsException();
        }

        // The cast holds because the list only ever holds Ansi_debug_switch elements. A null that
        // was stored is returned as null.
        return (Ansi_debug_switch) _ansi_debug_switchList.elementAt(index);
    }

    /**
	 * Method getAnsi_debug_switch.Returns the contents of the
     * collection in an Array.
	 * @return this collection as an Array
	 */
    public Ansi_debug_switch[] getAnsi_debug_switch() {
        // The size is read once and fixes the array length. For example, three entries give an
        // array of length 3 with indices 0 to 2. An empty list gives a zero-length array, never
        // null. Each Vector call locks on its own, but the loop as a whole does not. A copy that
        // must match the list exactly needs the list left unchanged by other threads until the
        // loop ends.
        int size = _ansi_debug_switchList.size();
        Ansi_debug_switch[] mArray = new Ansi_debug_switch[size];
        for (int index = 0; index < size; index++) {
            // The array holds the same element objects as the list. Changing an element's state
            // through the array is seen here too, but storing a different object in an array slot
            // leaves the list as it was.
            mArray[index] = (Ansi_debug_switch) _ansi_debug_switchList.elementAt(index);
        }
        // The caller owns this array. Resizing or refilling it has no effect on the list.
        return mArray;
    }

    /**
	 * Method getAnsi_debug_switchCount.
	 * 
	 * @return the size of this collection
     */
    public int getAnsi_debug_switchCount() {
        // The count is the exclusive upper bound for the index getters and the inclusive upper
        // bound for the index-based add methods.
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
            // Same bounds rule as the indexed getAnsi_debug_switch: a negative index or one equal
            // to the count throws before any element is read.
            throw new IndexOutOfBoundsException();
        }

        // Relies on the list holding only Ansi_input_mode elements. A stored null comes back as
        // null.
        return (Ansi_input_mode) _ansi_input_modeList.elementAt(index);
    }

}
