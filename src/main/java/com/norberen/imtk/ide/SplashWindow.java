/*
 * Builds a borderless window owned by the given frame, showing an optional image above a product
 * name and version label.
 */
package com.norberen.imtk.ide;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

/**
 * The window shown, centered on the screen, while the IDE frame is being built. IdeFrame shows it
 * and disposes it when its timer fires.
 */
public class SplashWindow extends JWindow
{
	public SplashWindow(IdeFrame ideFrame)
	{
		super(ideFrame);
		setName("SplashWindow");

		JPanel contentPane = new JPanel(new BorderLayout());
		contentPane.setBorder(new BevelBorder(BevelBorder.RAISED));

		// The image path comes from a resource key and resolves through ImtkResources' class; a
		// missing resource gives null, so only the label shows.
		URL imageUrl = com.norberen.imtk.ImtkResources.class.getResource(IdeResources.getString("imtk.ide.images.aboutDialogImage"));
		if (imageUrl != null)
		{
			contentPane.add(new JLabel(new ImageIcon(imageUrl)), BorderLayout.CENTER);
		}

		JLabel productLabel = new JLabel(IdeResources.getString("imtk.ide.general.productName") + " "
				+ IdeResources.getString("imtk.ide.general.version"), SwingConstants.CENTER);
		contentPane.add(productLabel, BorderLayout.SOUTH);
		setContentPane(contentPane);
		// pack must run before centering, because getSize reads the packed size.
		pack();

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension size = getSize();
		// Centers by halving the spare space; a 1920x1080 screen and a 400x300 window give (760,
		// 390).
		setLocation((screenSize.width - size.width) / 2, (screenSize.height - size.height) / 2);
	}
}
