package com.norberen.imtk.xml.mfappcfg;

import java.io.Serializable;
import java.util.Vector;

/**
 * Holds one Vector per tunable kind; each getter trio (indexed, array and count) reads only its
 * own list. Because the class is Serializable, every list and every element in it is written with
 * the object, so elements must be serializable too.
 */
public class TunablesTypeChoice implements Serializable {
    /**
     * Each list is created empty when the object is built, so every count starts at 0 and every
     * array getter starts by returning a zero-length array rather than null.
     */
    private Vector _cobol_lockingList = new Vector<>();
    private Vector _command_line_linkageList = new Vector<>();
    private Vector _arguments_are_initialList = new Vector<>();
    private Vector _command_line_acceptList = new Vector<>();
    private Vector _cobconfig_error_reportList = new Vector<>();
    private Vector _entry_point_mapperList = new Vector<>();
    private Vector _environment_mapperList = new Vector<>();
    private Vector _case_sensitivityList = new Vector<>();
    private Vector _bll_cell_address_checkList = new Vector<>();
    private Vector _dynamic_dictionary_limitList = new Vector<>();
    private Vector _dynamic_memory_limitList = new Vector<>();
    private Vector _core_on_errorList = new Vector<>();
    private Vector _debug_on_errorList = new Vector<>();
    private Vector _debugger_commandList = new Vector<>();
    private Vector _current_dayList = new Vector<>();
    private Vector _current_monthList = new Vector<>();
    private Vector _current_yearList = new Vector<>();
    private Vector _default_cancel_modeList = new Vector<>();
    private Vector _execute_error_intList = new Vector<>();
    private Vector _console_sizeList = new Vector<>();
    private Vector _ansi_space_stripList = new Vector<>();
    private Vector _console_redirectionList = new Vector<>();
    private Vector _errors_to_stderrList = new Vector<>();
    private Vector _faultfind_levelList = new Vector<>();
    private Vector _entry_name_mapperList = new Vector<>();
    private Vector _ansi_input_modeList = new Vector<>();
    private Vector _current_hourList = new Vector<>();
    private Vector _current_minuteList = new Vector<>();
    private Vector _current_secondList = new Vector<>();
    private Vector _datewarp_dynamicList = new Vector<>();


      /**
       * Copies the list into a new array whose length equals the current count, for example 3
       * elements give an array of length 3 and an empty list gives length 0.
       */
      public Ansi_input_mode[] getAnsi_input_mode() {
          // The size is read once and the loop trusts it, so the list must not shrink while
          // copying or elementAt throws ArrayIndexOutOfBoundsException.
          int size = _ansi_input_modeList.size();
          Ansi_input_mode[] mArray = new Ansi_input_mode[size];
          for (int index = 0; index < size; index++) {
              // The list must hold only this element type; anything else makes this cast throw
              // ClassCastException.
              mArray[index] = (Ansi_input_mode) _ansi_input_modeList.elementAt(index);
          }
          // The array is new on each call, so replacing its slots leaves the list unchanged, but
          // the element objects are the same ones the list holds.
          return mArray;
      }


      /**
       * The value equals the length of the array the matching array getter would return at the
       * same moment.
       */
      public int getAnsi_input_modeCount() {
          return _ansi_input_modeList.size();
      }


      /**
       * Returns the stored object itself, not a copy, so changes made through it show up in this
       * list.
       */
      public Ansi_space_strip getAnsi_space_strip(int index) throws IndexOutOfBoundsException {
        // A negative index fails here with an IndexOutOfBoundsException carrying no message,
        // before the Vector is read.
        if (index < 0 || index > _ansi_space_stripList.size()) {
            throw new IndexOutOfBoundsException();
        }
          // Same rule as the array getters: a stored element of another type makes this cast throw
          // ClassCastException.
          return (Ansi_space_strip) _ansi_space_stripList.elementAt(index);
      }


