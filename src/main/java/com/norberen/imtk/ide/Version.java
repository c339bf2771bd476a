/*
 * Exposes the revision keyword text as a single public constant.
 */
package com.norberen.imtk.ide;

public class Version {
	public static final String REVISION = "$Revision: 2.291 $";
}
