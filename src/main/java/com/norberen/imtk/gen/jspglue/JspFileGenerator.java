/*
 * Writes a JSP page that posts back to itself, with one HTML form per service operation and a text
 * box for every leaf input field. Each form is followed by a scriptlet that declares typed input
 * variables, copies request parameters into them, and then either shows '???' placeholders or
 * calls the service and prints its results. generateJspFile drives the walk, MethodMetaData splits
 * each operation's parameters by direction, and DataLinker supplies the field tree each helper
 * recurses over. Box names built in generateInputHtmlItems must match those read back by the
 * generateJavaBeanSetter family. Variables declared by generateInputParameterInitializer must
 * match the names used by generateMethodCall and the result accessors.
 */
package com.norberen.imtk.gen.jspglue;

import com.norberen.imtk.gen.DataLinker;
import com.norberen.imtk.gen.NameConvertor;
import com.norberen.imtk.xml.simplemfservice.Direction;
import com.norberen.imtk.xml.simplemfservice.Field;
import com.norberen.imtk.xml.simplemfservice.Operation;
import com.norberen.imtk.xml.simplemfservice.Parameter;
import com.norberen.imtk.xml.simplemfservice.ServiceException;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaService;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;

/** The jsp file generator.
 */
public class JspFileGenerator {
	/** Generate the .jsp file.
	 * @param jspFilename the jsp filename
	 * @param service the java service object.
	 * @exception CannotGenerateJspFileException 
	 * @exception ServiceException 
	 * @return true if successful.
	 */
	public boolean generate(String jspFilename, JavaService service) throws CannotGenerateJspFileException, ServiceException {
		return generateJspFile(jspFilename, service);
	}

	/**
	 * Returns false only when the PrintWriter reports a write error. A file that cannot be opened
	 * raises CannotGenerateJspFileException. A ServiceException from the metadata or type lookups
	 * propagates only after the finally block has closed the file, which leaves a partially
	 * written page behind.
	 */
	private boolean generateJspFile(String filename, JavaService service) throws CannotGenerateJspFileException, ServiceException {
		boolean succeed = false;
		PrintWriter pw  = null;

		try {
			// PrintWriter does not throw IOException from its print methods, so a failed write is
			// detected only later, through checkError.
			pw = new PrintWriter(new FileOutputStream(filename));

			String serviceName = service.getName();

			pw.println("<html>");
			pw.println("<head>");
			pw.print("<title>");
			pw.print(serviceName);
			pw.println("</title>");
			pw.println("<meta http-equiv=\"Content-Type\" content=\"text/html\">");
			pw.println("</head>");
			pw.println("<body bgcolor=\"#FFFFFF\" text=\"#000000\">");

			Operation[] operations = service.getOperations();
			int operationCount = operations.length;

			for(int i=0; i<operationCount; i++) {
				Operation operation = operations[i];
				// Building the metadata splits the operation's parameters by direction; an IO
				// parameter lands in both the input and output lists, so it gets a text box and is
				// also shown as a result.
				MethodMetaData metaData = new MethodMetaData(service, operation);
				String methodName = metaData.getMethodName();

				// The method-name prefix keeps the flag distinct between forms, because every
				// form's scriptlet is placed in the same generated JSP method; for method 'add'
				// this declares 'add_error'.
				String errorVarName = methodName + "_error";
				// Forms are numbered by their position in the operation array, so the first form
				// is 'form0'.
				String formName = "form" + i;

				// The action posts to the page's own URL, so the same page both shows the empty
				// form and renders the outcome of a submission.
				pw.println("<form name=\"" + formName + "\" method=\"post\" action=\"<%= request.getRequestURL() %>\">");
				pw.print("  <p>");
				pw.print(serviceName);
				pw.println("</p>");

				Parameter[] inputs = metaData.getInputParameters();
				generateInputHtmlItems(pw, metaData, inputs);

				pw.println("  <p>");
				pw.print("    <input type=\"submit\" name=\"");
				pw.print(serviceName);
				pw.print(".");
				pw.print(methodName);
				pw.print("\" value=\"");
				pw.print(methodName);
				pw.println("\">");
				pw.println("  </p>");
				pw.println();

				// From here the output is scriptlet code: declarations, request parsing, then an
				// if/else whose branches close and reopen the scriptlet to emit HTML.
				pw.println("<%");

				// Each input gets a local named methodName_inputName with a default value. The
				// defaults are required because the later assignments happen only conditionally
				// inside a try, and Java rejects passing a local that is not definitely assigned
				// to the service call.
				int inputCount = inputs.length;
				for(int j=0; j<inputCount; j++) {
					Parameter input = inputs[j];
					Field definition = DataLinker.getFieldDefinition(service, input);
					generateInputParameterInitializer(pw, metaData, definition, input.getName());
				}
	
				pw.println();
				pw.print("    boolean ");
				pw.print(errorVarName);
				pw.println(" = false;");

				// The generated setters set the flag for an absent or empty field. A value that
				// fails to parse throws NumberFormatException, which this catch turns into the
				// same flag; the setters after the failing one are then skipped.
				pw.println("    try");
				pw.println("    {");
				generateJavaBeanSetters(pw, metaData, inputs, errorVarName);
				pw.println("    } catch (NumberFormatException e)");
				pw.println("    {");
				pw.print("        ");
				pw.print(errorVarName);
				pw.println(" = true;");
				pw.println("    }");
				pw.println();

				// On a first visit there are no request parameters, so getParameter returns null
				// and the flag is set, showing the placeholder view instead of calling the
				// service. An operation with no inputs never sets the flag, so its call runs on
				// every visit.
				pw.print("    if (");
				pw.print(errorVarName);
				pw.println(")");
				pw.println("    {");
				pw.println("%>");

				// The error branch lists the same output tree as a successful call, with
				// placeholders where the values would go.
				Parameter[] outputs = metaData.getOutputParameters();
				generateErrorHtmlItems(pw, metaData, outputs);

				pw.println("<%");
				pw.println("    } else");
				pw.println("    {");
				// The call is written inside the else branch. The scriptlet is closed right after
				// it so the result HTML and its expressions are emitted within that branch, and
				// the following scriptlet closes the brace.
				generateMethodCall(pw, metaData, inputs, outputs);
				pw.println("%>");
			
				generateOutputHtmlItems(pw, metaData, outputs);

				pw.println("<%");
				pw.println("    }");
				pw.println("%>");


				pw.println("</form>");

				// Two line breaks separate consecutive forms and none follow the last one; a
				// service with no operations yields an empty body.
				if(i != operationCount-1) {
					pw.println("  <br>");
					pw.println("  <br>");
				}
			}

			pw.println("</body>");
			pw.println("</html>");

			// checkError flushes the writer and reports whether any earlier write failed.
			succeed = !pw.checkError();
		} catch(FileNotFoundException e) {
			// The cause is kept so the caller can see why the file could not be opened.
			throw new CannotGenerateJspFileException(filename, e);
		} finally {
			// pw is null only when opening the file failed; otherwise the writer is closed on both
			// the normal path and the exception path.
			if(pw != null) {
				pw.flush();
				pw.close();
			}
		}

		return succeed;
	}