      /**
       * Same copy rule as getAnsi_input_mode: a new array of the current count, and an empty list
       * gives length 0.
       */
      public Ansi_space_strip[] getAnsi_space_strip() {
          int size = _ansi_space_stripList.size();
          Ansi_space_strip[] mArray = new Ansi_space_strip[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Ansi_space_strip) _ansi_space_stripList.elementAt(index);
          }
          return mArray;
      }


      public int getAnsi_space_stripCount() {
          return _ansi_space_stripList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Arguments_are_initial getArguments_are_initial(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _arguments_are_initialList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Arguments_are_initial) _arguments_are_initialList.elementAt(index);
      }


      /**
       * A new array on each call, holding the same element objects as the list.
       */
      public Arguments_are_initial[] getArguments_are_initial() {
          int size = _arguments_are_initialList.size();
          Arguments_are_initial[] mArray = new Arguments_are_initial[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Arguments_are_initial) _arguments_are_initialList.elementAt(index);
          }
          return mArray;
      }


      public int getArguments_are_initialCount() {
          return _arguments_are_initialList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Bll_cell_address_check getBll_cell_address_check(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _bll_cell_address_checkList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Bll_cell_address_check) _bll_cell_address_checkList.elementAt(index);
      }


      /**
       * A new array on each call; the list must hold only Bll_cell_address_check objects or the
       * cast throws.
       */
      public Bll_cell_address_check[] getBll_cell_address_check() {
          int size = _bll_cell_address_checkList.size();
          Bll_cell_address_check[] mArray = new Bll_cell_address_check[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Bll_cell_address_check) _bll_cell_address_checkList.elementAt(index);
          }
          return mArray;
      }


      public int getBll_cell_address_checkCount() {
          return _bll_cell_address_checkList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Case_sensitivity getCase_sensitivity(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _case_sensitivityList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Case_sensitivity) _case_sensitivityList.elementAt(index);
      }


      /**
       * A new array on each call; with no elements stored, this gives a zero-length array.
       */
      public Case_sensitivity[] getCase_sensitivity() {
          int size = _case_sensitivityList.size();
          Case_sensitivity[] mArray = new Case_sensitivity[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Case_sensitivity) _case_sensitivityList.elementAt(index);
          }
          return mArray;
      }


      public int getCase_sensitivityCount() {
          return _case_sensitivityList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Cobconfig_error_report getCobconfig_error_report(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _cobconfig_error_reportList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Cobconfig_error_report) _cobconfig_error_reportList.elementAt(index);
      }


      /**
       * A new array on each call, holding the same element objects as the list.
       */
      public Cobconfig_error_report[] getCobconfig_error_report() {
          int size = _cobconfig_error_reportList.size();
          Cobconfig_error_report[] mArray = new Cobconfig_error_report[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Cobconfig_error_report) _cobconfig_error_reportList.elementAt(index);
          }
          return mArray;
      }


      public int getCobconfig_error_reportCount() {
          return _cobconfig_error_reportList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Cobol_locking getCobol_locking(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _cobol_lockingList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Cobol_locking) _cobol_lockingList.elementAt(index);
      }


      /**
       * A new array on each call; the list must not shrink while the copy runs.
       */
      public Cobol_locking[] getCobol_locking() {
          int size = _cobol_lockingList.size();
          Cobol_locking[] mArray = new Cobol_locking[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Cobol_locking) _cobol_lockingList.elementAt(index);
          }
          return mArray;
      }


      public int getCobol_lockingCount() {
          return _cobol_lockingList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Command_line_accept getCommand_line_accept(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _command_line_acceptList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Command_line_accept) _command_line_acceptList.elementAt(index);
      }


      /**
       * A new array on each call, holding the same element objects as the list.
       */
      public Command_line_accept[] getCommand_line_accept() {
          int size = _command_line_acceptList.size();
          Command_line_accept[] mArray = new Command_line_accept[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Command_line_accept) _command_line_acceptList.elementAt(index);
          }
          return mArray;
      }


      public int getCommand_line_acceptCount() {
          return _command_line_acceptList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Command_line_linkage getCommand_line_linkage(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _command_line_linkageList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Command_line_linkage) _command_line_linkageList.elementAt(index);
      }


      /**
       * A new array on each call; with no elements stored, this gives a zero-length array.
       */
      public Command_line_linkage[] getCommand_line_linkage() {
          int size = _command_line_linkageList.size();
          Command_line_linkage[] mArray = new Command_line_linkage[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Command_line_linkage) _command_line_linkageList.elementAt(index);
          }
          return mArray;
      }


      public int getCommand_line_linkageCount() {
          return _command_line_linkageList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Console_redirection getConsole_redirection(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _console_redirectionList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Console_redirection) _console_redirectionList.elementAt(index);
      }


      /**
       * A new array on each call, holding the same element objects as the list.
       */
      public Console_redirection[] getConsole_redirection() {
          int size = _console_redirectionList.size();
          Console_redirection[] mArray = new Console_redirection[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Console_redirection) _console_redirectionList.elementAt(index);
          }
          return mArray;
      }


      public int getConsole_redirectionCount() {
          return _console_redirectionList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Console_size getConsole_size(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _console_sizeList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Console_size) _console_sizeList.elementAt(index);
      }


      /**
       * A new array on each call; the local name size holds the element count, not a console size.
       */
      public Console_size[] getConsole_size() {
          int size = _console_sizeList.size();
          Console_size[] mArray = new Console_size[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Console_size) _console_sizeList.elementAt(index);
          }
          return mArray;
      }


      public int getConsole_sizeCount() {
          return _console_sizeList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Core_on_error getCore_on_error(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _core_on_errorList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Core_on_error) _core_on_errorList.elementAt(index);
      }


      /**
       * A new array on each call, holding the same element objects as the list.
       */
      public Core_on_error[] getCore_on_error() {
          int size = _core_on_errorList.size();
          Core_on_error[] mArray = new Core_on_error[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Core_on_error) _core_on_errorList.elementAt(index);
          }
          return mArray;
      }


      public int getCore_on_errorCount() {
          return _core_on_errorList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Current_day getCurrent_day(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _current_dayList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Current_day) _current_dayList.elementAt(index);
      }


      /**
       * A new array on each call; the day, hour, minute, month, second and year lists are
       * separate, so their counts can differ.
       */
      public Current_day[] getCurrent_day() {
          int size = _current_dayList.size();
          Current_day[] mArray = new Current_day[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Current_day) _current_dayList.elementAt(index);
          }
          return mArray;
      }


      public int getCurrent_dayCount() {
          return _current_dayList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Current_hour getCurrent_hour(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _current_hourList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Current_hour) _current_hourList.elementAt(index);
      }


      /**
       * A new array on each call, holding the same element objects as the list.
       */
      public Current_hour[] getCurrent_hour() {
          int size = _current_hourList.size();
          Current_hour[] mArray = new Current_hour[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Current_hour) _current_hourList.elementAt(index);
          }
          return mArray;
      }


      public int getCurrent_hourCount() {
          return _current_hourList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Current_minute getCurrent_minute(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _current_minuteList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Current_minute) _current_minuteList.elementAt(index);
      }


      /**
       * A new array on each call, holding the same element objects as the list.
       */
      public Current_minute[] getCurrent_minute() {
          int size = _current_minuteList.size();
          Current_minute[] mArray = new Current_minute[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Current_minute) _current_minuteList.elementAt(index);
          }
          return mArray;
      }


      public int getCurrent_minuteCount() {
          return _current_minuteList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Current_month getCurrent_month(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _current_monthList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Current_month) _current_monthList.elementAt(index);
      }


      /**
       * A new array on each call, holding the same element objects as the list.
       */
      public Current_month[] getCurrent_month() {
          int size = _current_monthList.size();
          Current_month[] mArray = new Current_month[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Current_month) _current_monthList.elementAt(index);
          }
          return mArray;
      }


      public int getCurrent_monthCount() {
          return _current_monthList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Current_second getCurrent_second(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _current_secondList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Current_second) _current_secondList.elementAt(index);
      }


      /**
       * A new array on each call, holding the same element objects as the list.
       */
      public Current_second[] getCurrent_second() {
          int size = _current_secondList.size();
          Current_second[] mArray = new Current_second[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Current_second) _current_secondList.elementAt(index);
          }
          return mArray;
      }


      public int getCurrent_secondCount() {
          return _current_secondList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Current_year getCurrent_year(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _current_yearList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Current_year) _current_yearList.elementAt(index);
      }


      /**
       * A new array on each call, holding the same element objects as the list.
       */
      public Current_year[] getCurrent_year() {
          int size = _current_yearList.size();
          Current_year[] mArray = new Current_year[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Current_year) _current_yearList.elementAt(index);
          }
          return mArray;
      }


      public int getCurrent_yearCount() {
          return _current_yearList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Datewarp_dynamic getDatewarp_dynamic(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _datewarp_dynamicList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Datewarp_dynamic) _datewarp_dynamicList.elementAt(index);
      }


      /**
       * A new array on each call, holding the same element objects as the list.
       */
      public Datewarp_dynamic[] getDatewarp_dynamic() {
          int size = _datewarp_dynamicList.size();
          Datewarp_dynamic[] mArray = new Datewarp_dynamic[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Datewarp_dynamic) _datewarp_dynamicList.elementAt(index);
          }
          return mArray;
      }


      public int getDatewarp_dynamicCount() {
          return _datewarp_dynamicList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Debug_on_error getDebug_on_error(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _debug_on_errorList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Debug_on_error) _debug_on_errorList.elementAt(index);
      }


      /**
       * A new array on each call, holding the same element objects as the list.
       */
      public Debug_on_error[] getDebug_on_error() {
          int size = _debug_on_errorList.size();
          Debug_on_error[] mArray = new Debug_on_error[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Debug_on_error) _debug_on_errorList.elementAt(index);
          }
          return mArray;
      }


      public int getDebug_on_errorCount() {
          return _debug_on_errorList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Debugger_command getDebugger_command(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _debugger_commandList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Debugger_command) _debugger_commandList.elementAt(index);
      }


      /**
       * A new array on each call, holding the same element objects as the list.
       */
      public Debugger_command[] getDebugger_command() {
          int size = _debugger_commandList.size();
          Debugger_command[] mArray = new Debugger_command[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Debugger_command) _debugger_commandList.elementAt(index);
          }
          return mArray;
      }


      public int getDebugger_commandCount() {
          return _debugger_commandList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Default_cancel_mode getDefault_cancel_mode(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _default_cancel_modeList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Default_cancel_mode) _default_cancel_modeList.elementAt(index);
      }


      /**
       * A new array on each call, holding the same element objects as the list.
       */
      public Default_cancel_mode[] getDefault_cancel_mode() {
          int size = _default_cancel_modeList.size();
          Default_cancel_mode[] mArray = new Default_cancel_mode[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Default_cancel_mode) _default_cancel_modeList.elementAt(index);
          }
          return mArray;
      }


      public int getDefault_cancel_modeCount() {
          return _default_cancel_modeList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Dynamic_dictionary_limit getDynamic_dictionary_limit(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _dynamic_dictionary_limitList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Dynamic_dictionary_limit) _dynamic_dictionary_limitList.elementAt(index);
      }


      /**
       * A new array on each call; this list is separate from the dynamic memory limit list.
       */
      public Dynamic_dictionary_limit[] getDynamic_dictionary_limit() {
          int size = _dynamic_dictionary_limitList.size();
          Dynamic_dictionary_limit[] mArray = new Dynamic_dictionary_limit[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Dynamic_dictionary_limit) _dynamic_dictionary_limitList.elementAt(index);
          }
          return mArray;
      }


      public int getDynamic_dictionary_limitCount() {
          return _dynamic_dictionary_limitList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Dynamic_memory_limit getDynamic_memory_limit(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _dynamic_memory_limitList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Dynamic_memory_limit) _dynamic_memory_limitList.elementAt(index);
      }


      /**
       * A new array on each call, holding the same element objects as the list.
       */
      public Dynamic_memory_limit[] getDynamic_memory_limit() {
          int size = _dynamic_memory_limitList.size();
          Dynamic_memory_limit[] mArray = new Dynamic_memory_limit[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Dynamic_memory_limit) _dynamic_memory_limitList.elementAt(index);
          }
          return mArray;
      }


      public int getDynamic_memory_limitCount() {
          return _dynamic_memory_limitList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Entry_name_mapper getEntry_name_mapper(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _entry_name_mapperList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Entry_name_mapper) _entry_name_mapperList.elementAt(index);
      }


      /**
       * A new array on each call; entry name and entry point mappers live in separate lists.
       */
      public Entry_name_mapper[] getEntry_name_mapper() {
          int size = _entry_name_mapperList.size();
          Entry_name_mapper[] mArray = new Entry_name_mapper[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Entry_name_mapper) _entry_name_mapperList.elementAt(index);
          }
          return mArray;
      }


      public int getEntry_name_mapperCount() {
          return _entry_name_mapperList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Entry_point_mapper getEntry_point_mapper(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _entry_point_mapperList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Entry_point_mapper) _entry_point_mapperList.elementAt(index);
      }


      /**
       * A new array on each call, holding the same element objects as the list.
       */
      public Entry_point_mapper[] getEntry_point_mapper() {
          int size = _entry_point_mapperList.size();
          Entry_point_mapper[] mArray = new Entry_point_mapper[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Entry_point_mapper) _entry_point_mapperList.elementAt(index);
          }
          return mArray;
      }


      public int getEntry_point_mapperCount() {
          return _entry_point_mapperList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Environment_mapper getEnvironment_mapper(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _environment_mapperList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Environment_mapper) _environment_mapperList.elementAt(index);
      }


      /**
       * A new array on each call, holding the same element objects as the list.
       */
      public Environment_mapper[] getEnvironment_mapper() {
          int size = _environment_mapperList.size();
          Environment_mapper[] mArray = new Environment_mapper[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Environment_mapper) _environment_mapperList.elementAt(index);
          }
          return mArray;
      }


      public int getEnvironment_mapperCount() {
          return _environment_mapperList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Errors_to_stderr getErrors_to_stderr(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _errors_to_stderrList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Errors_to_stderr) _errors_to_stderrList.elementAt(index);
      }


      /**
       * A new array on each call, holding the same element objects as the list.
       */
      public Errors_to_stderr[] getErrors_to_stderr() {
          int size = _errors_to_stderrList.size();
          Errors_to_stderr[] mArray = new Errors_to_stderr[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Errors_to_stderr) _errors_to_stderrList.elementAt(index);
          }
          return mArray;
      }


      public int getErrors_to_stderrCount() {
          return _errors_to_stderrList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Execute_error_int getExecute_error_int(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _execute_error_intList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Execute_error_int) _execute_error_intList.elementAt(index);
      }


      /**
       * A new array on each call, holding the same element objects as the list.
       */
      public Execute_error_int[] getExecute_error_int() {
          int size = _execute_error_intList.size();
          Execute_error_int[] mArray = new Execute_error_int[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Execute_error_int) _execute_error_intList.elementAt(index);
          }
          return mArray;
      }


      public int getExecute_error_intCount() {
          return _execute_error_intList.size();
      }


      /**
       * Returns the stored element itself; a negative index is rejected before the list is read.
       */
      public Faultfind_level getFaultfind_level(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _faultfind_levelList.size()) {
            throw new IndexOutOfBoundsException();
        }
          return (Faultfind_level) _faultfind_levelList.elementAt(index);
      }


      /**
       * A new array on each call; with no elements stored, this gives a zero-length array.
       */
      public Faultfind_level[] getFaultfind_level() {
          int size = _faultfind_levelList.size();
          Faultfind_level[] mArray = new Faultfind_level[size];
          for (int index = 0; index < size; index++) {
              mArray[index] = (Faultfind_level) _faultfind_levelList.elementAt(index);
          }
          return mArray;
      }

}
