package com.norberen.imtk.wizard.mapping;

/**
 * Declares no fields, constructors or methods.
 */
class ReusableMappingsPanel$1 {
}
