package com.norberen.imtk.wizard.mapping;

/**
 * Package-private class with no fields or methods of its own.
 */
class MappingMenuBar$1 {
}
