package com.norberen.imtk.xml.mfappcfg;

import java.io.Serializable;
import java.util.Vector;

/**
 * Holds one raw Vector per tunable element. Each typed getter casts what it reads, so a list may
 * hold only instances of its matching class, or reads throw ClassCastException. The class is
 * Serializable, so every stored element must be serializable too, or writing the object fails with
 * NotSerializableException. Each Vector is created with the object and never replaced here, which
 * is why no getter checks for null.
 */
public class TunablesTypeChoice implements Serializable
{

    // Set all _*List to Vector objects
    private Vector _same_proc_excl_detectionList = new Vector();
    private Vector _isam_block_sizeList = new Vector();
    private Vector _lock_modeList = new Vector();
    private Vector _noretry_on_declList = new Vector();
    private Vector _long_filenamesList = new Vector();
    private Vector _optimized_seeksList = new Vector();
    private Vector _max_file_handlesList = new Vector();
    private Vector _program_search_orderList = new Vector();
    private Vector _program_environment_mapperList = new Vector();
    private Vector _pc_mono_paletteList = new Vector();
    private Vector _filename_quote_charList = new Vector();
    private Vector _filename_escape_charList = new Vector();
    private Vector _nulls_in_ls_filesList = new Vector();
    private Vector _faultfind_levelList = new Vector();
    private Vector _faultfind_outfileList = new Vector();
    private Vector _faultfind_recsizeList = new Vector();
    private Vector _keisen_whiteList = new Vector();
    private Vector _screen_attributeList = new Vector();
    private Vector _printer_redirectionList = new Vector();
    private Vector _intra_process_record_lockingList = new Vector();
    private Vector _oc_compat_lockingList = new Vector();
    private Vector _multi_close_limitList = new Vector();
    private Vector _program_search_intgntList = new Vector();
    private Vector _routine_table_sizeList = new Vector();
    private Vector _max_heapsList = new Vector();
    private Vector _max_streamsList = new Vector();
    private Vector _redir_stdin_is_recsqList = new Vector();
    private Vector _screen_linesList = new Vector();
    private Vector _screen_colsList = new Vector();
    private Vector _pipe_delayList = new Vector();


    /**
     * Size of the faultfind_level list, 0 when it holds nothing.
     */
    public int getFaultfind_levelCount()
    {
        return _faultfind_levelList.size();
    }

