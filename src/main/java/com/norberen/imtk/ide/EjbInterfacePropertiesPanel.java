/*
 * A Swing panel that edits an EJB's bean name, session type, Java package, EJB name and archive
 * name, laying each label and field out in a row and giving every label one common width. One of
 * the initialize methods must run before validation or okAction, because it records the target
 * properties, the service used for name checks and a snapshot of the starting values.
 * arePropertiesValid collects error messages for the package and bean names and passes the whole
 * list to ValidationMessagePane. okAction then writes back only the values that differ from the
 * snapshot and marks the owning frame dirty if any did. Typing in the bean name field rewrites the
 * package, EJB and archive fields from it.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.gen.DataLinker;
import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.wizard.javamapping.JavaNameMapper;
import com.norberen.imtk.wizard.mapping.ValidationMessage;
import com.norberen.imtk.wizard.mapping.ValidationMessagePane;
import com.norberen.imtk.wizard.util.StandardDialog;
import com.norberen.imtk.wizard.util.layout.VerticalLayout;
import com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties;
import com.norberen.imtk.xml.mfimtksi.JavaInterfaceProperties;
import com.norberen.imtk.xml.mfimtksi.types.SessionTypeEnum;
import com.norberen.imtk.xml.simplemfservice.Field;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaService;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Mapping properties panel to define various attributes of an EJB. Used in the
 * EjbInterfacePropertiesTabPanel panel in the mapping properties dialog.
 */
public class EjbInterfacePropertiesPanel extends JPanel
{

    private IdeFrame ideFrame; // owning frame
	/**
	 * Target of okAction's writes, set by initialize; calling okAction before initialize
	 * dereferences a null reference.
	 */
	private EjbInterfaceProperties properties;
	private JavaService javaService; // Used to check bean name collisions

    // Attributes
	private JTextField beanNameField = new JTextField(20);
	/**
	 * The constructor puts these two buttons in one ButtonGroup and preselects stateless, and
	 * getSessionType relies on one of them staying selected.
	 */
	private JRadioButton statelessButton;
	private JRadioButton statefulButton;
	private JTextField javaPackageField = new JTextField(20);
	private JTextField ejbNameField = new JTextField(20);
	private JTextField jarNameField = new JTextField(20);

	// Save the properties as we get them.
	private String oldBeanName;
	/**
	 * Snapshot taken in initialize. okAction compares trimmed field text against these, so a
	 * stored value such as " Orders" with blanks counts as changed even if the user leaves the
	 * field alone.
	 */
	private SessionTypeEnum oldSessionType;
	private String oldPackageName;
	private String oldEjbName;
	private String oldJarName;

	// Name mapper
	private JavaNameMapper nameMapper = new JavaNameMapper();

	// Inner class to create a panel with label on the left
	// and field on the right
	private static class RowPanel extends JPanel
	{
		private final EjbInterfacePropertiesPanel owner;
		/**
		 * Puts the label in the west slot and the component in the center slot, so the field
		 * stretches over whatever width the label leaves.
		 */
		public RowPanel (EjbInterfacePropertiesPanel owner, JComponent westComponent, JComponent centerComponent)
		{
			super (new BorderLayout (0, 0));
			this.owner = owner;
			
			// First add the component to the west.  Wrap in panel
			// so that label won't end up centered in available space
			JPanel westHolder = new JPanel (new FlowLayout (FlowLayout.LEFT, 0, 0));
			westHolder.add (westComponent); 
			// Fixed 5-pixel gap between the label and its field.
			westHolder.add (Box.createHorizontalStrut (5));
			this.add (westHolder, BorderLayout.WEST);
			// Now add the component
			this.add (centerComponent, BorderLayout.CENTER);
		}
	}
	

