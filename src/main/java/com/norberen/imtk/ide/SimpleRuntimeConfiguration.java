/*
 * Holds a COBOL application runtime configuration as plain fields, with one getter and one setter
 * per setting. The no-argument constructor fills in fixed defaults. The other constructor reads
 * each setting once from an Application_configuration through RuntimeConfigurationUtil and keeps
 * no reference to that configuration, so later changes to it are not seen. The environment map and
 * switch array are handed out and taken in as the objects themselves, so callers that modify them
 * change this object's state.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.xml.mfappcfg.Application_configuration;

import java.util.HashMap;

/**
 * A wrapper for a Application_configuration.  The default constructor sets reasonable defaults.
 */
public class SimpleRuntimeConfiguration {
    /**
     * Length of the switch array created by the default constructor; setCobolSwitches and the
     * reading constructor do not enforce it.
     */
    public static final int MAX_COBOL_SWITCH_COUNT = 64;

    /**
     * A raw HashMap, so this class checks no key or value types.
     */
    private HashMap enviromentVariables;

    /**
     * Flags for the numbered switches; the f0, o0 and s0 switches are kept in separate fields
     * outside this array.
     */
    private boolean cobolSwitches[];
    private boolean f0Switch;
    private boolean o0Switch;
    private boolean s0Switch;

    private int defaultCancelMode;
    private int sortMemory;
    private int dynamicMemoryLimit;
    private int programSearchOrder;
    private boolean commandLineAccept;
    private boolean argumentsAreInitial;

    private boolean appAlwaysExits;
    private boolean maxSuccessCodeEnabled;
    /**
     * Kept even while maxSuccessCodeEnabled is false; the value and its flag are stored and read
     * independently.
     */
    private int maxSuccessCode;

    private boolean reuseContainerAfterError;
    private boolean reuseContainer;

    public SimpleRuntimeConfiguration() {
        this.enviromentVariables = new HashMap();

        // Java fills a new boolean array with false, so every numbered switch starts off.
        this.cobolSwitches = new boolean[MAX_COBOL_SWITCH_COUNT];
        this.f0Switch = true;
        this.o0Switch = true;
        this.s0Switch = false;

        this.defaultCancelMode = 0;
        this.sortMemory = 0;
        this.dynamicMemoryLimit = 0;
        // The only non-zero numeric default; every other numeric setting starts at 0.
        this.programSearchOrder = 2;
        this.commandLineAccept = false;

        this.argumentsAreInitial = false;

        this.appAlwaysExits = true;
        this.maxSuccessCodeEnabled = false;
        this.maxSuccessCode = 0;

        this.reuseContainerAfterError = true;
        this.reuseContainer = true;
    }

    public SimpleRuntimeConfiguration(Application_configuration config) {
        // Each field is filled by its own RuntimeConfigurationUtil accessor, and the map and array
        // are stored exactly as returned.
        this.enviromentVariables = RuntimeConfigurationUtil.getEnvironmentVariables(config);

        this.cobolSwitches = RuntimeConfigurationUtil.getCobolSwitches(config);
        this.f0Switch = RuntimeConfigurationUtil.getF0Switch(config);
        this.o0Switch = RuntimeConfigurationUtil.getO0Switch(config);
        this.s0Switch = RuntimeConfigurationUtil.getS0Switch(config);

        this.defaultCancelMode = RuntimeConfigurationUtil.getDefaultCancelMode(config);
        this.sortMemory = RuntimeConfigurationUtil.getSortMemory(config);
        this.dynamicMemoryLimit = RuntimeConfigurationUtil.getDynamicMemoryLimit(config);
        this.programSearchOrder = RuntimeConfigurationUtil.getProgramSearchOrder(config);
        this.commandLineAccept = RuntimeConfigurationUtil.getCommandLineAccept(config);

        this.argumentsAreInitial = RuntimeConfigurationUtil.getArgumentsAreInitial(config);

        this.appAlwaysExits = RuntimeConfigurationUtil.getAppAlwaysExits(config);
        this.maxSuccessCodeEnabled = RuntimeConfigurationUtil.getMaxSuccessCodeEnabled(config);
        this.maxSuccessCode = RuntimeConfigurationUtil.getMaxSuccessCode(config);

        this.reuseContainerAfterError = RuntimeConfigurationUtil.getReuseContainerAfterError(config);
        this.reuseContainer = RuntimeConfigurationUtil.getReuseContainer(config);
    }

