/*
 * Serializable class with no fields and only a no-argument constructor.
 */
package com.norberen.imtk.xml.mfappcfg;

public class Isam_block_size_TunableValueType implements java.io.Serializable {

   public Isam_block_size_TunableValueType() {
      super();
   }

}
