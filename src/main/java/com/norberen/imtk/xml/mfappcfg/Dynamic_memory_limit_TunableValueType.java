/*
 * Empty serializable class with a no-argument constructor and no state.
 */
package com.norberen.imtk.xml.mfappcfg;

public class Dynamic_memory_limit_TunableValueType implements java.io.Serializable {

   public Dynamic_memory_limit_TunableValueType() {
      super();
   }

}
