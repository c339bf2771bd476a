package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.mapping.ErrorHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

public class AboutDialog extends JDialog implements ActionListener {
	// Need to know the name of the file to search for in the VCS (or emulator) environment
	// Also need to know the text to look up
	private static final String VERSION_FILE_NAME = "/com/norberen/imtk/resources/vcs_ver.txt";

	/**
	 * Marker searched for in each line of the version file; the text after it on the first
	 * matching line becomes the identification.
	 */
	private static final String LOOK_UP_TOKEN = "Sccs Identification";
	/**
	 * Shared by all dialogs: null until the first lookup, then either the found text or a single
	 * space, so the file is read at most once.
	 */
	private static String identification;

	/**
	 * Created by the first dialog and reused afterwards, so the owner it keeps is the first dialog
	 * built.
	 */
	private static ImageComponent imageComp;

	private javax.swing.JButton okButton;


private static String getString(String keyInResourceFile) {
	return IdeResources.getString(keyInResourceFile);
	} ;

/**
 * Wraps the single substitution in a one-element list for IdeResources; the title, for example,
 * gets the product name inserted.
 */
private static String getString(String keyInResourceFile, String subsitution) {
	ArrayList subsitutions = new ArrayList(1);
	subsitutions.add(subsitution);
	return IdeResources.getString(keyInResourceFile, subsitutions);
	} ;

public AboutDialog(javax.swing.JFrame owner) {
	super(owner, getString("imtk.ide.dialogs.aboutDialog.title", getString("imtk.ide.general.productName")), true);
	setName("AboutDialog");
	getContentPane().setLayout(new java.awt.BorderLayout());

	// Left hand picture panel
	if (imageComp == null)
		imageComp = new ImageComponent(this, getString("imtk.ide.images.aboutDialogImage"));
	JPanel imagePanel = new JPanel(new java.awt.BorderLayout());
	imagePanel.add(imageComp, "Center");
	imagePanel.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));

	// Right hand information panel
	JPanel rightPanel = new JPanel(new java.awt.BorderLayout());

	JPanel infoPanel = new JPanel();
	infoPanel.setLayout(new javax.swing.BoxLayout(infoPanel, BoxLayout.Y_AXIS));

	// Add some blank rows
	infoPanel.add(Box.createRigidArea(new Dimension(10, 10)));
	infoPanel.add(Box.createRigidArea(new Dimension(10, 10)));

	Box productNameBox = new Box(BoxLayout.X_AXIS);
	JLabel productName = new JLabel(getString("imtk.ide.general.productName"));
	Font oldFont = productName.getFont();
	// Same face and style as the label's default font, two points larger; reused for the version
	// label so both headline lines match.
	Font newFont = new Font(oldFont.getFontName(), oldFont.getStyle(), oldFont.getSize() + 2);
	productName.setFont(newFont);
	productNameBox.add(productName);
	infoPanel.add(productNameBox);

	Box versionNameBox = new Box(BoxLayout.X_AXIS);
	JLabel versionName = new JLabel(getString("imtk.ide.general.version"));
	versionName.setFont(newFont);
	versionNameBox.add(versionName);
	infoPanel.add(versionNameBox);

	Box copyrightBox = new Box(BoxLayout.X_AXIS);
	JLabel copyright = new JLabel(getString("imtk.ide.general.copyright"));
	copyright.setForeground(Color.black);
	copyrightBox.add(copyright);
	infoPanel.add(copyrightBox);

	Box companyNameBox = new Box(BoxLayout.X_AXIS);
	JLabel companyName = new JLabel(getString("imtk.ide.general.companyName"));
	companyName.setForeground(Color.black);
	companyNameBox.add(companyName);
	infoPanel.add(companyNameBox);

	infoPanel.add(Box.createRigidArea(new Dimension(10, 10)));

	JPanel sourceVersionPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
	// May trigger the one-time read of the version file; read or close failures are reported
	// against this dialog.
	JLabel sourceVersionName = new JLabel(getIdentification(this));
	sourceVersionName.setForeground(Color.black);
	sourceVersionPanel.add(sourceVersionName);

	JPanel mainPanel = new JPanel(new java.awt.BorderLayout());
	mainPanel.add(infoPanel, java.awt.BorderLayout.CENTER);
	mainPanel.add(sourceVersionPanel, java.awt.BorderLayout.SOUTH);

	Border outside = new BevelBorder(BevelBorder.LOWERED);
	Border inside = new EmptyBorder(0, 15, 0, 15);
	CompoundBorder compound = new CompoundBorder(outside, inside);
	mainPanel.setBorder(compound);

	// A GridBagLayout with one unconstrained child keeps mainPanel at its preferred size, centred
	// in the space above the buttons.
	JPanel textPanel = new JPanel(new GridBagLayout());
	textPanel.add(mainPanel);

	// Lower button panel
	JPanel buttonPanel = new JPanel();
	buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));

	Box buttonBox = new Box(BoxLayout.X_AXIS);
	okButton = new JButton(getString("imtk.ide.dialogs.common.ok"));
	okButton.addActionListener(this);
	// Waits until the button sits inside a root pane before making it the default, so Enter
	// presses OK; the null check covers an event fired before a root pane exists.
	okButton.addAncestorListener(new AncestorListener() {
		public void ancestorAdded(AncestorEvent e) {
			// This method will be called when the dialog becomes visible
			final JButton button = (JButton) e.getComponent();
			final JRootPane root = SwingUtilities.getRootPane(button);
			if (root != null) {
				root.setDefaultButton(button);
				}
			}

		public void ancestorRemoved(AncestorEvent event) {}
		public void ancestorMoved(AncestorEvent event) {}
		});
	buttonBox.add(okButton);
	buttonPanel.add(buttonBox);

	buttonPanel.add(Box.createRigidArea(new Dimension(10, 10)));

	// Now add the left and right side panels together into the dialog
	rightPanel.add(textPanel, BorderLayout.CENTER);
	rightPanel.add(buttonPanel, BorderLayout.SOUTH);

	JPanel contentPane = new JPanel(new java.awt.BorderLayout());
	contentPane.setBorder(new EmptyBorder(10, 10, 10, 10));
	contentPane.add(imagePanel, BorderLayout.WEST);
	contentPane.add(Box.createRigidArea(new Dimension(5, 5)), BorderLayout.CENTER);
	contentPane.add(rightPanel, BorderLayout.EAST);
	setContentPane(contentPane);

	// Special features
	centerDialog();
	setResizable(false);

	// Handle the <Escape> key
	JComponent root = (JComponent) getRootPane();
	// Escape disposes the dialog, releasing its window resources, whereas OK in actionPerformed
	// only hides it.
	root.registerKeyboardAction(
		new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				AboutDialog.this.dispose();
				}
			},
		KeyStroke.getKeyStroke(
			KeyEvent.VK_ESCAPE,
			0 ),
		JComponent.WHEN_IN_FOCUSED_WINDOW
		);
	} ;

