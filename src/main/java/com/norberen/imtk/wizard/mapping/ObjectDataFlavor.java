/*
 * A data flavor with the JVM-local object-reference MIME type, so transfers hand over live Java
 * objects; one shared instance.
 */
package com.norberen.imtk.wizard.mapping;

import java.awt.datatransfer.DataFlavor;

public class ObjectDataFlavor extends DataFlavor
{
    public static ObjectDataFlavor instance = new ObjectDataFlavor();

    public ObjectDataFlavor()
    {
        super("application/x-java-jvm-local-objectref", "Object Data Flavor");
    }
}
