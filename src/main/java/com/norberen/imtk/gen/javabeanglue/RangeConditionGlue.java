/*
 * Writes Java source for COBOL level-88 condition items and the two helper range classes those
 * fields use. A caller passes each leaf data item to generateLevel88Items, which prints one public
 * field per condition into the caller's PrintWriter. While doing so it sets two instance flags
 * whenever a condition has a range value or more than one value. After every item has been
 * processed, the caller must call generateRangeConditionValueClasses, which writes
 * _NumericRange.java and/or _AlphanumericRange.java only for the flags that were set. A single
 * value becomes a scalar field, and several values become an array initializer.
 */
package com.norberen.imtk.gen.javabeanglue;

import com.norberen.imtk.gen.JavaFileGenerationException;
import com.norberen.imtk.gen.NameConvertor;
import com.norberen.imtk.xml.simplemfcobol.AlphanumericCondition;
import com.norberen.imtk.xml.simplemfcobol.AlphanumericConditionValue;
import com.norberen.imtk.xml.simplemfcobol.AlphanumericConstantConditionValue;
import com.norberen.imtk.xml.simplemfcobol.AlphanumericRangeConditionValue;
import com.norberen.imtk.xml.simplemfcobol.LeafCobolDataItem;
import com.norberen.imtk.xml.simplemfcobol.NumericCondition;
import com.norberen.imtk.xml.simplemfcobol.NumericConditionValue;
import com.norberen.imtk.xml.simplemfcobol.NumericConstantConditionValue;
import com.norberen.imtk.xml.simplemfcobol.NumericRangeConditionValue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 * This class will generate the required _NumericRange and 
 * _AlphanumericRange classes used to contain range condition 
 * values. These classes are written to the given package.
 *
 */
public class RangeConditionGlue
{

	/**
	 * These are simple class names. Generated field declarations qualify them with packageName,
	 * and the helper file names are these names plus ".java".
	 */
	public final static String NUMERIC_RANGE_CLASS_NAME = "_NumericRange";
	public final static String ALPHANUMERIC_RANGE_CLASS_NAME = "_AlphanumericRange";

	/**
	 * Root of the output source tree. The dotted packageName is turned into subdirectories below
	 * it when the helper class files are written, and those directories must already exist, or
	 * FileOutputStream fails and a JavaFileGenerationException follows.
	 */
	private String outputPath;
	private String packageName;

	// Flags that specify if the respective value classes need to be 
	// generated.
	private boolean generateNumericRangeConditionValueClass;
	/**
	 * Both flags start false and are only ever set to true, never reset, so one instance gathers
	 * the need for helper classes across every generateLevel88Items call.
	 */
	private boolean generateAlphanumericRangeConditionValueClass;

	public RangeConditionGlue(String outputPath, String packageName)
	{
		this.outputPath = outputPath;
		this.packageName = packageName;
	}

	/**
	 * Generates Java code for all the Level 88's (numeric and 
	 * alphanumeric) associated with a given leaf data item.
	 */
	public void generateLevel88Items(PrintWriter pw, int level, 
		LeafCobolDataItem dataItem)
	{
		// When a data item has no numeric or no alphanumeric conditions, that kind is skipped
		// entirely, including its trailing blank line.
		NumericCondition [] numericConditions = dataItem.getNumericConditions();
		int numericConditionCount = numericConditions.length;
		if (numericConditionCount > 0)
			generateNumericConditions(pw, level,numericConditions);

		AlphanumericCondition [] alphanumericConditions = 
			dataItem.getAlphanumericConditions();
		int alphanumericConditionCount = alphanumericConditions.length;
		if (alphanumericConditionCount > 0)
			generateAlphanumericConditions(pw, level,alphanumericConditions);
	}

