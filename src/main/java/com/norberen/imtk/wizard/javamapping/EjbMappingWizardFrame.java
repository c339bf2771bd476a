/*
 * Runs the EJB mapping wizard in a frame of its own: a MappingWizard paired with an
 * EjbMappingWizardController that adds the pages. The wizard's disposeWizard forwards to the
 * controller, and the controller's anonymous override ends the JVM. Closing the window or showing
 * the environment-setup dialog also exits.
 */
package com.norberen.imtk.wizard.javamapping;

import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.wizard.mapping.DefaultCustomizingPanel;
import com.norberen.imtk.wizard.mapping.DefaultProgramSelectionPanel;
import com.norberen.imtk.wizard.mapping.MappingWizard;
import com.norberen.imtk.wizard.mapping.MappingWizardController;
import com.norberen.imtk.wizard.util.wizard.Wizard;
import com.norberen.imtk.wizard.util.wizard.WizardFrame;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * The EJB mapping wizard as a program of its own: leaving the wizard ends the application.
 * Arguments: the COBOL file name and the mapping file name, both optional.
 */
public class EjbMappingWizardFrame extends WizardFrame
{
    private EjbMappingWizardController controller;

    public EjbMappingWizardFrame(String cobolFilename, String mappingFilename)
    {
        super(MappingResources.getString("imtk.wizard.ejb.title"));
        // Closing is left to the window listener added below, which exits the JVM.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        MappingWizard wizard = new MappingWizard(this, null)
        {
            public void disposeWizard()
            {
                // The field is read when the call comes; it is assigned just below, before the
                // frame is shown.
                controller.disposeWizard();
            }
        };
        setWizard(wizard);

        /* Controller for the standalone frame: leaving the wizard ends the application. */
        controller = new EjbMappingWizardController(this, wizard, cobolFilename, mappingFilename)
        {
            @Override
            public boolean showIncorrectEnvironmentSetupDialog() {
                // The dialog is shown first and then the JVM stops, so the result never reaches
                // the caller.
                boolean result = super.showIncorrectEnvironmentSetupDialog();
                System.exit(0);
                return result;
            }

            @Override
            public void disposeWizard() {
                System.exit(0);
            }
        };
        controller.setGlassPane(getGlassPane());
        wizard.setWizardController(controller);

        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent windowEvent) {
                System.exit(0);
            }
        });
    }

    public static void main(String[] args)
    {
        String cobolFilename = args.length > 0 ? args[0] : null;
        String mappingFilename = args.length > 1 ? args[1] : null;
        // With a single argument only the COBOL file is given and mappingFilename stays null; with
        // none, both are null.
        new EjbMappingWizardFrame(cobolFilename, mappingFilename).showWizard();
    }

    public class EjbMappingWizardController extends MappingWizardController
    {
        public EjbMappingWizardController(JFrame owner, Wizard wizard, String cobolFilename, String mappingFilename)
        {
            EjbMappingFlavor flavor = EjbMappingFlavor.getInstance();

            // All three panels get the same flavor. The program selection panel also gets the
            // working directory, and each later panel is handed the earlier ones.
            DefaultProgramSelectionPanel selectProgramPanel = new DefaultProgramSelectionPanel(flavor, cobolFilename, mappingFilename, System.getProperty("user.dir"));
            DefaultCustomizingPanel customizingPanel = new DefaultCustomizingPanel(owner, null, flavor, selectProgramPanel, false);
            DefaultEjbParametersPanel parametersPanel = new DefaultEjbParametersPanel(flavor, selectProgramPanel, customizingPanel, null);

            wizard.addPage(selectProgramPanel);
            wizard.addPage(customizingPanel);
            wizard.addPage(parametersPanel);

            // The pages are added before this, and then the wizard's component and the three
            // panels go to the controller base class.
            setComponent(wizard.getWizardComponent());
            setPanels(selectProgramPanel, customizingPanel, parametersPanel);
        }

        /**
         * Called when the wizard ends: closes the frame.
         */
        public void disposeWizard()
        {
            // The frame's anonymous subclass overrides this with System.exit, so this dispose is
            // not reached in this frame.
            dispose();
        }
    }
}