	/**
	 * Emits the text boxes for each input parameter. A top-level parameter whose definition has
	 * occurs > 0 is expanded into that many entries, with '[j]' in the label and '_j' appended to
	 * the box name. For example, method 'm' with parameter 'p' and occurs 2 gives boxes named
	 * 'm_p_0' and 'm_p_1'.
	 */
	private void generateInputHtmlItems(PrintWriter pw, MethodMetaData metaData, Parameter[] parameters) {
		JavaService service = metaData.getService();
		String methodName = metaData.getMethodName();
		int parameterCount = parameters.length;

		for(int i=0; i<parameterCount; i++) {
			Parameter parameter = parameters[i];
			String parameterName = parameter.getName();
			Field definition = DataLinker.getFieldDefinition(service, parameter);

			int occurs = definition.getOccurs();
			boolean isOccursDefined = occurs > 0;

			if(isOccursDefined) {
				for (int j=0; j<occurs; j++) {
					String displayName = parameterName + "[" + j + "]";
					String htmlItemName = methodName + "_" + parameterName + "_" + j;
					generateInputHtmlItems(pw, 0, htmlItemName, definition, displayName);
				}
			} else {
				String displayName = parameterName;
				String htmlItemName = methodName + "_" + parameterName;
				generateInputHtmlItems(pw, 0, htmlItemName, definition, displayName);
			}
		}
	}

	/**
	 * Recursive walk over one field. A field with a data type is a leaf and becomes a 40-character
	 * text box; a field without one is printed as a heading, and its children are visited one
	 * level deeper. The box name gains one '_name' or '_name_j' segment per level, so 'm_p' with
	 * child 'b' and grandchild 'c' gives 'm_p_b_c', which is the parameter name the generated
	 * setters look up.
	 */
	private void generateInputHtmlItems(PrintWriter pw, int level, String htmlItemName, Field field, String displayName) {
		String dataType = field.getDataType();
		if(dataType != null) {
			pw.print("  <p>");

			// Each nesting level indents by four non-breaking spaces, so level 2 is prefixed with
			// eight.
			for(int i=0; i<level; i++) {
				pw.print("&nbsp;&nbsp;&nbsp;&nbsp;");		
			}
			pw.print(displayName);
			pw.print("  <input type=\"text\"");
			pw.print(" name=\"");
			pw.print(htmlItemName);
			pw.print("\"");
			pw.println(" size=\"40\" ></p>");
		} else {
			pw.print("  <p>");

			for(int i=0; i<level; i++) {
				pw.print("&nbsp;&nbsp;&nbsp;&nbsp;");		
			}

			pw.print(displayName);
			pw.println("</p>");
			Field[] children = field.getFields(); 
			int childCount = children.length;

			for(int i=0; i<childCount; i++) {
				Field child = children[i];
				int occurs = child.getOccurs();
				// A child with a nonzero occurs is listed once per element; occurs 3 yields labels
				// '[0]' to '[2]', each walked as a full subtree.
				boolean isOccursDefined = (occurs != 0);
	
				if (isOccursDefined) {
					for (int j=0; j<occurs; j++) {
						String childName = child.getName();
						String newDisplayName = childName + "[" + j + "]";
						String newHtmlItemName = htmlItemName + "_" + childName + "_" + j;
						generateInputHtmlItems(pw, level+1, newHtmlItemName, child, newDisplayName);
					}
				} else {
					String childName = child.getName();
					String newDisplayName = childName;
					String newHtmlItemName = htmlItemName + "_" + childName;
					generateInputHtmlItems(pw, level+1, newHtmlItemName, child, newDisplayName);
				}
			}
		}	
	}