	/**
	 * Generates Java code for any numeric level88 data items.
	 */
	private void generateNumericConditions(PrintWriter pw, int level, 
		NumericCondition[] numericConditions)
	{
		// Each condition yields exactly one declaration line, indented by printSpaces.
		for (int i = 0, count = numericConditions.length; i < count; i++)
		{
			NumericCondition condition = numericConditions[i];

			// Check whether the level88 values are all constants, 
			// all ranges or mixed.
			NumericConditionValue [] values = condition.getValues();
			int valueCount = values.length;
			boolean allConstants = true;
			boolean allRanges = true;

			// Each value clears one of the two flags according to its kind. Example: values {5, 10
			// THRU 20} clear allRanges, then allConstants, so isMixed is true. With no values both
			// flags stay true and neither valueCount branch prints a declaration, so only
			// indentation is printed.
			for (int j = 0; j < valueCount; j++)
			{
				NumericConditionValue currentValue = values[j];
				if (currentValue instanceof NumericConstantConditionValue)
					allRanges = false;
				else if (currentValue instanceof NumericRangeConditionValue)
					allConstants = false;
			}
			boolean isMixed = !(allConstants || allRanges);

			// The OR keeps a flag already set by an earlier condition. Any condition holding at
			// least one range value turns it on.
			generateNumericRangeConditionValueClass = 
				generateNumericRangeConditionValueClass || !allConstants;

			String numericRangeClassName = packageName + "." + 
				NUMERIC_RANGE_CLASS_NAME;
			String internalJavaName = NameConvertor.
				convertCobolNameToInternalJavaName(condition.getName());

			// Indentation is one level deeper than the data item, at four spaces per level; level
			// 1 gives eight spaces.
			printSpaces(pw, level+1);
			if (valueCount == 1)
			{
				if (allConstants)
				{
					// Create a BigDecimal object
					NumericConstantConditionValue constantConditionValue = 
						(NumericConstantConditionValue) values[0];

					// The value text goes quoted into the constructor call. For example, 5 gives
					// "new java.math.BigDecimal("5")".
					pw.println("public java.math.BigDecimal " + 
						internalJavaName + 
						" = new java.math.BigDecimal(\"" + 
						constantConditionValue.getValue() + "\");");
				}
				else if (allRanges)
				{
					// Create a _NumericRange object
					NumericRangeConditionValue rangeConditionValue = 
						(NumericRangeConditionValue) values[0];
					// Example: a range 1 THRU 9 in package "a.cobol" gives a field typed
					// a.cobol._NumericRange, built with new java.math.BigDecimal("1") and new
					// java.math.BigDecimal("9").
					pw.println("public " + numericRangeClassName + " " + 
						internalJavaName + " = new " + numericRangeClassName +
						"(new java.math.BigDecimal(\"" + 
						rangeConditionValue.getFrom() + 
						"\"), new java.math.BigDecimal(\"" + 
						rangeConditionValue.getTo() + "\"));");
				}
			}
			else if (valueCount > 1)
			{
				// Any multi-valued condition sets the flag, even one whose values are all
				// constants.
				generateNumericRangeConditionValueClass = true;

				// The array element type follows the classification: BigDecimal for all constants,
				// the range class for all ranges, and Object when mixed, since only Object holds
				// both kinds.
				String level88ItemClassName = null;
				if (allConstants)
					level88ItemClassName = "java.math.BigDecimal []";
				else if (allRanges)
					level88ItemClassName = numericRangeClassName + " []";
				else if (isMixed)
					level88ItemClassName = "Object []";

				// Builds the comma-separated array initializer in value order. Example: {5, 10
				// THRU 20} yields a BigDecimal for "5" followed by a _NumericRange over "10" and
				// "20", declared as Object [].
				StringBuffer buffer = new StringBuffer();
				for (int j = 0; j < valueCount; j++)
				{
					NumericConditionValue currentValue = values[j];
					if (currentValue instanceof NumericConstantConditionValue)
					{
						NumericConstantConditionValue constantConditionValue = 
							(NumericConstantConditionValue) currentValue;
						buffer.append("new java.math.BigDecimal(\"");
						buffer.append(constantConditionValue.getValue());
						buffer.append("\")");
					}
					else if (currentValue instanceof NumericRangeConditionValue)
					{
						NumericRangeConditionValue rangeConditionValue = 
							(NumericRangeConditionValue) currentValue;
						buffer.append("new ");
						buffer.append(numericRangeClassName);
						buffer.append("(new java.math.BigDecimal(\"");
						buffer.append(rangeConditionValue.getFrom());
						buffer.append("\"), new java.math.BigDecimal(\"");
						buffer.append(rangeConditionValue.getTo());
						buffer.append("\"))");
					}

					// A separator goes after every element but the last, so three values give two
					// ", " separators.
					if (j != valueCount - 1)
						buffer.append(", ");
				}
				pw.println("public " + level88ItemClassName + " " + 
					internalJavaName + " = { " + buffer + " };");
			}
		}

		// One blank line separates the whole numeric block from what follows.
		if (numericConditions.length > 0)
			pw.println();
	}

