/*
 * Checks the launcher's command line by starting it in a child JVM through run and reading what it
 * printed. -help must print the usage text and exit with 0. A file name that does not exist must
 * print the cannot-open error and exit with 255.
 */
package com.norberen.imtk.ide;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The launcher's command line. It ends the program with System.exit, so each case runs the
 * launcher in a process of its own.
 */
public class IDELauncherTest
{
	/**
	 * Runs the launcher class with this JVM's java binary and class path, with output and errors
	 * merged into a temp log, and returns the log after checking the exit code.
	 */
	private static String run(int expectedExitCode, String... args) throws Exception
	{
		String[] command = new String[4 + args.length];
		command[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
		command[1] = "-cp";
		command[2] = System.getProperty("java.class.path");
		command[3] = IDELauncher.class.getName();
		System.arraycopy(args, 0, command, 4, args.length);
		File log = File.createTempFile("launcher", ".log");
		Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log).start();
		// Fails if the child has not ended within 30 seconds.
		assertTrue(process.waitFor(30, TimeUnit.SECONDS));
		String output = new String(Files.readAllBytes(log.toPath()));
		// The log is the failure message, so a wrong exit code shows what the launcher printed.
		assertEquals(output, expectedExitCode, process.exitValue());
		return output;
	}

	@Test
	public void helpPrintsUsage() throws Exception
	{
		String output = run(0, "-help");
		assertTrue(output, output.contains(IdeResources.getString("imtk.ide.messages.launcherUsage", IDELauncher.class.getName())));
	}

	@Test
	public void missingFileIsReportedAndProgramEnds() throws Exception
	{
		String missing = new File(Files.createTempDirectory("ide").toFile(), "none.imtksi").getAbsolutePath();
		String output = run(255, missing);
		assertTrue(output, output.contains(IdeResources.getString("imtk.ide.errorMessages.cannotOpenFile", missing)));
	}
}
