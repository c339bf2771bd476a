package com.norberen.imtk.wizard.mapping;

import java.util.EventListener;

/**
 * Listens for changes to the list of top-level {@link IFieldNode}s.
 *
 */
public interface TopLevelFieldNodeListener extends EventListener {
	/**
	 * Fired when a top-level {@link IFieldNode} changes.
	 * 
	 * @param event the event describing the change
	 */
	public void topLevelFieldNodeChanged(TopLevelFieldNodeEvent event);
}