	/**
	 * Writes the declaration of one input variable, 'methodName_fieldName', typed by NameConvertor
	 * including any array suffix. A scalar of a simple type gets a zero or null literal, and a
	 * simple array gets 'new T[occurs]'. A complex object gets 'new T()'. A complex array is
	 * allocated and then filled element by element, so that generated setters such as 'm_p[1].'
	 * followed by a setter can call into each element.
	 */
	private void generateInputParameterInitializer(PrintWriter pw, MethodMetaData metaData, Field fieldDefinition, String fieldName) throws ServiceException {
		JavaService service = metaData.getService();
		String packageName = service.getPackageName();
		String methodName = metaData.getMethodName();
		String typeName = NameConvertor.getJavaTypeWithArray(fieldDefinition, packageName);
		String inputVarName = methodName + "_" + fieldName;

		pw.print("    ");
		pw.print(typeName);
		pw.print(" ");
		pw.print(inputVarName);
		pw.print(" = ");

		int occurs = fieldDefinition.getOccurs();
		String dataType = fieldDefinition.getDataType();
		boolean isSimpleType = (dataType != null);

		if(isSimpleType) {
			JavaDataType javaDataType = JavaDataType.getInstance(dataType);

			// The numeric kinds take '0', with '0L' for LONG and '0f' for FLOAT; BIG_INTEGER,
			// BIG_DECIMAL, STRING and BYTE_ARRAY take null. Any other kind stops generation with
			// IllegalArgumentException.
			if(occurs == 0) {
				if(javaDataType == JavaDataType.BYTE) {
					pw.print("0");
				} else if(javaDataType == JavaDataType.SHORT) {
					pw.print("0");
				} else if(javaDataType == JavaDataType.INT) {
					pw.print("0");
				} else if(javaDataType == JavaDataType.LONG) {
					pw.print("0L");
				} else if(javaDataType == JavaDataType.FLOAT) {
					pw.print("0f");
				} else if(javaDataType == JavaDataType.DOUBLE) {
					pw.print("0");
				} else if(javaDataType == JavaDataType.BIG_INTEGER) {
					pw.print("null");
				} else if(javaDataType == JavaDataType.BIG_DECIMAL) {
					pw.print("null");
				} else if(javaDataType == JavaDataType.STRING) {
					pw.print("null");
				} else if(javaDataType == JavaDataType.BYTE_ARRAY) {
					pw.print("null");
				} else {
					throw new IllegalArgumentException("Internal Error");
				}

				pw.println(";");
			} else {
				// The element type without the array suffix is needed to write the allocation;
				// occurs 4 gives 'new T[4]', and the elements keep Java's default values.
				String typeNameNoArray = NameConvertor.getJavaType(fieldDefinition, packageName);						
				pw.print("new ");
				pw.print(typeNameNoArray);
				pw.print("[");
				pw.print(occurs);
				pw.println("];");
			}
		} else {
			String typeNameNoArray = NameConvertor.getJavaType(fieldDefinition, packageName);						

			if(occurs == 0) {
				pw.print("new ");
				pw.print(typeNameNoArray);
				pw.println("();");
			} else {
				pw.print("new ");
				pw.print(typeNameNoArray);
				pw.print("[");
				pw.print(occurs);
				pw.println("];");
				// The emitted loop gives every element its own instance.
				pw.println("    for(int i=0; i<" + occurs + "; i++)");
				pw.println("    {");
				pw.print("        ");
				pw.print(inputVarName);
				pw.print("[i] = new ");
				pw.print(typeNameNoArray);
				pw.println("();");
				pw.println("    }");
			}
		}
	}

	/**
	 * Writes the parsing code for every input, in the same order and with the same box names as
	 * generateInputHtmlItems. A top-level array with occurs n becomes n separate setter blocks,
	 * each assigning one element directly: box 'm_p_k' feeds accessor 'm_p[k]'. A blank line
	 * follows each input.
	 */
	private void generateJavaBeanSetters(PrintWriter pw, MethodMetaData metaData, Parameter[] inputs, String errorVarName) throws ServiceException {
		JavaService service = metaData.getService();
		String methodName = metaData.getMethodName();

		int inputCount = inputs.length;
		for(int j=0; j<inputCount; j++) {
			Parameter input = inputs[j];
			Field definition = DataLinker.getFieldDefinition(service, input);
			int occurs = definition.getOccurs();
			boolean isOccursDefined = occurs > 0;

			if(isOccursDefined) {
				for(int k=0; k<occurs; k++) {
					String inputName = input.getName();
					String htmlTextFieldName = methodName + "_" + inputName + "_" + k;
					String accessor = methodName + "_" + inputName + "[" + k + "]";
					generateJavaBeanSetter(pw, htmlTextFieldName, accessor, errorVarName, true, definition, inputName);
				}
			} else {
				String htmlTextFieldName = methodName + "_" + input.getName();
				String accessor = methodName + "_" + input.getName();
				generateJavaBeanSetter(pw, htmlTextFieldName, accessor, errorVarName, true, definition, input.getName());
			}
			pw.println();
		}
	}

	/**
	 * Recursively turns one field into setter code. A top-level leaf becomes a plain assignment,
	 * 'accessor = value'. A leaf below the top level becomes a bean setter call on its parent's
	 * accessor, with an index argument first when its occurs is positive. A complex field adds one
	 * getter per level, so parameter 'p', child 'b' and grandchild 'c' yield 'm_p' + '.get' +
	 * capitalizeName("b") + '()' + '.set' + capitalizeName("c") + '(m_p_b_c_value)'.
	 */
	private void generateJavaBeanSetter(PrintWriter pw, String htmlTextFieldName, String accessor, String errorVarName, boolean isTopLevelField, Field field, String fieldName) throws ServiceException {
		String dataType = field.getDataType();

		if(dataType != null) {
			if(isTopLevelField) {
				String setterStartString = " = ";
				String setterEndString = "";
				generateJavaBeanSetter(pw, htmlTextFieldName, dataType, accessor, setterStartString, setterEndString, errorVarName);
			} else {
				// Leaf arrays are written element by element through an indexed setter. Child 'a'
				// with occurs 2 under 'm_p' reads boxes 'm_p_a_0' and 'm_p_a_1' and passes index
				// 0, then 1, as the setter's first argument.
				int occurs = field.getOccurs();
				boolean isOccursDefined = occurs > 0;

				if(isOccursDefined) {
					for(int i=0; i<occurs; i++) {
						String newHtmlTextFieldName = htmlTextFieldName + "_" + i;
						String setterStartString = ".set" + capitalizeName(fieldName) + "(" + i + ", ";
						String setterEndString = ")" ;
						generateJavaBeanSetter(pw, newHtmlTextFieldName, dataType, accessor, setterStartString, setterEndString, errorVarName);
					}
				} else {
					String setterStartString = ".set" + capitalizeName(fieldName) + "(";
					String setterEndString = ")" ;
					generateJavaBeanSetter(pw, htmlTextFieldName, dataType, accessor, setterStartString, setterEndString, errorVarName);
				}
			}
		} else {
			// This branch ignores the field's own occurs, because callers have already expanded
			// arrays into indexed accessors and box names before recursing.
			Field[] children = field.getFields(); 
			int childCount = children.length;
			for(int i=0; i<childCount; i++) {
				Field childField = children[i];
				String childName = childField.getName();

				// A leaf child keeps its parent's accessor, because the leaf branch above appends
				// the setter call to it and also handles the leaf's own occurs.
				if(childField.getDataType() != null) {
					String newHtmlFieldName =  htmlTextFieldName + "_" + childName;
					String newAccessor = accessor;

					generateJavaBeanSetter(pw, newHtmlFieldName, newAccessor, errorVarName, false, childField, childName);
				} else {
					int occurs = childField.getOccurs();
					boolean isOccursDefined = occurs > 0;

					// A complex child extends the accessor with its getter, indexed when it is an
					// array. Element 2 of child 'b' appends '.get' + capitalizeName("b") + '(2)',
					// so deeper setters reach that nested object.
					String getMethodName = "get" + capitalizeName(childName);

					if (isOccursDefined) {
						for (int j=0; j<occurs; j++) {
							String newHtmlFieldName = htmlTextFieldName + "_" + childName + "_" + j;
							String newAccessor = accessor + "." + getMethodName + "(" + j + ")";
							generateJavaBeanSetter(pw, newHtmlFieldName, newAccessor, errorVarName, false, childField, childName);
						}
					} else {
						String newHtmlFieldName = htmlTextFieldName + "_" + childName;
						String newAccessor = accessor + "." + getMethodName + "()";
						generateJavaBeanSetter(pw, newHtmlFieldName, newAccessor, errorVarName, false, childField, childName);
					}
				}
			}
		}
	}

