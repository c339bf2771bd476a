/*
 * Builds a modal wizard dialog whose pages come from a nested controller. The dialog creates a
 * MappingWizard. The controller's constructor then creates the program selection, customizing and
 * parameters panels, adds them as pages in that order and stores the parameters panel back into
 * the dialog. The controller reads the dialog's output directory and writes its parameters panel,
 * so outputDirectory must be set before the controller is built. getParametersPanel returns null
 * until the controller exists.
 */
package com.norberen.imtk.wizard.javamapping;

import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.wizard.mapping.DefaultCustomizingPanel;
import com.norberen.imtk.wizard.mapping.DefaultProgramSelectionPanel;
import com.norberen.imtk.wizard.mapping.MappingWizard;
import com.norberen.imtk.wizard.mapping.MappingWizardController;
import com.norberen.imtk.wizard.util.wizard.Wizard;
import com.norberen.imtk.wizard.util.wizard.WizardDialog;

import javax.swing.JFrame;

public class EjbMappingWizardDialog extends WizardDialog
{
	private MappingWizardController controller;
	private DefaultEjbParametersPanel parametersPanel;
	private String outputDirectory;

	public EjbMappingWizardDialog(JFrame frame, String cobolFilename, String mappingFilename, String homeDirectory, String outputDirectory)
	{
		super(frame, MappingResources.getString("imtk.wizard.ejb.title"), true);
		// Must be assigned before the controller is created, since the controller's constructor
		// copies it into the parameters panel as its default output directory.
		this.outputDirectory = outputDirectory;

		MappingWizard wizard = new MappingWizard(frame, this);
		setWizard(wizard);
		controller = new EjbMappingWizardController(this, frame, wizard, cobolFilename, mappingFilename, homeDirectory);
		// The controller gets the dialog's glass pane before it is attached to the wizard.
		controller.setGlassPane(getGlassPane());
		wizard.setWizardController(controller);
	}

	public String getCobolFilename()
	{
		return controller.getCobolFilename();
	}

	public String getMappingFilename()
	{
		return controller.getMappingFilename();
	}

	public EjbParametersPanel getParametersPanel()
	{
		return parametersPanel;
	}

	public static class EjbMappingWizardController extends MappingWizardController
	{
		private final EjbMappingWizardDialog dialog;

		public EjbMappingWizardController(EjbMappingWizardDialog dialog, JFrame owner, Wizard wizard, String cobolFilename, String mappingFilename, String homeDirectory)
		{
			this.dialog = dialog;

			EjbMappingFlavor ejbMappingFlavor = EjbMappingFlavor.getInstance();

			DefaultProgramSelectionPanel selectProgramPanel = new DefaultProgramSelectionPanel(ejbMappingFlavor, cobolFilename, mappingFilename, homeDirectory);
			DefaultCustomizingPanel customizingPanel = new DefaultCustomizingPanel(owner, dialog, ejbMappingFlavor, selectProgramPanel, false);
			// Writes the enclosing dialog's private field directly; the selection and customizing
			// panels are handed to the parameters page as constructor arguments.
			dialog.parametersPanel = new DefaultEjbParametersPanel(ejbMappingFlavor, selectProgramPanel, customizingPanel, null);
			dialog.parametersPanel.setDefaultOutputDirectory(dialog.outputDirectory);

			wizard.addPage(selectProgramPanel);
			wizard.addPage(customizingPanel);
			wizard.addPage(dialog.parametersPanel);

			// The controller shows the wizard's component, and the same three panels are
			// registered with it in page order.
			setComponent(wizard.getWizardComponent());
			setPanels(selectProgramPanel, customizingPanel, dialog.parametersPanel);
		}
	}
}
