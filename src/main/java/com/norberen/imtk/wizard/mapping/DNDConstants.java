package com.norberen.imtk.wizard.mapping;

import java.awt.Cursor;
import java.awt.dnd.DragSource;

/**
 * The cursors DNDController shows while dragging: move or copy, over a target that accepts the
 * drop or not.
 */
public class DNDConstants {

    public static final Cursor MOVE_DROP_CURSOR = DragSource.DefaultMoveDrop;
    public static final Cursor COPY_DROP_CURSOR = DragSource.DefaultCopyDrop;
    public static final Cursor MOVE_NO_DROP_CURSOR = DragSource.DefaultMoveNoDrop;
    public static final Cursor COPY_NO_DROP_CURSOR = DragSource.DefaultCopyNoDrop;

    private DNDConstants() {
    }
}