	/**
	 * Writes one guarded assignment: read the request parameter into 'box_value'; if it is
	 * non-null and non-empty, convert it according to the data type and wrap it in the setter
	 * start and end strings; otherwise set the error flag. With box 'add_x', accessor 'add_x',
	 * start ' = ' and INT, the guarded line is 'add_x = Integer.parseInt(add_x_value);'. Each
	 * branch below has this shape and differs only in the conversion.
	 */
	private void generateJavaBeanSetter(PrintWriter pw, String htmlTextFieldName, String dataType, String accessor, String setterStartString, String setterEndString, String errorVarName) throws ServiceException {
		// Appending '_value' to a box name that is unique within the form gives a local name that
		// is unique within the generated try block.
		String argVarName = htmlTextFieldName + "_value";

		pw.print ("        String ");
		pw.print(argVarName);
		pw.print (" = request.getParameter(\"");
		pw.print(htmlTextFieldName);
		pw.println ("\");");

		// A null data type maps to null, matches none of the comparisons, and ends at the
		// exception below.
		JavaDataType javaDataType = dataType == null ? null : JavaDataType.getInstance(dataType);

		if(javaDataType == JavaDataType.BYTE) {

			pw.print ("        if (");
			pw.print(argVarName);
			pw.print(" != null && !");
			pw.print(argVarName);
			pw.println(".equals(\"\"))");
			pw.println ("        {");
			pw.print  ("            ");
			pw.print(accessor);
			pw.print(setterStartString);
			pw.print("Byte.parseByte(");
			pw.print(argVarName);
			pw.print(")");
			pw.print(setterEndString);
			pw.println(";");
			pw.println ("        } else");
			pw.println ("        {");
			pw.print  ("            ");
			pw.print(errorVarName);
			pw.println(" = true;");
			pw.println ("        }");
		} else if(javaDataType == JavaDataType.SHORT) {
			pw.print ("        if (");
			pw.print(argVarName);
			pw.print(" != null && !");
			pw.print(argVarName);
			pw.println(".equals(\"\"))");
			pw.println ("        {");
			pw.print  ("            ");
			pw.print(accessor);
			pw.print(setterStartString);
			pw.print("Short.parseShort(");
			pw.print(argVarName);
			pw.print(")");
			pw.print(setterEndString);
			pw.println(";");
			pw.println ("        } else");
			pw.println ("        {");
			pw.print  ("            ");
			pw.print(errorVarName);
			pw.println(" = true;");
			pw.println ("        }");
		} else if(javaDataType == JavaDataType.INT) {
			pw.print ("        if (");
			pw.print(argVarName);
			pw.print(" != null && !");
			pw.print(argVarName);
			pw.println(".equals(\"\"))");
			pw.println ("        {");
			pw.print  ("            ");
			pw.print(accessor);
			pw.print(setterStartString);
			pw.print("Integer.parseInt(");
			pw.print(argVarName);
			pw.print(")");
			pw.print(setterEndString);
			pw.println(";");
			pw.println ("        } else");
			pw.println ("        {");
			pw.print  ("            ");
			pw.print(errorVarName);
			pw.println(" = true;");
			pw.println ("        }");
		} else if(javaDataType == JavaDataType.LONG) {
			pw.print ("        if (");
			pw.print(argVarName);
			pw.print(" != null && !");
			pw.print(argVarName);
			pw.println(".equals(\"\"))");
			pw.println ("        {");
			pw.print  ("            ");
			pw.print(accessor);
			pw.print(setterStartString);
			pw.print("Long.parseLong(");
			pw.print(argVarName);
			pw.print(")");
			pw.print(setterEndString);
			pw.println(";");
			pw.println ("        } else");
			pw.println ("        {");
			pw.print  ("            ");
			pw.print(errorVarName);
			pw.println(" = true;");
			pw.println ("        }");
		} else if(javaDataType == JavaDataType.FLOAT) {
			pw.print ("        if (");
			pw.print(argVarName);
			pw.print(" != null && !");
			pw.print(argVarName);
			pw.println(".equals(\"\"))");
			pw.println ("        {");
			pw.print  ("            ");
			pw.print(accessor);
			pw.print(setterStartString);
			pw.print("Float.parseFloat(");
			pw.print(argVarName);
			pw.print(")");
			pw.print(setterEndString);
			pw.println(";");
			pw.println ("        } else");
			pw.println ("        {");
			pw.print  ("            ");
			pw.print(errorVarName);
			pw.println(" = true;");
			pw.println ("        }");
		} else if(javaDataType == JavaDataType.DOUBLE) {
			pw.print ("        if (");
			pw.print(argVarName);
			pw.print(" != null && !");
			pw.print(argVarName);
			pw.println(".equals(\"\"))");
			pw.println ("        {");
			pw.print  ("            ");
			pw.print(accessor);
			pw.print(setterStartString);
			pw.print("Double.parseDouble(");
			pw.print(argVarName);
			pw.print(")");
			pw.print(setterEndString);
			pw.println(";");
			pw.println ("        } else");
			pw.println ("        {");
			pw.print  ("            ");
			pw.print(errorVarName);
			pw.println(" = true;");
			pw.println ("        }");
		} else if(javaDataType == JavaDataType.BIG_INTEGER) {
			pw.print ("        if (");
			pw.print(argVarName);
			pw.print(" != null && !");
			pw.print(argVarName);
			pw.println(".equals(\"\"))");
			pw.println ("        {");
			pw.print  ("            ");
			pw.print(accessor);
			pw.print(setterStartString);
			pw.print("new java.math.BigInteger(");
			pw.print(argVarName);
			pw.print(")");
			pw.print(setterEndString);
			pw.println(";");
			pw.println ("        } else");
			pw.println ("        {");
			pw.print  ("            ");
			pw.print(errorVarName);
			pw.println(" = true;");
			pw.println ("        }");
		} else if(javaDataType == JavaDataType.BIG_DECIMAL) {
			pw.print ("        if (");
			pw.print(argVarName);
			pw.print(" != null && !");
			pw.print(argVarName);
			pw.println(".equals(\"\"))");
			pw.println ("        {");
			pw.print  ("            ");
			pw.print(accessor);
			pw.print(setterStartString);
			pw.print("new java.math.BigDecimal(");
			pw.print(argVarName);
			pw.print(")");
			pw.print(setterEndString);
			pw.println(";");
			pw.println ("        } else");
			pw.println ("        {");
			pw.print  ("            ");
			pw.print(errorVarName);
			pw.println(" = true;");
			pw.println ("        }");
		} else if(javaDataType == JavaDataType.STRING) {
			// Strings need no conversion, but an empty string still counts as absent and sets the
			// error flag.
			pw.print ("        if (");
			pw.print(argVarName);
			pw.print(" != null && !");
			pw.print(argVarName);
			pw.println(".equals(\"\"))");
			pw.println ("        {");
			pw.print  ("            ");
			pw.print(accessor);
			pw.print(setterStartString);
			pw.print(argVarName);
			pw.print(setterEndString);
			pw.println(";");
			pw.println ("        } else");
			pw.println ("        {");
			pw.print  ("            ");
			pw.print(errorVarName);
			pw.println(" = true;");
			pw.println ("        }");
		} else if(javaDataType == JavaDataType.BYTE_ARRAY) {
			pw.print ("        if (");
			pw.print(argVarName);
			pw.print(" != null && !");
			pw.print(argVarName);
			pw.println(".equals(\"\"))");
			pw.println ("        {");
			pw.print  ("            ");
			pw.print(accessor);
			pw.print(setterStartString);
			pw.print(argVarName);
			// String.getBytes() with no argument encodes the text in the platform default charset.
			pw.print(".getBytes()");
			pw.print(setterEndString);
			pw.println(";");
			pw.println ("        } else");
			pw.println ("        {");
			pw.print  ("            ");
			pw.print(errorVarName);
			pw.println(" = true;");
			pw.println ("        }");
		} else {
			// Reached for a null data type, or for one that JavaDataType.getInstance maps to a
			// constant not handled above.
			throw new IllegalArgumentException("Internal Error");
		}
	}

