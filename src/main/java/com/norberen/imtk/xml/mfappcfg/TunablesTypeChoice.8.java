package com.norberen.imtk.xml.mfappcfg;

/**
 * Choice lists of tunable settings, with their setters, unmarshalling and validation.
 */
public class TunablesTypeChoice implements java.io.Serializable {
    /**
     * One list per setting, all raw Vectors with no element type. Only the typed setters keep each
     * list holding its own setting's objects. Every list starts empty rather than null, so the
     * setters can use it without a null check. Serializing this object also serializes every
     * element, so each stored element must itself be serializable.
     */
    private java.util.Vector _same_proc_excl_detectionList = new java.util.Vector();
    private java.util.Vector _noretry_on_declList = new java.util.Vector();
    private java.util.Vector _skip_on_lockList = new java.util.Vector();
    private java.util.Vector _optimized_seeksList = new java.util.Vector();
    private java.util.Vector _max_file_handlesList = new java.util.Vector();
    private java.util.Vector _program_search_orderList = new java.util.Vector();
    private java.util.Vector _program_environment_mapperList = new java.util.Vector();
    private java.util.Vector _shared_memory_segment_sizeList = new java.util.Vector();
    private java.util.Vector _pc_mono_paletteList = new java.util.Vector();
    private java.util.Vector _signal_regimeList = new java.util.Vector();
    private java.util.Vector _sort_memoryList = new java.util.Vector();
    private java.util.Vector _nulls_in_ls_filesList = new java.util.Vector();
    private java.util.Vector _stable_sortList = new java.util.Vector();
    private java.util.Vector _suppress_divide_by_zeroList = new java.util.Vector();
    private java.util.Vector _validate_numeric_fieldsList = new java.util.Vector();
    private java.util.Vector _screen_attributeList = new java.util.Vector();
    private java.util.Vector _printer_redirectionList = new java.util.Vector();
    private java.util.Vector _oc_compat_lockingList = new java.util.Vector();
    private java.util.Vector _multi_close_limitList = new java.util.Vector();
    private java.util.Vector _win9x_shiftlock_fixList = new java.util.Vector();
    private java.util.Vector _sync_network_file_timeList = new java.util.Vector();
    private java.util.Vector _program_search_intgntList = new java.util.Vector();
    private java.util.Vector _routine_table_sizeList = new java.util.Vector();
    private java.util.Vector _max_heapsList = new java.util.Vector();
    private java.util.Vector _max_streamsList = new java.util.Vector();
    private java.util.Vector _redir_stdin_is_recsqList = new java.util.Vector();
    private java.util.Vector _screen_linesList = new java.util.Vector();
    private java.util.Vector _screen_colsList = new java.util.Vector();
    private java.util.Vector _pipe_delayList = new java.util.Vector();
    private java.util.Vector _timewarp_dynamicList = new java.util.Vector();
    private java.util.Vector _use_lock_waitList = new java.util.Vector();

    /**
     * Replaces the whole list with the array's elements, in array order. Duplicates and null
     * elements are kept as they are. Only the element references are copied into the list, so
     * reassigning array slots later does not change it. An empty array leaves the list empty.
     */
    public void setMax_file_handles(
            final com.norberen.imtk.xml.mfappcfg.Max_file_handles[] max_file_handlesArray) {
        // The list is cleared before the array is read. A null array therefore empties the list
        // and then throws NullPointerException at the length check, and the old entries are lost.
        this._max_file_handlesList.removeAllElements();
        // Clearing and each add lock the Vector separately, not as one step. Another thread
        // reading the list meanwhile can see it empty or part-filled.
        for (int i = 0; i < max_file_handlesArray.length; i++) {
            this._max_file_handlesList.addElement(max_file_handlesArray[i]);
        }
    }

    /**
     * Replaces the entry at an existing position and never grows the list. Indexes run from 0 to
     * size() - 1. To change the number of entries, pass a whole array to the overload below.
     */
    public void setMax_heaps(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Max_heaps vMax_heaps)
            throws java.lang.IndexOutOfBoundsException {
        // This pre-check covers negative indexes and those past size(). Vector.setElementAt does
        // its own bounds check as well, and its ArrayIndexOutOfBoundsException is also an
        // IndexOutOfBoundsException, so callers can catch both with one handler.
        if (index < 0 || index > this._max_heapsList.size()) {
            throw new IndexOutOfBoundsException();
        }
        // The value is stored as given. A null is accepted and kept in the slot, because Vector
        // allows null elements.
        this._max_heapsList.setElementAt(vMax_heaps, index);
    }

