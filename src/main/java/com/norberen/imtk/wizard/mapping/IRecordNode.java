/*
 * Data item node that also reports an integer from getByType.
 */
package com.norberen.imtk.wizard.mapping;

public interface IRecordNode extends IDataItemNode {


	public int getByType();


}
