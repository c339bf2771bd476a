/*
 * Base for property tab panels, each padded by a 10-pixel empty border. Subclasses supply a title,
 * load state from the frame, service properties, mapping file path and document, report validity,
 * and apply changes in okAction.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.xml.mfimtksi.ServicePropertiesType;
import com.norberen.imtk.xml.simplemfservice.Service;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public abstract class MappingPropertiesTabPanel extends JPanel
{
    public MappingPropertiesTabPanel()
    {
        // Add an empty border around the panel.
        //
        setBorder(new EmptyBorder(10, 10, 10, 10));
    }

    public abstract String getTitle();
    public abstract void initialize(
        IdeFrame ideFrame,
        ServicePropertiesType currentSdrType,
        String mappingFilePath,
        Service mappingDocument);
    public abstract boolean arePropertiesValid();
    public abstract void okAction();
}
