/*
 * Holds a set of optional configuration settings, with one private field for each setting type and
 * a plain getter and setter for each field. No method reads or writes anything beyond its own
 * field, so members share no state apart from the object itself and no call order is required. A
 * caller may set any subset in any order and read back the references it stored. Every field
 * starts as null, and a null read back means the setting was never set or was later cleared with
 * null. The class is Serializable, so an instance can be written to an object stream when its
 * field values allow it.
 */
package com.norberen.imtk.xml.mfappcfg;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization runtime computes one from the shape of the
 * class. Adding, removing or retyping a field or a non-private method changes that value, and
 * streams written with the old shape then fail to deserialize with an InvalidClassException.
 * Serializing an instance also needs every non-null field value to be serializable itself;
 * otherwise writeObject throws NotSerializableException.
 */
public class TunablesTypeChoiceItem implements Serializable {
	/**
	 * Eighty-eight independent fields follow, each holding at most one instance of its setting
	 * type. Setting one leaves all the others as they were. No code checks that exactly one, or at
	 * least one, field is non-null, so a caller that treats the object as holding a single chosen
	 * setting must keep that rule itself.
	 */
	private Same_proc_excl_detection _same_proc_excl_detection;
	private Isam_open_key_check _isam_open_key_check;
	private Isam_block_size _isam_block_size;
	private Lock_mode _lock_mode;
	private Noretry_on_decl _noretry_on_decl;
	private Skip_on_lock _skip_on_lock;
	private Long_filenames _long_filenames;
	private Cobol_locking _cobol_locking;
	private Optimized_seeks _optimized_seeks;
	private Max_file_handles _max_file_handles;
	private Command_line_linkage _command_line_linkage;
	private Arguments_are_initial _arguments_are_initial;
	private Command_line_accept _command_line_accept;
	private Cobconfig_error_report _cobconfig_error_report;
	private Program_search_order _program_search_order;
	private Entry_point_mapper _entry_point_mapper;
	private Environment_mapper _environment_mapper;
	private Program_environment_mapper _program_environment_mapper;
	private Case_sensitivity _case_sensitivity;
	private Shared_memory_segment_size _shared_memory_segment_size;
	private Bll_cell_address_check _bll_cell_address_check;
	private Stack_size _stack_size;
	private Mfpm_logging _mfpm_logging;
	private Dynamic_dictionary_limit _dynamic_dictionary_limit;
	private Dynamic_memory_limit _dynamic_memory_limit;
	private Detect_alt_ctrl _detect_alt_ctrl;
	private Pc_mono_palette _pc_mono_palette;
	private Signal_interface _signal_interface;
	private Signal_regime _signal_regime;
	private Core_on_error _core_on_error;
	private Debug_on_error _debug_on_error;
	private Debugger_command _debugger_command;
	private Filename_quote_char _filename_quote_char;
	private Filename_escape_char _filename_escape_char;
	/**
	 * The date parts here and the time parts declared further down are six separate fields with no
	 * shared value behind them. Any of them can be set without the others, and nothing checks
	 * their ranges against each other.
	 */
	private Current_day _current_day;
	private Current_month _current_month;
	private Current_year _current_year;
	private Mvs_control_block_size _mvs_control_block_size;
	private Sort_memory _sort_memory;
	/**
	 * Its type name is written in camel case, while the others use the capitalised underscored
	 * form. The accessors still follow the same rule as every other field: get or set followed by
	 * the exact simple type name.
	 */
	private TunablesTypeCobolSwitch _tunablesTypeCobolSwitch;
	private Default_cancel_mode _default_cancel_mode;
	private Nulls_in_ls_files _nulls_in_ls_files;
	private Stable_sort _stable_sort;
	private Execute_error_int _execute_error_int;
	private Suppress_divide_by_zero _suppress_divide_by_zero;
	private Validate_numeric_fields _validate_numeric_fields;
	private Ansi_debug_switch _ansi_debug_switch;
	private Console_size _console_size;
	private Ansi_space_strip _ansi_space_strip;
	private Console_redirection _console_redirection;
	private Errors_to_stderr _errors_to_stderr;
	private Faultfind_level _faultfind_level;
	private Faultfind_outfile _faultfind_outfile;
	private Faultfind_recsize _faultfind_recsize;
	private Keisen_white _keisen_white;
	private Mfpm_access_cancelled_data _mfpm_access_cancelled_data;
	private Screen_attribute _screen_attribute;
	private Printer_redirection _printer_redirection;
	private Intra_process_record_locking _intra_process_record_locking;
	private Oc_compat_locking _oc_compat_locking;
	private Multi_close_limit _multi_close_limit;
	private Win9x_shiftlock_fix _win9x_shiftlock_fix;
	private Sync_network_file_time _sync_network_file_time;
	private Program_search_intgnt _program_search_intgnt;
	private Routine_table_size _routine_table_size;
	private Entry_name_mapper _entry_name_mapper;
	private Max_heaps _max_heaps;
	private Max_streams _max_streams;
	private Redir_stdin_is_recsq _redir_stdin_is_recsq;
	private Screen_lines _screen_lines;
	private Screen_cols _screen_cols;
	private Ansi_input_mode _ansi_input_mode;
	private Pipe_delay _pipe_delay;
	private Mainframe_floating_point _mainframe_floating_point;
	private Current_hour _current_hour;
	private Current_minute _current_minute;
	private Current_second _current_second;
	private Timewarp_dynamic _timewarp_dynamic;
	private Datewarp_dynamic _datewarp_dynamic;
	private Use_lock_wait _use_lock_wait;
	private Profile_behavior _profile_behavior;
	private Entry_point_mapper_search_order _entry_point_mapper_search_order;
	private Memory_strategy _memory_strategy;
	private Memory_free_check_size _memory_free_check_size;
	private Faultfind_config _faultfind_config;
	private Mfpm_external_data31 _mfpm_external_data31;
	private No_mfredir _no_mfredir;
	/**
	 * Each field name is an underscore followed by the type name with a lowercase first letter,
	 * and each field is referenced only by its own getter and setter.
	 */
	private Entry_point_mapper_alias_exists_error _entry_point_mapper_alias_exists_error;
	/**
	 * Leaves every field null. There is no constructor that takes values, so an instance is filled
	 * only through the setters.
	 */
	public TunablesTypeChoiceItem() {}
	/**
	 * Getters are sorted alphabetically by type name, not in field order. Each one returns the
	 * stored reference itself, with no copy and no default substituted. If the returned object is
	 * mutable, changing it changes what this instance holds.
	 */
	public Ansi_debug_switch getAnsi_debug_switch() {return _ansi_debug_switch;}
	public Ansi_input_mode getAnsi_input_mode() {return _ansi_input_mode;}
	public Ansi_space_strip getAnsi_space_strip() {return _ansi_space_strip;}
	public Arguments_are_initial getArguments_are_initial() {return _arguments_are_initial;}
	public Bll_cell_address_check getBll_cell_address_check() {return _bll_cell_address_check;}
	public Case_sensitivity getCase_sensitivity() {return _case_sensitivity;}
	public Cobconfig_error_report getCobconfig_error_report() {return _cobconfig_error_report;}
	public Cobol_locking getCobol_locking() {return _cobol_locking;}
	public Command_line_accept getCommand_line_accept() {return _command_line_accept;}
	public Command_line_linkage getCommand_line_linkage() {return _command_line_linkage;}
	public Console_redirection getConsole_redirection() {return _console_redirection;}
	public Console_size getConsole_size() {return _console_size;}
	public Core_on_error getCore_on_error() {return _core_on_error;}
	/**
	 * The six date and time getters read six unrelated fields. Building a full date or time
	 * therefore means checking each one for null separately, because any subset may have been set.
	 */
	public Current_day getCurrent_day() {return _current_day;}
	public Current_hour getCurrent_hour() {return _current_hour;}
	public Current_minute getCurrent_minute() {return _current_minute;}
	public Current_month getCurrent_month() {return _current_month;}
	public Current_second getCurrent_second() {return _current_second;}
	public Current_year getCurrent_year() {return _current_year;}
	public Datewarp_dynamic getDatewarp_dynamic() {return _datewarp_dynamic;}
	public Debug_on_error getDebug_on_error() {return _debug_on_error;}
	public Debugger_command getDebugger_command() {return _debugger_command;}
	public Default_cancel_mode getDefault_cancel_mode() {return _default_cancel_mode;}
	public Detect_alt_ctrl getDetect_alt_ctrl() {return _detect_alt_ctrl;}
	public Dynamic_dictionary_limit getDynamic_dictionary_limit() {return _dynamic_dictionary_limit;}
	public Dynamic_memory_limit getDynamic_memory_limit() {return _dynamic_memory_limit;}
	public Entry_name_mapper getEntry_name_mapper() {return _entry_name_mapper;}
	public Entry_point_mapper getEntry_point_mapper() {return _entry_point_mapper;}
	public Entry_point_mapper_alias_exists_error getEntry_point_mapper_alias_exists_error() {return _entry_point_mapper_alias_exists_error;}
	public Entry_point_mapper_search_order getEntry_point_mapper_search_order() {return _entry_point_mapper_search_order;}
	public Environment_mapper getEnvironment_mapper() {return _environment_mapper;}
	public Errors_to_stderr getErrors_to_stderr() {return _errors_to_stderr;}
	public Execute_error_int getExecute_error_int() {return _execute_error_int;}
	/**
	 * These four related getters still read four separate fields. A non-null result from one says
	 * nothing about the others, so each needs its own null check.
	 */
	public Faultfind_config getFaultfind_config() {return _faultfind_config;}
	public Faultfind_level getFaultfind_level() {return _faultfind_level;}
	public Faultfind_outfile getFaultfind_outfile() {return _faultfind_outfile;}
	public Faultfind_recsize getFaultfind_recsize() {return _faultfind_recsize;}
	public Filename_escape_char getFilename_escape_char() {return _filename_escape_char;}
	public Filename_quote_char getFilename_quote_char() {return _filename_quote_char;}
	public Intra_process_record_locking getIntra_process_record_locking() {return _intra_process_record_locking;}
	/**
	 * Even where a setting's name suggests a size or count, the getter returns an object reference
	 * that may be null, never a primitive with a default such as zero. Callers must null-check
	 * before reading the value's content.
	 */
	public Isam_block_size getIsam_block_size() {return _isam_block_size;}
	public Isam_open_key_check getIsam_open_key_check() {return _isam_open_key_check;}
	public Keisen_white getKeisen_white() {return _keisen_white;}
	public Lock_mode getLock_mode() {return _lock_mode;}
	public Long_filenames getLong_filenames() {return _long_filenames;}
	public Mainframe_floating_point getMainframe_floating_point() {return _mainframe_floating_point;}
	public Max_file_handles getMax_file_handles() {return _max_file_handles;}
	public Max_heaps getMax_heaps() {return _max_heaps;}
	public Max_streams getMax_streams() {return _max_streams;}
	public Memory_free_check_size getMemory_free_check_size() {return _memory_free_check_size;}
	public Memory_strategy getMemory_strategy() {return _memory_strategy;}
	public Mfpm_access_cancelled_data getMfpm_access_cancelled_data() {return _mfpm_access_cancelled_data;}
	public Mfpm_external_data31 getMfpm_external_data31() {return _mfpm_external_data31;}
	public Mfpm_logging getMfpm_logging() {return _mfpm_logging;}
	public Multi_close_limit getMulti_close_limit() {return _multi_close_limit;}
	public Mvs_control_block_size getMvs_control_block_size() {return _mvs_control_block_size;}
	/**
	 * Like the rest, this returns null until its setter has been called with a non-null value.
	 */
	public No_mfredir getNo_mfredir() {return _no_mfredir;}
	public Noretry_on_decl getNoretry_on_decl() {return _noretry_on_decl;}
	public Nulls_in_ls_files getNulls_in_ls_files() {return _nulls_in_ls_files;}
	public Oc_compat_locking getOc_compat_locking() {return _oc_compat_locking;}
	public Optimized_seeks getOptimized_seeks() {return _optimized_seeks;}
	public Pc_mono_palette getPc_mono_palette() {return _pc_mono_palette;}
	public Pipe_delay getPipe_delay() {return _pipe_delay;}
	public Printer_redirection getPrinter_redirection() {return _printer_redirection;}
	public Profile_behavior getProfile_behavior() {return _profile_behavior;}
	public Program_environment_mapper getProgram_environment_mapper() {return _program_environment_mapper;}
	public Program_search_intgnt getProgram_search_intgnt() {return _program_search_intgnt;}
	public Program_search_order getProgram_search_order() {return _program_search_order;}
	public Redir_stdin_is_recsq getRedir_stdin_is_recsq() {return _redir_stdin_is_recsq;}
	public Routine_table_size getRoutine_table_size() {return _routine_table_size;}
	public Same_proc_excl_detection getSame_proc_excl_detection() {return _same_proc_excl_detection;}
	public Screen_attribute getScreen_attribute() {return _screen_attribute;}
	public Screen_cols getScreen_cols() {return _screen_cols;}
	public Screen_lines getScreen_lines() {return _screen_lines;}
	public Shared_memory_segment_size getShared_memory_segment_size() {return _shared_memory_segment_size;}
	public Signal_interface getSignal_interface() {return _signal_interface;}
	public Signal_regime getSignal_regime() {return _signal_regime;}
	public Skip_on_lock getSkip_on_lock() {return _skip_on_lock;}
	public Sort_memory getSort_memory() {return _sort_memory;}
	public Stable_sort getStable_sort() {return _stable_sort;}
	public Stack_size getStack_size() {return _stack_size;}
	public Suppress_divide_by_zero getSuppress_divide_by_zero() {return _suppress_divide_by_zero;}
	public Sync_network_file_time getSync_network_file_time() {return _sync_network_file_time;}
	public Timewarp_dynamic getTimewarp_dynamic() {return _timewarp_dynamic;}
	/**
	 * It sits under T because the alphabetical order uses the full camel-case type name.
	 */
	public TunablesTypeCobolSwitch getTunablesTypeCobolSwitch() {return _tunablesTypeCobolSwitch;}
	public Use_lock_wait getUse_lock_wait() {return _use_lock_wait;}
	public Validate_numeric_fields getValidate_numeric_fields() {return _validate_numeric_fields;}
	/**
	 * The getters end here: eighty-eight in total, one per field. None of them derives, combines
	 * or validates values.
	 */
	public Win9x_shiftlock_fix getWin9x_shiftlock_fix() {return _win9x_shiftlock_fix;}
	/**
	 * Setters use the same alphabetical order as the getters. Each stores its argument as given,
	 * with no copying, validation or null check, and returns nothing. Passing null clears that one
	 * setting, and repeated calls keep only the last value. Because only the reference is kept,
	 * later changes to a mutable argument show up through the matching getter.
	 */
	public void setAnsi_debug_switch(Ansi_debug_switch value) {this._ansi_debug_switch = value;}
	public void setAnsi_input_mode(Ansi_input_mode value) {this._ansi_input_mode = value;}
	public void setAnsi_space_strip(Ansi_space_strip value) {this._ansi_space_strip = value;}
	public void setArguments_are_initial(Arguments_are_initial value) {this._arguments_are_initial = value;}
	public void setBll_cell_address_check(Bll_cell_address_check value) {this._bll_cell_address_check = value;}
	public void setCase_sensitivity(Case_sensitivity value) {this._case_sensitivity = value;}
	public void setCobconfig_error_report(Cobconfig_error_report value) {this._cobconfig_error_report = value;}
	public void setCobol_locking(Cobol_locking value) {this._cobol_locking = value;}
	public void setCommand_line_accept(Command_line_accept value) {this._command_line_accept = value;}
	public void setCommand_line_linkage(Command_line_linkage value) {this._command_line_linkage = value;}
	public void setConsole_redirection(Console_redirection value) {this._console_redirection = value;}
	public void setConsole_size(Console_size value) {this._console_size = value;}
	public void setCore_on_error(Core_on_error value) {this._core_on_error = value;}
	/**
	 * Setting one date or time part leaves the other five untouched, so replacing a whole date
	 * needs a call to each relevant setter. No method is synchronized and no field is volatile. A
	 * thread reading while another thread sets these may therefore see a mix of old and new parts.
	 */
	public void setCurrent_day(Current_day value) {this._current_day = value;}
	public void setCurrent_hour(Current_hour value) {this._current_hour = value;}
	public void setCurrent_minute(Current_minute value) {this._current_minute = value;}
	public void setCurrent_month(Current_month value) {this._current_month = value;}
	public void setCurrent_second(Current_second value) {this._current_second = value;}
	public void setCurrent_year(Current_year value) {this._current_year = value;}
	public void setDatewarp_dynamic(Datewarp_dynamic value) {this._datewarp_dynamic = value;}
	public void setDebug_on_error(Debug_on_error value) {this._debug_on_error = value;}
	public void setDebugger_command(Debugger_command value) {this._debugger_command = value;}
	public void setDefault_cancel_mode(Default_cancel_mode value) {this._default_cancel_mode = value;}
	public void setDetect_alt_ctrl(Detect_alt_ctrl value) {this._detect_alt_ctrl = value;}
	public void setDynamic_dictionary_limit(Dynamic_dictionary_limit value) {this._dynamic_dictionary_limit = value;}
	public void setDynamic_memory_limit(Dynamic_memory_limit value) {this._dynamic_memory_limit = value;}
	public void setEntry_name_mapper(Entry_name_mapper value) {this._entry_name_mapper = value;}
	public void setEntry_point_mapper(Entry_point_mapper value) {this._entry_point_mapper = value;}
	public void setEntry_point_mapper_alias_exists_error(Entry_point_mapper_alias_exists_error value) {this._entry_point_mapper_alias_exists_error = value;}
	public void setEntry_point_mapper_search_order(Entry_point_mapper_search_order value) {this._entry_point_mapper_search_order = value;}
	public void setEnvironment_mapper(Environment_mapper value) {this._environment_mapper = value;}
	public void setErrors_to_stderr(Errors_to_stderr value) {this._errors_to_stderr = value;}
	public void setExecute_error_int(Execute_error_int value) {this._execute_error_int = value;}
	public void setFaultfind_config(Faultfind_config value) {this._faultfind_config = value;}
	public void setFaultfind_level(Faultfind_level value) {this._faultfind_level = value;}
	public void setFaultfind_outfile(Faultfind_outfile value) {this._faultfind_outfile = value;}
	public void setFaultfind_recsize(Faultfind_recsize value) {this._faultfind_recsize = value;}
	public void setFilename_escape_char(Filename_escape_char value) {this._filename_escape_char = value;}
	public void setFilename_quote_char(Filename_quote_char value) {this._filename_quote_char = value;}
	public void setIntra_process_record_locking(Intra_process_record_locking value) {this._intra_process_record_locking = value;}
	public void setIsam_block_size(Isam_block_size value) {this._isam_block_size = value;}
	public void setIsam_open_key_check(Isam_open_key_check value) {this._isam_open_key_check = value;}
	public void setKeisen_white(Keisen_white value) {this._keisen_white = value;}
	public void setLock_mode(Lock_mode value) {this._lock_mode = value;}
	public void setLong_filenames(Long_filenames value) {this._long_filenames = value;}
	public void setMainframe_floating_point(Mainframe_floating_point value) {this._mainframe_floating_point = value;}
	/**
	 * No range or sign check is made here or in any other setter. Any limit the value must respect
	 * has to be enforced by its own type or by the caller before this call.
	 */
	public void setMax_file_handles(Max_file_handles value) {this._max_file_handles = value;}
	public void setMax_heaps(Max_heaps value) {this._max_heaps = value;}
	public void setMax_streams(Max_streams value) {this._max_streams = value;}
	public void setMemory_free_check_size(Memory_free_check_size value) {this._memory_free_check_size = value;}
	public void setMemory_strategy(Memory_strategy value) {this._memory_strategy = value;}
	public void setMfpm_access_cancelled_data(Mfpm_access_cancelled_data value) {this._mfpm_access_cancelled_data = value;}
	public void setMfpm_external_data31(Mfpm_external_data31 value) {this._mfpm_external_data31 = value;}
	public void setMfpm_logging(Mfpm_logging value) {this._mfpm_logging = value;}
	public void setMulti_close_limit(Multi_close_limit value) {this._multi_close_limit = value;}
	public void setMvs_control_block_size(Mvs_control_block_size value) {this._mvs_control_block_size = value;}
	public void setNo_mfredir(No_mfredir value) {this._no_mfredir = value;}
	public void setNoretry_on_decl(Noretry_on_decl value) {this._noretry_on_decl = value;}
	public void setNulls_in_ls_files(Nulls_in_ls_files value) {this._nulls_in_ls_files = value;}
	public void setOc_compat_locking(Oc_compat_locking value) {this._oc_compat_locking = value;}
	public void setOptimized_seeks(Optimized_seeks value) {this._optimized_seeks = value;}
	public void setPc_mono_palette(Pc_mono_palette value) {this._pc_mono_palette = value;}
	public void setPipe_delay(Pipe_delay value) {this._pipe_delay = value;}
	public void setPrinter_redirection(Printer_redirection value) {this._printer_redirection = value;}
	public void setProfile_behavior(Profile_behavior value) {this._profile_behavior = value;}
	public void setProgram_environment_mapper(Program_environment_mapper value) {this._program_environment_mapper = value;}
	public void setProgram_search_intgnt(Program_search_intgnt value) {this._program_search_intgnt = value;}
	public void setProgram_search_order(Program_search_order value) {this._program_search_order = value;}
	public void setRedir_stdin_is_recsq(Redir_stdin_is_recsq value) {this._redir_stdin_is_recsq = value;}
	public void setRoutine_table_size(Routine_table_size value) {this._routine_table_size = value;}
	/**
	 * Each setter writes only its own field, so calls can come in any order. On a single thread, a
	 * getter always returns the value from the latest call to its matching setter.
	 */
	public void setSame_proc_excl_detection(Same_proc_excl_detection value) {this._same_proc_excl_detection = value;}
	public void setScreen_attribute(Screen_attribute value) {this._screen_attribute = value;}
	public void setScreen_cols(Screen_cols value) {this._screen_cols = value;}
	public void setScreen_lines(Screen_lines value) {this._screen_lines = value;}
	public void setShared_memory_segment_size(Shared_memory_segment_size value) {this._shared_memory_segment_size = value;}
	public void setSignal_interface(Signal_interface value) {this._signal_interface = value;}
	public void setSignal_regime(Signal_regime value) {this._signal_regime = value;}
	public void setSkip_on_lock(Skip_on_lock value) {this._skip_on_lock = value;}
	public void setSort_memory(Sort_memory value) {this._sort_memory = value;}
	public void setStable_sort(Stable_sort value) {this._stable_sort = value;}
	public void setStack_size(Stack_size value) {this._stack_size = value;}
	public void setSuppress_divide_by_zero(Suppress_divide_by_zero value) {this._suppress_divide_by_zero = value;}
	public void setSync_network_file_time(Sync_network_file_time value) {this._sync_network_file_time = value;}
	public void setTimewarp_dynamic(Timewarp_dynamic value) {this._timewarp_dynamic = value;}
	/**
	 * The setter name repeats the camel-case type name exactly, matching the getter. Code that
	 * derives accessor names from type names works for this field as it does for all the others.
	 */
	public void setTunablesTypeCobolSwitch(TunablesTypeCobolSwitch value) {this._tunablesTypeCobolSwitch = value;}
	public void setUse_lock_wait(Use_lock_wait value) {this._use_lock_wait = value;}
	public void setValidate_numeric_fields(Validate_numeric_fields value) {this._validate_numeric_fields = value;}
	/**
	 * This is the last of the eighty-eight setters. A new setting needs a field, a getter and a
	 * setter named from its type in the same way, placed alphabetically so each getter stays easy
	 * to pair with its setter. Adding them also changes the computed serialization identifier
	 * described on the class.
	 */
	public void setWin9x_shiftlock_fix(Win9x_shiftlock_fix value) {this._win9x_shiftlock_fix = value;}
}