	/**
	 * Writes the service instantiation and the call. The instance goes into a variable named '_'
	 * plus the lower-cased service name, so 'Calc' becomes '_calc'; it is declared inside the else
	 * block, so each form's copy has its own scope. The result is stored in 'methodName_output',
	 * typed as the single output's Java type or as java.util.ArrayList when there are several, the
	 * same rule MethodMetaData uses for its signature. With no outputs, the call is a bare
	 * statement.
	 */
	private void generateMethodCall(PrintWriter pw, MethodMetaData metaData, Parameter[] inputs, Parameter[] outputs) throws ServiceException {
		JavaService service = metaData.getService();
		String packageName = service.getPackageName();
		String serviceName = service.getName();
		String methodName = metaData.getMethodName();

		pw.print  ("        ");
		String fullyQualifiedServiceName = packageName + "." + serviceName;
		pw.print(fullyQualifiedServiceName);
		pw.print(" ");
		String serviceVarName = "_" + serviceName.toLowerCase();
		pw.print(serviceVarName);
		pw.print(" = new ");
		pw.print(fullyQualifiedServiceName);
		pw.println("();");
		pw.print  ("        ");

		int outputCount = outputs.length;

		if(outputCount > 0) {
			String typeName = null;
			String variableName = methodName + "_output";

			if(outputCount == 1) {
				Field definition = DataLinker.getFieldDefinition(service, outputs[0]);
				typeName = NameConvertor.getJavaTypeWithArray(definition, packageName);
			} else if(outputCount > 1) {
				typeName = "java.util.ArrayList";
			}

			pw.print(typeName);
			pw.print(" ");
			pw.print(variableName);
			pw.print(" = ");
		}

		pw.print(serviceVarName);
		pw.print(".");
		pw.print(methodName);
		pw.print("(");

		Parameter[] inputParameters = metaData.getInputParameters();
		int inputParameterCount = inputParameters.length;

		// The arguments are the input variables declared earlier, in the metadata's input order,
		// so inputs x and y of 'add' give '_calc.add(add_x, add_y);'.
		for(int j=0; j<inputParameterCount; j++) {
			pw.print(methodName);
			pw.print("_");
			pw.print(inputParameters[j].getName());

			if(j != inputParameterCount -1 ) {
				pw.print(", ");
			}
		}

		pw.println(");");
	}

