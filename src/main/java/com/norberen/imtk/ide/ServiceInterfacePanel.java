/*
 * Shows the services of a service interface file as a Swing tree and performs the service actions
 * on the selected one. reload builds one node per web service and EJB mapping of the entry's
 * ImtkSi, and each node reads its mapping file to list its operations as children; getImtkSi goes
 * the other way, building a new ImtkSi from the nodes in tree order. The popup menu and the public
 * action methods find their target through getSelectedServiceNode, so an operation node acts for
 * its service. updateMenuStates keeps the frame's menu items and the popup items enabled together.
 * Actions that change the file call ideFrame.setDirty(true).
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.javamapping.EjbMappingFlavor;
import com.norberen.imtk.wizard.javamapping.JavaMappingFileGenerator;
import com.norberen.imtk.wizard.mapping.DataDictionaryFileReader;
import com.norberen.imtk.wizard.mapping.ErrorHandler;
import com.norberen.imtk.wizard.mapping.MappingFlavor;
import com.norberen.imtk.wizard.util.ExtendedOptionPane;
import com.norberen.imtk.wizard.util.help.HelpMenuItem;
import com.norberen.imtk.wizard.util.help.HelpWindowLauncher;
import com.norberen.imtk.wizard.wsmapping.WsMappingFileGenerator;
import com.norberen.imtk.wizard.wsmapping.WsMappingFlavor;
import com.norberen.imtk.xml.mfimtksi.EjbInterfaceMapping;
import com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties;
import com.norberen.imtk.xml.mfimtksi.ImtkSi;
import com.norberen.imtk.xml.mfimtksi.WebServiceMapping;
import com.norberen.imtk.xml.mfimtksi.WebServiceProperties;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfservice.Operation;
import com.norberen.imtk.xml.simplemfservice.Service;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.DefaultJavaService;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaService;
import com.norberen.imtk.xml.simplemfservice.simplemfws.DefaultWsService;
import com.norberen.imtk.xml.simplemfservice.simplemfws.WsService;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * The main panel of the IDE: a tree of the services (web service and EJB mappings) of the open
 * service interface file. Each service node holds the mapping element of the file, and shows the
 * operations of its mapping file as children.
 */
public class ServiceInterfacePanel extends JPanel
{
	/** Service types passed to createNewService; the same values as NewServiceWizardDialog's. */
	public static final int SERVICE_TYPE_WEB_SERVICE = 0;
	/**
	 * Any serviceType other than these two values makes createNewService throw
	 * IllegalArgumentException.
	 */
	public static final int SERVICE_TYPE_EJB = 1;

	private IdeFrame ideFrame;
	private HelpWindowLauncher helpWindowLauncher;

	/**
	 * Holds the entry's name as its user object; its children are service nodes only, which
	 * getServiceNodes relies on.
	 */
	private DefaultMutableTreeNode rootNode;
	private DefaultTreeModel treeModel;
	private ServiceInterfaceTree tree;
	private TreeScrollPane scrollPane;

	/**
	 * The popup is shown only over a service or operation; its items are enabled alongside the
	 * frame's menu items.
	 */
	private JPopupMenu popupMenu;
	private JMenuItem deployPopupItem;
	private JMenuItem editPopupItem;
	private JMenuItem deletePopupItem;
	private JMenuItem settingsPopupItem;
	private JMenuItem generateClientUsingMappingPopupItem;

	public ServiceInterfacePanel(IdeFrame ideFrame, HelpWindowLauncher helpWindowLauncher)
	{
		// The tree is built before the popup, and updateMenuStates runs last because it enables
		// the popup items created by initPopupMenu.
		super(new BorderLayout());
		setName("ServiceInterfacePanel");
		this.ideFrame = ideFrame;
		this.helpWindowLauncher = helpWindowLauncher;

		rootNode = new DefaultMutableTreeNode();
		treeModel = new DefaultTreeModel(rootNode);
		tree = new ServiceInterfaceTree(treeModel);
		scrollPane = new TreeScrollPane();
		scrollPane.setTree(tree);
		add(scrollPane, BorderLayout.CENTER);

		initPopupMenu();
		updateMenuStates();
	}

