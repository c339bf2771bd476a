/*
 * Writes a SimpleRuntimeConfiguration to a file as UTF-8 application_configuration XML. generate
 * opens the file, and generateInternal prints the document line by line as text in a fixed order:
 * environment variables, switches, tunables, deployment. Some entries are fixed literals and the
 * rest come from the configuration's getters. Only environment variable names and values go
 * through XML escaping, via XmlStringUtil. Every other value is inserted as its plain string form.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.mapping.XmlStringUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;

public class RuntimeConfigurationFileWriter {

	/**
	 * A FileNotFoundException from opening the file propagates. An UnsupportedEncodingException is
	 * printed to standard output instead of being thrown, and generateInternal is then never
	 * reached.
	 */
	public void generate(File outputFile, SimpleRuntimeConfiguration config)
			throws FileNotFoundException {

		PrintWriter pw = null;
		try {
			// The writer is created with autoflush set to true, so each println is flushed as it
			// is written.
			pw = new PrintWriter(new OutputStreamWriter(new FileOutputStream(
					outputFile), "UTF-8"), true);
			generateInternal(pw, config);
			pw.flush();
		} catch (UnsupportedEncodingException e) {

			System.out.println(e.getLocalizedMessage());

		} finally {
			// Closing in finally releases the file even if generation throws a runtime exception.
			if (pw != null)
				pw.close();
		}

	}

	private void generateInternal(PrintWriter pw,
			SimpleRuntimeConfiguration config) {

		pw.println("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		pw.println("<mf:application_configuration");
		pw
				.println("    xmlns:mf=\"http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd\"");
		pw.println("    xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"");
		pw
				.println("    xsi:schemaLocation=\"http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd\">");

		// Each environment variable is written as one envvar element, sorted by name.
		pw.println("    <mf:envvars>");

		generateEvironmentVariables(pw, config);

		pw.println("    </mf:envvars>");

		pw.println("    <mf:switches>");

		generateCobolSwitches(pw, config);

		// These five rts_switch lines are constant and do not depend on the configuration.
		pw
				.println("        <mf:rts_switch name=\"I\" value=\"on\" index=\"2\"/>");
		pw
				.println("        <mf:rts_switch name=\"S\" value=\"off\" index=\"5\"/>");
		pw
				.println("        <mf:rts_switch name=\"A\" value=\"off\" index=\"1\"/>");
		pw
				.println("        <mf:rts_switch name=\"C\" value=\"off\" index=\"4\"/>");
		pw
				.println("        <mf:rts_switch name=\"N\" value=\"on\" index=\"0\"/>");
		// The F, O and S entries at index 0 come from boolean getters and are rendered as "on" or
		// "off" by getRtsSwitchValueString.
		pw
				.println("        <mf:rts_switch name=\"F\" value=\""
						+ getRtsSwitchValueString(config.getF0Switch())
						+ "\" index=\"0\"/>");
		pw
				.println("        <mf:rts_switch name=\"O\" value=\""
						+ getRtsSwitchValueString(config.getO0Switch())
						+ "\" index=\"0\"/>");
		pw
				.println("        <mf:rts_switch name=\"S\" value=\""
						+ getRtsSwitchValueString(config.getS0Switch())
						+ "\" index=\"0\"/>");
		pw.println("    </mf:switches>");

		pw.println("    <mf:tunables>");

		// ansi_input_mode, use_lock_wait and shared_memory_segment_size are fixed. The other
		// tunables take their values from the configuration's string form.
		pw.println("        <mf:ansi_input_mode value=\"false\"/>");

		pw
				.println("        <mf:default_cancel_mode value=\""
						+ config.getDefaultCancelMode() + "\"/>");

		pw.println("        <mf:use_lock_wait value=\"true\"/>");

		pw.println("        <mf:sort_memory value=\""
				+ config.getSortMemory() + "\"/>");
		pw.println("        <mf:dynamic_memory_limit value=\""
				+ config.getDynamicMemoryLimit() + "\"/>");

		pw.println("        <mf:shared_memory_segment_size value=\"65536\"/>");

		pw.println("        <mf:program_search_order value=\""
				+ config.getProgramSearchOrder() + "\"/>");
		pw.println("        <mf:command_line_accept value=\""
				+ config.getCommandLineAccept() + "\"/>");
		pw.println("        <mf:arguments_are_initial value=\""
				+ config.getArgumentsAreInitial() + "\"/>");
		pw.println("    </mf:tunables>");

		pw.println("    <mf:deployment>");
		// The deployment values are taken from the configuration getters without any escaping.
		pw.println("        <mf:app_always_exits value=\""
				+ config.getAppAlwaysExits() + "\"/>");
		pw.println("        <mf:max_success_code_enabled value=\""
				+ config.getMaxSuccessCodeEnabled() + "\"/>");
		pw.println("        <mf:max_success_code value=\""
				+ config.getMaxSuccessCode() + "\"/>");
		pw.println("        <mf:reuse_container_after_error value=\""
				+ config.getReuseContainerAfterError() + "\"/>");
		pw.println("        <mf:reuse_container value=\""
				+ config.getReuseContainer() + "\"/>");
		pw.println("    </mf:deployment>");

		pw.println("</mf:application_configuration>");
		pw.println();

	}

	private void generateEvironmentVariables(PrintWriter pw, SimpleRuntimeConfiguration config) {

		// Keys and values are cast to String, so a non-String entry makes the cast throw
		// ClassCastException.
		HashMap environmentVairables = config.getEnvironmentVariables();
		Set keySet = environmentVairables.keySet();
		Object[] keys = keySet.toArray();
		// Sorting uses natural String order, which gives a stable output order, e.g. keys B and A
		// are written A first.
		Arrays.sort(keys);
		int count = keys.length;

		for (int i = 0; i < count; i++) {

			String key = (String) keys[i];
			String value = (String) environmentVairables.get(key);
			// A null value is written as an empty value attribute.
			if (value == null)
				value = "";
			pw.println("        <mf:envvar name=\"" + getXmlString(key)
					+ "\" value=\"" + getXmlString(value) + "\"/>");

		}

	}

	private void generateCobolSwitches(PrintWriter pw, SimpleRuntimeConfiguration config) {

		// The array index becomes the switch number and only true entries are written, e.g.
		// {false, true, false, true} writes numbers 1 and 3.
		boolean[] cobolSwitches = config.getCobolSwitches();
		int count = cobolSwitches.length;
		for (int i = 0; i < count; i++) {
			if (cobolSwitches[i]) {
				pw.println("        <mf:cobol_switch number=\"" + i
						+ "\" value=\"on\"/>");
			}
		}

	}

	private static final String OFF = "off";

	private static final String ON = "on";

	/**
	 * Maps a boolean to the ON or OFF literal used in rts_switch value attributes.
	 */
	private String getRtsSwitchValueString(boolean value) {
		return value ? ON : OFF;

	}
	
	/**
	 * Escaping is delegated to XmlStringUtil so that names and values are safe inside
	 * double-quoted attributes.
	 */
	private String getXmlString(String javaString)
    {
		return XmlStringUtil.getXmlString(javaString);
	}

}