	/** A class to hold the parameter meta data */
	private class MethodMetaData {
		/**
		 * The service and operation this metadata describes; both are set once, in the
		 * constructor.
		 */
		private JavaService service;
		private Operation operation;

		/**
		 * Parallel arrays: entry k of each describes the k-th IN or IO parameter in operation
		 * order.
		 */
		private Parameter[] inputParameters;
		private String[] inputTypeNames;
		private int[] inputTypeOccurs;
		private String[] inputVariableNames;

		/**
		 * Parallel arrays for the OUT and IO parameters, in operation order.
		 */
		private Parameter[] outputParameters;
		private String[] outputTypeNames;
		private int[] outputTypeOccurs;
		private String[] outputVariableNames;

		/**
		 * Parallel arrays for OUT-only parameters. They hold type names with and without the array
		 * suffix, and the occurs and simple-type facts taken from the linked field definition.
		 */
		private Parameter[] makeupParameters;
		private String[] makeupTypeNames;
		private String[] makeupTypeNamesNoArray;
		private int[] makeupTypeOccurs;
		private String[] makeupVariableNames;
		private boolean[] isMakupVariableSimpleType;
		private String[] makeupSimpleDataTypes;

		/**
		 * Return type, operation name and typed input list, built once by validate().
		 */
		private String methodSignature;

		/** Construct a MethodMetaData object
		 * @param service the service
		 * @param operation the operation
		 * @exception ServiceException 
		 */
		public MethodMetaData(JavaService service, Operation operation) throws ServiceException {
			this.service = service;
			this.operation = operation;
			// validate() runs only after both fields are set, because it reads the operation's
			// parameters and resolves their definitions through the service.
			validate();
		}

		/**
		 * Makes two passes over the parameters: the first counts each direction so every array can
		 * be sized exactly, and the second fills them. An IO parameter is stored as both input and
		 * output, and only OUT parameters fill the makeup arrays. A parameter whose direction is
		 * none of IN, OUT and IO appears in no list. For example, directions IN, IO, OUT give 2
		 * inputs, 2 outputs and 1 makeup.
		 */
		private void validate() throws ServiceException {
			Direction direction;
			int inputParameterCount = 0;
			int outputParameterCount = 0;
			int makeupParameterCount = 0;
	
			Parameter[] operationParameters = operation.getParameters();
			int parameterCount = operationParameters.length;
	
			for(int i=0; i<parameterCount; i++) {
				Parameter current = operationParameters[i];
				direction = current.getDirection();
	
				if( (direction == Direction.OUT) || (direction == Direction.IO) ) {
					outputParameterCount++;
				}
	
				if( (direction == Direction.IN) || (direction == Direction.IO) ) {
					inputParameterCount++;
				}

				if( (direction == Direction.OUT) ) {
					makeupParameterCount++;
				}
			}
	
			inputParameters = new Parameter[inputParameterCount];
			inputTypeNames = new String[inputParameterCount];
			inputTypeOccurs = new int[inputParameterCount];
			inputVariableNames = new String[inputParameterCount];
	
			outputParameters = new Parameter[outputParameterCount];
			outputTypeNames = new String[outputParameterCount];
			outputTypeOccurs = new int[outputParameterCount];
			outputVariableNames = new String[outputParameterCount];

			makeupParameters  = new Parameter[makeupParameterCount];
			makeupTypeNames = new String[makeupParameterCount];
			makeupTypeNamesNoArray = new String[makeupParameterCount];
			makeupTypeOccurs = new int[makeupParameterCount];
			makeupVariableNames = new String[makeupParameterCount];
			isMakupVariableSimpleType = new boolean[makeupParameterCount];
			makeupSimpleDataTypes = new String[makeupParameterCount];
	
			int inputIndex = 0;
			int outputIndex = 0;
			int makeupIndex = 0;
			for(int i=0; i<parameterCount; i++) {
				Parameter current = operationParameters[i];
				direction = current.getDirection();
	
				if( (direction == Direction.OUT) || (direction == Direction.IO) ) {
					outputParameters[outputIndex] = current;
					outputTypeNames[outputIndex] = getJavaVariableTypeName(current);
					// Input and output occurs come from the parameter itself, whereas the makeup
					// occurs below comes from the linked field definition.
					outputTypeOccurs[outputIndex] = current.getOccurs();
					outputVariableNames[outputIndex] = current.getName();
					outputIndex++;
				}
	
				if( (direction == Direction.IN) || (direction == Direction.IO) ) {
					inputParameters[inputIndex] = current;
					inputTypeNames[inputIndex] = getJavaVariableTypeName(current);
					inputTypeOccurs[inputIndex] = current.getOccurs();
					inputVariableNames[inputIndex] = current.getName();
					inputIndex++;
				}
	
				if( (direction == Direction.OUT) ) {
					makeupParameters[makeupIndex] = current;
					makeupTypeNames[makeupIndex] = getJavaVariableTypeName(current);
					makeupTypeNamesNoArray[makeupIndex] = getJavaVariableTypeNameNoArray(current);
					makeupVariableNames[makeupIndex] = current.getName();

					Field fieldDefinition = DataLinker.getFieldDefinition(service, current);				
					makeupTypeOccurs[makeupIndex] = fieldDefinition.getOccurs();
					String dataType = fieldDefinition.getDataType();
					// A definition with a data type counts as simple; a complex one has a null
					// data type, so its simple data type entry stays null.
					isMakupVariableSimpleType[makeupIndex] = (dataType != null);
					makeupSimpleDataTypes[makeupIndex] = dataType;
					makeupIndex++;
				}
			}

			// The return type is void for no outputs, the single output's type for one, and
			// java.util.ArrayList for more. An operation 'add' with inputs x and y and one output
			// reads '<outType> add(<xType> x, <yType> y)'.
			StringBuffer methodSignatureBuffer = new StringBuffer();

			if(outputParameterCount == 0) {
				methodSignatureBuffer.append("void ");
			} else if(outputParameterCount == 1) {
				methodSignatureBuffer.append(outputTypeNames[0]);
				methodSignatureBuffer.append(" ");
			} else {
				methodSignatureBuffer.append("java.util.ArrayList ");
			}
								
			methodSignatureBuffer.append(operation.getName());
			methodSignatureBuffer.append("(");
								
			for(int i=0; i<inputParameterCount; i++) {
				methodSignatureBuffer.append(inputTypeNames[i]);
				methodSignatureBuffer.append(" ");
				methodSignatureBuffer.append(inputVariableNames[i]);
									
				// A comma follows every input except the last, so zero inputs give '()'.
				if(i != inputParameterCount-1) {
					methodSignatureBuffer.append(", ");
				}
			}
								
			methodSignatureBuffer.append(")");
			methodSignature = methodSignatureBuffer.toString();
		}