    public Faultfind_outfile getFaultfind_outfile(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _faultfind_outfileList.size()) {
            // A negative index is rejected here before it reaches elementAt. The exception carries
            // no message, so the caller's stack trace is the only clue to which list was read.
            throw new IndexOutOfBoundsException();
        }
        // The element must be a Faultfind_outfile. Anything else stored in this list fails at this
        // cast, not when it was added.
        return (Faultfind_outfile) _faultfind_outfileList.elementAt(index);
    }

    public Faultfind_outfile[] getFaultfind_outfile()
    {
        // The size is read once and the array is built from it. Each Vector call locks on its own,
        // but the loop as a whole does not. If another thread removes elements after this line,
        // elementAt can throw. Code that shares this object across threads must lock the Vector
        // around the whole copy.
        int size = _faultfind_outfileList.size();
        // An empty list gives a zero-length array, never null, so callers can iterate without a
        // check.
        Faultfind_outfile[] mArray = new Faultfind_outfile[size];
        for (int index = 0; index < size; index++) {
            // Only references are copied. Replacing a slot in the returned array leaves the list
            // unchanged, but changing an element's state is seen through the list as well. For
            // example, with 2 stored entries, setting mArray[0] = null still leaves
            // getFaultfind_outfileCount() at 2.
            mArray[index] = (Faultfind_outfile) _faultfind_outfileList.elementAt(index);
        }
        return mArray;
    }

    public int getFaultfind_outfileCount()
    {
        // Equals the length of getFaultfind_outfile() when no other thread changes the list in
        // between.
        return _faultfind_outfileList.size();
    }

    public Faultfind_recsize getFaultfind_recsize(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _faultfind_recsizeList.size()) {
            // Same rule as the other indexed getters: a negative index throws before the list is
            // touched.
            throw new IndexOutOfBoundsException();
        }
        return (Faultfind_recsize) _faultfind_recsizeList.elementAt(index);
    }

    public Faultfind_recsize[] getFaultfind_recsize()
    {
        int size = _faultfind_recsizeList.size();
        Faultfind_recsize[] mArray = new Faultfind_recsize[size];
        for (int index = 0; index < size; index++) {
            // Same shallow copy as above. The elements are shared with the list, and only the
            // array is new on each call.
            mArray[index] = (Faultfind_recsize) _faultfind_recsizeList.elementAt(index);
        }
        return mArray;
    }

    public int getFaultfind_recsizeCount()
    {
        return _faultfind_recsizeList.size();
    }

    public Filename_escape_char getFilename_escape_char(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _filename_escape_charList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Filename_escape_char) _filename_escape_charList.elementAt(index);
    }

    public Filename_escape_char[] getFilename_escape_char()
    {
        int size = _filename_escape_charList.size();
        Filename_escape_char[] mArray = new Filename_escape_char[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Filename_escape_char) _filename_escape_charList.elementAt(index);
        }
        return mArray;
    }

    public int getFilename_escape_charCount()
    {
        return _filename_escape_charList.size();
    }

    public Filename_quote_char getFilename_quote_char(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _filename_quote_charList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Filename_quote_char) _filename_quote_charList.elementAt(index);
    }

    public Filename_quote_char[] getFilename_quote_char()
    {
        int size = _filename_quote_charList.size();
        Filename_quote_char[] mArray = new Filename_quote_char[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Filename_quote_char) _filename_quote_charList.elementAt(index);
        }
        return mArray;
    }

    public int getFilename_quote_charCount()
    {
        return _filename_quote_charList.size();
    }

    public Intra_process_record_locking getIntra_process_record_locking(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _intra_process_record_lockingList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Intra_process_record_locking) _intra_process_record_lockingList.elementAt(index);
    }

    public Intra_process_record_locking[] getIntra_process_record_locking()
    {
        int size = _intra_process_record_lockingList.size();
        Intra_process_record_locking[] mArray = new Intra_process_record_locking[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Intra_process_record_locking) _intra_process_record_lockingList.elementAt(index);
        }
        return mArray;
    }

    public int getIntra_process_record_lockingCount()
    {
        return _intra_process_record_lockingList.size();
    }

    public Isam_block_size getIsam_block_size(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _isam_block_sizeList.size()) {
            throw new IndexOutOfBoundsException();
        }
        // Anything that is not an Isam_block_size placed in this list fails here with
        // ClassCastException.
        return (Isam_block_size) _isam_block_sizeList.elementAt(index);
    }

    public Isam_block_size[] getIsam_block_size()
    {
        int size = _isam_block_sizeList.size();
        Isam_block_size[] mArray = new Isam_block_size[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Isam_block_size) _isam_block_sizeList.elementAt(index);
        }
        return mArray;
    }

    public int getIsam_block_sizeCount()
    {
        return _isam_block_sizeList.size();
    }

    public Keisen_white getKeisen_white(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _keisen_whiteList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Keisen_white) _keisen_whiteList.elementAt(index);
    }

    public Keisen_white[] getKeisen_white()
    {
        int size = _keisen_whiteList.size();
        Keisen_white[] mArray = new Keisen_white[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Keisen_white) _keisen_whiteList.elementAt(index);
        }
        return mArray;
    }

    public int getKeisen_whiteCount()
    {
        return _keisen_whiteList.size();
    }

    public Lock_mode getLock_mode(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _lock_modeList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Lock_mode) _lock_modeList.elementAt(index);
    }

    public Lock_mode[] getLock_mode()
    {
        int size = _lock_modeList.size();
        Lock_mode[] mArray = new Lock_mode[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Lock_mode) _lock_modeList.elementAt(index);
        }
        return mArray;
    }

    public int getLock_modeCount()
    {
        return _lock_modeList.size();
    }

    public Long_filenames getLong_filenames(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _long_filenamesList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Long_filenames) _long_filenamesList.elementAt(index);
    }

    public Long_filenames[] getLong_filenames()
    {
        int size = _long_filenamesList.size();
        Long_filenames[] mArray = new Long_filenames[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Long_filenames) _long_filenamesList.elementAt(index);
        }
        return mArray;
    }

    public int getLong_filenamesCount()
    {
        return _long_filenamesList.size();
    }

    public Max_file_handles getMax_file_handles(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _max_file_handlesList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Max_file_handles) _max_file_handlesList.elementAt(index);
    }

    public Max_file_handles[] getMax_file_handles()
    {
        int size = _max_file_handlesList.size();
        Max_file_handles[] mArray = new Max_file_handles[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Max_file_handles) _max_file_handlesList.elementAt(index);
        }
        return mArray;
    }

    public int getMax_file_handlesCount()
    {
        return _max_file_handlesList.size();
    }

    public Max_heaps getMax_heaps(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _max_heapsList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Max_heaps) _max_heapsList.elementAt(index);
    }

    public Max_heaps[] getMax_heaps()
    {
        int size = _max_heapsList.size();
        Max_heaps[] mArray = new Max_heaps[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Max_heaps) _max_heapsList.elementAt(index);
        }
        return mArray;
    }

    public int getMax_heapsCount()
    {
        return _max_heapsList.size();
    }

    public Max_streams getMax_streams(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _max_streamsList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Max_streams) _max_streamsList.elementAt(index);
    }

    public Max_streams[] getMax_streams()
    {
        int size = _max_streamsList.size();
        Max_streams[] mArray = new Max_streams[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Max_streams) _max_streamsList.elementAt(index);
        }
        return mArray;
    }

    public int getMax_streamsCount()
    {
        return _max_streamsList.size();
    }

    public Multi_close_limit getMulti_close_limit(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _multi_close_limitList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Multi_close_limit) _multi_close_limitList.elementAt(index);
    }

    public Multi_close_limit[] getMulti_close_limit()
    {
        int size = _multi_close_limitList.size();
        Multi_close_limit[] mArray = new Multi_close_limit[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Multi_close_limit) _multi_close_limitList.elementAt(index);
        }
        return mArray;
    }

    public int getMulti_close_limitCount()
    {
        return _multi_close_limitList.size();
    }

    public Noretry_on_decl getNoretry_on_decl(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _noretry_on_declList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Noretry_on_decl) _noretry_on_declList.elementAt(index);
    }

    public Noretry_on_decl[] getNoretry_on_decl()
    {
        int size = _noretry_on_declList.size();
        Noretry_on_decl[] mArray = new Noretry_on_decl[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Noretry_on_decl) _noretry_on_declList.elementAt(index);
        }
        return mArray;
    }

    public int getNoretry_on_declCount()
    {
        return _noretry_on_declList.size();
    }

    public Nulls_in_ls_files getNulls_in_ls_files(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _nulls_in_ls_filesList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Nulls_in_ls_files) _nulls_in_ls_filesList.elementAt(index);
    }

    public Nulls_in_ls_files[] getNulls_in_ls_files()
    {
        int size = _nulls_in_ls_filesList.size();
        Nulls_in_ls_files[] mArray = new Nulls_in_ls_files[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Nulls_in_ls_files) _nulls_in_ls_filesList.elementAt(index);
        }
        return mArray;
    }

    public int getNulls_in_ls_filesCount()
    {
        return _nulls_in_ls_filesList.size();
    }

    public Oc_compat_locking getOc_compat_locking(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _oc_compat_lockingList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Oc_compat_locking) _oc_compat_lockingList.elementAt(index);
    }

    public Oc_compat_locking[] getOc_compat_locking()
    {
        int size = _oc_compat_lockingList.size();
        Oc_compat_locking[] mArray = new Oc_compat_locking[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Oc_compat_locking) _oc_compat_lockingList.elementAt(index);
        }
        return mArray;
    }

    public int getOc_compat_lockingCount()
    {
        return _oc_compat_lockingList.size();
    }

    public Optimized_seeks getOptimized_seeks(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _optimized_seeksList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Optimized_seeks) _optimized_seeksList.elementAt(index);
    }

    public Optimized_seeks[] getOptimized_seeks()
    {
        int size = _optimized_seeksList.size();
        Optimized_seeks[] mArray = new Optimized_seeks[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Optimized_seeks) _optimized_seeksList.elementAt(index);
        }
        return mArray;
    }

    public int getOptimized_seeksCount()
    {
        return _optimized_seeksList.size();
    }

    public Pc_mono_palette getPc_mono_palette(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _pc_mono_paletteList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Pc_mono_palette) _pc_mono_paletteList.elementAt(index);
    }

    public Pc_mono_palette[] getPc_mono_palette()
    {
        int size = _pc_mono_paletteList.size();
        Pc_mono_palette[] mArray = new Pc_mono_palette[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Pc_mono_palette) _pc_mono_paletteList.elementAt(index);
        }
        return mArray;
    }

    public int getPc_mono_paletteCount()
    {
        return _pc_mono_paletteList.size();
    }

    public Pipe_delay getPipe_delay(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _pipe_delayList.size()) {
            // The index rules match every other indexed getter in this class. Change them in all
            // of them or in none, so callers see the same behaviour for every tunable.
            throw new IndexOutOfBoundsException();
        }
        return (Pipe_delay) _pipe_delayList.elementAt(index);
    }

    public Pipe_delay[] getPipe_delay()
    {
        int size = _pipe_delayList.size();
        Pipe_delay[] mArray = new Pipe_delay[size];
        for (int index = 0; index < size; index++) {
            // A new array is allocated on every call. Callers that loop over the result should
            // fetch it once, not call this inside the loop.
            mArray[index] = (Pipe_delay) _pipe_delayList.elementAt(index);
        }
        return mArray;
    }

    public int getPipe_delayCount()
    {
        return _pipe_delayList.size();
    }

    public Printer_redirection getPrinter_redirection(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _printer_redirectionList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Printer_redirection) _printer_redirectionList.elementAt(index);
    }

    public Printer_redirection[] getPrinter_redirection()
    {
        int size = _printer_redirectionList.size();
        Printer_redirection[] mArray = new Printer_redirection[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Printer_redirection) _printer_redirectionList.elementAt(index);
        }
        return mArray;
    }

    public int getPrinter_redirectionCount()
    {
        return _printer_redirectionList.size();
    }

    public Program_environment_mapper getProgram_environment_mapper(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _program_environment_mapperList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Program_environment_mapper) _program_environment_mapperList.elementAt(index);
    }

    public Program_environment_mapper[] getProgram_environment_mapper()
    {
        int size = _program_environment_mapperList.size();
        Program_environment_mapper[] mArray = new Program_environment_mapper[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Program_environment_mapper) _program_environment_mapperList.elementAt(index);
        }
        return mArray;
    }

    public int getProgram_environment_mapperCount()
    {
        return _program_environment_mapperList.size();
    }

    public Program_search_intgnt getProgram_search_intgnt(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _program_search_intgntList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Program_search_intgnt) _program_search_intgntList.elementAt(index);
    }

    public Program_search_intgnt[] getProgram_search_intgnt()
    {
        int size = _program_search_intgntList.size();
        Program_search_intgnt[] mArray = new Program_search_intgnt[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Program_search_intgnt) _program_search_intgntList.elementAt(index);
        }
        return mArray;
    }

    public int getProgram_search_intgntCount()
    {
        return _program_search_intgntList.size();
    }

    public Program_search_order getProgram_search_order(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _program_search_orderList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Program_search_order) _program_search_orderList.elementAt(index);
    }

    public Program_search_order[] getProgram_search_order()
    {
        int size = _program_search_orderList.size();
        Program_search_order[] mArray = new Program_search_order[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Program_search_order) _program_search_orderList.elementAt(index);
        }
        return mArray;
    }

    public int getProgram_search_orderCount()
    {
        return _program_search_orderList.size();
    }

    public Redir_stdin_is_recsq getRedir_stdin_is_recsq(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _redir_stdin_is_recsqList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Redir_stdin_is_recsq) _redir_stdin_is_recsqList.elementAt(index);
    }

    public Redir_stdin_is_recsq[] getRedir_stdin_is_recsq()
    {
        int size = _redir_stdin_is_recsqList.size();
        Redir_stdin_is_recsq[] mArray = new Redir_stdin_is_recsq[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Redir_stdin_is_recsq) _redir_stdin_is_recsqList.elementAt(index);
        }
        return mArray;
    }

    public int getRedir_stdin_is_recsqCount()
    {
        return _redir_stdin_is_recsqList.size();
    }

    public Routine_table_size getRoutine_table_size(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _routine_table_sizeList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Routine_table_size) _routine_table_sizeList.elementAt(index);
    }

    public Routine_table_size[] getRoutine_table_size()
    {
        int size = _routine_table_sizeList.size();
        Routine_table_size[] mArray = new Routine_table_size[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Routine_table_size) _routine_table_sizeList.elementAt(index);
        }
        return mArray;
    }

    public int getRoutine_table_sizeCount()
    {
        return _routine_table_sizeList.size();
    }

    public Same_proc_excl_detection getSame_proc_excl_detection(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _same_proc_excl_detectionList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Same_proc_excl_detection) _same_proc_excl_detectionList.elementAt(index);
    }

    public Same_proc_excl_detection[] getSame_proc_excl_detection()
    {
        int size = _same_proc_excl_detectionList.size();
        Same_proc_excl_detection[] mArray = new Same_proc_excl_detection[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Same_proc_excl_detection) _same_proc_excl_detectionList.elementAt(index);
        }
        return mArray;
    }

    public int getSame_proc_excl_detectionCount()
    {
        return _same_proc_excl_detectionList.size();
    }

    public Screen_attribute getScreen_attribute(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _screen_attributeList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Screen_attribute) _screen_attributeList.elementAt(index);
    }

    public Screen_attribute[] getScreen_attribute()
    {
        int size = _screen_attributeList.size();
        Screen_attribute[] mArray = new Screen_attribute[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Screen_attribute) _screen_attributeList.elementAt(index);
        }
        return mArray;
    }

    public int getScreen_attributeCount()
    {
        return _screen_attributeList.size();
    }

    public Screen_cols getScreen_cols(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _screen_colsList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Screen_cols) _screen_colsList.elementAt(index);
    }

    public Screen_cols[] getScreen_cols()
    {
        int size = _screen_colsList.size();
        Screen_cols[] mArray = new Screen_cols[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Screen_cols) _screen_colsList.elementAt(index);
        }
        return mArray;
    }

    public int getScreen_colsCount()
    {
        return _screen_colsList.size();
    }

    public Screen_lines getScreen_lines(int index)
        throws IndexOutOfBoundsException
    {
        // check bounds ...
        if (index < 0 || index > _screen_linesList.size()) {
            // A negative index throws here, as in every other indexed getter.
            throw new IndexOutOfBoundsException();
        }
        // Only Screen_lines instances may be stored in this list. Any other type fails at this
        // cast.
        return (Screen_lines) _screen_linesList.elementAt(index);
    }
}