	/**
	 * Generates Java code for any alphanumeric level88 data items.
	 */
	private void generateAlphanumericConditions(PrintWriter pw, int level, 
		AlphanumericCondition[] alphanumericConditions)
	{
		// Mirrors the numeric logic, with String in place of BigDecimal, and each value is escaped
		// before being placed between double quotes.
		for (int i = 0, count = alphanumericConditions.length; i < count; i++)
		{
			AlphanumericCondition condition = alphanumericConditions[i];

			// Check whether the level88 values are all constants, 
			// all ranges or mixed.
			AlphanumericConditionValue [] values = condition.getValues();
			int valueCount = values.length;
			boolean allConstants = true;
			boolean allRanges = true;
			for (int j = 0; j < valueCount; j++)
			{
				AlphanumericConditionValue currentValue = values[j];
				if (currentValue instanceof AlphanumericConstantConditionValue)
					allRanges = false;
				else if (currentValue instanceof AlphanumericRangeConditionValue)
					allConstants = false;
			}
			boolean isMixed = !(allConstants || allRanges);

			// Same accumulation rule as the numeric flag: set once any alphanumeric condition
			// contains a range.
			generateAlphanumericRangeConditionValueClass = 
				generateAlphanumericRangeConditionValueClass || !allConstants;

			String alphanumericRangeClassName = packageName + "." + 
				ALPHANUMERIC_RANGE_CLASS_NAME;
			String internalJavaName = NameConvertor.
				convertCobolNameToInternalJavaName(condition.getName());

			printSpaces(pw, level + 1);
			if (valueCount == 1)
			{
				if (allConstants)
				{
					//   Create a String object
					AlphanumericConstantConditionValue constantConditionValue = 
						(AlphanumericConstantConditionValue) values[0];
					// The value is written between double quotes, with double quotes and
					// backslashes escaped.
					pw.println("public String " + 
						internalJavaName + " = \"" + 
						escapeJavaString(constantConditionValue.getValue()) + "\";");
				}
				else if (allRanges)
				{
					// Create an _AlphanumericRange object
					AlphanumericRangeConditionValue rangeConditionValue = 
						(AlphanumericRangeConditionValue) values[0];
					// Both bounds are escaped independently, so a quote in either bound cannot end
					// the generated literal early.
					pw.println("public " + alphanumericRangeClassName + " " + 
						internalJavaName + " = new " + 
						alphanumericRangeClassName + "(\"" + 
						escapeJavaString(rangeConditionValue.getFrom()) + 
						"\", \"" + escapeJavaString(rangeConditionValue.getTo()) + "\");");
				}
			}
			else if (valueCount > 1)																										 
			{
				// As on the numeric side, any condition with more than one value sets the flag,
				// even if all its values are constants.
				generateAlphanumericRangeConditionValueClass = true;

				String level88ItemClassName = null;
				if (allConstants)
					level88ItemClassName = "String []";
				else if (allRanges)
					level88ItemClassName = alphanumericRangeClassName + " []";
				else if (isMixed)
					level88ItemClassName = "Object []";

				StringBuffer buffer = new StringBuffer();
				for (int j = 0; j < valueCount; j++)
				{
					AlphanumericConditionValue currentValue = values[j];
					if (currentValue instanceof 
						AlphanumericConstantConditionValue)
					{
						AlphanumericConstantConditionValue constantConditionValue = 
							(AlphanumericConstantConditionValue) currentValue;
						// The value is escaped and then wrapped in quotes; a value of A"B becomes
						// the literal "A\"B".
						buffer.append("\"");
						buffer.append(escapeJavaString(constantConditionValue.getValue()));
						buffer.append("\"");
					}
					else if (currentValue instanceof AlphanumericRangeConditionValue)
					{
						AlphanumericRangeConditionValue rangeConditionValue = 
							(AlphanumericRangeConditionValue) currentValue;
						buffer.append("new ");
						buffer.append(alphanumericRangeClassName);
						buffer.append("(\"");
						buffer.append(escapeJavaString(rangeConditionValue.getFrom()));
						buffer.append("\", \"");
						buffer.append(escapeJavaString(rangeConditionValue.getTo()));
						buffer.append("\")");
					}

					if (j != valueCount - 1)
						buffer.append(", ");
				}
				pw.println("public " + level88ItemClassName + " " + 
					internalJavaName + " = { " + buffer + " };");
			}
		}

		if (alphanumericConditions.length > 0)
			pw.println();
	}

