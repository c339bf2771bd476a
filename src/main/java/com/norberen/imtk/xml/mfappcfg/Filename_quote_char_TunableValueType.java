/*
 * Empty serializable class with only a no-argument constructor.
 */
package com.norberen.imtk.xml.mfappcfg;

public class Filename_quote_char_TunableValueType implements java.io.Serializable {

   public Filename_quote_char_TunableValueType() {
      super();
   }

}
