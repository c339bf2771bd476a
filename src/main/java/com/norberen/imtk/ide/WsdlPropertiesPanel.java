/*
 * Builds a form with two bordered sections, one for a service namespace and one for an endpoint
 * URL, and reads and writes their values. Each section shows localized description lines above a
 * label and a text field. The nested panel constructors assign the outer panel's label and field
 * members directly, so the getters and setters work only after the constructor has finished. The
 * namespace section has to be built first because the URL section sizes its label from the
 * namespace label. Each text field is registered with the owning dialog for help and for its label
 * link, and the getters return trimmed text.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.util.StandardDialog;
import com.norberen.imtk.wizard.util.layout.VerticalLayout;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class WsdlPropertiesPanel extends JPanel
{
	/**
	 * Owning dialog; both nested panels register their text field and label pair with it.
	 */
	private StandardDialog standardDialog;
	/**
	 * Assigned inline by the nested panel constructors, not by this class's constructor, and null
	 * until they run.
	 */
	private JLabel namespaceLabel;
	private JLabel urlLabel;
	private JTextField namespaceField;
	private JTextField urlField;


	public WsdlPropertiesPanel(StandardDialog standardDialog)
	{
		super(new VerticalLayout(5));
		this.standardDialog = standardDialog;
		// Order matters: EndpointUrlPanel reads namespaceLabel's preferred size, so adding it
		// first would throw a NullPointerException.
		add(new ServiceNamespacePanel(this));
		add(new EndpointUrlPanel(this));
	}


	public String getServiceNamespace()
	{
		// Surrounding whitespace is dropped, so "  urn:a  " comes back as "urn:a", and a blank
		// field gives an empty string.
		return namespaceField.getText().trim();
	}

	public void setServiceNamespace(String namespace)
	{
		// Stored exactly as given; only the getter trims.
		namespaceField.setText(namespace);
	}

	public String getEndpointUrl()
	{
		return urlField.getText().trim();
	}

	public void setEndpointUrl(String url)
	{
		urlField.setText(url);
	}


	private String getString(String keyInResourceFile)
	{
		// Both nested panels use this to look up their titles, descriptions and label text by
		// resource key.
		return IdeResources.getString(keyInResourceFile);
	}
	

	/**
	 * Static nested class, so it reaches the outer panel's private members only through the
	 * reference passed in.
	 */
	private static class ServiceNamespacePanel extends JPanel
	{
		private final WsdlPropertiesPanel wsdlPropertiesPanel;


		public ServiceNamespacePanel(WsdlPropertiesPanel wsdlPropertiesPanel)
		{
			this.wsdlPropertiesPanel = wsdlPropertiesPanel;

			setLayout(new VerticalLayout(0));

			// Titled frame with 4 pixels of inner padding on the left, bottom and right and none
			// on top.
			CompoundBorder border = new CompoundBorder(new TitledBorder(wsdlPropertiesPanel.getString("imtk.ide.dialogs.wsdlGenerationDialog.serviceNamespace.title")),new EmptyBorder(0,4,4,4));

			setBorder(border);

			add(new JLabel(wsdlPropertiesPanel.getString("imtk.ide.dialogs.wsdlGenerationDialog.serviceNamespace.description1")));
			add(new JLabel(wsdlPropertiesPanel.getString("imtk.ide.dialogs.wsdlGenerationDialog.serviceNamespace.description2")));
			add(new JLabel(wsdlPropertiesPanel.getString("imtk.ide.dialogs.wsdlGenerationDialog.serviceNamespace.description3")));
			add(new JLabel(wsdlPropertiesPanel.getString("imtk.ide.dialogs.wsdlGenerationDialog.serviceNamespace.description4")));
			// A single-space label acts as a blank line between groups of description text.
			add(new JLabel(" "));
			add(new JLabel(wsdlPropertiesPanel.getString("imtk.ide.dialogs.wsdlGenerationDialog.serviceNamespace.description5")));
			add(new JLabel(wsdlPropertiesPanel.getString("imtk.ide.dialogs.wsdlGenerationDialog.serviceNamespace.description6")));
			add(new JLabel(" "));


			JPanel textPanel = new JPanel(new BorderLayout(5, 5));
			String namespaceLabelText = wsdlPropertiesPanel.getString("imtk.ide.dialogs.wsdlGenerationDialog.serviceNamespace.namespace");

			// The outer label and field are assigned inside the add calls so that the registration
			// lines below can use them.
			textPanel.add(wsdlPropertiesPanel.namespaceLabel = new JLabel(namespaceLabelText), "West");
			textPanel.add(wsdlPropertiesPanel.namespaceField = new JTextField(), "Center");

			wsdlPropertiesPanel.standardDialog.registerHelpControlComponent(wsdlPropertiesPanel.namespaceField, "imtk.ide.advancedSettings.namespace", namespaceLabelText, "NamespaceTextField");
			// Links the label to the field through the dialog; the label and field must both be
			// assigned first.
			wsdlPropertiesPanel.standardDialog.setLabelRelationship(wsdlPropertiesPanel.namespaceLabel,wsdlPropertiesPanel.namespaceField);

			add(textPanel);
		}
	}
	

	/**
	 * Builds the URL section the same way as the namespace section, then matches its label width
	 * to the namespace label.
	 */
	private static class EndpointUrlPanel extends JPanel
	{
		private final WsdlPropertiesPanel wsdlPropertiesPanel;


		public EndpointUrlPanel(WsdlPropertiesPanel wsdlPropertiesPanel)
		{
			this.wsdlPropertiesPanel = wsdlPropertiesPanel;

			setLayout(new VerticalLayout(0));

			CompoundBorder border = new CompoundBorder(new TitledBorder(wsdlPropertiesPanel.getString("imtk.ide.dialogs.wsdlGenerationDialog.endpointUrl.title")),new EmptyBorder(0,4,4,4));

			setBorder(border);

			add(new JLabel(wsdlPropertiesPanel.getString("imtk.ide.dialogs.wsdlGenerationDialog.endpointUrl.description1")));
			add(new JLabel(wsdlPropertiesPanel.getString("imtk.ide.dialogs.wsdlGenerationDialog.endpointUrl.description2")));
			add(new JLabel(" "));


			JPanel textPanel = new JPanel(new BorderLayout(5, 5));
			String urlLabelText = wsdlPropertiesPanel.getString("imtk.ide.dialogs.wsdlGenerationDialog.endpointUrl.url");

			// Assigned inline for the same reason as in the namespace section.
			textPanel.add(wsdlPropertiesPanel.urlLabel = new JLabel(urlLabelText), "West");
			textPanel.add(wsdlPropertiesPanel.urlField = new JTextField(), "Center");

			wsdlPropertiesPanel.standardDialog.registerHelpControlComponent(wsdlPropertiesPanel.urlField, "imtk.ide.advancedSettings.url", urlLabelText, "UrlTextField");
			wsdlPropertiesPanel.standardDialog.setLabelRelationship(wsdlPropertiesPanel.urlLabel,wsdlPropertiesPanel.urlField);

			add(textPanel);

			// Align both text fields by giving the labels the same width
			wsdlPropertiesPanel.urlLabel.setPreferredSize(wsdlPropertiesPanel.namespaceLabel.getPreferredSize());
		}
	}
}