private void centerDialog() {
	// pack must run first so getSize returns the preferred size rather than zero.
	this.pack(); //sets dialog to its preferred size
	Dimension size = this.getSize();
	Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
	// Example: a 1024x768 screen and a 400x300 dialog give a top-left corner of (312, 234).
	setLocation(new Point((dim.width - size.width) / 2, (dim.height - size.height) / 2));
	} ;

public void actionPerformed(ActionEvent e) {
	setVisible(false);
	};

private static String getIdentification(Component comp) {
	if (identification == null) {
		LineNumberReader inr = null;
		try {
			// Load the version file as a class path resource
			if (objectClass == null)
                objectClass = classForName("com.norberen.imtk.ImtkResources");
			// The leading slash makes the path absolute on the class path, resolved through the
			// ImtkResources class; a missing file gives null and skips the reading.
			InputStream is = objectClass.getResourceAsStream(VERSION_FILE_NAME);

			if (is != null) {
				inr = new LineNumberReader(new InputStreamReader(is));
				String line = null;
				int index = -1;
				readLoop: while (true) {
					if ((line = inr.readLine()) == null) {
						break readLoop;
						}
					else {
						// Lines without the marker are skipped, and so is a line where it starts
						// at column 0, since only an index above 0 counts as found.
						if ((index = line.indexOf(LOOK_UP_TOKEN)) <= 0) {
							continue readLoop;
							}
						else {
							// Takes everything after the marker, trimmed: a line "# Sccs
							// Identification abc " yields "abc".
							String token = line.substring(index + LOOK_UP_TOKEN.length()).trim();
							identification = token;
							break readLoop;
							}  // end index found
						}
					}  // end while (true)
				}
			}
		catch (Exception e) {
			// Failures are reported rather than thrown, leaving identification null so the
			// fallback below applies.
			ErrorHandler.execute(comp, e);
			}
		finally {
			if (inr != null) {
				try {
					inr.close();
					}
				catch (Exception e) {
					ErrorHandler.execute(comp, e);
					}
				} ;
			}
		}  // end if (identification == null)
	// A single space keeps the label non-empty and also caches the miss, so later dialogs do not
	// retry the read.
	if (identification == null) {
		identification = " ";
		} ;

	return identification;
	} ;

	// Class used to look up resources on the class path

	static Class objectClass;

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError so callers need no try
	 * block; getIdentification and ImageComponent both use it to fill objectClass lazily.
	 */
	static Class classForName(String className){
		try{
			return Class.forName(className);
			}
		catch(ClassNotFoundException cnfe){
			throw new NoClassDefFoundError(cnfe.getMessage());
			}
		} ;

/**
 * Paints the about image at its natural size; its preferred size is the icon's, so pack sizes the
 * left panel around the picture.
 */
public static class ImageComponent extends JComponent { 
    ImageIcon icon;
    private final AboutDialog owner;
    
    public ImageComponent(AboutDialog owner, String imageFileName) { 
        this.owner = owner;
		if (objectClass == null)
            objectClass = classForName("com.norberen.imtk.ImtkResources");
        icon = new ImageIcon(objectClass.getResource(imageFileName), null); 
    } ;
    
    public ImageIcon getImageIcon() {
        return icon;
        } ;
    
    public Dimension getPreferredSize() { 
        return new Dimension(icon.getIconWidth(), icon.getIconHeight()); 
        };
    
    /**
     * Draws the icon at the origin without scaling, leaving any extra space the layout gives the
     * component unpainted.
     */
    public void paint(Graphics g) { 
        icon.paintIcon(this, g, 0, 0); 
        };

    } ;
} ;
