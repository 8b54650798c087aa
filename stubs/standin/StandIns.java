/*
 * Stand-in: starts the servers that the app talks to and that cannot be had (README, "Start"): the rider API
 * (RiderApi, HTTPS on 127.0.0.1) and the dispatch server (Dispatch, TCP on 127.0.0.1), which share the taxi calls
 * (Calls). The settings that point the app here are the JVM's: -Djdk.net.hosts.file (stubs/standin/hosts) maps the
 * API host names to 127.0.0.1, and -Djavax.net.ssl.trustStore names the file where this class puts the API's
 * certificate, made anew with the JDK's keytool at each start, so that the app trusts it.
 */
package standin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public final class StandIns {
    public final RiderApi api;
    public final Dispatch dispatch;

    private StandIns(RiderApi api, Dispatch dispatch) {
        this.api = api;
        this.dispatch = dispatch;
    }

    /**
     * Ports: -Dstandin.https.port (443, where the app's port-less https URLs lead) and -Dstandin.dispatch.port
     * (0: any free port; the app learns it through its dispatcher settings).
     */
    public static StandIns start() throws Exception {
        String trustStore = System.getProperty("javax.net.ssl.trustStore");
        String hostsFile = System.getProperty("jdk.net.hosts.file");
        if (trustStore == null || hostsFile == null) {
            throw new IllegalStateException("set -Djdk.net.hosts.file and -Djavax.net.ssl.trustStore (README, Start)");
        }
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "standin").toCharArray();
        Path trust = Path.of(trustStore).toAbsolutePath();
        Path key = trust.resolveSibling("standin-key.p12");
        makeKeys(key, trust, password, hostNames(Path.of(hostsFile)));
        // the JVM's default TLS context (HttpsURLConnection's: Glide's downloads) may have been built before the store was made
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, null, null);
        SSLContext.setDefault(context);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());

        Calls calls = new Calls();
        RiderApi api = RiderApi.start(Integer.getInteger("standin.https.port", 443), key, password, calls);
        Dispatch dispatch = Dispatch.start(Integer.getInteger("standin.dispatch.port", 0), calls, api::userOf);
        return new StandIns(api, dispatch);
    }

    public void stop() {
        api.stop();
        dispatch.stop();
    }

    /** The names that the hosts file maps to 127.0.0.1: the names the certificate must hold. */
    static Set<String> hostNames(Path hostsFile) throws IOException {
        Set<String> names = new LinkedHashSet<>();
        for (String line : Files.readAllLines(hostsFile)) {
            String[] fields = line.replaceAll("#.*", "").trim().split("\\s+");
            if (fields.length > 1 && fields[0].equals("127.0.0.1")) {
                names.addAll(Arrays.asList(fields).subList(1, fields.length));
            }
        }
        return names;
    }

    /** A new self-signed key for the API (key) and its certificate alone as the app's trust store (trust). */
    private static void makeKeys(Path key, Path trust, char[] password, Set<String> names) throws Exception {
        Files.createDirectories(trust.getParent());
        Files.deleteIfExists(key);
        Files.deleteIfExists(trust);
        Path cert = trust.resolveSibling("standin.crt");
        String pass = new String(password);
        List<String> san = new ArrayList<>();
        for (String name : names) san.add("dns:" + name);
        keytool("-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                "-dname", "CN=standin", "-ext", "SAN=" + String.join(",", san),
                "-keystore", key.toString(), "-storetype", "PKCS12", "-storepass", pass);
        keytool("-exportcert", "-alias", "standin", "-keystore", key.toString(), "-storepass", pass,
                "-rfc", "-file", cert.toString());
        keytool("-importcert", "-noprompt", "-alias", "standin", "-file", cert.toString(),
                "-keystore", trust.toString(), "-storetype", "PKCS12", "-storepass", pass);
    }

    private static void keytool(String... args) throws Exception {
        List<String> command = new ArrayList<>();
        command.add(Path.of(System.getProperty("java.home"), "bin", "keytool").toString());
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        if (process.waitFor() != 0) throw new IOException("keytool " + args[0] + " failed: " + output);
    }
}
