package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.mapping.ErrorHandler;
import com.norberen.imtk.wizard.util.ExtendedOptionPane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.AbstractTableModel;

/**
 * This dialog is shown for prompting the user select a server on which the
 * deployment should happen.
 */

public class EnterpriseServerSelectionDialog extends IdePropertiesDialog {

    /** The table model for the table. */
    private StatusTableModel tableModel;

    /** The table. */
    private JTable table = new JTable(tableModel = new StatusTableModel(this));

    /** The in progress dialog displayed while the server statuses are loaded. */
    private volatile InProgressDialog inProgressDialog;

    /**
     * Set only by okButtonAction once a row is selected; stays false if the dialog is closed any
     * other way, so callers check it before reading the selected values.
     */
    private boolean okButtonPressed;

    /**
     * The selected values are copied from the chosen row when OK is accepted, so they stay
     * readable after the dialog closes; all three are null until then.
     */
    private String selectedDeployerAddress;
    private String selectedDeployerName;
    private String selectedServerName;

    public EnterpriseServerSelectionDialog(JDialog owner) {
        super(owner, getString("imtk.ide.dialogs.enterpriseServerSelectionDialog.title"), "EnterpriseServerSelectionDialog");

        // Single selection makes getSelectedRow the one row okButtonAction has to read.
        table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Columns keep the order defined by StatusTableModel.
        table.getTableHeader().setReorderingAllowed(false);

        registerHelpControlComponent(table, "imtk.ide.enterpriseServerSelection.table", getString("imtk.ide.dialogs.enterpriseServerSelectionDialog.title"), "EnterpriseServerSelectionTable");

        // This panel is to give a border around the table
        JPanel scrollComp = new JPanel(new BorderLayout(0, 0));
        // Wherever the table does not cover this panel, the table's foreground colour shows
        // through, so it reads as a border line.
        scrollComp.setBackground(UIManager.getColor("Table.foreground"));

        // The header is added by hand because the table sits in a panel rather than directly in
        // the scroll pane's viewport, and JTable then does not install its header in the scroll
        // pane.
        scrollComp.add(table.getTableHeader(), BorderLayout.NORTH);
        scrollComp.add(table, BorderLayout.CENTER);

        JScrollPane scrollPane = new JScrollPane(scrollComp);
        // Preferred size in pixels: 550 wide by 200 high.
        scrollPane.setPreferredSize(new Dimension(550, 200));

        JPanel mainPanel = new JPanel(new BorderLayout(0, 0));
        mainPanel.add(scrollPane, BorderLayout.CENTER);

        JPanel contentPane = (JPanel) getContentPane();
        contentPane.setLayout(new BorderLayout());
        contentPane.add(mainPanel, BorderLayout.CENTER);

        // Deferred to the event queue so that the constructor returns before loading starts and
        // the progress dialog is raised.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Start loading the status list.
                startLoadingThread();
            }
        });
    }

    /**
     * Returns false, after telling the user, when no row is selected; returns true only once the
     * row's values are stored.
     */
    public boolean okButtonAction() {
        int rowIndex = table.getSelectedRow();
        if (rowIndex < 0) {
            ExtendedOptionPane.showMessageDialog(this, getString("imtk.ide.messages.selectDeploymentDestination"));
            return false;
        } else {
            // Remember the selection.
            okButtonPressed = true;

            // The view row index is passed straight to the model; no sorter is installed, so the
            // two indexes coincide.
            EnterpriseServerStatus status = tableModel.getStatus(table.getSelectedRow());
            selectedDeployerAddress = status.getDeployerAddress();
            selectedDeployerName = status.getDeployerName();
            selectedServerName = status.getServerName();

            return true;
        }
    }

    /**
     * True only after OK was accepted with a row selected.
     */
    public boolean isOkActionPerformed() {
        return okButtonPressed;
    }

    public String getSelectedDeployerAddress() {
        return selectedDeployerAddress;
    }

    public String getSelectedDeployerName() {
        return selectedDeployerName;
    }

    public String getSelectedServerName() {
        return selectedServerName;
    }

    /**
     * Starts the loading thread. This will also display the in progress dialog
     * for canceling the loading operation.
     */
    public void startLoadingThread() {
        // Starting the thread which will load the status.
        Thread thread = new LoadStatusThread(this);
        // The thread starts before the progress dialog exists and polls until inProgressDialog is
        // set, so that its loader can register processes with that dialog.
        thread.start();

        // Now show the in progress dialog and wait until the user calls to
        // cancel or until the status is loaded. Of course Mr. Swing Thread gets
        // the CPU for the intervening time.

        showInProgressDialog();
    }

    /**
     * Runs on the event thread; a cancelled load shows a message and clears the field, so a later
     * hideInProgressDialog does nothing.
     */
    private void showInProgressDialog() {
        InProgressDialog progress = new InProgressDialog(this, getTitle(), getName(), getString("imtk.ide.dialogs.enterpriseServerSelectionDialog.loading"), getString("imtk.ide.dialogs.common.cancel"));
        inProgressDialog = progress;
        progress.showProgress();

        // The loading thread may already have set the field to null through hideInProgressDialog
        // while showProgress was running, hence the local reference.
        if (progress.isProgressCancelled()) {
            ExtendedOptionPane.showMessageDialog(this, getString("imtk.ide.messages.processHasBeenCancelled"));
            inProgressDialog = null;
        }
    }

    /**
     * Called from the loading thread; the null check makes a repeated call, or a call after
     * cancellation, do nothing.
     */
    private void hideInProgressDialog() {
        InProgressDialog progress = inProgressDialog;
        if (progress != null) {
            progress.hideProgress();
            inProgressDialog = null;
        }
    }

    /**
     * The data structure holding the enterprise server status information
     * collected from the data strucutre returned by previous command.
     */
    private static class StatusTableModel extends AbstractTableModel {
        /**
         * The encapsulation of status information for all servers.
         */
        private EnterpriseServerStatus[] statuses;

        private final EnterpriseServerSelectionDialog dialog;

        public StatusTableModel(EnterpriseServerSelectionDialog dialog) {
            this.dialog = dialog;
        }

        /**
         * Number of coumns in the table.
         */
        public int getColumnCount() {
            // Must agree with the cases 0 to 4 in getValueAt and getColumnName.
            return 5;
        }

        /**
         * Number of rows in the table.
         */
        public int getRowCount() {
            // The table shows no rows until setStatuses supplies an array, and a null array also
            // counts as zero rows.
            return statuses == null ? 0 : statuses.length;
        }

        /**
         * An overriden method that returns the <code>EnterpriseServerStatus</code>
         * property specified by the columnIndex in the row rowIndex.
         */
        public Object getValueAt(int rowIndex, int columnIndex) {
            // Column order: server name, server status, deployer name, deployer address, deployer
            // status.
            switch (columnIndex) {
            case 0:
                return statuses[rowIndex].getServerName();
            case 1:
                return getServerStatusLabel(statuses[rowIndex].getServerStatus());
            case 2:
                return statuses[rowIndex].getDeployerName();
            case 3:
                return statuses[rowIndex].getDeployerAddress();
            case 4:
                return getServiceStatusLabel(statuses[rowIndex].getDeployerStatus());
            default:
                // Reached only if getColumnCount grows without a matching case here.
                throw new IllegalArgumentException("Internal Error");
            }
        }

        /**
         * Overridden method that provides names for the columns.
         */
        public String getColumnName(int column) {
            switch (column) {
            case 0:
                return getString("imtk.ide.dialogs.enterpriseServerSelectionDialog.serverName");
            case 1:
                return getString("imtk.ide.dialogs.enterpriseServerSelectionDialog.serverStatus");
            case 2:
                return getString("imtk.ide.dialogs.enterpriseServerSelectionDialog.deployerName");
            case 3:
                return getString("imtk.ide.dialogs.enterpriseServerSelectionDialog.deployerAddress");
            case 4:
                return getString("imtk.ide.dialogs.enterpriseServerSelectionDialog.deployerStatus");
            default:
                throw new IllegalArgumentException("Internal Error");
            }
        }

        /**
         * Sets the status information collected from the data stucture returned
         * by the previous command.
         */
        public void setStatuses(EnterpriseServerStatus[] statuses) {
            // The array is kept as given; a full data change also clears the JTable selection.
            this.statuses = statuses;
            fireTableDataChanged();
        }

        /**
         * Returns the status information corresponding to the row.
         * 
         * @param rowIndex
         *            The index corresponding to the row.
         * @return The <code>EnterpriseServerStatus</code> of the enterprise
         *         server corresponding to the row index.
         */
        public EnterpriseServerStatus getStatus(int rowIndex) {
            // No range check: an index outside 0 to getRowCount()-1, or any call before
            // setStatuses, throws.
            return statuses[rowIndex];
        }

        /**
         * Returns the label for the status.
         * 
         * @param serviceStatus
         *            The service status.
         * @return The service status label.
         */
        private String getServiceStatusLabel(String serviceStatus) {
            // Exact, case-sensitive match; an unrecognised value is returned unchanged, and a null
            // argument throws NullPointerException.
            if (serviceStatus.equals(EnterpriseServerStatus.DEPLOYER_STATUS_UNKOWN)) {
                return getString("imtk.ide.dialogs.enterpriseServerSelectionDialog.deployerStatus.unkown");
            } else if (serviceStatus.equals(EnterpriseServerStatus.DEPLOYER_STATUS_AVAILABLE)) {
                return getString("imtk.ide.dialogs.enterpriseServerSelectionDialog.deployerStatus.available");
            } else if (serviceStatus.equals(EnterpriseServerStatus.DEPLOYER_STATUS_DISABLED)) {
                return getString("imtk.ide.dialogs.enterpriseServerSelectionDialog.deployerStatus.disabled");
            } else if (serviceStatus.equals(EnterpriseServerStatus.DEPLOYER_STATUS_BUSY)) {
                return getString("imtk.ide.dialogs.enterpriseServerSelectionDialog.deployerStatus.busy");
            } else {
                return serviceStatus;
            }
        }

        /**
         * Returns the label for the status.
         * 
         * @param serverStatus
         *            The service status.
         * @return The server status label.
         */
        private String getServerStatusLabel(String serverStatus) {
            // Exact, case-sensitive match; an unrecognised value is returned unchanged, and a null
            // argument throws NullPointerException.
            if (serverStatus.equals(EnterpriseServerStatus.SERVER_STATUS_UNKOWN)) {
                return getString("imtk.ide.dialogs.enterpriseServerSelectionDialog.serverStatus.unknown");
            } else if (serverStatus.equals(EnterpriseServerStatus.SERVER_STATUS_STARTING)) {
                return getString("imtk.ide.dialogs.enterpriseServerSelectionDialog.serverStatus.starting");
            } else if (serverStatus.equals(EnterpriseServerStatus.SERVER_STATUS_STARTED)) {
                return getString("imtk.ide.dialogs.enterpriseServerSelectionDialog.serverStatus.started");
            } else if (serverStatus.equals(EnterpriseServerStatus.SERVER_STATUS_NOT_RESPONDING)) {
                return getString("imtk.ide.dialogs.enterpriseServerSelectionDialog.serverStatus.notResponding");
            } else if (serverStatus.equals(EnterpriseServerStatus.SERVER_STATUS_STOPPING)) {
                return getString("imtk.ide.dialogs.enterpriseServerSelectionDialog.serverStatus.stopping");
            } else if (serverStatus.equals(EnterpriseServerStatus.SERVER_STATUS_STOPPED)) {
                return getString("imtk.ide.dialogs.enterpriseServerSelectionDialog.serverStatus.stopped");
            } else {
                return serverStatus;
            }
        }
    }

    /**
     * The thread used for loading the table
     */
    private static class LoadStatusThread extends Thread {
        private final EnterpriseServerSelectionDialog dialog;

        public LoadStatusThread(EnterpriseServerSelectionDialog dialog) {
            this.dialog = dialog;
        }

        /**
         * Runs off the event thread, so the slow status gathering does not freeze the UI.
         */
        public void run() {
            // Wait until the in progress dialog has been created.
            while (dialog.inProgressDialog == null) {
                // Having a small sleep here ensures that the CPU is not
                // robbed by the Loading thread.
                try {
                    // Polls every 100 ms until showInProgressDialog, on the event thread, has
                    // stored the dialog.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // An interrupt is reported and ends the thread before anything is loaded.
                    ErrorHandler.execute(dialog, e);
                    return;
                }
            }

            // Starts the process of loading the status.
            EnterpriseServerStatusLoader loader = dialog.new EnterpriseServerStatusLoader(dialog);
            // This thread, not the event thread, blocks while the statuses are gathered.
            final EnterpriseServerStatus[] statuses = loader.getStatuses();

            // Update the earlier model with new statuses.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    dialog.tableModel.setStatuses(statuses);
                }
            });

            // Hide the progress dialog.
            dialog.hideInProgressDialog();
        }
    }

    /**
     * The class which does loading of the tables. The processCreated() method
     * is overridden to register the processes with the in progress dialog.
     * This is done to encapsulate the swing threading related code in the
     * dialog itself.
     */
    private class EnterpriseServerStatusLoader extends AbstractEnterpriseServerStatusLoader {
        /**
         * Inner, not static, so it reads the enclosing dialog's inProgressDialog; the component
         * passed in is that dialog.
         */
        public EnterpriseServerStatusLoader(Component component) {
            super(component);
        }

        /**
         * Overridden method that updates the process in the progress dialog.
         * The assumption here is that the loading threads wait for the progress
         * dialog to be created before proceeding.
         */
        public void processCreated(Process process) {
            // The in progress dialog was created by now, but a cancel may have
            // cleared the field since.
            InProgressDialog progress = inProgressDialog;
            if (progress != null) {
                progress.setProcess(process);
            }
        }

        /**
         * Overridden method that returns whether this process has been canceled
         * or not.
         */
        public boolean isProcessCancelled() {
            // A cleared field during loading means the user cancelled.
            InProgressDialog progress = inProgressDialog;
            return progress == null || progress.isProgressCancelled();
        }
    }
}
