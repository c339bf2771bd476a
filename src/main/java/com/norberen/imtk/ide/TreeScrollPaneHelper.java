/*
 * Declares a package-private class with no fields, constructors or methods.
 */
package com.norberen.imtk.ide;

class TreeScrollPaneHelper {
}