    // CTOR
    public EjbInterfacePropertiesPanel (StandardDialog standardDialog)
    {
        super (new VerticalLayout());
        
		this.setBorder (new EmptyBorder (0, 0, 0, 0));

		// The labels start as null and are assigned inside the add calls below, so all five can be
		// measured together once every row exists.
		JLabel beanNameLabel = null;
		JLabel packageNameLabel = null;
		JLabel sessionTypeLabel = null;
		JLabel ejbNameLabel = null;
		JLabel jarNameLabel = null;
				
        // EJB attributes panel
        // -----------------------------------------------
        JPanel ejbAttributeTitledPanel = new JPanel (new BorderLayout());
        ejbAttributeTitledPanel.setBorder 
            (new TitledBorder (getString ("imtk.ide.dialogs.ejbInterfaceGenerationDialog.ejbAttributes")));
		JPanel ejbAttributePanel = new JPanel (new VerticalLayout());
		ejbAttributePanel.setBorder (new EmptyBorder (0,5,5,5));

        // Bean Name
		String beanNameLabelText = getString ("imtk.ide.dialogs.ejbInterfaceGenerationDialog.beanName");
		// The label is created inline, and setLabelRelationship below ties it to the field it
		// describes.
		ejbAttributePanel.add (new RowPanel (this, beanNameLabel = new JLabel (beanNameLabelText), beanNameField));
        standardDialog.registerHelpControlComponent (beanNameField, 
													 "imtk.ide.mappingProperties.ejbGeneration.beanName",
													 beanNameLabelText, "BeanNameTextField");
        standardDialog.setLabelRelationship (beanNameLabel, beanNameField);

        // Java package name 		
		String packageNameLabelText = getString ("imtk.ide.dialogs.ejbInterfaceGenerationDialog.packageName");
		ejbAttributePanel.add (new RowPanel (this, packageNameLabel = new JLabel (packageNameLabelText), javaPackageField));
        standardDialog.registerHelpControlComponent (javaPackageField, 
													"imtk.ide.mappingProperties.ejbGeneration.packageName",
													packageNameLabelText, "PackageNameTextField");
        standardDialog.setLabelRelationship (packageNameLabel, javaPackageField);

		// Session type
		JPanel sessionTypePanel = new JPanel (new FlowLayout (FlowLayout.CENTER, 0, 0));
		// Both session type buttons share one row, which becomes the center component of the
		// session type RowPanel.
		sessionTypePanel.add (statelessButton 
									= new JRadioButton (getString ("imtk.ide.dialogs.ejbInterfaceGenerationDialog.stateless")));
        standardDialog.registerHelpControlComponent (statelessButton, 
												"imtk.ide.mappingProperties.ejbGeneration.stateless",
												null, "StatelessRadioButton");
		sessionTypePanel.add (Box.createHorizontalStrut (5));
		sessionTypePanel.add (statefulButton 
									= new JRadioButton (getString ("imtk.ide.dialogs.ejbInterfaceGenerationDialog.stateful")));
        standardDialog.registerHelpControlComponent (statefulButton, 
													"imtk.ide.mappingProperties.ejbGeneration.stateful",
													null, "StatefulRadioButton");
		ejbAttributePanel.add
			(new RowPanel (this,
						   sessionTypeLabel 
						   = new JLabel (getString ("imtk.ide.dialogs.ejbInterfaceGenerationDialog.sessionType")),
						   sessionTypePanel));
		// The group makes the two radio buttons exclusive, and the session type label is related
		// to the group rather than to a single button.
		ButtonGroup bg = new ButtonGroup();
		bg.add (statelessButton);
		bg.add (statefulButton);
        standardDialog.setButtonGroupRelationship (bg, sessionTypeLabel);

		statelessButton.setSelected (true); // Default
		
        ejbAttributeTitledPanel.add (ejbAttributePanel, BorderLayout.CENTER);
        this.add (ejbAttributeTitledPanel);

        // Deployment descriptor attributes panel
        // -----------------------------------------------
        JPanel deploymentDescriptorAttributeTitledPanel = new JPanel (new BorderLayout());
        deploymentDescriptorAttributeTitledPanel.setBorder 
            (new TitledBorder (getString ("imtk.ide.dialogs.ejbInterfaceGenerationDialog.deploymentDescriptorAttributes")));
		JPanel deploymentDescriptorAttributePanel = new JPanel (new VerticalLayout());
		deploymentDescriptorAttributePanel.setBorder (new EmptyBorder (0,5,5,5));

        // Ejb name
		String ejbNameLabelText = getString ("imtk.ide.dialogs.ejbInterfaceGenerationDialog.ejbName");
		deploymentDescriptorAttributePanel.add (new RowPanel (this, ejbNameLabel = new JLabel (ejbNameLabelText), ejbNameField));
        standardDialog.registerHelpControlComponent (ejbNameField, 
													 "imtk.ide.mappingProperties.ejbGeneration.ejbName",
													 ejbNameLabelText, "EjbNameTextField");
        standardDialog.setLabelRelationship (ejbNameLabel, ejbNameField);

        // jar name	
		String archiveNameLabelText = getString ("imtk.ide.dialogs.ejbInterfaceGenerationDialog.archiveName");
		deploymentDescriptorAttributePanel.add (new RowPanel (this, jarNameLabel = new JLabel (archiveNameLabelText), jarNameField));
        standardDialog.registerHelpControlComponent (jarNameField, 
													 "imtk.ide.mappingProperties.ejbGeneration.jarName",
													 archiveNameLabelText, "ArchiveNameTextField");
        standardDialog.setLabelRelationship (jarNameLabel, jarNameField);

        deploymentDescriptorAttributeTitledPanel.add (deploymentDescriptorAttributePanel, BorderLayout.CENTER);
        this.add (deploymentDescriptorAttributeTitledPanel);

		// Only the bean name field has a listener; each keystroke there overwrites the package,
		// EJB name and archive name fields.
		beanNameField.addKeyListener (new BeanNameFieldListener());
		
		// Set all labels to same width
		Dimension beanNameLabelPreferredSize = beanNameLabel.getPreferredSize();
		// Labels sit in two separate titled sections, so equal preferred widths are what make
		// every field column start at the same x.
		int beanNameLabelWidth = beanNameLabelPreferredSize.width;
		int packageNameLabelWidth = packageNameLabel.getPreferredSize().width;
		int sessionTypeLabelWidth = sessionTypeLabel.getPreferredSize().width;
		int ejbNameLabelWidth = ejbNameLabel.getPreferredSize().width;
		int jarNameLabelWidth = jarNameLabel.getPreferredSize().width;
		// Example: widths 70, 95, 80, 60 and 90 give a maxWidth of 95. Each label then gets a
		// width of 95 and the bean name label's height.
		int maxWidth = Math.max (Math.max (beanNameLabelWidth, packageNameLabelWidth),
								 Math.max (Math.max (sessionTypeLabelWidth, ejbNameLabelWidth), jarNameLabelWidth));
		Dimension labelPreferredSize = new Dimension (maxWidth, beanNameLabelPreferredSize.height);
		beanNameLabel.setPreferredSize (labelPreferredSize);
		packageNameLabel.setPreferredSize (labelPreferredSize);
		sessionTypeLabel.setPreferredSize (labelPreferredSize);
		ejbNameLabel.setPreferredSize (labelPreferredSize);
		jarNameLabel.setPreferredSize (labelPreferredSize);

    }