	private static String getString(String keyInResourceFile)
	{
		return IdeResources.getString(keyInResourceFile);
	}

	private void initPopupMenu()
	{
		popupMenu = new JPopupMenu();
		// Each item takes its label from a main-menu key and its help from a popup key.
		deployPopupItem = addPopupItem("imtk.ide.mainMenu.deploy", "imtk.popup.service.deploy", "DeployPopupMenuItem");
		editPopupItem = addPopupItem("imtk.ide.mainMenu.editInterface", "imtk.popup.service.editInterface", "EditInterfacePopupMenuItem");
		deletePopupItem = addPopupItem("imtk.ide.mainMenu.delete", "imtk.popup.service.delete", "DeletePopupMenuItem");
		settingsPopupItem = addPopupItem("imtk.ide.mainMenu.settings", "imtk.popup.service.settings", "SettingsPopupMenuItem");
		// The separator sets client generation apart from the service actions.
		popupMenu.addSeparator();
		generateClientUsingMappingPopupItem = addPopupItem("imtk.ide.mainMenu.usingMapping",
				"imtk.popup.service.generateClientUsingMapping", "GenerateClientUsingMappingPopupMenuItem");
	}

	private JMenuItem addPopupItem(String keyInResourceFile, String helpKeyInResourceFile, String componentName)
	{
		JMenuItem item = new HelpMenuItem(getString(keyInResourceFile), helpWindowLauncher, helpKeyInResourceFile);
		item.setName(componentName);
		// Each item gets its own PopupMenuListener, which picks the action by comparing the event
		// source with the item fields.
		item.addActionListener(new PopupMenuListener());
		popupMenu.add(item);
		return item;
	}

