package com.norberen.imtk.xml.simplemfservice.simplemfjava;

import com.norberen.imtk.xml.simplemfservice.Service;

/**
 * A Service that also carries a Java package name.
 */
public interface JavaService extends Service {

    /**
     * Returns the package name.
     */
    public String getPackageName();

    /**
     * Set method for the JavaService package name property.
     */
    public void setPackageName(String packageName);
}