    // Initialize panel from properties
    public void initialize (IdeFrame ideFrame, EjbInterfaceProperties properties, JavaService javaService)
    {
        this.ideFrame = ideFrame;
		this.properties = properties;
		this.javaService = javaService;

		// The snapshot is taken before the controls are filled, so okAction compares against the
		// original property values and not against what the setters put in the fields.
		oldBeanName = properties.getBeanName();
		oldSessionType = properties.getSessionType();
		oldPackageName = properties.getPackageName();
		oldEjbName = properties.getEjbName();
		oldJarName = properties.getJarName();

        // setSessionType throws for any value other than the two known constants, and a null
        // session type fails on the equals call.
        setBeanName (oldBeanName);
        setSessionType (oldSessionType);
        setPackageName (oldPackageName);
        setEjbName (oldEjbName);
        setJarName (oldJarName);
    }

    // Initialize panel from the properties of a Java interface (EjbGenerationTabPanel); the
    // values this panel edits are read from and written to those properties.
    public void initialize (IdeFrame ideFrame, final JavaInterfaceProperties properties, JavaService javaService)
    {
        // The anonymous EjbInterfaceProperties forwards the five edited properties to the
        // JavaInterfaceProperties. The snapshot is read from that object, and okAction's writes
        // land there too.
        initialize (ideFrame, new EjbInterfaceProperties()
        {
            public String getBeanName() { return properties.getBeanName(); }
            public void setBeanName (String beanName) { properties.setBeanName (beanName); }
            public SessionTypeEnum getSessionType() { return properties.getSessionType(); }
            public void setSessionType (SessionTypeEnum sessionType) { properties.setSessionType (sessionType); }
            public String getPackageName() { return properties.getPackageName(); }
            public void setPackageName (String packageName) { properties.setPackageName (packageName); }
            public String getEjbName() { return properties.getEjbName(); }
            public void setEjbName (String ejbName) { properties.setEjbName (ejbName); }
            public String getJarName() { return properties.getJarName(); }
            public void setJarName (String jarName) { properties.setJarName (jarName); }
        }, javaService);
    }

    // Getters/Setters
    public String getBeanName()
    {
        // The getters trim, so leading and trailing blanks never reach validation or okAction. The
        // setters store text exactly as given.
        return beanNameField.getText().trim();
    }
    
    public void setBeanName (String beanName)
    {
        beanNameField.setText (beanName);
    }
    
