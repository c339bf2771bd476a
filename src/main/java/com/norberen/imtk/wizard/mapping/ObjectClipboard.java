package com.norberen.imtk.wizard.mapping;

import java.util.ArrayList;

/**
 * Holds the objects of the last cut or copy, in the order they were added, for a later paste.
 */
public class ObjectClipboard {

    private ArrayList contents = new ArrayList();

    public void clear() {
        contents.clear();
    }

    public void addContent(Object content) {
        contents.add(content);
    }

    /**
     * Returns the list itself, not a copy.
     */
    public ArrayList getContents() {
        return contents;
    }

    public boolean isEmpty() {
        return contents.isEmpty();
    }
}