    /**
     * Same replace-all rule as setMax_file_handles. A null array empties the list before it fails.
     */
    public void setMax_heaps(
            final com.norberen.imtk.xml.mfappcfg.Max_heaps[] max_heapsArray) {
        this._max_heapsList.removeAllElements();
        for (int i = 0; i < max_heapsArray.length; i++) {
            this._max_heapsList.addElement(max_heapsArray[i]);
        }
    }

    /**
     * The slot must already exist. Indexes beyond the last entry are rejected, either here or by
     * the Vector.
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
     * Clears and refills from the array in order. Null entries are kept.
     */
    public void setMax_streams(
            final com.norberen.imtk.xml.mfappcfg.Max_streams[] max_streamsArray) {
        this._max_streamsList.removeAllElements();
        for (int i = 0; i < max_streamsArray.length; i++) {
            this._max_streamsList.addElement(max_streamsArray[i]);
        }
    }

    /**
     * Overwrites one existing entry. It cannot append.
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
     * Replaces every entry. An empty array leaves no limits listed.
     */
    public void setMulti_close_limit(
            final com.norberen.imtk.xml.mfappcfg.Multi_close_limit[] multi_close_limitArray) {
        this._multi_close_limitList.removeAllElements();
        for (int i = 0; i < multi_close_limitArray.length; i++) {
            this._multi_close_limitList.addElement(multi_close_limitArray[i]);
        }
    }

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
     * Replaces every entry, keeping array order and duplicates.
     */
    public void setNoretry_on_decl(
            final com.norberen.imtk.xml.mfappcfg.Noretry_on_decl[] noretry_on_declArray) {
        this._noretry_on_declList.removeAllElements();
        for (int i = 0; i < noretry_on_declArray.length; i++) {
            this._noretry_on_declList.addElement(noretry_on_declArray[i]);
        }
    }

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
     * Clears first, so passing a null array loses the previous entries.
     */
    public void setNulls_in_ls_files(
            final com.norberen.imtk.xml.mfappcfg.Nulls_in_ls_files[] nulls_in_ls_filesArray) {
        this._nulls_in_ls_filesList.removeAllElements();
        for (int i = 0; i < nulls_in_ls_filesArray.length; i++) {
            this._nulls_in_ls_filesList.addElement(nulls_in_ls_filesArray[i]);
        }
    }

