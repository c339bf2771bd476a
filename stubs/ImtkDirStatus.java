/*
 * Stand-in (not the real thing) for the enterprise server's directory service listing that the
 * IDE runs as osCommands key imtk.ide.deploymentServiceStatusLoader (stubs/bin/imtk-dirstatus).
 *
 * It prints one status line per server listed in $IMTK_STUB_HOME/servers.properties (default
 * ~/.imtk-stubs/servers.properties), in the form that AbstractEnterpriseServerStatusLoader parses:
 *
 *   <deployer> (dep) now <deployer status> at tcp:<host>:<port>: <server>, <server status>
 *
 * servers.properties:
 *   SERVER1=127.0.0.1:86              server name = address of its deployer (loopback only)
 *   SERVER1.deployer=DIR              optional, default DIR
 *   SERVER1.status=Started            optional server status, default Started
 *   SERVER1.deployerStatus=Available  optional deployer status, default Available
 *
 * Exits 1 with a message when the settings file is missing or unreadable, or lists an address
 * that is not a loopback address.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;
import java.util.TreeSet;

public class ImtkDirStatus {

    public static void main(String[] args) {
        File settings = new File(stubHome(), "servers.properties");
        if (!settings.isFile()) {
            System.err.println("imtk-dirstatus: server settings file not found: " + settings);
            System.exit(1);
        }
        Properties servers = new Properties();
        try (InputStream in = new FileInputStream(settings)) {
            servers.load(in);
        } catch (Exception e) {
            System.err.println("imtk-dirstatus: cannot read " + settings + ": " + e.getMessage());
            System.exit(1);
        }
        TreeSet<String> names = new TreeSet<>();
        for (String key : servers.stringPropertyNames()) {
            if (key.indexOf('.') < 0) {
                names.add(key);
            }
        }
        System.out.println("Directory of " + settings + ": " + names.size() + " server(s)");
        for (String name : names) {
            String address = servers.getProperty(name).trim();
            if (!isLoopback(address)) {
                System.err.println("imtk-dirstatus: server " + name
                        + " has an address that is not a loopback address: " + address);
                System.exit(1);
            }
            String deployer = servers.getProperty(name + ".deployer", "DIR").trim();
            String status = servers.getProperty(name + ".status", "Started").trim();
            String deployerStatus = servers.getProperty(name + ".deployerStatus", "Available").trim();
            System.out.println(deployer + " (dep) now " + deployerStatus + " at tcp:" + address + ": "
                    + name + ", " + status);
        }
    }

    // host:port with host 127.x.x.x or localhost
    static boolean isLoopback(String address) {
        int colon = address.lastIndexOf(':');
        if (colon <= 0) {
            return false;
        }
        String host = address.substring(0, colon);
        String port = address.substring(colon + 1);
        if (!port.matches("[0-9]{1,5}")) {
            return false;
        }
        return host.equals("localhost") || host.matches("127\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}");
    }

    static File stubHome() {
        String home = System.getenv("IMTK_STUB_HOME");
        if (home == null || home.trim().isEmpty()) {
            return new File(System.getProperty("user.home"), ".imtk-stubs");
        }
        return new File(home);
    }
}
