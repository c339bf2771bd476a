/*
 * Shows a modal dialog with a looping progress bar and a cancel button while work runs elsewhere.
 * A repeating 200 ms Swing timer, started in the constructor, advances the bar. After hideProgress
 * sets the finished flag, the next tick stops the timer and hides the dialog, so callers never
 * hide it directly. Cancelling sets a flag that callers read through isProgressCancelled, destroys
 * the Process given to setProcess, and then finishes the same way. Because the dialog is modal,
 * showProgress blocks its caller until that tick hides it.
 */
package com.norberen.imtk.ide;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;

/**
 * @opt attributes
 */
public class InProgressDialog extends JDialog implements ActionListener
{
    private Process process;
    private JProgressBar progressBar;
    private JButton cancelButton;
    private AnimationTimer timer;
    /**
     * Upper end of the bar's range: the animation wraps back to 0 after reaching it, and finishing
     * pins the bar here.
     */
    private int maxProgressBarValue = 40;
    /**
     * Set by hideProgress and read by the timer listener on each tick; nothing in this class
     * resets it to false.
     */
    private boolean isProgressFinished;
    private boolean isProgressCancelled;

    public InProgressDialog(JFrame owner,
        String title,
        String dialogName,
        String progressLabel,
        String cancelButtonLabel)
    {
        // The third argument makes the dialog modal.
        super(owner, title, true);

        initDialog(title, dialogName, progressLabel, cancelButtonLabel);
    }

    public InProgressDialog(JDialog owner,
        String title,
        String dialogName,
        String progressLabel,
        String cancelButtonLabel)
    {
        super(owner, title, true);

        initDialog(title, dialogName, progressLabel, cancelButtonLabel);
    }

   private void initDialog(String title,
      String dialogName,
      String progressLabel,
      String cancelButtonLabel)
    {
      // Component names are built from dialogName, e.g. "save" gives "saveProgressDialog" here and
      // "saveProgressDialogCancelButton" for the button.
      setName(new StringBuffer()
            .append(dialogName)
            .append("ProgressDialog")
            .toString());

        JPanel contentPane = (JPanel)getContentPane();
        contentPane.setLayout(new BorderLayout(5,5));
        contentPane.setBorder(new EmptyBorder(10,10,10,10));
        contentPane.add(new JLabel(progressLabel),BorderLayout.NORTH);
        // Added without a constraint, so BorderLayout puts the bar in CENTER, between the label
        // above and the button on the right.
        contentPane.add(progressBar = new JProgressBar(0,maxProgressBarValue));
        contentPane.add(cancelButton = new JButton(cancelButtonLabel),
                        BorderLayout.EAST);
        cancelButton.setName(new StringBuffer()
            .append(dialogName)
            .append("ProgressDialogCancelButton")
            .toString());
        cancelButton.addActionListener(this);

        // Initialize timer. It animates the progress bar until progress is
        // finished, then hides the dialog.
        //
        timer = new AnimationTimer(this, new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Hiding waits until the dialog is visible: if hideProgress runs before
                // showProgress, ticks do nothing until the dialog appears, and the first tick
                // after that closes it.
                if (isProgressFinished() && isVisible())
	            {
                    // Stopping and dropping the timer ends the animation for good; nothing here
                    // starts it again.
                    timer.stop();
	                timer = null;

	                if (isVisible())
	                {
	                    setVisible(false);
	                }
	            }
	            else if (!isProgressFinished())
	            {
	                // While unfinished, each tick advances the bar by one step.
	                timer.updateLabel();
	            }
            }
        });

        // Started during construction, so the counter is already moving before showProgress is
        // called.
        timer.start();
    }

    public void setProcess(Process process)
    {
        this.process = process;
    }

    private void setProgressBarToMaximumValue()
    {
        progressBar.setValue(maxProgressBarValue);
    }

    private void setProgressFinished(boolean isProgressFinished)
    {
        this.isProgressFinished = isProgressFinished;
    }

    private boolean isProgressFinished()
    {
        return isProgressFinished;
    }

    public boolean isProgressCancelled()
    {
        return isProgressCancelled;
    }

    public void showProgress()
    {
        // Sizing and centring must come before setVisible, because on a modal dialog that call
        // does not return until the dialog is hidden.
        centerDialog();
        setResizable(false);
        setVisible(true);
    }

    public void hideProgress()
    {
        // Does not hide the dialog itself: it fills the bar and raises the flag that the next
        // timer tick acts on, within about 200 ms.
        setProgressBarToMaximumValue();
        setProgressFinished(true);
    }

    private void centerDialog()
    {
        pack();

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension dialogSize = getPreferredSize();

        // Width is raised to at least 250 px; a 250x100 dialog on a 1280x1024 screen is placed at
        // (515, 462).
        if (dialogSize.width < 250) {
            dialogSize.width = 250;
        }

        setSize(dialogSize);

        int dialogX = (screenSize.width - dialogSize.width) / 2;
        int dialogY = (screenSize.height - dialogSize.height) / 2;
        setLocation(dialogX, dialogY);

    }

    /**
     * Handles the cancel button. The reference is cleared after destroy, so the process is
     * destroyed at most once; with no process set, only the flags change.
     */
    public void actionPerformed(ActionEvent e)
    {
        isProgressCancelled = true;

        if (process != null)
        {
            process.destroy();
            process = null;
        }

        hideProgress();
    }

    private static class AnimationTimer extends Timer
    {
        private int progressBarValue;
        private final InProgressDialog dialog;

        public AnimationTimer(InProgressDialog dialog, ActionListener actionListener)
        {
            super(200, actionListener);
            this.dialog = dialog;
            setRepeats(true);
        }

        public void updateLabel()
        {
            // Counts 1, 2, ... 40 and then wraps to 0, because the modulus is one more than the
            // maximum: from 40 the increment gives 41 % 41 = 0.
            progressBarValue = (++progressBarValue %
                (dialog.maxProgressBarValue + 1));
            dialog.progressBar.setValue(progressBarValue);
        }
    }
}
