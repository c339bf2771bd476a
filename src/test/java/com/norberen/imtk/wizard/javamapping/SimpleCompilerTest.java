/*
 * Runs SimpleCompiler's main in a separate JVM whose working directory is a fresh temporary folder
 * holding two small sources, then checks the text it printed and the class files left in that
 * folder. The run helper starts that JVM with the test's own java binary and class path, merges
 * its error stream into its output, reads all of it and requires exit code 0 before the tests look
 * at the text.
 */
package com.norberen.imtk.wizard.javamapping;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/**
 * SimpleCompiler's main compiles HelloWorld.java and GoodMorning.java of the
 * working folder (a temporary one here, the child JVM's working directory) into that folder.
 */
public class SimpleCompilerTest
{
	@Test
	public void mainCompilesBothFilesOfTheWorkingFolder() throws Exception
	{
		File dir = Files.createTempDirectory("simple-compiler").toFile();
		// HelloWorld uses GoodMorning, so HelloWorld.class can only be produced when GoodMorning
		// is found in the same folder or compiled together with it.
		write(dir, "HelloWorld.java", "public class HelloWorld { String greet() { return new GoodMorning().toString(); } }");
		write(dir, "GoodMorning.java", "public class GoodMorning { }");

		String out = run(dir);

		assertTrue(out, out.contains("Compiler exists = true"));
		assertTrue(out, out.contains("Can compile = true"));
		assertTrue(new File(dir, "HelloWorld.class").isFile());
		assertTrue(new File(dir, "GoodMorning.class").isFile());
	}

	@Test
	public void sourceThatDoesNotCompileGivesFalse() throws Exception
	{
		File dir = Files.createTempDirectory("simple-compiler").toFile();
		// Assigning a string to an int is a type error, while GoodMorning stays valid, so any
		// failure comes from HelloWorld alone.
		write(dir, "HelloWorld.java", "public class HelloWorld { int x = \"no\"; }");
		write(dir, "GoodMorning.java", "public class GoodMorning { }");

		String out = run(dir);

		assertTrue(out, out.contains("Can compile = false"));
		assertFalse(new File(dir, "HelloWorld.class").exists());
	}

	private static void write(File dir, String name, String text) throws Exception
	{
		// Both sources are plain ASCII, so US-ASCII encodes them without loss.
		Files.write(new File(dir, name).toPath(), text.getBytes(StandardCharsets.US_ASCII));
	}

	private static String run(File dir) throws Exception
	{
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// The child gets the test's class path so SimpleCompiler can be loaded, and directory(dir)
		// makes the temporary folder the working folder that main reads from.
		Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), SimpleCompiler.class.getName())
			.directory(dir).redirectErrorStream(true).start();
		// Reading to the end blocks until the child closes its output, and reading before waitFor
		// keeps the child from stalling on a full pipe.
		String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// The captured output is the failure message, and exit code 0 is required even in the test
		// whose compile fails.
		assertEquals(out, 0, process.waitFor());
		return out;
	}
}
