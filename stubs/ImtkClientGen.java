/*
 * Stand-in (not the real thing) for the client generators that the IDE runs for the osCommands
 * keys imtk.ide.*ClientGeneration* (stubs/bin/imtk-clientgen).
 *
 * Usage: imtk-clientgen ws-mapping|ws-wsdl|ejb|j2ee --name=value ...
 *   ws-mapping  --service=<mapping file> --namespace=.. --url=.. --clientdir=<folder>
 *   ws-wsdl     --clientwsdl=<wsdl file> --clientdir=<folder>
 *   ejb         --service=<repository>/<service> --bean=.. --package=.. (session, ejbname, ...)
 *   j2ee        --service=<repository>/<service> --bean=.. --package=.. --serverHost=.. --serverPort=..
 * For ejb and j2ee the mapping is <service>.xml and the client folder <service>.deploy; ejb also
 * packs the client into <service>.deploy/<service>.war.
 *
 * It reads the operations (elements "operation" with a "name"; in a WSDL those of the portType)
 * and writes a client source file with one method per operation into the client folder. Exits 1
 * with a message when the input is missing or unreadable or holds no operation.
 */
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ImtkClientGen {

    public static void main(String[] args) {
        try {
            generate(args);
        } catch (Exception e) {
            System.err.println("imtk-clientgen: " + e.getMessage());
            System.err.println("imtk-clientgen: client generation failed");
            System.exit(1);
        }
    }

    static void generate(String[] args) throws Exception {
        if (args.length == 0 || args[0].startsWith("--")) {
            throw new Exception("usage: imtk-clientgen ws-mapping|ws-wsdl|ejb|j2ee --name=value ...");
        }
        String kind = args[0];
        Map<String, String> options = new LinkedHashMap<>();
        for (int i = 1; i < args.length; i++) {
            String arg = args[i];
            int eq = arg.indexOf('=');
            if (!arg.startsWith("--") || eq < 0) {
                throw new Exception("argument not of the form --name=value: " + arg);
            }
            options.put(arg.substring(2, eq), arg.substring(eq + 1).trim());
        }

        File input;
        File clientDirectory;
        String serviceName;
        String packageName = value(options, "package");
        switch (kind) {
        case "ws-mapping":
            input = new File(required(options, "service"));
            if (!input.exists() && new File(input.getPath() + ".xml").exists()) {
                input = new File(input.getPath() + ".xml");
            }
            clientDirectory = new File(required(options, "clientdir"));
            serviceName = baseName(input);
            break;
        case "ws-wsdl":
            input = new File(required(options, "clientwsdl"));
            clientDirectory = new File(required(options, "clientdir"));
            serviceName = baseName(input);
            break;
        case "ejb":
        case "j2ee":
            String service = required(options, "service");
            input = new File(service + ".xml");
            clientDirectory = new File(service + ".deploy");
            serviceName = value(options, "bean").isEmpty() ? new File(service).getName() : value(options, "bean");
            break;
        default:
            throw new Exception("unknown client kind: " + kind);
        }

        System.out.println("Reading operations from " + input);
        if (!input.isFile()) {
            throw new Exception("input file not found: " + input);
        }
        if (!input.canRead()) {
            throw new Exception("input file not readable: " + input);
        }
        Set<String> operations = readOperations(input, kind.equals("ws-wsdl"));
        if (operations.isEmpty()) {
            throw new Exception("no operation found in " + input);
        }
        System.out.println("Found " + operations.size() + " operation(s): " + String.join(", ", operations));

        if (!clientDirectory.isDirectory() && !clientDirectory.mkdirs()) {
            throw new Exception("cannot create client folder " + clientDirectory);
        }
        String className = identifier(serviceName, true) + "Client";
        File source = new File(clientDirectory, className + ".java");
        try (PrintWriter out = new PrintWriter(new FileOutputStream(source), false, StandardCharsets.UTF_8)) {
            out.println("// " + kind + " client written by the imtk-clientgen stand-in from " + input.getName());
            if (!packageName.isEmpty()) {
                out.println("package " + packageName + ";");
            }
            out.println();
            out.println("public class " + className + " {");
            for (Map.Entry<String, String> option : options.entrySet()) {
                out.println("    // " + option.getKey() + " = " + option.getValue());
            }
            for (String operation : operations) {
                out.println();
                out.println("    /** Calls the service operation \"" + operation + "\". */");
                out.println("    public Object " + identifier(operation, false) + "(Object request) {");
                out.println("        throw new UnsupportedOperationException(\"" + operation + "\");");
                out.println("    }");
            }
            out.println("}");
        }
        System.out.println("Wrote " + source);

        if (kind.equals("ejb")) {
            File war = new File(clientDirectory, clientDirectory.getName().replaceFirst("\\.deploy$", "") + ".war");
            try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(war))) {
                zip.putNextEntry(new ZipEntry(source.getName()));
                zip.write(Files.readAllBytes(source.toPath()));
                zip.closeEntry();
            }
            System.out.println("Wrote " + war);
        }
        System.out.println("Client generation completed");
    }

    // The names of the "operation" elements; in a WSDL only those directly under a portType.
    static Set<String> readOperations(File input, boolean wsdl) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document document;
        try {
            document = factory.newDocumentBuilder().parse(input);
        } catch (Exception e) {
            throw new Exception("cannot read " + input + ": " + e.getMessage());
        }
        Set<String> names = new LinkedHashSet<>();
        NodeList nodes = document.getElementsByTagNameNS("*", "operation");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element element = (Element) nodes.item(i);
            if (wsdl && !"portType".equals(element.getParentNode().getLocalName())) {
                continue;
            }
            String name = element.getAttribute("name").trim();
            if (!name.isEmpty()) {
                names.add(name);
            }
        }
        return names;
    }

    static String identifier(String name, boolean capital) {
        StringBuilder sb = new StringBuilder();
        for (char c : name.toCharArray()) {
            sb.append(Character.isJavaIdentifierPart(c) ? c : '_');
        }
        if (sb.length() == 0 || !Character.isJavaIdentifierStart(sb.charAt(0))) {
            sb.insert(0, '_');
        }
        if (capital) {
            sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
        }
        return sb.toString();
    }

    static String baseName(File file) {
        String name = file.getName();
        int dot = name.indexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    static String required(Map<String, String> options, String name) throws Exception {
        String value = value(options, name);
        if (value.isEmpty()) {
            throw new Exception("no --" + name + " given");
        }
        return value;
    }

    static String value(Map<String, String> options, String name) {
        String value = options.get(name);
        return value == null ? "" : value;
    }
}