		/** Get the JavaService object.
		 * @return the JavaService object.
		 */
		public JavaService getService() { 
			return service;
		}

		/** Get the operation object.
		 * @return the opeartion object.
		 */
		public Operation getOperation() { 
			return operation;
		}

		/** Get the package name.
		 * @return the package name.
		 */
		public String getPackageName() { 
			return service.getPackageName() ;
		}

		/** Get the method name.
		 * @return the method name.
		 */
		public String getMethodName() {
			return operation.getName();
		}

		/** Get  the entry point.
		 * @return the entry point.
		 */
		public String getEntryPoint() {
			return operation.getEntryPoint();
		}

		/** Get the input parameters.
		 * @return the input parameters.
		 */
		public Parameter[] getInputParameters() {
			// Returns the internal array itself, so the caller shares it with this object.
			return inputParameters;
		}

		/** Get the input variable names.
		 * @return the input variable names.
		 */
		public String[] getInputVariableNames() {
			return inputVariableNames;
		}

		/** Get the makeup (output-only) parameters.
		 * @return the makeup parameters.
		 */
		public Parameter[] getMakeupParameters()  {
			return makeupParameters;
		}

		/** Get the makeup type names.
		 * @return the makeup type names.
		 */
		public String[] getMakeupTypeNames() {
			return makeupTypeNames;
		}

		/** Get the makeup type names with no array bracket suffix [].
		 * @return the makeup type names with no array bracket suffix [].
		 */
		public String[] getMakeupTypeNamesNoArray() {
			return makeupTypeNamesNoArray;
		}

		/** Get the makeup type name occurs.
		 * @return the makeup type name occurs.
		 */
		public int[] getMakeupTypeOccurs() {
			return makeupTypeOccurs;
		}

		/** Get the makeup variable names.
		 * @return the makeup variable names.
		 */
		public String[] getMakeupVariableNames() {
			return makeupVariableNames;
		}

		/** Is Makup Variable Simple Type.
		 * @return the answer.
		 */
		public boolean[] isMakupVariableSimpleType() {
			return isMakupVariableSimpleType;
		}

		/** Get the makeup simple data types.
		 * @return the makeup simple data types.
		 */
		public String[] getMakeupSimpleDataTypes()  {
			return makeupSimpleDataTypes;
		}

		/** Get the output parameters.
		 * @return the ouput parameters.
		 */
		public Parameter[] getOutputParameters() {
			return outputParameters;
		}

		/** Get the output variable names.
		 * @return the ouput variable names.
		 */
		public String[] getOutputVariableNames() {
			return outputVariableNames;
		}

		/** Get the method signature.
		 * @return the method signature.
		 */
		public String getMethodSignature() {
			return methodSignature;
		}

		private String getClassName(Parameter parameter) {
			// Resolves the parameter's field definition through DataLinker and returns that
			// definition's name.
			Field fieldDefinition = DataLinker.getFieldDefinition(service, parameter);
			return fieldDefinition.getName();
		}

		/**
		 * Java type of the parameter's definition including any array suffix, resolved against the
		 * service's package.
		 */
		private String getJavaVariableTypeName(Parameter parameter) throws ServiceException  {
			Field fieldDefinition = DataLinker.getFieldDefinition(service, parameter);
			return NameConvertor.getJavaTypeWithArray(fieldDefinition, service.getPackageName());
		}

		/**
		 * Same lookup as above, but the type name carries no array suffix.
		 */
		private String getJavaVariableTypeNameNoArray(Parameter parameter) throws ServiceException {
			Field fieldDefinition = DataLinker.getFieldDefinition(service, parameter);
			return NameConvertor.getJavaType(fieldDefinition, service.getPackageName());
		}
	}

	/**
	 * Emits the placeholder view shown when input parsing failed. It has the same tree layout as
	 * the result view, but every leaf is printed as 'name = ???' instead of a value. No Java
	 * expressions are emitted, so this view renders even though the input variables hold only
	 * defaults.
	 */
	private void generateErrorHtmlItems(PrintWriter pw, MethodMetaData metaData, Parameter[] parameters) {
		JavaService service = metaData.getService();
		int parameterCount = parameters.length;

		for(int i=0; i<parameterCount; i++) {
			Parameter parameter = parameters[i];
			String parameterName = parameter.getName();
			Field definition = DataLinker.getFieldDefinition(service, parameter);

			int occurs = definition.getOccurs();
			boolean isOccursDefined = occurs > 0;

			if(isOccursDefined) {
				for (int j=0; j<occurs; j++) {
					String displayName = parameterName + "[" + j + "]";
					generateErrorHtmlItems(pw, 0, definition, displayName);
				}
			} else {
				String displayName = parameterName;
				generateErrorHtmlItems(pw, 0, definition, displayName);
			}
		}
	}

