/*
 * Declares an empty serializable type with no fields or methods, so instances hold no state.
 */
package com.norberen.imtk.xml.mfappcfg;

import java.io.Serializable;

public class Program_search_order_TunableValueType implements Serializable {
}