    public void setOc_compat_locking(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Oc_compat_locking vOc_compat_locking)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._oc_compat_lockingList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._oc_compat_lockingList.setElementAt(vOc_compat_locking, index);
    }

    public void setOc_compat_locking(
            final com.norberen.imtk.xml.mfappcfg.Oc_compat_locking[] oc_compat_lockingArray) {
        this._oc_compat_lockingList.removeAllElements();
        for (int i = 0; i < oc_compat_lockingArray.length; i++) {
            this._oc_compat_lockingList.addElement(oc_compat_lockingArray[i]);
        }
    }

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
     * Replaces the list wholesale. Use the indexed overload to change a single existing entry.
     */
    public void setOptimized_seeks(
            final com.norberen.imtk.xml.mfappcfg.Optimized_seeks[] optimized_seeksArray) {
        this._optimized_seeksList.removeAllElements();
        for (int i = 0; i < optimized_seeksArray.length; i++) {
            this._optimized_seeksList.addElement(optimized_seeksArray[i]);
        }
    }

    public void setPc_mono_palette(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Pc_mono_palette vPc_mono_palette)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._pc_mono_paletteList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._pc_mono_paletteList.setElementAt(vPc_mono_palette, index);
    }

    public void setPc_mono_palette(
            final com.norberen.imtk.xml.mfappcfg.Pc_mono_palette[] pc_mono_paletteArray) {
        this._pc_mono_paletteList.removeAllElements();
        for (int i = 0; i < pc_mono_paletteArray.length; i++) {
            this._pc_mono_paletteList.addElement(pc_mono_paletteArray[i]);
        }
    }

    public void setPipe_delay(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Pipe_delay vPipe_delay)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._pipe_delayList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._pipe_delayList.setElementAt(vPipe_delay, index);
    }

    public void setPipe_delay(
            final com.norberen.imtk.xml.mfappcfg.Pipe_delay[] pipe_delayArray) {
        this._pipe_delayList.removeAllElements();
        for (int i = 0; i < pipe_delayArray.length; i++) {
            this._pipe_delayList.addElement(pipe_delayArray[i]);
        }
    }

    public void setPrinter_redirection(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Printer_redirection vPrinter_redirection)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._printer_redirectionList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._printer_redirectionList.setElementAt(vPrinter_redirection, index);
    }

    public void setPrinter_redirection(
            final com.norberen.imtk.xml.mfappcfg.Printer_redirection[] printer_redirectionArray) {
        this._printer_redirectionList.removeAllElements();
        for (int i = 0; i < printer_redirectionArray.length; i++) {
            this._printer_redirectionList.addElement(printer_redirectionArray[i]);
        }
    }

    /**
     * Overwrites an existing mapper entry. A null value is stored as given.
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

    public void setProgram_environment_mapper(
            final com.norberen.imtk.xml.mfappcfg.Program_environment_mapper[] program_environment_mapperArray) {
        this._program_environment_mapperList.removeAllElements();
        for (int i = 0; i < program_environment_mapperArray.length; i++) {
            this._program_environment_mapperList.addElement(program_environment_mapperArray[i]);
        }
    }

    public void setProgram_search_intgnt(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Program_search_intgnt vProgram_search_intgnt)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._program_search_intgntList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._program_search_intgntList.setElementAt(vProgram_search_intgnt, index);
    }

    public void setProgram_search_intgnt(
            final com.norberen.imtk.xml.mfappcfg.Program_search_intgnt[] program_search_intgntArray) {
        this._program_search_intgntList.removeAllElements();
        for (int i = 0; i < program_search_intgntArray.length; i++) {
            this._program_search_intgntList.addElement(program_search_intgntArray[i]);
        }
    }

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
     * Array order becomes list order, so the first element lands at index 0.
     */
    public void setProgram_search_order(
            final com.norberen.imtk.xml.mfappcfg.Program_search_order[] program_search_orderArray) {
        this._program_search_orderList.removeAllElements();
        for (int i = 0; i < program_search_orderArray.length; i++) {
            this._program_search_orderList.addElement(program_search_orderArray[i]);
        }
    }

    public void setRedir_stdin_is_recsq(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Redir_stdin_is_recsq vRedir_stdin_is_recsq)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._redir_stdin_is_recsqList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._redir_stdin_is_recsqList.setElementAt(vRedir_stdin_is_recsq, index);
    }

    public void setRedir_stdin_is_recsq(
            final com.norberen.imtk.xml.mfappcfg.Redir_stdin_is_recsq[] redir_stdin_is_recsqArray) {
        this._redir_stdin_is_recsqList.removeAllElements();
        for (int i = 0; i < redir_stdin_is_recsqArray.length; i++) {
            this._redir_stdin_is_recsqList.addElement(redir_stdin_is_recsqArray[i]);
        }
    }

    public void setRoutine_table_size(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Routine_table_size vRoutine_table_size)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._routine_table_sizeList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._routine_table_sizeList.setElementAt(vRoutine_table_size, index);
    }

    public void setRoutine_table_size(
            final com.norberen.imtk.xml.mfappcfg.Routine_table_size[] routine_table_sizeArray) {
        this._routine_table_sizeList.removeAllElements();
        for (int i = 0; i < routine_table_sizeArray.length; i++) {
            this._routine_table_sizeList.addElement(routine_table_sizeArray[i]);
        }
    }

    public void setSame_proc_excl_detection(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Same_proc_excl_detection vSame_proc_excl_detection)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._same_proc_excl_detectionList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._same_proc_excl_detectionList.setElementAt(vSame_proc_excl_detection, index);
    }

    public void setSame_proc_excl_detection(
            final com.norberen.imtk.xml.mfappcfg.Same_proc_excl_detection[] same_proc_excl_detectionArray) {
        this._same_proc_excl_detectionList.removeAllElements();
        for (int i = 0; i < same_proc_excl_detectionArray.length; i++) {
            this._same_proc_excl_detectionList.addElement(same_proc_excl_detectionArray[i]);
        }
    }

    public void setScreen_attribute(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Screen_attribute vScreen_attribute)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._screen_attributeList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._screen_attributeList.setElementAt(vScreen_attribute, index);
    }

    public void setScreen_attribute(
            final com.norberen.imtk.xml.mfappcfg.Screen_attribute[] screen_attributeArray) {
        this._screen_attributeList.removeAllElements();
        for (int i = 0; i < screen_attributeArray.length; i++) {
            this._screen_attributeList.addElement(screen_attributeArray[i]);
        }
    }

    public void setScreen_cols(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Screen_cols vScreen_cols)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._screen_colsList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._screen_colsList.setElementAt(vScreen_cols, index);
    }

    public void setScreen_cols(
            final com.norberen.imtk.xml.mfappcfg.Screen_cols[] screen_colsArray) {
        this._screen_colsList.removeAllElements();
        for (int i = 0; i < screen_colsArray.length; i++) {
            this._screen_colsList.addElement(screen_colsArray[i]);
        }
    }

    public void setScreen_lines(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Screen_lines vScreen_lines)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._screen_linesList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._screen_linesList.setElementAt(vScreen_lines, index);
    }

    public void setScreen_lines(
            final com.norberen.imtk.xml.mfappcfg.Screen_lines[] screen_linesArray) {
        this._screen_linesList.removeAllElements();
        for (int i = 0; i < screen_linesArray.length; i++) {
            this._screen_linesList.addElement(screen_linesArray[i]);
        }
    }

    /**
     * The slot must already exist. The list does not grow here.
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

    public void setShared_memory_segment_size(
            final com.norberen.imtk.xml.mfappcfg.Shared_memory_segment_size[] shared_memory_segment_sizeArray) {
        this._shared_memory_segment_sizeList.removeAllElements();
        for (int i = 0; i < shared_memory_segment_sizeArray.length; i++) {
            this._shared_memory_segment_sizeList.addElement(shared_memory_segment_sizeArray[i]);
        }
    }

    public void setSignal_regime(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Signal_regime vSignal_regime)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._signal_regimeList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._signal_regimeList.setElementAt(vSignal_regime, index);
    }

    public void setSignal_regime(
            final com.norberen.imtk.xml.mfappcfg.Signal_regime[] signal_regimeArray) {
        this._signal_regimeList.removeAllElements();
        for (int i = 0; i < signal_regimeArray.length; i++) {
            this._signal_regimeList.addElement(signal_regimeArray[i]);
        }
    }

    public void setSkip_on_lock(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Skip_on_lock vSkip_on_lock)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._skip_on_lockList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._skip_on_lockList.setElementAt(vSkip_on_lock, index);
    }

    public void setSkip_on_lock(
            final com.norberen.imtk.xml.mfappcfg.Skip_on_lock[] skip_on_lockArray) {
        this._skip_on_lockList.removeAllElements();
        for (int i = 0; i < skip_on_lockArray.length; i++) {
            this._skip_on_lockList.addElement(skip_on_lockArray[i]);
        }
    }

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
     * Replaces all entries. The array is not kept, only its elements.
     */
    public void setSort_memory(
            final com.norberen.imtk.xml.mfappcfg.Sort_memory[] sort_memoryArray) {
        this._sort_memoryList.removeAllElements();
        for (int i = 0; i < sort_memoryArray.length; i++) {
            this._sort_memoryList.addElement(sort_memoryArray[i]);
        }
    }

    public void setStable_sort(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Stable_sort vStable_sort)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._stable_sortList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._stable_sortList.setElementAt(vStable_sort, index);
    }

    public void setStable_sort(
            final com.norberen.imtk.xml.mfappcfg.Stable_sort[] stable_sortArray) {
        this._stable_sortList.removeAllElements();
        for (int i = 0; i < stable_sortArray.length; i++) {
            this._stable_sortList.addElement(stable_sortArray[i]);
        }
    }

    public void setSuppress_divide_by_zero(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Suppress_divide_by_zero vSuppress_divide_by_zero)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._suppress_divide_by_zeroList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._suppress_divide_by_zeroList.setElementAt(vSuppress_divide_by_zero, index);
    }

    public void setSuppress_divide_by_zero(
            final com.norberen.imtk.xml.mfappcfg.Suppress_divide_by_zero[] suppress_divide_by_zeroArray) {
        this._suppress_divide_by_zeroList.removeAllElements();
        for (int i = 0; i < suppress_divide_by_zeroArray.length; i++) {
            this._suppress_divide_by_zeroList.addElement(suppress_divide_by_zeroArray[i]);
        }
    }

    public void setSync_network_file_time(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Sync_network_file_time vSync_network_file_time)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._sync_network_file_timeList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._sync_network_file_timeList.setElementAt(vSync_network_file_time, index);
    }

    public void setSync_network_file_time(
            final com.norberen.imtk.xml.mfappcfg.Sync_network_file_time[] sync_network_file_timeArray) {
        this._sync_network_file_timeList.removeAllElements();
        for (int i = 0; i < sync_network_file_timeArray.length; i++) {
            this._sync_network_file_timeList.addElement(sync_network_file_timeArray[i]);
        }
    }

    public void setTimewarp_dynamic(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Timewarp_dynamic vTimewarp_dynamic)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._timewarp_dynamicList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._timewarp_dynamicList.setElementAt(vTimewarp_dynamic, index);
    }

    public void setTimewarp_dynamic(
            final com.norberen.imtk.xml.mfappcfg.Timewarp_dynamic[] timewarp_dynamicArray) {
        this._timewarp_dynamicList.removeAllElements();
        for (int i = 0; i < timewarp_dynamicArray.length; i++) {
            this._timewarp_dynamicList.addElement(timewarp_dynamicArray[i]);
        }
    }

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
     * The list is cleared first. A null array throws after the old entries are gone.
     */
    public void setUse_lock_wait(
            final com.norberen.imtk.xml.mfappcfg.Use_lock_wait[] use_lock_waitArray) {
        this._use_lock_waitList.removeAllElements();
        for (int i = 0; i < use_lock_waitArray.length; i++) {
            this._use_lock_waitList.addElement(use_lock_waitArray[i]);
        }
    }

    public void setValidate_numeric_fields(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Validate_numeric_fields vValidate_numeric_fields)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._validate_numeric_fieldsList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._validate_numeric_fieldsList.setElementAt(vValidate_numeric_fields, index);
    }

    public void setValidate_numeric_fields(
            final com.norberen.imtk.xml.mfappcfg.Validate_numeric_fields[] validate_numeric_fieldsArray) {
        this._validate_numeric_fieldsList.removeAllElements();
        for (int i = 0; i < validate_numeric_fieldsArray.length; i++) {
            this._validate_numeric_fieldsList.addElement(validate_numeric_fieldsArray[i]);
        }
    }

    public void setWin9x_shiftlock_fix(
            final int index,
            final com.norberen.imtk.xml.mfappcfg.Win9x_shiftlock_fix vWin9x_shiftlock_fix)
            throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > this._win9x_shiftlock_fixList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._win9x_shiftlock_fixList.setElementAt(vWin9x_shiftlock_fix, index);
    }

    public void setWin9x_shiftlock_fix(
            final com.norberen.imtk.xml.mfappcfg.Win9x_shiftlock_fix[] win9x_shiftlock_fixArray) {
        this._win9x_shiftlock_fixList.removeAllElements();
        for (int i = 0; i < win9x_shiftlock_fixArray.length; i++) {
            this._win9x_shiftlock_fixList.addElement(win9x_shiftlock_fixArray[i]);
        }
    }

    /**
     * Builds an instance from XML read from the given reader, using Castor's class-based
     * unmarshalling. Castor throws MarshalException when the input cannot be read or parsed, and
     * ValidationException when the content breaks the class's mapping rules. The cast holds
     * because the target class is passed in.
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
     * Checks the current field contents against Castor's rules for this class. It throws
     * ValidationException on failure and returns normally when the object passes. The object is
     * checked as it stands and is not changed here.
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
}