    /**
     * Returns the stored map itself, not a copy, so edits go straight into this configuration.
     */
    public HashMap getEnvironmentVariables() {
        return this.enviromentVariables;
    }

    public void setEnvironmentVariables(HashMap enviromentVariables) {
        this.enviromentVariables = enviromentVariables;
    }

    /**
     * Returns the live array, so setting an element changes this configuration.
     */
    public boolean[] getCobolSwitches() {
        return this.cobolSwitches;
    }

    /**
     * Stores the given array as it is, without copying it or checking its length against
     * MAX_COBOL_SWITCH_COUNT, so later changes the caller makes show up here.
     */
    public void setCobolSwitches(boolean cobolSwitches[]) {
        this.cobolSwitches = cobolSwitches;
    }

    public boolean getF0Switch() {
        return this.f0Switch;
    }

    public void setF0Switch(boolean state) {
        this.f0Switch = state;
    }

    public boolean getO0Switch() {
        return this.o0Switch;
    }

    public void setO0Switch(boolean state) {
        this.o0Switch = state;
    }

    public boolean getS0Switch() {
        return this.s0Switch;
    }

    public void setS0Switch(boolean state) {
        this.s0Switch = state;
    }

    public int getDefaultCancelMode() {
        return this.defaultCancelMode;
    }

    public void setDefaultCancelMode(int value) {
        this.defaultCancelMode = value;
    }

    public int getSortMemory() {
        return this.sortMemory;
    }

    public void setSortMemory(int value) {
        this.sortMemory = value;
    }

    public int getDynamicMemoryLimit() {
        return this.dynamicMemoryLimit;
    }

    public void setDynamicMemoryLimit(int value) {
        this.dynamicMemoryLimit = value;
    }

    public int getProgramSearchOrder() {
        return this.programSearchOrder;
    }

    public void setProgramSearchOrder(int value) {
        this.programSearchOrder = value;
    }

    public boolean getCommandLineAccept() {
        return this.commandLineAccept;
    }

    public void setCommandLineAccept(boolean value) {
        this.commandLineAccept = value;
    }

    public boolean getArgumentsAreInitial() {
        return this.argumentsAreInitial;
    }

    public void setArgumentsAreInitial(boolean value) {
        this.argumentsAreInitial = value;
    }

    public boolean getAppAlwaysExits() {
        return this.appAlwaysExits;
    }

    public void setAppAlwaysExits(boolean value) {
        this.appAlwaysExits = value;
    }

    public boolean getMaxSuccessCodeEnabled() {
        return this.maxSuccessCodeEnabled;
    }

    public void setMaxSuccessCodeEnabled(boolean value) {
        this.maxSuccessCodeEnabled = value;
    }

    /**
     * Returned whatever maxSuccessCodeEnabled says; callers check that flag themselves.
     */
    public int getMaxSuccessCode() {
        return this.maxSuccessCode;
    }

    public void setMaxSuccessCode(int value) {
        this.maxSuccessCode = value;
    }

    public boolean getReuseContainerAfterError() {
        return this.reuseContainerAfterError;
    }

    public void setReuseContainerAfterError(boolean value) {
        this.reuseContainerAfterError = value;
    }

    public boolean getReuseContainer() {
        return this.reuseContainer;
    }

    public void setReuseContainer(boolean value) {
        this.reuseContainer = value;
    }
}
