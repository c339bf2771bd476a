package com.norberen.imtk.wizard.mapping;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.UIManager;

/**
 *
 * Encapsulates a jtree as a implementor of titled panel. This class is useful for 
 * trees that allow editing of any kind, so that that the user does not run in to 
 * strange editing scenarios. e.g when the user is editing a tree node and perform
 * a scroll on the tree - we will be unsure of how the mouse events get dispatched.
 * 
 * <p>
 * This class will ensure that when the panel is unselected or the tree is scrolled 
 * then it will cancel editing the tree. See #setTree which does all of the real 
 * work..
 *
 */
public class TitledTreePanel extends DefaultTitledPanel {
	/**
	 * Kept so the listener can cancel an edit in progress.
	 */
	private JTree tree;
	
	/**
	 * ctor - see base class
	 * @param title - see base class.
	 */
	public TitledTreePanel(String title) {
		super(title);
	}
	
	/**
	 * Sets the tree on the panel - and configures it to detect when the user scrolls the tree or the
	 * panel is unselected, so that any edit in progress in the tree is cancelled.
	 * 
	 * @param tree the tree to use in the comp..
	 */
	public void setTree(JTree tree) {
		// preserve the tree reference, use this to handle scenarios where we need to cancel editing
		this.tree = tree;
				
		// force a selection on the panel when the user clicks on the tree, i.e otherwise there is a 
		// chance that the tree doesn't have focus but still has its edit box visible
		this.tree.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				// Pressing the tree selects this panel, which fires SELECTED to the group, so the
				// other panels are unselected.
				setSelected(true);
			}
		});

		
		// sets the vertical and horizontal scrolling increments to the same as 1 row high of the contents
		int rowHeight = UIManager.getInt("Tree.rowHeight");
		// UIManager.getInt returns 0 when the key is missing; 16 pixels is used then.
		if (rowHeight == 0) rowHeight = 16;
		JScrollPane scrollPane = getScrollPane();
		scrollPane.getVerticalScrollBar().setUnitIncrement(rowHeight);
		scrollPane.getHorizontalScrollBar().setUnitIncrement(rowHeight);
		
		// The scroll bars are set up and listened to on the pane returned by getScrollPane.
		setComponent(tree);
		
		// One listener covers both triggers: the panel being unselected and scroll-bar dragging.
		TitledPanelListener listener = new TitledPanelListener();
		addActionListener(listener);
		scrollPane.getVerticalScrollBar().addAdjustmentListener(listener);
		scrollPane.getHorizontalScrollBar().addAdjustmentListener(listener);
	}
	
	/**
	 * Helper class to ensure that actions on the panel cause the tree editing to be cancelled - as the
	 * events can get re-routed so that ppl still enter values into the tree.
	 */
	private class TitledPanelListener implements ActionListener, AdjustmentListener {

		public void actionPerformed(ActionEvent e) {
			// cancels the tree editing when the panel is unselected, to prevent the "sticky" edit
			// component in the tree
			if (e.getActionCommand().equals(TitledPanel.UNSELECTED)
					&& tree != null && tree.isEditing()) {
				tree.cancelEditing();
			}
		}

		public void adjustmentValueChanged(AdjustmentEvent e) {
			int type = e.getAdjustmentType();
			
			// if the scroll bar is tracked while the tree is being edited, cancel the edit
			if ( type == AdjustmentEvent.TRACK && tree != null && tree.isEditing()) {				
				tree.cancelEditing();
			}			
		}
		
	}
}
