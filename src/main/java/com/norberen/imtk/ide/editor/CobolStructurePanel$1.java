package com.norberen.imtk.ide.editor;

/**
 * Declares no members; it carries no behaviour.
 */
class CobolStructurePanel$1 {}
