/*
 * Status line label that redraws at once, only when its message text actually changes.
 */
package com.norberen.imtk.ide;

import javax.swing.JLabel;

public class StatusBar
extends JLabel {
  private static String EMPTY_MESSAGE = " ";

  public StatusBar() {
    setText(EMPTY_MESSAGE);
  }

  public void setMessage(String message) {
    if (message == null) {
      message = EMPTY_MESSAGE;
    }
    if (!(getText().equals(message))) {
      setText(message);
      // paintImmediately repaints synchronously, so the message shows even while the event thread
      // stays busy.
      paintImmediately(0, 0, getWidth(), getHeight());
    }
  }
}
