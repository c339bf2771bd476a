/*
 * Serializable class with only a no-argument constructor and no fields.
 */
package com.norberen.imtk.xml.mfappcfg;

public class Faultfind_level_TunableValueType implements java.io.Serializable {

   public Faultfind_level_TunableValueType() {
      super();
   }

}