	/**
	 * Rebuilds the tree from the entry's ImtkSi; a null entry empties it.
	 */
	public void reload(ServiceInterfaceEntry serviceInterfaceEntry)
	{
		// Removes the old nodes first so a reload never adds to them; a null entry leaves an
		// empty, hidden root.
		rootNode.removeAllChildren();
		if (serviceInterfaceEntry == null)
		{
			rootNode.setUserObject(null);
			tree.setRootVisible(false);
		}
		else
		{
			rootNode.setUserObject(serviceInterfaceEntry.getName());
			ImtkSi imtkSi = serviceInterfaceEntry.getImtkSi();
			if (imtkSi != null)
			{
				// Web service mappings are added before EJB mappings, so getImtkSi later returns
				// the web services first as well.
				WebServiceMapping[] webServiceMappings = imtkSi.getWebServiceMapping();
				for (int i = 0; i < webServiceMappings.length; i++)
				{
					addServiceNode(new WebServiceNode(webServiceMappings[i]));
				}
				EjbInterfaceMapping[] ejbInterfaceMappings = imtkSi.getEjbInterfaceMapping();
				for (int i = 0; i < ejbInterfaceMappings.length; i++)
				{
					addServiceNode(new EjbInterfaceNode(ejbInterfaceMappings[i]));
				}
			}
			tree.setRootVisible(true);
		}
		// Nodes were changed directly rather than through the model, so the model is reloaded to
		// make the tree show them.
		treeModel.reload();
		// Each service is expanded to show its operations.
		for (int i = 0; i < rootNode.getChildCount(); i++)
		{
			tree.expandPath(new TreePath(((DefaultMutableTreeNode)rootNode.getChildAt(i)).getPath()));
		}
		// The selection is cleared, so updateMenuStates disables every service action.
		tree.clearSelection();
		updateMenuStates();

		if (serviceInterfaceEntry != null && rootNode.getChildCount() > 0)
		{
			// The check may show a dialog, so it runs after the tree has been shown.
			final ServiceInterfaceTree checkedTree = tree;
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					checkedTree.checkDataDictionaryPaths();
				}
			});
		}
	}

	private void addServiceNode(AbstractServiceNode node)
	{
		rootNode.add(node);
		// Reads the operations with errors suppressed; a missing mapping file is reported later by
		// checkDataDictionaryPaths.
		node.loadOperationNodes();
	}

	/**
	 * The ImtkSi of the services now in the tree, in tree order.
	 */
	public ImtkSi getImtkSi()
	{
		// Builds a new ImtkSi on each call and fills it with the nodes' own mapping objects.
		ImtkSi imtkSi = new ImtkSi();
		AbstractServiceNode[] nodes = getServiceNodes();
		for (int i = 0; i < nodes.length; i++)
		{
			// A node that is not a WebServiceNode is taken to be an EjbInterfaceNode, the only
			// other node class.
			if (nodes[i] instanceof WebServiceNode)
			{
				imtkSi.addWebServiceMapping(((WebServiceNode)nodes[i]).mapping);
			}
			else
			{
				imtkSi.addEjbInterfaceMapping(((EjbInterfaceNode)nodes[i]).mapping);
			}
		}
		return imtkSi;
	}

	/**
	 * Adds a service just made by the new service wizard (its mapping file already stands in the
	 * repository folder), selects it and marks the file dirty.
	 */
	public void createNewService(int serviceType, String serviceMappingName, CobolProgram cobolProgram)
	{
		// The web service defaults use only the mapping name; the EJB defaults also use the COBOL
		// program's name.
		DefaultServicePropertiesGenerator generator = new DefaultServicePropertiesGenerator();
		AbstractServiceNode node = null;
		if (serviceType == SERVICE_TYPE_WEB_SERVICE)
		{
			WebServiceMapping mapping = new WebServiceMapping();
			mapping.setMappingName(serviceMappingName);
			mapping.setWebServiceProperties(generator.generateDefaultWebServiceProperties(serviceMappingName));
			node = new WebServiceNode(mapping);
		}
		else if (serviceType == SERVICE_TYPE_EJB)
		{
			EjbInterfaceMapping mapping = new EjbInterfaceMapping();
			mapping.setMappingName(serviceMappingName);
			mapping.setEjbInterfaceProperties(
				generator.generateDefaultEjbInterfaceProperties(serviceMappingName, cobolProgram.getName()));
			node = new EjbInterfaceNode(mapping);
		}
		else
		{
			throw new IllegalArgumentException("Internal Error");
		}
		// The given program is cached on the node, so getProgram does not read the data dictionary
		// file for it.
		node.program = cobolProgram;

		rootNode.add(node);
		// The model is told of the insertion because the node was added to rootNode directly.
		treeModel.nodesWereInserted(rootNode, new int[] {rootNode.getIndex(node)});
		node.loadOperationNodes();
		TreePath path = new TreePath(node.getPath());
		tree.expandPath(path);
		// The new service is expanded, selected and scrolled into view, and the selection change
		// updates the menus.
		tree.setSelectionPath(path);
		tree.scrollPathToVisible(path);

		ideFrame.setDirty(true);
	}

	public void deploySelectedObject()
	{
		// Returns silently without a selected service; getService shows the read error itself when
		// the mapping file cannot be read.
		AbstractServiceNode node = getSelectedServiceNode();
		if (node == null)
		{
			return;
		}
		Service service = node.getService();
		if (service == null)
		{
			return;
		}
		DeploymentProgressDialog dialog = null;
		if (node instanceof WebServiceNode)
		{
			// A web service deployment also receives the service read from the mapping file.
			dialog = new WebServiceDeploymentProgressDialog(ideFrame, node.getName(),
					((WebServiceNode)node).mapping.getWebServiceProperties(), (WsService)service);
		}
		else
		{
			dialog = new EjbInterfaceDeploymentProgressDialog(ideFrame, node.getName(),
					((EjbInterfaceNode)node).mapping.getEjbInterfaceProperties());
		}
		dialog.centerDialog();
		dialog.setVisible(true);
	}

	public void editSelectedObject()
	{
		// The selected node is kept so that a selected operation opens the editor at that
		// operation, while the service node gives the editor its target.
		DefaultMutableTreeNode selectedNode = getSelectedNode();
		AbstractServiceNode node = getSelectedServiceNode();
		if (node == null)
		{
			return;
		}
		// Editing needs both the service and its COBOL program; either lookup shows its own error
		// when it fails.
		if (node.getService() == null || node.getProgram() == null)
		{
			return;
		}
		try
		{
			MappingEditor editor = MappingEditorFactory.createMappingEditor(ideFrame,
					IdeResources.getString("imtk.ide.dialogs.mappingEditor.title", node.getName()),
					node.getMappingFlavor(), node);
			if (selectedNode instanceof OperationNode)
			{
				// An operation node's user object is the operation's name.
				editor.editOperation(selectedNode.getUserObject().toString());
			}
			else
			{
				editor.editMapping();
			}
		}
		catch (ServiceInterfaceException e)
		{
			ErrorHandler.execute(ideFrame, e);
		}
		// Runs whether or not the editor threw, so the children follow the node's current service.
		node.reloadOperationNodes();
	}

	/**
	 * Takes the selected service out of the tree; IdeFrame removes its files at the next save.
	 */
	public void deleteSelectedObject()
	{
		AbstractServiceNode node = getSelectedServiceNode();
		if (node == null)
		{
			return;
		}
		// The name is taken before the node leaves the tree. Called with an operation selected,
		// this removes that operation's service.
		String serviceName = node.getName();
		treeModel.removeNodeFromParent(node);
		tree.clearSelection();
		updateMenuStates();
		ideFrame.serviceDeleted(serviceName);
		ideFrame.setDirty(true);
	}

	public void showServicePropertiesDialog()
	{
		AbstractServiceNode node = getSelectedServiceNode();
		if (node == null)
		{
			return;
		}
		Service service = node.getService();
		if (service == null)
		{
			return;
		}
		// The settings dialog is given the service's <repos>/<name>.rtc path.
		String runtimeConfigurationFilename = node.getRuntimeConfigurationFilename();
		ServicePropertiesDialog dialog = null;
		if (node instanceof WebServiceNode)
		{
			dialog = new WebServicePropertiesDialog(ideFrame, ((WebServiceNode)node).mapping.getWebServiceProperties(),
					runtimeConfigurationFilename, (WsService)service);
		}
		else
		{
			dialog = new EjbInterfacePropertiesDialog(ideFrame, ((EjbInterfaceNode)node).mapping.getEjbInterfaceProperties(),
					runtimeConfigurationFilename, (JavaService)service);
		}
		dialog.centerDialog();
		dialog.setVisible(true);
		// The file is marked dirty only when the dialog ended with OK.
		if (dialog.isOkActionPerformed())
		{
			ideFrame.setDirty(true);
		}
	}

	public void generateClientUsingMapping()
	{
		AbstractServiceNode node = getSelectedServiceNode();
		if (node == null || node.getService() == null)
		{
			return;
		}
		if (node instanceof WebServiceNode)
		{
			WebServiceProperties properties = ((WebServiceNode)node).mapping.getWebServiceProperties();
			// The web service dialog is given the deployment server's service name, the endpoint
			// URL and the paths of the mapping and data dictionary files; the status dialog
			// follows only an OK.
			WebServicesClientGenerationUsingMappingDialog dialog = new WebServicesClientGenerationUsingMappingDialog(ideFrame,
					properties.getDeploymentServer().getServiceName(), properties.getEndpointUrl(),
					node.getMappingFilename(), node.getDataDictionaryFilename());
			dialog.centerDialog();
			dialog.setVisible(true);
			if (dialog.isOkActionPerformed())
			{
				dialog.displayStatusDialog();
			}
		}
		else
		{
			// The EJB dialog is given the service name and its EJB properties, and is only shown.
			EjbClientGenerationUsingMappingDialog dialog = new EjbClientGenerationUsingMappingDialog(ideFrame,
					node.getName(), ((EjbInterfaceNode)node).mapping.getEjbInterfaceProperties());
			dialog.centerDialog();
			dialog.setVisible(true);
		}
	}

	public void generateWebServicesClientUsingWsdl()
	{
		// Needs no selected service; the WSDL is chosen in the dialog.
		WebServicesClientGenerationUsingWsdlDialog dialog = new WebServicesClientGenerationUsingWsdlDialog(ideFrame);
		dialog.centerDialog();
		dialog.setVisible(true);
		if (dialog.isOkActionPerformed())
		{
			dialog.displayStatusDialog();
		}
	}

	/**
	 * Names are compared ignoring case.
	 */
	public boolean isDuplicateMappingName(String mappingName)
	{
		// For example "Orders" counts as a duplicate of an existing "ORDERS".
		AbstractServiceNode[] nodes = getServiceNodes();
		for (int i = 0; i < nodes.length; i++)
		{
			if (nodes[i].getName().equalsIgnoreCase(mappingName))
			{
				return true;
			}
		}
		return false;
	}

	public ArrayList getMappingNames()
	{
		// Names come in tree order.
		ArrayList result = new ArrayList();
		AbstractServiceNode[] nodes = getServiceNodes();
		for (int i = 0; i < nodes.length; i++)
		{
			result.add(nodes[i].getName());
		}
		return result;
	}

	/**
	 * The COBOL program names of the services, as their mapping files name them.
	 */
	public String[] getCobolProgramNames()
	{
		ArrayList result = new ArrayList();
		AbstractServiceNode[] nodes = getServiceNodes();
		for (int i = 0; i < nodes.length; i++)
		{
			// Mapping files that cannot be read are skipped without an error, as are services
			// without a program name; duplicate names are kept.
			Service service = nodes[i].loadService(false);
			if (service != null && service.getProgramName() != null)
			{
				result.add(service.getProgramName());
			}
		}
		return (String[])result.toArray(new String[result.size()]);
	}

	/**
	 * The data dictionary files of the services, each once.
	 */
	public File[] getAllDataDictionaryFiles()
	{
		ArrayList result = new ArrayList();
		AbstractServiceNode[] nodes = getServiceNodes();
		for (int i = 0; i < nodes.length; i++)
		{
			// Only services whose mapping file can be read contribute a file.
			if (nodes[i].loadService(false) != null)
			{
				File file = new File(nodes[i].getDataDictionaryFilename());
				// File.equals compares the paths, which getDataDictionaryFilename makes absolute;
				// two services naming the relative "cust.idy" both give <repos>/cust.idy and it is
				// listed once.
				if (!result.contains(file))
				{
					result.add(file);
				}
			}
		}
		return (File[])result.toArray(new File[result.size()]);
	}

	private AbstractServiceNode[] getServiceNodes()
	{
		int count = rootNode.getChildCount();
		AbstractServiceNode[] result = new AbstractServiceNode[count];
		for (int i = 0; i < count; i++)
		{
			// Every child of rootNode is a service node, so the cast holds.
			result[i] = (AbstractServiceNode)rootNode.getChildAt(i);
		}
		return result;
	}

	private DefaultMutableTreeNode getSelectedNode()
	{
		TreePath path = tree.getSelectionPath();
		// Null when nothing is selected.
		return (path == null ? null : (DefaultMutableTreeNode)path.getLastPathComponent());
	}

	/**
	 * The selected service, or the service of the selected operation.
	 */
	private AbstractServiceNode getSelectedServiceNode()
	{
		DefaultMutableTreeNode node = getSelectedNode();
		if (node instanceof OperationNode)
		{
			// An operation stands for its parent service.
			node = (DefaultMutableTreeNode)node.getParent();
		}
		return (node instanceof AbstractServiceNode ? (AbstractServiceNode)node : null);
	}

	private void updateMenuStates()
	{
		DefaultMutableTreeNode selectedNode = getSelectedNode();
		boolean serviceSelected = (getSelectedServiceNode() != null);
		ideFrame.setDeployMenuItemEnabled(serviceSelected);
		ideFrame.setEditMenuItemEnabled(serviceSelected);
		// Delete is enabled only while a service node itself is selected; the other actions are
		// also enabled for an operation.
		ideFrame.setDeleteMenuItemEnabled(selectedNode instanceof AbstractServiceNode);
		ideFrame.setSettingsMenuItemEnabled(serviceSelected);
		ideFrame.setUsingMappingMenuItemEnabled(serviceSelected);
		deployPopupItem.setEnabled(serviceSelected);
		editPopupItem.setEnabled(serviceSelected);
		deletePopupItem.setEnabled(selectedNode instanceof AbstractServiceNode);
		settingsPopupItem.setEnabled(serviceSelected);
		generateClientUsingMappingPopupItem.setEnabled(serviceSelected);
	}

	/**
	 * The tree of the services.
	 */
	public class ServiceInterfaceTree extends JTree
	{
		public ServiceInterfaceTree(DefaultTreeModel model)
		{
			super(model);
			setName("ServiceInterfaceTree");
			// The root stays hidden until reload is given an entry.
			setRootVisible(false);
			setShowsRootHandles(true);
			// Single selection gives the actions one target at most.
			getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

			addTreeSelectionListener(new TreeSelectionListener()
			{
				public void valueChanged(TreeSelectionEvent e)
				{
					// Keeps the menus in step with every selection change, including
					// clearSelection and setSelectionPath.
					updateMenuStates();
				}
			});
			addMouseListener(new TreeMouseListener());
		}

		/**
		 * Reports the services whose mapping file or data dictionary file is missing.
		 */
		public void checkDataDictionaryPaths()
		{
			// Collects one line "\n<name>: <path>" per service with a missing file.
			StringBuffer missingFiles = new StringBuffer();
			AbstractServiceNode[] nodes = getServiceNodes();
			for (int i = 0; i < nodes.length; i++)
			{
				String filename = null;
				// An unreadable mapping file is reported by its path; only when the mapping reads
				// is the data dictionary file checked.
				if (nodes[i].loadService(false) == null)
				{
					filename = nodes[i].getMappingFilename();
				}
				else if (!new File(nodes[i].getDataDictionaryFilename()).exists())
				{
					filename = nodes[i].getDataDictionaryFilename();
				}
				if (filename != null)
				{
					missingFiles.append("\n").append(nodes[i].getName()).append(": ").append(filename);
				}
			}
			// The warning appears only when at least one file is missing.
			if (missingFiles.length() > 0)
			{
				ExtendedOptionPane.showWarningDialog(ideFrame,
					IdeResources.getString("imtk.ide.warningMessages.serviceFilesNotFound", missingFiles.toString()));
			}
		}

		public void editSelectedObject()
		{
			// Calls the panel's method of the same name.
			ServiceInterfacePanel.this.editSelectedObject();
		}

		private void invokeEditSelectedObject()
		{
			final ServiceInterfaceTree editedTree = this;
			// The edit runs after the mouse event has been handled, so the editor dialog is not
			// opened from inside the listener.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					editedTree.editSelectedObject();
				}
			});
		}

		/**
		 * A double click edits the node; the popup trigger selects the node under the mouse and
		 * shows the service actions.
		 */
		private class TreeMouseListener extends MouseAdapter
		{
			public void mousePressed(MouseEvent e)
			{
				// The popup trigger is checked on both press and release because platforms differ
				// over which of the two events is the trigger.
				if (e.isPopupTrigger())
				{
					showPopup(e);
				}
				else if (e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(e)
						&& getPathForLocation(e.getX(), e.getY()) != null)
				{
					invokeEditSelectedObject();
				}
			}

			public void mouseReleased(MouseEvent e)
			{
				if (e.isPopupTrigger())
				{
					showPopup(e);
				}
			}

			private void showPopup(MouseEvent e)
			{
				// The node under the mouse becomes the selection; a click on empty space keeps the
				// current selection.
				TreePath path = getPathForLocation(e.getX(), e.getY());
				if (path != null)
				{
					setSelectionPath(path);
				}
				// The popup appears only while a service or one of its operations is selected.
				if (getSelectedServiceNode() != null)
				{
					popupMenu.show(ServiceInterfaceTree.this, e.getX(), e.getY());
				}
			}
		}
	}

	private class PopupMenuListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			Object source = e.getSource();
			// The action is chosen by comparing the event source with the item fields.
			if (source == deployPopupItem)
			{
				deploySelectedObject();
			}
			else if (source == editPopupItem)
			{
				editSelectedObject();
			}
			else if (source == deletePopupItem)
			{
				deleteSelectedObject();
			}
			else if (source == settingsPopupItem)
			{
				showServicePropertiesDialog();
			}
			else if (source == generateClientUsingMappingPopupItem)
			{
				generateClientUsingMapping();
			}
		}
	}

	/**
	 * A node of one operation of a service's mapping.
	 */
	private static class OperationNode extends DefaultMutableTreeNode
	{
		OperationNode(String operationName)
		{
			// Operations are leaves: the node does not allow children.
			super(operationName, false);
		}
	}

	/**
	 * A service of the file. Its mapping file is <repos>/<name>.xml, read through the flavour of
	 * its kind; its COBOL program is read from the data dictionary file the mapping names.
	 */
	private abstract class AbstractServiceNode extends DefaultMutableTreeNode implements ServiceNode
	{
		/**
		 * Stays null until the mapping file has been read successfully; program is cached the same
		 * way.
		 */
		private Service service;
		private CobolProgram program;

		AbstractServiceNode(String mappingName)
		{
			// The user object is the mapping name, which getName returns and the file paths use.
			super(mappingName, true);
		}

		public String getName()
		{
			return (String)getUserObject();
		}

		public abstract MappingFlavor getMappingFlavor();

		protected abstract Service toServiceOfKind(Service service);

		/**
		 * Writes the mapping file through the generator of the service's kind.
		 */
		protected abstract boolean generateMappingFile(Service service);

		/**
		 * Reads the mapping file on first use. Read errors are shown when showErrors is set.
		 */
		Service loadService(boolean showErrors)
		{
			// Only a successful read is cached; after a failure the next call reads again and
			// reports the error again when showErrors is set.
			if (service == null)
			{
				try
				{
					service = getMappingFlavor().readMappingFile(getMappingFilename());
				}
				catch (Exception e)
				{
					if (showErrors)
					{
						ErrorHandler.execute(ideFrame, getString("imtk.wizard.errorMessages.mappingFileIsNotValid"),
								getMappingFilename(), e);
					}
				}
			}
			return service;
		}

		public Service getService()
		{
			return loadService(true);
		}

		/**
		 * The editor hands back a plain service; it is kept as the service kind of this node.
		 */
		public void serviceChanged(Service service)
		{
			// Null clears the cache, so the next loadService reads the mapping file again.
			this.service = (service == null ? null : toServiceOfKind(service));
		}

		public CobolProgram getProgram()
		{
			// The data dictionary is read only once the service has loaded, since the service
			// names the file.
			if (program == null && loadService(true) != null)
			{
				DataDictionaryFileReader reader = new DataDictionaryFileReader(ideFrame, getDataDictionaryFilename());
				program = reader.getProgram();
			}
			return program;
		}

		/**
		 * A data dictionary file named without a folder stands in the repository folder.
		 */
		public String getDataDictionaryFilename()
		{
			// Dereferences the loaded service, so it requires a readable mapping file;
			// getAllDataDictionaryFiles and checkDataDictionaryPaths test loadService first. A
			// relative "cust.idy" becomes <repos>/cust.idy.
			String filename = DefaultEnvReader.parseString(loadService(true).getDataDictFilename());
			File file = new File(filename);
			if (!file.isAbsolute())
			{
				file = new File(ideFrame.getRepositoryDirectory(), filename);
			}
			return file.getAbsolutePath();
		}

		public String getMappingFilename()
		{
			// A service named "Orders" maps to <repos>/Orders.xml.
			return new File(ideFrame.getRepositoryDirectory(), getName() + ".xml").getAbsolutePath();
		}

		String getRuntimeConfigurationFilename()
		{
			return new File(ideFrame.getRepositoryDirectory(), getName() + ".rtc").getAbsolutePath();
		}

		public boolean saveToFile()
		{
			// Writes the cached service; the operation nodes are rebuilt only after a successful
			// write.
			boolean succeed = generateMappingFile(service);
			if (succeed)
			{
				reloadOperationNodes();
			}
			return succeed;
		}

		void loadOperationNodes()
		{
			// The children are cleared first so that repeated loads do not duplicate them; errors
			// are suppressed.
			removeAllChildren();
			Service loadedService = loadService(false);
			if (loadedService != null)
			{
				Operation[] operations = loadedService.getOperations();
				for (int i = 0; i < operations.length; i++)
				{
					add(new OperationNode(operations[i].getName()));
				}
			}
		}

		public void reloadOperationNodes()
		{
			loadOperationNodes();
			// The model is told the subtree changed because the children were replaced directly,
			// and the node is then expanded again.
			treeModel.nodeStructureChanged(this);
			tree.expandPath(new TreePath(getPath()));
		}

		public int getOperationCount()
		{
			return getChildCount();
		}
	}

	private class WebServiceNode extends AbstractServiceNode
	{
		private WebServiceMapping mapping;

		WebServiceNode(WebServiceMapping mapping)
		{
			// The node's name is the mapping name.
			super(mapping.getMappingName());
			this.mapping = mapping;
		}

		public MappingFlavor getMappingFlavor()
		{
			return WsMappingFlavor.getInstance();
		}

		public Object getMappingProperties()
		{
			return mapping.getWebServiceProperties();
		}

		protected Service toServiceOfKind(Service service)
		{
			// A plain service from the editor is wrapped as a WsService; a WsService is kept as it
			// is.
			return (service instanceof WsService ? service : new DefaultWsService(service));
		}

		protected boolean generateMappingFile(Service service)
		{
			// Writes the WsService to <repos>/<name>.xml and returns the generator's result.
			return new WsMappingFileGenerator(getMappingFilename(), (WsService)service).generate();
		}
	}

	private class EjbInterfaceNode extends AbstractServiceNode
	{
		private EjbInterfaceMapping mapping;

		EjbInterfaceNode(EjbInterfaceMapping mapping)
		{
			// The node's name is the mapping name.
			super(mapping.getMappingName());
			this.mapping = mapping;
		}

		public MappingFlavor getMappingFlavor()
		{
			return EjbMappingFlavor.getInstance();
		}

		public Object getMappingProperties()
		{
			EjbInterfaceProperties properties = mapping.getEjbInterfaceProperties();
			return properties;
		}

		protected Service toServiceOfKind(Service service)
		{
			// A plain service from the editor is wrapped as a JavaService; a JavaService is kept
			// as it is.
			return (service instanceof JavaService ? service : new DefaultJavaService(service));
		}

		protected boolean generateMappingFile(Service service)
		{
			// Writes the JavaService to <repos>/<name>.xml and returns the generator's result.
			return new JavaMappingFileGenerator(getMappingFilename(), (JavaService)service).generate();
		}
	}
}