    public SessionTypeEnum getSessionType()
    {
		// Depends on the ButtonGroup keeping one button selected; the exception is reached only if
		// neither button is.
		if (statelessButton.isSelected())
		{
			return SessionTypeEnum.STATELESS;
		}
		else if (statefulButton.isSelected())
		{
			return SessionTypeEnum.STATEFUL;
		}
		throw new IllegalArgumentException ("Internal Error");
    }
    
    public void setSessionType (SessionTypeEnum sessionType)
    {
		// equals is called on the argument, so a null argument throws NullPointerException before
		// any button changes.
		if (sessionType.equals (SessionTypeEnum.STATELESS))
		{
			statelessButton.setSelected (true);
		}
		else if (sessionType.equals (SessionTypeEnum.STATEFUL))
		{
			statefulButton.setSelected (true);
		}
		else
		{
			throw new IllegalArgumentException ("Internal Error");
		}
    }
    
    public String getPackageName()
    {
        return javaPackageField.getText().trim();
    }
    
    public void setPackageName (String packageName)
    {
        javaPackageField.setText (packageName);
    }

	public String getEjbName()
    {
        return ejbNameField.getText().trim();
    }
    
    public void setEjbName (String ejbName)
    {
		ejbNameField.setText (ejbName);
    }
    
	public String getJarName()
    {
        return jarNameField.getText().trim();
    }
    
    public void setJarName (String jarName)
    {
		jarNameField.setText (jarName);
    }
    
    // Returns true iff the contents of this panel is valid
    // Used by EjbInterfacePropertiesTabPanel to validate contents of entire tab
    public boolean arePropertiesValid()
    {
        // Reads the same trimmed text as the getters, so validation and okAction see identical
        // values.
        String beanName = beanNameField.getText().trim();
        
        String javaPackageName = javaPackageField.getText().trim();
        
        // Check for name collision with other fields and other services
        ArrayList messages = new ArrayList();
        
        // An empty package produces only this message, because isValidJavaPackageName accepts ""
        // when the tokenizer yields no tokens.
        if (javaPackageName.length() == 0)
        {
            // Java package name is missing.
            ValidationMessage message = new ValidationMessage
                (ValidationMessage.MESSAGE_TYPE_ERROR,
                 MappingResources.getString ("imtk.wizard.javaParametersPanel.errorMessages.javaPackageNameIsNotDefined"));
            messages.add (message);
        }
        // Example: "com..acme" fails on the double period and "com.acme." fails on the trailing
        // period. Both get this message with the name as its argument.
        if (! isValidJavaPackageName (javaPackageName))
        {
            // Java package name is not a valid name
            ArrayList args = new ArrayList (1);
            args.add (javaPackageName);
            ValidationMessage message = new ValidationMessage
                (ValidationMessage.MESSAGE_TYPE_ERROR,
                 MappingResources.getString ("imtk.wizard.javaParametersPanel.errorMessages.notAValidJavaPackageName", 
                                             args));
            messages.add (message);
        }
        if (! nameMapper.isValidFieldName (beanName))
        {
            // Class name is not a valid Java name
            ArrayList args = new ArrayList (1);
            args.add (beanName);
            ValidationMessage message = new ValidationMessage
                (ValidationMessage.MESSAGE_TYPE_ERROR,
                 MappingResources.getString ("imtk.wizard.javaParametersPanel.errorMessages.notAValidJavaClassName", 
                                             args));
            messages.add (message);
        }
        // Check if the bean name collides with a top-level type in the service
        Field[] types = DataLinker.getAllFieldGroups (javaService);
        for (int i = 0, typeCount = types.length; i < typeCount; i++)
        {
			String typeName = types[i].getName();
            if (typeName.equals (beanName))
            {
                // A top-level type with this name already exists in the service
                ArrayList args = new ArrayList (1);
                args.add (beanName);
                ValidationMessage message = new ValidationMessage
                    (ValidationMessage.MESSAGE_TYPE_ERROR,
                     MappingResources.getString ("imtk.wizard.parametersPanel.errorMessages.serviceNameAlreadyUsed", 
                                                 args));
                messages.add (message);
            }
        }
        
        // All checks run before a single showDialog call, which receives the full list. Its
        // boolean result is returned as this panel's validity.
        boolean noError = ValidationMessagePane.showDialog (this, messages);
        return noError;
    }

