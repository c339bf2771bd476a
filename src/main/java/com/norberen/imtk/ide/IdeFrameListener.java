package com.norberen.imtk.ide;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The window listener of the IDE frame. The frame does nothing on close by itself, so the close
 * box goes through the same exitAction as File > Exit.
 */
public class IdeFrameListener extends WindowAdapter
{
	private IdeFrame ideFrame;

	public IdeFrameListener(IdeFrame ideFrame)
	{
		this.ideFrame = ideFrame;
	}

	public void windowClosing(WindowEvent e)
	{
		ideFrame.exitAction();
	}
}
