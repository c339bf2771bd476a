package com.norberen.imtk.ide.sie;

/**
 * Declares no members, so it carries no state or behaviour.
 */
class ExportInterfaceMappingsDialog$1 {
}