	/**
	 * Uses the same recursion and indentation as the input walk, but needs only display labels and
	 * no box names.
	 */
	private void generateErrorHtmlItems(PrintWriter pw, int level, Field field, String displayName) {
		String dataType = field.getDataType();
		if(dataType != null) {
			pw.print("  <p>");

			for(int i=0; i<level; i++) {
				pw.print("&nbsp;&nbsp;&nbsp;&nbsp;");		
			}
			pw.print(displayName);

			pw.println(" = ???</p>");
		} else {
			pw.print("  <p>");

			for(int i=0; i<level; i++) {
				pw.print("&nbsp;&nbsp;&nbsp;&nbsp;");		
			}

			pw.print(displayName);
			pw.println("</p>");
			Field[] children = field.getFields(); 
			int childCount = children.length;

			for(int i=0; i<childCount; i++) {
				Field child = children[i];
				int occurs = child.getOccurs();
				boolean isOccursDefined = (occurs != 0);

				if (isOccursDefined) {
					for (int j=0; j<occurs; j++) {
						String childName = child.getName();
						String newDisplayName = childName + "[" + j + "]";
						generateErrorHtmlItems(pw, level+1, child, newDisplayName);
					}
				} else {
					String childName = child.getName();
					String newDisplayName = childName;
					generateErrorHtmlItems(pw, level+1, child, newDisplayName);
				}
			}
		}	
	}

	/**
	 * Emits the result view for the call written by generateMethodCall, choosing accessors that
	 * match how the result was stored. A single output is read directly from 'methodName_output',
	 * indexed when it is an array. Several outputs are read from the ArrayList by position and
	 * cast back to their Java type. Zero outputs print nothing.
	 */
	private void generateOutputHtmlItems(PrintWriter pw, MethodMetaData metaData, Parameter[] outputParameters) throws ServiceException {
		JavaService service = metaData.getService();
		String methodName = metaData.getMethodName();

		int outputCount = outputParameters.length;
		if(outputCount == 1) {
			Parameter parameter = outputParameters[0];
			String parameterName = parameter.getName();
			Field definition = DataLinker.getFieldDefinition(service, parameter);

			int occurs = definition.getOccurs();
			boolean isOccursDefined = occurs > 0;

			if(isOccursDefined) {
				for (int i=0; i<occurs; i++) {
					String accessor = methodName + "_output[" + i + "]";
					String newDisplayName = parameterName + "[" + i + "]";
					generateOutputHtmlItems(pw, 0, accessor, definition, newDisplayName);
				}
			} else {
				String accessor = methodName + "_output";
				String newDisplayName = parameterName;
				generateOutputHtmlItems(pw, 0, accessor, definition, newDisplayName);
			}
		} else if(outputCount > 1) {
			for(int i=0; i<outputCount; i++) {
				Parameter parameter = outputParameters[i];
				String parameterName = parameter.getName();
				Field definition = DataLinker.getFieldDefinition(service, parameter);
				// Reading element i requires that the service put its outputs into the list in the
				// same order as the metadata's output list.
				String typeName = NameConvertor.getJavaTypeWithArray(definition, metaData.getPackageName());
				int occurs = definition.getOccurs();
				boolean isOccursDefined = occurs > 0;

				if(isOccursDefined) {
					for (int j=0; j<occurs; j++) {
						// The cast is parenthesized before indexing because the list element is an
						// Object; element 0 of output 1 of 'm' with type T[] becomes '((T[])
						// m_output.get(1))[0]'.
						String accessor = "((" + typeName + ") " + methodName + "_output.get(" + i + "))" + "[" + j + "]";
						String newDisplayName = parameterName + "[" + j + "]";
						generateOutputHtmlItems(pw, 0, accessor, definition, newDisplayName);
					}
				} else {
					String accessor = "((" + typeName + ") " + methodName + "_output.get(" + i + "))";
					String newDisplayName = parameterName;
					generateOutputHtmlItems(pw, 0, accessor, definition, newDisplayName);
				}
			}
		}
	}

	/**
	 * Leaves are printed as JSP expressions '<%= accessor %>', so each value is turned into text
	 * when the page handles the request. A complex field prints a heading and extends the accessor
	 * with one getter per child; element 0 of array child 'b' becomes 'm_output' + '.get' +
	 * capitalizeName("b") + '(0)'.
	 */
	private void generateOutputHtmlItems(PrintWriter pw, int level, String accessor, Field field, String displayName) {
		String dataType = field.getDataType();
		if(dataType != null) {
			pw.print("  <p>");

			for(int i=0; i<level; i++) {
				pw.print("&nbsp;&nbsp;&nbsp;&nbsp;");		
			}
			pw.print(displayName);
			pw.print(" = <%= ");
			pw.print(accessor);
			pw.println(" %></p>");
		} else {
			pw.print("  <p>");

			for(int i=0; i<level; i++) {
				pw.print("&nbsp;&nbsp;&nbsp;&nbsp;");		
			}
			pw.print(displayName);
			pw.println("</p>");
			Field[] children = field.getFields(); 
			int childCount = children.length;

			for(int i=0; i<childCount; i++) {
				Field child = children[i];
				String childName = child.getName();
				String getMethodName = "get" + capitalizeName(childName);

				int occurs = child.getOccurs();
				boolean isOccursDefined = (occurs != 0);

				if (isOccursDefined) {
					for (int j=0; j<occurs; j++) {
						String newAccessor = accessor + "." + getMethodName + "(" + j + ")";
						String newDisplayName = childName + "[" + j + "]";
						generateOutputHtmlItems(pw, level+1, newAccessor, child, newDisplayName);
					}
				} else {
					String newAccessor = accessor + "." + getMethodName + "()";
					String newDisplayName = childName;
					generateOutputHtmlItems(pw, level+1, newAccessor, child, newDisplayName);
				}
			}
		}	
	}

	/**
	 * Builds the part that follows 'get' or 'set' in generated bean accessor calls. Every getter
	 * and setter name in this class passes through here, so changing it changes all generated
	 * accessors at once.
	 */
	private String capitalizeName(String name) {
		return NameConvertor.getMethodNameForJavaVariable(name);
	}
}
