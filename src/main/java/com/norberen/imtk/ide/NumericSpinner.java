/*
 * An integer entry field with stacked up and down arrow buttons that step the value by a fixed
 * extent within a min and max range set at construction. The nested ButtonPanel listens to both
 * arrows and calls back into the owning spinner's private increment and decrement, which parse the
 * current text, adjust it and write the result back into the field. setEnabled carries the enabled
 * state across the panel, the text field and both arrows.
 */
package com.norberen.imtk.ide;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicArrowButton;

public class NumericSpinner  extends JPanel {

	/**
	 * min and max bound the stepped value and extent is the amount each arrow click adds or
	 * subtracts.
	 */
	private int min = 0, max = 0, extent = 1;

	private JTextField textField;

	private ButtonPanel buttonPanel;
	
	/**
	 * Holds the last state applied by setEnabled so repeated calls with the same value do nothing;
	 * it starts true to match a newly built component.
	 */
	private boolean enabled = true;

	public NumericSpinner(int value, int extent, int min, int max,
			int textFieldWidth) {

		this.extent = extent;
		this.min = min;
		this.max = max;
		// The starting value is clamped before it is shown, e.g. value 15 with min 0 and max 10
		// displays "10".
		if (value < min)
			value = min;
		if (value > max)
			value = max;

		setLayout(new BorderLayout());

		add("Center",
				textField = new JTextField(value + "", textFieldWidth));
		// The panel takes the text field's border and the field drops its own, so the field and
		// the arrows appear inside one frame.
		setBorder(textField.getBorder());
		textField.setBorder(null);

		// textField is assigned before ButtonPanel is built because the ButtonPanel constructor
		// reads the field's preferred height.
		add("East", buttonPanel = new ButtonPanel(this));

	}

	public void setEnabled(boolean enabled) {
		if (this.enabled!=enabled)
		{
			super.setEnabled(enabled);
			textField.setEnabled(enabled);
			buttonPanel.setEnabled(enabled);
			if (enabled)
				textField.setBackground(UIManager.getColor("TextField.background"));
			else
				textField.setBackground(UIManager.getColor("Panel.background"));
			this.enabled = enabled;
		}
	}

	private void increment(){

		// Text that is empty or not an integer counts as 0 before stepping, e.g. "abc" with extent
		// 5 and range 0..10 becomes "5".
		int value=0;
		try {
			value = getNumericValue();
		} catch (NumberFormatException e) {
			value = 0;
		}
		
		value += extent;

		// Clamping after the step keeps the range, e.g. 9 plus extent 5 with max 10 gives 10.
		if (value < min)
			value = min;
		if (value > max)
			value = max;

		textField.setText(value + "");

	}

	private void decrement() {
		int value = 0;
		try {
			value = getNumericValue();
		} catch (NumberFormatException e) {
			value = 0;
		}
		
		value -= extent;

		// Only the lower bound is checked here, e.g. 3 minus extent 5 with min 0 gives 0.
		if (value < min)
			value = min;

		textField.setText(value + "");
	}

	public String getTextValue() {
		return textField.getText();
	}

	/**
	 * Throws NumberFormatException whenever the field holds anything other than a valid int, so
	 * callers must catch it.
	 */
	public int getNumericValue() throws NumberFormatException {
		return Integer.parseInt(textField.getText());
	}

	/**
	 * The value is written as text without clamping to min or max.
	 */
	public void setNumericValue(int value) {
		textField.setText(value + "");
	}

	public int getMinValue() {
		return min;
	}

	public int getMaxValue() {
		return max;
	}

	private static class ButtonPanel extends JPanel implements
			ActionListener {

		private BasicArrowButton north, south;

		private final NumericSpinner spinner;

		public ButtonPanel(NumericSpinner spinner) {

			super(new GridLayout(2, 1));
			this.spinner = spinner;
			// The arrow column is a square whose side equals the text field height, and
			// GridLayout(2, 1) splits it evenly between the two arrows.
			int h = spinner.textField.getPreferredSize().height;
			setPreferredSize(new Dimension(h, h));

			north = new BasicArrowButton(BasicArrowButton.NORTH);
			north.addActionListener(this);
			add(north);

			south = new BasicArrowButton(BasicArrowButton.SOUTH);
			south.addActionListener(this);
			add(south);
		}

		public void setEnabled(boolean enabled)
		{
			super.setEnabled(enabled);
			north.setEnabled(enabled);
			south.setEnabled(enabled);
		}
		
		/**
		 * The event source is compared by identity: north increments and south decrements.
		 */
		public void actionPerformed(ActionEvent e) {
			Object source = e.getSource();
			if (source == north) {
				spinner.increment();
			} else if (source == south) {
				spinner.decrement();
			}
		}

	}

}
