package com.norberen.imtk.xml.mfappcfg;

/**
 * The cobol_switch element as it appears inside switchesType; it carries the same number and value as
 * Cobol_switch.
 */
public class SwitchesTypeCobolSwitch extends Cobol_switch {

    public SwitchesTypeCobolSwitch() {
        super();
    }
}