	/**
	 * Prints level groups of four spaces and no newline, so the declaration continues on the same
	 * line.
	 */
	private void printSpaces(PrintWriter pw, int level)
	{
		for (int i = 0; i < level; i++)
			pw.print("    ");
	}

	/**
	 * Escapes double quotes and backslashes for a Java string literal.
	 */
	private String escapeJavaString(String value)
	{
		// Only backslash and double quote get a preceding backslash; all other characters,
		// including line breaks, are copied unchanged. A null value throws NullPointerException at
		// length().
		StringBuffer buffer = new StringBuffer();
		for (int i = 0, length = value.length(); i < length; i++)
		{
			char c = value.charAt(i);
			if (c == '\\' || c == '"')
				buffer.append('\\');
			buffer.append(c);
		}
		return buffer.toString();
	}

	/**
	 * This method generates the required range condition value 
	 * classes.
	 */
	public void generateRangeConditionValueClasses() 
		throws JavaFileGenerationException
	{
		// Generate the necessary range condition value classes.
		if (generateNumericRangeConditionValueClass)
			generateNumericRangeConditionValueClass();

		// The two files are decided independently; if neither flag was set by earlier
		// generateLevel88Items calls, no file is written.
		if (generateAlphanumericRangeConditionValueClass)
			generateAlphanumericRangeConditionValueClass();
	}

	private void generateNumericRangeConditionValueClass()
		throws JavaFileGenerationException
	{
		// Example: outputPath "out" and package "a.cobol" give out/a/cobol/_NumericRange.java on a
		// system whose separator is "/".
		File file = new File(outputPath + File.separator + 
			packageName.replace('.', File.separatorChar) + 
			File.separator + NUMERIC_RANGE_CLASS_NAME + ".java");

		// Null entries stand for blank lines; generateFile prints an empty line for them.
		String [] content = new String [] { 
				"package " + packageName + ";", 
				null, 

				"public class " + NUMERIC_RANGE_CLASS_NAME + " {", 
				"    private java.math.BigDecimal from, to;", 
				null, 

				"    public " + NUMERIC_RANGE_CLASS_NAME + 
					"(java.math.BigDecimal from, java.math.BigDecimal to) {", 
				"        this.from = from;", 
				"        this.to = to;", 
				"    }", 
				null, 

				"    public java.math.BigDecimal getFrom() {", 
				"        return from;", 
				"    }", 
				null, 

				"    public java.math.BigDecimal getTo() {", 
				"        return to;", 
				"    }", 
				"}", 
				null };

		generateFile(file, content);
	}

	private void generateAlphanumericRangeConditionValueClass() 
		throws JavaFileGenerationException
	{
		File file = new File(outputPath + File.separator + 
			packageName.replace('.', File.separatorChar) + 
			File.separator + ALPHANUMERIC_RANGE_CLASS_NAME + ".java");

		String [] content = new String [] { 
				"package " + packageName + ";", 
				null, 

				"public class " + ALPHANUMERIC_RANGE_CLASS_NAME + " {", 
				"    private String from, to;", 
				null, 

				"    public " + ALPHANUMERIC_RANGE_CLASS_NAME + 
					"(String from, String to) {", 
				"        this.from = from;", 
				"        this.to = to;", 
				"    }", 
				null, 

				"    public String getFrom() {", 
				"        return from;", 
				"    }", 
				null, 

				"    public String getTo() {", 
				"        return to;", 
				"    }", 
				"}", 
				null };

		generateFile(file, content);
	}


	/**
	 * Writes each content entry as one line and wraps any exception in a
	 * JavaFileGenerationException carrying only its message. The finally block flushes and closes
	 * the writer, which also closes the underlying stream.
	 */
	private void generateFile(File file, String [] content)
		throws JavaFileGenerationException
	{
		PrintWriter pw = null;
		try
		{
			FileOutputStream fos = new FileOutputStream(file);
			pw = new PrintWriter(fos);

			for (int i = 0, count = content.length; i < count; i++)
			{
				String current = content[i];
				if (current == null)
					pw.println();
				else
					pw.println(current);
			}
		}
		catch (Exception e)
		{
			throw new JavaFileGenerationException(e.getMessage());
		}
		finally
		{
			// pw stays null when the FileOutputStream constructor threw, and then there is nothing
			// to close.
			if (pw != null)
			{
				pw.flush();
				pw.close();
			}
		}
	}

}
