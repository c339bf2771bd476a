/*
 * Declares a class whose only constructor is private, so other classes cannot instantiate it.
 */
package com.norberen.imtk.ide.nximport;

public class EivFileReader {

  //-------------------------
  // constructors
  //-------------------------

  private EivFileReader()
  {
  }
}
