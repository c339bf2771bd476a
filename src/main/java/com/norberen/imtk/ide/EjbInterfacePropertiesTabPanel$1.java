package com.norberen.imtk.ide;

/**
 * Package-private class declaring no fields, constructors or methods.
 */
class EjbInterfacePropertiesTabPanel$1 {}
