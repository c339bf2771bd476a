package com.norberen.imtk.wizard.mapping;

import java.util.ArrayList;

/**
 * This class implements the UndoManager of the mapping wizard.
 */
public abstract class AbstractUndoManager
{
  /**
   * Holds the state snapshots. currentStackIndex points at the snapshot the next undo restores,
   * and entries above it are redo states.
   */
  private ArrayList undoStack;
  private int currentStackIndex;
  /**
   * Greater than zero while inside a compound edit. It counts nested compound edits.
   */
  private int compoundEditLockCount;

  public AbstractUndoManager()
  {
    undoStack = new ArrayList();
    currentStackIndex = -1;
    compoundEditLockCount = 0;
  }

  /**
   * Subclasses are responsible for implementing this method. It is called
   * by the undo manager to create and return an object of type
   * "Object" which describes the current state of the data to be modified
   * in the operation - this usually involves cloning some data model.
   */
  public abstract Object createUndoableObject();

  /**
   * Subclasses are responsible for implementing this method. It is called
   * by the undo manager when undoing/redoing an edit operation is required;
   * the state of the data model is to be updated such that it matches the
   * contents of the undoableObject.
   */
  public abstract void restoreUndoableObject(Object undoableObject);

  /**
   * Should be implemented in subclasses to update any GUI buttons/components
   * representing the Undo/Redo functionalty.
   */
  public abstract void undoStackChanged();

  /**
   * Call before changing the model. It snapshots the current state and discards any redo states.
   * Inside a compound edit it does nothing.
   */
  public void editWillBePerformed()
  {
    pushStatesIntoStack();

    if (compoundEditLockCount == 0)
    {
      currentStackIndex = undoStack.size() - 1;
      undoStackChanged();
    }
  }

  /**
   * Only the outermost compound edit takes a snapshot; nested calls just raise the count. Every
   * call must be matched by compoundEditFinished.
   */
  public void compoundEditWillBePerformed()
  {
    pushStatesIntoStack();

    if (compoundEditLockCount == 0)
    {
      currentStackIndex = undoStack.size() - 1;
      undoStackChanged();
    }
    compoundEditLockCount++;
  }

  public void compoundEditFinished()
  {
    compoundEditLockCount--;
  }

  public boolean isUndoEnabled()
  {
    return currentStackIndex >= 0;
  }

  public void undo()
  {
    if (isUndoEnabled())
    {
      // At the top of the stack the live state is not stored yet. It is pushed here so that redo
      // can return to it.
      if (currentStackIndex == undoStack.size() - 1)
      {
        // We are at the end of the stack; we can only do this if we push
        // the current data onto the stack first.
        pushStatesIntoStack();
      }

      restoreUndoableObject(undoStack.get(currentStackIndex));
      --currentStackIndex;
      undoStackChanged();
    }
  }

  public boolean isRedoEnabled()
  {
    // After an undo, the entry at currentStackIndex + 1 is the live state. Redo therefore needs
    // one more entry above that, restores it, and then sits one below it.
    return currentStackIndex < undoStack.size() - 2;
  }

  public void redo()
  {
    if (isRedoEnabled())
    {
      currentStackIndex += 2;
      restoreUndoableObject(undoStack.get(currentStackIndex));
      --currentStackIndex;
      undoStackChanged();
    }
  }

  private void pushStatesIntoStack()
  {
    if (compoundEditLockCount == 0)
    {
      int oldStackSize = undoStack.size();
      // A new edit drops everything above currentStackIndex, so redo is no longer possible
      // afterwards.
      for (int i = oldStackSize - 1; i > currentStackIndex; i--)
      {
        undoStack.remove(i);
      }

      undoStack.add(createUndoableObject());
    }
  }
}
