/*
 * Stand-in (not the real thing) for the default mapping generator that the IDE runs as osCommands
 * key imtk.ide.defaultMappingGeneration (stubs/bin/imtk-defaultmapping), from the New Service
 * wizard, in the repository folder:
 *
 *   imtk-defaultmapping <WebService|EJB> <data dictionary file> <mapping file to write>
 *
 * It reads the program description (the mfcobol XML that imtk-xmlgen wrote) and writes the default
 * mapping of that program in the mapping format of the type: mfws10 for WebService, mfjava20 for
 * EJB, as WsServiceBuilder / JavaServiceBuilder read them. Each entry point becomes one operation;
 * for each elementary item of its USING parameters (FILLER and REDEFINES items left out) the
 * operation gets an input parameter and a field of its one output parameter "result", both mapped
 * to that item (with a "*" subscript per OCCURS dimension). The data types follow the type mappers
 * of the wizard (numeric by usage, digits and decimal places, taken from the alignment attribute or
 * the PICTURE; everything else string).
 *
 * Prints what it does line by line; exits 1 with a message when an argument is wrong or the data
 * dictionary is missing, unreadable or holds no program.
 */
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ImtkDefaultMapping {

    static final String WS_NAMESPACE = "http://xml.norberen.com/schema/ws/v1.0/mfws.xsd";
    static final String JAVA_NAMESPACE = "http://xml.norberen.com/schema/java/v2.0/mfjava.xsd";

    static final Set<String> DATA_ITEMS = Set.of("group", "numeric", "alphanumeric", "alphanumericEdited",
            "numericEdited", "pointer", "national", "object", "index");

    /** One elementary item of a parameter record. */
    static class Item {
        String name;
        String qualifiedName;
        String dataType;
        int occurs;
        int dimensions;
    }

    public static void main(String[] args) {
        try {
            run(args);
        } catch (Exception e) {
            System.err.println("imtk-defaultmapping: " + e.getMessage());
            System.exit(1);
        }
    }

    static void run(String[] args) throws Exception {
        if (args.length != 3) {
            throw new Exception("usage: imtk-defaultmapping <WebService|EJB> <data dictionary file> <mapping file>");
        }
        boolean ws;
        if (args[0].equals("WebService")) {
            ws = true;
        } else if (args[0].equals("EJB")) {
            ws = false;
        } else {
            throw new Exception("unknown service type: " + args[0]);
        }
        File ddFile = new File(args[1]);
        if (!ddFile.isFile()) {
            throw new Exception("data dictionary file not found: " + ddFile.getAbsolutePath());
        }
        System.out.println("Reading program description " + ddFile.getPath());
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document document;
        try {
            document = factory.newDocumentBuilder().parse(ddFile);
        } catch (Exception e) {
            throw new Exception("cannot read " + ddFile.getPath() + ": " + e.getMessage());
        }
        Element program = document.getDocumentElement();
        if (!program.getLocalName().equals("program")) {
            program = (Element) document.getElementsByTagNameNS("*", "program").item(0);
        }
        if (program == null || program.getAttribute("name").isEmpty()) {
            throw new Exception("no program described in " + ddFile.getPath());
        }

        File mappingFile = new File(args[2]);
        String serviceName = mappingFile.getName().replaceFirst("\\.[xX][mM][lL]$", "");
        String ns = ws ? WS_NAMESPACE : JAVA_NAMESPACE;

        StringBuilder out = new StringBuilder();
        out.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        out.append("<service xmlns=\"").append(ns).append("\" name=\"").append(xml(serviceName))
                .append("\" programName=\"").append(xml(program.getAttribute("name")))
                .append("\" implementation=\"").append(ws ? "ws" : "java")
                .append("\" dataDictFilename=\"").append(xml(ddFile.getName())).append("\">\n");
        out.append("  <properties/>\n  <parameterTypeDefs/>\n  <operations>\n");

        Element dataItems = child(program, "dataItems");
        Element entryPoints = child(program, "entryPoints");
        int operationCount = 0;
        for (Element entryPoint : children(entryPoints, "entryPoint")) {
            String entryName = entryPoint.getAttribute("name");
            List<Item> items = new ArrayList<>();
            for (Element parameter : children(entryPoint, "parameter")) {
                String recordName = parameter.getAttribute("dataItem");
                Element record = findRecord(dataItems, recordName);
                if (record == null) {
                    throw new Exception("entry point " + entryName + ": parameter " + recordName + " is not described");
                }
                collect(record, "", 0, 0, ws, items);
            }
            String operationName = identifier(entryName);
            System.out.println("Operation " + operationName + " for entry point " + entryName + ": "
                    + items.size() + " field(s)");
            out.append("    <operation name=\"").append(xml(operationName)).append("\" entryPoint=\"")
                    .append(xml(entryName)).append("\" exitPoints=\"0\">\n");
            out.append("      <hiddenParameters/>\n      <parameters>\n");
            Set<String> used = new HashSet<>();
            List<String> fieldNames = new ArrayList<>();
            for (Item item : items) {
                fieldNames.add(unique(identifier(item.name), used));
            }
            for (int i = 0; i < items.size(); i++) {
                out.append("        <parameter name=\"").append(fieldNames.get(i)).append("\"");
                field(out, items.get(i));
                out.append(" byType=\"in\">\n");
                mapping(out, items.get(i), true, "          ");
                out.append("        </parameter>\n");
            }
            if (!items.isEmpty()) {
                out.append("        <parameter name=\"result\" occurs=\"0\" byType=\"out\">\n");
                for (int i = 0; i < items.size(); i++) {
                    out.append("          <field name=\"").append(fieldNames.get(i)).append("\"");
                    field(out, items.get(i));
                    out.append(">\n");
                    mapping(out, items.get(i), false, "            ");
                    out.append("          </field>\n");
                }
                out.append("        </parameter>\n");
            }
            out.append("      </parameters>\n    </operation>\n");
            operationCount++;
        }
        out.append("  </operations>\n</service>\n");

        try (PrintWriter writer = new PrintWriter(new OutputStreamWriter(new FileOutputStream(mappingFile), "UTF-8"))) {
            writer.print(out);
        } catch (Exception e) {
            throw new Exception("cannot write " + mappingFile.getPath() + ": " + e.getMessage());
        }
        System.out.println("Wrote " + (ws ? "web service" : "EJB") + " mapping " + mappingFile.getPath()
                + " with " + operationCount + " operation(s)");
    }

    static void field(StringBuilder out, Item item) {
        out.append(" occurs=\"").append(item.occurs).append("\"");
        if (item.dataType != null) {
            out.append(" dataType=\"").append(item.dataType).append("\"");
        }
    }

    // Inputs carry the subscript of an OCCURS item in the mapping as well, as the wizard does.
    static void mapping(StringBuilder out, Item item, boolean input, String indent) {
        String subscript = null;
        String name = item.qualifiedName;
        if (item.dimensions > 0) {
            subscript = String.join(",", java.util.Collections.nCopies(item.dimensions, "*"));
            name = name + "(" + subscript + ")";
        }
        out.append(indent).append("<mappings>\n").append(indent).append("  <mapping item=\"").append(xml(name)).append("\"");
        if (input && subscript != null) {
            out.append(" subscript=\"").append(subscript).append("\"");
        }
        out.append("/>\n").append(indent).append("</mappings>\n");
    }

    /** The top-level data item of that name, a LINKAGE SECTION one first. */
    static Element findRecord(Element dataItems, String name) {
        Element found = null;
        for (Element item : dataItemChildren(dataItems)) {
            if (item.getAttribute("name").equalsIgnoreCase(name)) {
                if ("true".equals(item.getAttribute("linkage"))) {
                    return item;
                }
                if (found == null) {
                    found = item;
                }
            }
        }
        return found;
    }

    static void collect(Element item, String parentName, int dimensions, int occurs, boolean ws, List<Item> items) {
        String name = item.getAttribute("name");
        if (name.isEmpty() || name.equalsIgnoreCase("FILLER") || "true".equals(item.getAttribute("redefines"))) {
            return;
        }
        String qualifiedName = parentName.isEmpty() ? name : parentName + "." + name;
        int maxOccurs = intAttribute(item, "maxOccurs");
        if (maxOccurs > 1) {
            dimensions++;
            occurs = maxOccurs;
        }
        if (item.getLocalName().equals("group")) {
            for (Element child : dataItemChildren(item)) {
                collect(child, qualifiedName, dimensions, occurs, ws, items);
            }
            return;
        }
        Item leaf = new Item();
        leaf.name = name;
        leaf.qualifiedName = qualifiedName;
        leaf.dimensions = dimensions;
        leaf.occurs = occurs;
        leaf.dataType = dataType(item, ws);
        items.add(leaf);
    }

    // As WsTypeMapper / JavaTypeMapper: numeric by usage, digits and decimal places; the rest string.
    static String dataType(Element item, boolean ws) {
        String kind = item.getLocalName();
        if (kind.equals("numeric")) {
            String usage = item.getAttribute("usage");
            if (usage.equals("comp-1")) {
                return "float";
            }
            if (usage.equals("comp-2")) {
                return "double";
            }
            if (intAttribute(item, "alignment") != 0 || decimals(item.getAttribute("picture")) != 0) {
                return ws ? "decimal" : "BigDecimal";
            }
            int digits = intAttribute(item, "digits");
            if (digits < 3) {
                return "byte";
            } else if (digits < 5) {
                return "short";
            } else if (digits < 10) {
                return "int";
            } else if (digits < 19) {
                return "long";
            }
            return ws ? "integer" : "BigInteger";
        }
        return ws ? "string" : "String";
    }

    /** The digits after the implied decimal point of a PICTURE: S9(5)V9(2) gives 2. */
    static int decimals(String picture) {
        String upper = picture.toUpperCase();
        int v = upper.indexOf('V');
        if (v < 0) {
            return 0;
        }
        int count = 0;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("9(\\((\\d+)\\))?").matcher(upper.substring(v + 1));
        while (m.find()) {
            count += m.group(2) == null ? 1 : Integer.parseInt(m.group(2));
        }
        return count;
    }

    static int intAttribute(Element element, String name) {
        String value = element.getAttribute(name);
        try {
            return value.isEmpty() ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** GET-CUSTOMER becomes getCustomer; a leading digit gets an underscore in front. */
    static String identifier(String cobolName) {
        StringBuilder sb = new StringBuilder();
        boolean upper = false;
        for (char c : cobolName.toCharArray()) {
            if (c == '-' || c == '_') {
                upper = sb.length() > 0;
            } else if (Character.isLetterOrDigit(c)) {
                sb.append(upper ? Character.toUpperCase(c) : Character.toLowerCase(c));
                upper = false;
            }
        }
        if (sb.length() == 0 || Character.isDigit(sb.charAt(0))) {
            sb.insert(0, '_');
        }
        return sb.toString();
    }

    static String unique(String name, Set<String> used) {
        String result = name;
        for (int i = 2; !used.add(result); i++) {
            result = name + i;
        }
        return result;
    }

    static Element child(Element parent, String localName) {
        List<Element> list = children(parent, localName);
        return list.isEmpty() ? null : list.get(0);
    }

    static List<Element> children(Element parent, String localName) {
        List<Element> result = new ArrayList<>();
        if (parent == null) {
            return result;
        }
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && localName.equals(node.getLocalName())) {
                result.add((Element) node);
            }
        }
        return result;
    }

    static List<Element> dataItemChildren(Element parent) {
        List<Element> result = new ArrayList<>();
        if (parent == null) {
            return result;
        }
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && DATA_ITEMS.contains(node.getLocalName())) {
                result.add((Element) node);
            }
        }
        return result;
    }

    static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
