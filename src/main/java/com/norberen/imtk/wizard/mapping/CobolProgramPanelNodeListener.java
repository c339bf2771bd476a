/*
 * Joins the entry point and data item node listener interfaces into one type and adds no members.
 */
package com.norberen.imtk.wizard.mapping;

public interface CobolProgramPanelNodeListener extends EntryPointNodeListener, DataItemNodeListener
{
}
