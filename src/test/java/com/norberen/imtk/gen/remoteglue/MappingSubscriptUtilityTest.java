/*
 * Tests the MappingSubscriptUtility command line in a child JVM that shares the test classpath.
 * Each test checks the combined stdout and stderr text.
 */
package com.norberen.imtk.gen.remoteglue;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * The command line of MappingSubscriptUtility. Its main ends with System.exit, so
 * it runs in a child JVM.
 */
public class MappingSubscriptUtilityTest
{
	@Test
	public void printsTheJavaIndicesOfEachSlotTheSubscriptSelects() throws Exception
	{
		// Dimensions 4,3,2 with subscript *,2,1: the star spans all 4 slots of the first
		// dimension. Each 1-based subscript maps to 0-based Java indices, so 1,2,1 becomes
		// [0][1][0].
		String out = run("4,3,2", "*,2,1");
		assertTrue(out, out.contains("Count = 4"));
		assertTrue(out, out.contains("Mapping subscript [1] = 1,2,1 -> Java indices = [0][1][0]"));
		assertTrue(out, out.contains("Mapping subscript [4] = 4,2,1 -> Java indices = [3][1][0]"));
	}

	@Test
	public void malformedDimensionIsReported() throws Exception
	{
		// The letter x cannot be read as a dimension, so only the error is printed and no index
		// mapping follows.
		String out = run("4,x,2", "*,2,1");
		assertTrue(out, out.contains("Error: The dimension format should be"));
		assertFalse(out, out.contains("Java indices"));
	}

	@Test
	public void subscriptOutsideItsDimensionIsReported() throws Exception
	{
		// A subscript of 4 in a dimension of size 3 is out of range.
		String out = run("4,3,2", "1,4,1");
		assertTrue(out, out.contains("Error: The mapping subscript format should be"));
	}

	static String run(String... args) throws Exception
	{
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// Four leading slots for java, -cp, the classpath and the main class name, then the test
		// arguments.
		String[] command = new String[args.length + 4];
		command[0] = java;
		command[1] = "-cp";
		command[2] = System.getProperty("java.class.path");
		command[3] = MappingSubscriptUtility.class.getName();
		System.arraycopy(args, 0, command, 4, args.length);
		// stderr is merged into stdout so error messages are captured in the same string.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		// The output is read fully before waitFor, so the child cannot stall on a full output
		// pipe.
		String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// Exit code 0 is expected even when the utility prints an error.
		assertEquals(out, 0, process.waitFor());
		return out;
	}
}
