/*
 * Declares an empty serializable type with no fields or behaviour of its own.
 */
package com.norberen.imtk.xml.mfappcfg;

public class Default_cancel_mode_TunableValueType implements java.io.Serializable {
}
