/*
 * Contract for a service node: it exposes its Service, COBOL program, data dictionary and mapping
 * files, accepts a changed service, saves itself, and rebuilds and counts its operation nodes.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfservice.Service;

public abstract interface ServiceNode {

    public abstract Service getService();

    public abstract void serviceChanged(Service service);

    public abstract CobolProgram getProgram();

    public abstract String getDataDictionaryFilename();

    public abstract Object getMappingProperties();

    public abstract String getMappingFilename();

    public abstract boolean saveToFile();

    public abstract void reloadOperationNodes();

    public abstract int getOperationCount();
}
