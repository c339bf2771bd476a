/*
 * Stand-in (not the real thing) for the deployment tool and the server it deploys to, which the
 * IDE runs for the osCommands keys imtk.ide.*Deployment* (stubs/bin/imtk-deploy).
 *
 * Usage: imtk-deploy ws|ejb|j2se --name=value ...
 *   --service=<repository>/<service>   the service; its mapping is <service>.xml
 *   --server=<server>[,<deployer>]      a server listed in $IMTK_STUB_HOME/servers.properties
 *   --esruntime=<file.rtc>              optional (empty: none)
 *   --listFileName=<file>               file with one application file per line, or
 *   --appdir=<path>                     the path of an application that is deployed already
 *   any other --name=value (transaction, namespace, url, bean, ...) is recorded as given.
 *
 * It checks the server, the mapping, the .rtc and each listed application file, then copies them
 * into $IMTK_STUB_HOME/servers/<server>/<service>/ (default ~/.imtk-stubs) together with a
 * deployment.properties of the settings, printing each step. Exits 1 with a message on failure.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ImtkDeploy {

    public static void main(String[] args) {
        try {
            deploy(args);
        } catch (Exception e) {
            System.err.println("imtk-deploy: " + e.getMessage());
            System.err.println("imtk-deploy: deployment failed");
            System.exit(1);
        }
    }

    static void deploy(String[] args) throws Exception {
        if (args.length == 0 || args[0].startsWith("--")) {
            throw new Exception("usage: imtk-deploy ws|ejb|j2se --name=value ...");
        }
        String kind = args[0];
        if (!kind.equals("ws") && !kind.equals("ejb") && !kind.equals("j2se")) {
            throw new Exception("unknown service kind: " + kind);
        }
        Map<String, String> options = new LinkedHashMap<>();
        for (int i = 1; i < args.length; i++) {
            String arg = args[i];
            int eq = arg.indexOf('=');
            if (!arg.startsWith("--") || eq < 0) {
                throw new Exception("argument not of the form --name=value: " + arg);
            }
            options.put(arg.substring(2, eq), arg.substring(eq + 1));
        }
        System.out.println("Deploying " + kind + " service");

        // the server
        String serverDirective = value(options, "server");
        if (serverDirective.isEmpty()) {
            throw new Exception("no server given");
        }
        String server = serverDirective.split(",", 2)[0].trim();
        File stubHome = stubHome();
        File settings = new File(stubHome, "servers.properties");
        System.out.println("Checking server " + server + " in " + settings);
        if (!settings.isFile()) {
            throw new Exception("server settings file not found: " + settings);
        }
        Properties servers = new Properties();
        try (InputStream in = new FileInputStream(settings)) {
            servers.load(in);
        }
        if (server.isEmpty() || server.indexOf('.') >= 0 || servers.getProperty(server) == null) {
            throw new Exception("unknown server: " + server);
        }
        System.out.println("Server " + server + " at " + servers.getProperty(server).trim());

        // the service and its mapping
        String service = value(options, "service");
        if (service.isEmpty()) {
            throw new Exception("no service given");
        }
        File serviceFile = new File(service);
        String serviceName = serviceFile.getName();
        List<File> files = new ArrayList<>();
        File mapping = new File(service + ".xml");
        System.out.println("Checking mapping " + mapping);
        requireFile(mapping, "mapping");
        files.add(mapping);

        // the runtime configuration, when given
        String esruntime = value(options, "esruntime");
        if (!esruntime.isEmpty()) {
            File rtc = new File(esruntime);
            System.out.println("Checking runtime configuration " + rtc);
            requireFile(rtc, "runtime configuration");
            files.add(rtc);
        }

        // the application files, or the path of the application deployed already
        String listFileName = value(options, "listFileName");
        if (options.containsKey("listFileName")) {
            if (listFileName.isEmpty()) {
                throw new Exception("no application file list given");
            }
            File listFile = new File(listFileName);
            System.out.println("Reading application file list " + listFile);
            requireFile(listFile, "application file list");
            for (String line : Files.readAllLines(listFile.toPath(), Charset.defaultCharset())) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                File applicationFile = new File(line.trim());
                System.out.println("Checking application file " + applicationFile);
                requireFile(applicationFile, "application file");
                files.add(applicationFile);
            }
        } else if (options.containsKey("appdir")) {
            String appdir = value(options, "appdir");
            if (appdir.isEmpty()) {
                throw new Exception("no deployed application path given");
            }
            System.out.println("Using deployed application path " + appdir);
        } else {
            throw new Exception("neither --listFileName nor --appdir given");
        }

        // copy into the server's folder
        File target = new File(new File(new File(stubHome, "servers"), server), serviceName);
        System.out.println("Deploying to " + target);
        if (!target.isDirectory() && !target.mkdirs()) {
            throw new Exception("cannot create folder " + target);
        }
        for (File file : files) {
            File copy = new File(target, file.getName());
            Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("Copied " + file + " to " + copy);
        }
        Properties deployment = new Properties();
        deployment.setProperty("kind", kind);
        for (Map.Entry<String, String> option : options.entrySet()) {
            deployment.setProperty(option.getKey(), option.getValue());
        }
        File deploymentFile = new File(target, "deployment.properties");
        try (OutputStream out = new FileOutputStream(deploymentFile)) {
            deployment.store(out, "deployed by the imtk-deploy stand-in");
        }
        System.out.println("Wrote " + deploymentFile);
        System.out.println("Service " + serviceName + " deployed to server " + server);
    }

    static String value(Map<String, String> options, String name) {
        String value = options.get(name);
        return value == null ? "" : value.trim();
    }

    static void requireFile(File file, String what) throws Exception {
        if (!file.isFile()) {
            throw new Exception(what + " not found: " + file);
        }
        if (!file.canRead()) {
            throw new Exception(what + " not readable: " + file);
        }
    }

    static File stubHome() {
        String home = System.getenv("IMTK_STUB_HOME");
        if (home == null || home.trim().isEmpty()) {
            return new File(System.getProperty("user.home"), ".imtk-stubs");
        }
        return new File(home);
    }
}
