package com.norberen.imtk.wizard.mapping;

/**
 * Event that is fired when a top-level IFieldNode gets selected, renamed or deleted.
 * 
 */
public class TopLevelFieldNodeEvent {
	/**
	 * Event types. The constructor does not check that type is one of them.
	 */
	public static final int SELECTED = 0;
	public static final int RENAMED = 1;
	public static final int DELETED = 2;

	private IFieldNode topLevelFieldNode;
	private int type;
	/**
	 * Set only through setOldName; it is not part of the constructor.
	 */
	private String nameBeforeRename;

	/**
	 * Constructs the event.
	 * 
	 * @param node the node undergoing the operation
	 * @param type {@link #RENAMED}, {@link #DELETED}, {@link #SELECTED}
	 */
	public TopLevelFieldNodeEvent(IFieldNode node, int type) {
		topLevelFieldNode = node;
		this.type = type;
	}

	/**
	 * Returns the {@link IFieldNode} that was affected by the event.
	 * 
	 * @return the node
	 */
	public IFieldNode getTopLevelFieldNode() {
		return topLevelFieldNode;
	}

	/**
	 * Returns the fired event type.
	 * 
	 * @return {@link #RENAMED}, {@link #DELETED}, {@link #SELECTED}
	 */
	public int getType() {
		return type;
	}

	/**
	 * Sets the old name of the node in the case of rename
	 * <p>
	 * We have to do this to detect the case of the user renaming a node to the same previous name in a
	 * case insensitive manner.
	 * 
	 * @param oldName the old name of the node we are going to rename
	 */
	public void setOldName(String oldName) {
		nameBeforeRename = oldName;
	}

	/**
	 * Returns the old name of the node in the case of rename only.
	 * <p>
	 * We have to do this to detect the case of the user renaming a node to the same previous name in a
	 * case insensitive manner.
	 * <p>
	 * If the type is not {@link #RENAMED}, then this method returns {@code null}.
	 * 
	 * @return the old name of the node before rename
	 */
	public String getOldName() {
		// Null for every type except RENAMED, even if setOldName was called. For RENAMED it stays
		// null until setOldName is called.
		return type == RENAMED ? nameBeforeRename : null;
	}
}