    public boolean isValidJavaPackageName (String name)
    {
        // The checks run in order: leading period, trailing period, double period, then each
        // segment.
        int length = name.length();
        
        // Name must not start or end with a period
        if (length > 0 && name.charAt (0) == '.')
        {
            return false;
        }
        if (length > 0 && name.charAt (length-1) == '.')
        {
            return false;
        }

        // Name must not contain two periods in a row
        if (name.indexOf ("..") > 0)
        {
            return false;
        }

        // Each Java identifier must be valid
        StringTokenizer st = new StringTokenizer (name, ".");
        while (st.hasMoreElements())
        {
            String token = st.nextToken();
            if (! nameMapper.isValidFieldName (token))
            {
                return false;
            }
        }
        return true;
    }
    
    // Handles the OK button from the dialog.
    // Copies changed values into the properties object.
    public void okAction()
    {
		// Pull values from panel
		String newBeanName = getBeanName();
		// Every value is read before any is written, so an exception from getSessionType leaves
		// the properties untouched.
		SessionTypeEnum newSessionType = getSessionType();
		String newPackageName = getPackageName();
		String newEjbName = getEjbName();
		String newJarName = getJarName();
        
		// Set data as needed
		boolean isModified = false;
		// A value is written only when it differs from the snapshot. A null snapshot never equals
		// the non-null field text, so it is always written. A field holding " Orders " is trimmed
		// to "Orders", which matches an old "Orders", so nothing is written.
		if (! newBeanName.equals (oldBeanName))
		{
			properties.setBeanName (newBeanName);
			isModified = true;
		}		
		if (! newSessionType.equals (oldSessionType))
		{
			properties.setSessionType (newSessionType);
			isModified = true;
		}		
		if (! newPackageName.equals (oldPackageName))
		{
			properties.setPackageName (newPackageName);
			isModified = true;
		}		
		if (! newEjbName.equals (oldEjbName))
		{
			properties.setEjbName (newEjbName);
			isModified = true;
		}		
		if (! newJarName.equals (oldJarName))
		{
			properties.setJarName (newJarName);
			isModified = true;
		}		

		// One flag covers all five values; if the user changes nothing, the frame is not marked
		// dirty.
		if (isModified)
		{
			ideFrame.setDirty (true); // Service descriptor has been modified.
		}
    }
    
    // Gets localized strings
    private String getString (String keyInResourceFile)
    {
        // All label and title text comes from IdeResources through the keys passed in the
        // constructor.
        return IdeResources.getString (keyInResourceFile);
    }

	// When user types in the bean name field, recompute the package name,
    // ejb name and jar name from the bean name.
    private class BeanNameFieldListener implements KeyListener
    {
        
        /**
         * keyPressed and keyReleased are empty because only keyTyped drives updates, but the
         * KeyListener interface requires all three.
         */
        public void keyPressed (KeyEvent e)
        {
        }
        
        public void keyReleased (KeyEvent e)
        {
        }
        
        public void keyTyped (KeyEvent e)
        {
            // Swing delivers keyTyped before the text field inserts the typed character, so the
            // update is deferred until the field's text includes the keystroke.
            SwingUtilities.invokeLater (new Runnable()
                {
                    public void run()
                    {
                        updateFields();
                    }
                });
        }
        
        private void updateFields()
        {
			// The derived fields use the trimmed bean name, while the default package name appends
			// the raw field text.
			String beanName = beanNameField.getText().trim();

            // Replace the last segment of the package name with the bean name
			// (or use the default package name if there is no prefix),
			// then update the ejb name and jar name.
			String oldPackageName = javaPackageField.getText();
			String newPackageName = null;
			// Example: for "com.example.Old" with bean "Orders", dotIndex is 11 and the result is
			// "com.example.Orders". A package with no period, or with its only period at position
			// 0, gives dotIndex ≤ 0 and falls back to the default.
			int dotIndex = oldPackageName.lastIndexOf ('.');
			if (dotIndex <= 0)
			{
				newPackageName = getDefaultJavaPackageName();
			}
			else
			{
				StringBuffer packageNameBuffer = new StringBuffer();
				packageNameBuffer.append (oldPackageName.substring (0, dotIndex));
				packageNameBuffer.append (".");
				packageNameBuffer.append (beanName);
				newPackageName = packageNameBuffer.toString();
			}

			javaPackageField.setText (newPackageName);
			// Bean "Orders" gives EJB name "OrdersEJB" and archive name "Orders". Each keystroke
			// overwrites any manual edits to these two fields.
			ejbNameField.setText (new StringBuffer().append (beanName).append ("EJB").toString());
			jarNameField.setText (beanName);
        }

        private String getDefaultJavaPackageName()
        {
			// Appends the field text as typed, so "Orders" gives "com.mypackage.Orders".
			return new StringBuffer().append ("com.mypackage.").append (beanNameField.getText()).toString();
        }
    }
    
}
