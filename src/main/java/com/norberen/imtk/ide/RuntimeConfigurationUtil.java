/*
 * Reads runtime settings out of an Application_configuration tree: environment variables, COBOL
 * switches, RTS switches, tunables and deployment options. Every method is static and keeps no
 * state, so calls may come in any order. Each getter walks the items of one section (switches,
 * tunables or deployment) in document order and takes the first matching entry, falling back to a
 * fixed default when no item carries one. The environment-variable and switch readers accept a
 * missing section, while the tunables and deployment readers expect their section to be present.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.xml.mfappcfg.App_always_exits;
import com.norberen.imtk.xml.mfappcfg.Application_configuration;
import com.norberen.imtk.xml.mfappcfg.Arguments_are_initial;
import com.norberen.imtk.xml.mfappcfg.Cobol_switch;
import com.norberen.imtk.xml.mfappcfg.Command_line_accept;
import com.norberen.imtk.xml.mfappcfg.Default_cancel_mode;
import com.norberen.imtk.xml.mfappcfg.Deployment;
import com.norberen.imtk.xml.mfappcfg.DeploymentTypeChoice;
import com.norberen.imtk.xml.mfappcfg.DeploymentTypeItem;
import com.norberen.imtk.xml.mfappcfg.Dynamic_memory_limit;
import com.norberen.imtk.xml.mfappcfg.Envvar;
import com.norberen.imtk.xml.mfappcfg.Envvars;
import com.norberen.imtk.xml.mfappcfg.Max_success_code;
import com.norberen.imtk.xml.mfappcfg.Max_success_code_enabled;
import com.norberen.imtk.xml.mfappcfg.Program_search_order;
import com.norberen.imtk.xml.mfappcfg.Reuse_container;
import com.norberen.imtk.xml.mfappcfg.Reuse_container_after_error;
import com.norberen.imtk.xml.mfappcfg.Rts_switch;
import com.norberen.imtk.xml.mfappcfg.Sort_memory;
import com.norberen.imtk.xml.mfappcfg.Switches;
import com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoice;
import com.norberen.imtk.xml.mfappcfg.SwitchesTypeItem;
import com.norberen.imtk.xml.mfappcfg.Tunables;
import com.norberen.imtk.xml.mfappcfg.TunablesTypeChoice;
import com.norberen.imtk.xml.mfappcfg.TunablesTypeItem;
import com.norberen.imtk.xml.mfappcfg.types.Cobol_switch_ValueType;
import com.norberen.imtk.xml.mfappcfg.types.Rts_switch_ValueType;

import java.util.HashMap;

public class RuntimeConfigurationUtil
{
	/**
	 * Length of the array from getCobolSwitches; switch numbers index it directly, so only numbers
	 * 0 to 63 fit, and any other number throws ArrayIndexOutOfBoundsException.
	 */
	public static final int MAX_COBOL_SWITCH_COUNT = 64;

    /**
     * Returns a raw map from variable name to value, empty when the configuration has no envvars
     * section.
     */
    public static HashMap getEnvironmentVariables(Application_configuration config)
    {
        // Map environment variables.
        HashMap variables = new HashMap();
        Envvars envvarSet = config.getEnvvars();
        if (envvarSet != null)
        {
        	Envvar[] envvars = envvarSet.getEnvvar();
        	int count = envvars.length;
        	// Entries are put in order, so a repeated name keeps its last value: entries A=1 then
        	// A=2 leave A mapped to 2.
        	for (int i = 0; i < count; i++)
        	{
        		Envvar current = envvars[i];
        		variables.put(current.getName(),current.getValue());
        	}
        }
        return variables;
    }

    /**
     * Starts with every switch off and lets each Cobol_switch in each switches item set its own
     * slot, so switches never mentioned stay false.
     */
    public static boolean[] getCobolSwitches(Application_configuration config)
	{
    	boolean[] result = new boolean[MAX_COBOL_SWITCH_COUNT];
    	Switches switches = config.getSwitches();
    	// A missing switches section gives a count of zero, so an all-false array is returned.
    	int count = (switches == null)?0:switches.getSwitchesTypeItemCount();
    	for (int i = 0; i < count; i++)
    	{
    		SwitchesTypeItem item = switches.getSwitchesTypeItem(i);
    		SwitchesTypeChoice choice = item.getSwitchesTypeChoice();
    		int cobolSwitchCount = choice.getCobol_switchCount();
    		for (int j = 0; j < cobolSwitchCount; j++)
    		{
    			Cobol_switch cobolSwitch = choice.getCobol_switch(j);
    			int number = cobolSwitch.getNumber();
    			// Only the ON value turns a switch on; any other value stores false.
    			boolean state = cobolSwitch.getValue().equals(Cobol_switch_ValueType.ON);
    			// Later entries overwrite earlier ones: switch 3 set ON and then OFF ends as
    			// false.
    			result[number] = state;
    		}
    	}
    	return result;
	}

    // Returns a copy of the first RTS switch with the given name, or null if there is none.
    private static Rts_switch getRtsSwitch(Application_configuration config,String name)
    {
    	Switches switches = config.getSwitches();
    	int count = (switches == null)?0:switches.getSwitchesTypeItemCount();
    	// Scans every switches item and every RTS switch inside it, stopping at the first hit.
    	for (int i = 0; i < count; i++)
    	{
    		SwitchesTypeItem item = switches.getSwitchesTypeItem(i);
    		SwitchesTypeChoice choice = item.getSwitchesTypeChoice();
    		int rtsSwitchCount = choice.getRts_switchCount();
    		for (int j = 0; j < rtsSwitchCount; j++)
    		{
    			Rts_switch rtsSwitch = choice.getRts_switch(j);
    			// The name is matched ignoring case and the index is not checked, so the first
    			// switch with that name wins whatever its index.
    			if (rtsSwitch.getName().equalsIgnoreCase(name))
    			{
    				Rts_switch result = new Rts_switch();
    				// The copy takes the caller's spelling of the name rather than the stored one,
    				// while value and index come from the matched switch.
    				result.setName(name);
    				result.setValue(rtsSwitch.getValue());
    				result.setIndex(rtsSwitch.getIndex());
    				return result;
    			}
    		}
    	}
    	return null;
    }
    
    /**
     * Returns true only when the first switch matching both name (ignoring case) and index holds
     * ON; defaultValue is returned when the section is missing or nothing matches.
     */
    private static boolean getRtsSwitch(Application_configuration config,String name,int index,boolean defaultValue)
    {
    	Switches switches = config.getSwitches();
    	int count = (switches == null)?0:switches.getSwitchesTypeItemCount();
    	for (int i = 0; i < count; i++)
    	{
    		SwitchesTypeItem item = switches.getSwitchesTypeItem(i);
    		SwitchesTypeChoice choice = item.getSwitchesTypeChoice();
    		int rtsSwitchCount = choice.getRts_switchCount();
    		for (int j = 0; j < rtsSwitchCount; j++)
    		{
    			Rts_switch rtsSwitch = choice.getRts_switch(j);
    			// Both the name and the exact index must agree, so "f" at index 0 matches the
    			// request for "F" at 0, but "F" at index 1 does not.
    			if (rtsSwitch.getName().equalsIgnoreCase(name) && (rtsSwitch.getIndex() == index))
    				return (rtsSwitch.getValue() == Rts_switch_ValueType.ON);
    		}
    	}
    	return defaultValue;
    }
    
    /**
     * RTS switch F at index 0, false when it is not configured.
     */
    public static boolean getF0Switch(Application_configuration config)
    {
    	return getRtsSwitch(config, "F", 0, false);
    }
    
    /**
     * RTS switch O at index 0, false when it is not configured.
     */
    public static boolean getO0Switch(Application_configuration config)
    {
    	return getRtsSwitch(config, "O", 0, false);
    }
    
    /**
     * RTS switch S at index 0, false when it is not configured.
     */
    public static boolean getS0Switch(Application_configuration config)
    {
    	return getRtsSwitch(config, "S", 0, false);
    }
    
    /**
     * Returns the first default_cancel_mode entry of the first tunables item that has one, or 0
     * when no item has it.
     */
    public static int getDefaultCancelMode(Application_configuration config)
    {
    	Tunables tunables = config.getTunables();
    	// The tunables section is read without a null check, so the configuration must contain
    	// one.
    	int count = tunables.getTunablesTypeItemCount();
    	for (int i = 0; i < count; i++)
    	{
    		TunablesTypeItem item = tunables.getTunablesTypeItem(i);
    		TunablesTypeChoice choice = item.getTunablesTypeChoice();
    		int attributeCount = choice.getDefault_cancel_modeCount();
    		// Items without this entry are skipped; with items [sort_memory only],
    		// [default_cancel_mode 2], [default_cancel_mode 5] the result is 2 and the third item
    		// is never read.
    		if (attributeCount > 0)
    		{
    			Default_cancel_mode defaultCancelMode = choice.getDefault_cancel_mode(0);
    			return defaultCancelMode.getValue();
    		}
    	}
    	return 0;
    }
    
    /**
     * Same first-match scan over tunables as getDefaultCancelMode, for sort_memory, with 0 as the
     * default.
     */
    public static int getSortMemory(Application_configuration config)
    {
    	Tunables tunables = config.getTunables();
    	int count = tunables.getTunablesTypeItemCount();
    	for (int i = 0; i < count; i++)
    	{
    		TunablesTypeItem item = tunables.getTunablesTypeItem(i);
    		TunablesTypeChoice choice = item.getTunablesTypeChoice();
    		int attributeCount = choice.getSort_memoryCount();
    		if (attributeCount > 0)
    		{
    			Sort_memory sortMemory = choice.getSort_memory(0);
    			return sortMemory.getValue();
    		}
    	}
    	return 0;
    }
    
    /**
     * First dynamic_memory_limit entry among the tunables items, or 0 when none is set.
     */
    public static int getDynamicMemoryLimit(Application_configuration config)
    {
    	Tunables tunables = config.getTunables();
    	int count = tunables.getTunablesTypeItemCount();
    	for (int i = 0; i < count; i++)
    	{
    		TunablesTypeItem item = tunables.getTunablesTypeItem(i);
    		TunablesTypeChoice choice = item.getTunablesTypeChoice();
    		int attributeCount = choice.getDynamic_memory_limitCount();
    		if (attributeCount > 0)
    		{
    			Dynamic_memory_limit dynamicMemoryLimit = choice.getDynamic_memory_limit(0);
    			return dynamicMemoryLimit.getValue();
    		}
    	}
    	return 0;
    }
    
    /**
     * First program_search_order entry among the tunables items; unlike the other numeric
     * tunables, the default when none is set is 4.
     */
    public static int getProgramSearchOrder(Application_configuration config)
    {
    	Tunables tunables = config.getTunables();
    	int count = tunables.getTunablesTypeItemCount();
    	for (int i = 0; i < count; i++)
    	{
    		TunablesTypeItem item = tunables.getTunablesTypeItem(i);
    		TunablesTypeChoice choice = item.getTunablesTypeChoice();
    		int attributeCount = choice.getProgram_search_orderCount();
    		if (attributeCount > 0)
    		{
    			Program_search_order programSearchOrder = choice.getProgram_search_order(0);
    			return programSearchOrder.getValue();
    		}
    	}
    	// Reached only when no tunables item carries a program_search_order entry.
    	return 4;
    }
    
    /**
     * First command_line_accept entry among the tunables items, false when none is set.
     */
    public static boolean getCommandLineAccept(Application_configuration config)
    {
    	Tunables tunables = config.getTunables();
    	int count = tunables.getTunablesTypeItemCount();
    	for (int i = 0; i < count; i++)
    	{
    		TunablesTypeItem item = tunables.getTunablesTypeItem(i);
    		TunablesTypeChoice choice = item.getTunablesTypeChoice();
    		int attributeCount = choice.getCommand_line_acceptCount();
    		if (attributeCount > 0)
    		{
    			Command_line_accept commandLineAccept = choice.getCommand_line_accept(0);
    			return commandLineAccept.getValue();
    		}
    	}
    	return false;
    }
    
    /**
     * First arguments_are_initial entry among the tunables items, false when none is set.
     */
    public static boolean getArgumentsAreInitial(Application_configuration config)
    {
    	Tunables tunables = config.getTunables();
    	int count = tunables.getTunablesTypeItemCount();
    	for (int i = 0; i < count; i++)
    	{
    		TunablesTypeItem item = tunables.getTunablesTypeItem(i);
    		TunablesTypeChoice choice = item.getTunablesTypeChoice();
    		int attributeCount = choice.getArguments_are_initialCount();
    		if (attributeCount > 0)
    		{
    			Arguments_are_initial argumentsAreInitial = choice.getArguments_are_initial(0);
    			return argumentsAreInitial.getValue();
    		}
    	}
    	return false;
    }
    
    /**
     * Same first-match scan over the deployment items, which must be present; when no item carries
     * app_always_exits the answer is true.
     */
    public static boolean getAppAlwaysExits(Application_configuration config)
    {
    	Deployment deployment = config.getDeployment();
    	int count = deployment.getDeploymentTypeItemCount();
    	for (int i = 0; i < count; i++)
    	{
    		DeploymentTypeItem item = deployment.getDeploymentTypeItem(i);
    		DeploymentTypeChoice choice = item.getDeploymentTypeChoice();
    		int attributeCount = choice.getApp_always_exitsCount();
    		if (attributeCount > 0)
    		{
    			App_always_exits appAlwaysExit = choice.getApp_always_exits(0);
    			return appAlwaysExit.getValue();
    		}
    	}
    	return true;
    }
    
    /**
     * First max_success_code_enabled entry among the deployment items, false when none is set.
     */
    public static boolean getMaxSuccessCodeEnabled(Application_configuration config)
    {
    	Deployment deployment = config.getDeployment();
    	int count = deployment.getDeploymentTypeItemCount();
    	for (int i = 0; i < count; i++)
    	{
    		DeploymentTypeItem item = deployment.getDeploymentTypeItem(i);
    		DeploymentTypeChoice choice = item.getDeploymentTypeChoice();
    		int attributeCount = choice.getMax_success_code_enabledCount();
    		if (attributeCount > 0)
    		{
    			Max_success_code_enabled maxSuccessCodeEnabled = choice.getMax_success_code_enabled(0);
    			return maxSuccessCodeEnabled.getValue();
    		}
    	}
    	return false;
    }
    
    /**
     * First max_success_code entry among the deployment items, 0 when none is set; it is read
     * separately from getMaxSuccessCodeEnabled.
     */
    public static int getMaxSuccessCode(Application_configuration config)
    {
    	Deployment deployment = config.getDeployment();
    	int count = deployment.getDeploymentTypeItemCount();
    	for (int i = 0; i < count; i++)
    	{
    		DeploymentTypeItem item = deployment.getDeploymentTypeItem(i);
    		DeploymentTypeChoice choice = item.getDeploymentTypeChoice();
    		int attributeCount = choice.getMax_success_codeCount();
    		if (attributeCount > 0)
    		{
    			Max_success_code maxSuccessCode = choice.getMax_success_code(0);
    			return maxSuccessCode.getValue();
    		}
    	}
    	return 0;
    }
    
    /**
     * First reuse_container_after_error entry among the deployment items, true when none is set.
     */
    public static boolean getReuseContainerAfterError(Application_configuration config)
    {
    	Deployment deployment = config.getDeployment();
    	int count = deployment.getDeploymentTypeItemCount();
    	for (int i = 0; i < count; i++)
    	{
    		DeploymentTypeItem item = deployment.getDeploymentTypeItem(i);
    		DeploymentTypeChoice choice = item.getDeploymentTypeChoice();
    		int attributeCount = choice.getReuse_container_after_errorCount();
    		if (attributeCount > 0)
    		{
    			Reuse_container_after_error reuseContainerAfterError = choice.getReuse_container_after_error(0);
    			return reuseContainerAfterError.getValue();
    		}
    	}
    	return true;
    }
    
    /**
     * First reuse_container entry among the deployment items, true when none is set.
     */
    public static boolean getReuseContainer(Application_configuration config)
    {
    	Deployment deployment = config.getDeployment();
    	int count = deployment.getDeploymentTypeItemCount();
    	for (int i = 0; i < count; i++)
    	{
    		DeploymentTypeItem item = deployment.getDeploymentTypeItem(i);
    		DeploymentTypeChoice choice = item.getDeploymentTypeChoice();
    		int attributeCount = choice.getReuse_containerCount();
    		if (attributeCount > 0)
    		{
    			Reuse_container reuseContainer = choice.getReuse_container(0);
    			return reuseContainer.getValue();
    		}
    	}
    	return true;
    }
}
