// Stand-in for the app's backend: the HTTP server (REST API under /api/v1/, uploads, media).
package stubs.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * One process serves the app's REST API (POST /api/v1/&lt;path&gt;, JSON or multipart), the upload
 * hosts' paths (the app reaches every host through one base-URL setting, so they land under
 * /api/v1/ too) and GET /media/&lt;id&gt;/&lt;name&gt; for stored files. Handlers run one at a time under
 * the State lock.
 *
 * <pre>
 * java -cp target/test-classes:target/android-libs.jar stubs.backend.Backend PORT [SEED.json]
 *      [--maintenance[=message]] [--update=VERSION[:message]] [--xmpp=HOST:PORT[:DOMAIN]]
 *      [--xmpp-account=NAME:PASSWORD] [--quiet]
 * </pre>
 */
public final class Backend {
    public static final String DEFAULT_SEED = "stubs/backend/seed.json";
    private static final String API = "/api/v1/";
    private static final String MEDIA = "/media/";

    private volatile State state = new State();
    private String seedPath;
    private final XmppNotifier xmpp = new XmppNotifier();
    private final Router router = new Router();
    private final HttpServer server;
    private final ExecutorService executor;
    private volatile boolean verbose;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        state.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        for (Api api : findModules()) {
            api.register(router);
        }
    }

    /** Starts on the port (0 = any free one) with the seed file at {@link #DEFAULT_SEED}. */
    public static Backend start(int port) throws IOException {
        return start(port, DEFAULT_SEED);
    }

    /** Starts on the port (0 = any free one) with the given seed file (null = no seed). */
    public static Backend start(int port, String seedPath) throws IOException {
        Backend b = new Backend(port);
        b.seedPath = seedPath;
        if (seedPath != null) {
            Seed.load(b.state, Paths.get(seedPath));
        }
        b.server.start();
        return b;
    }

    /**
     * Forgets everything the run did: a fresh State from the seed file, same port and XMPP set-up.
     * Handlers reach State through the request, so they see the new one at once.
     */
    public void reset() throws IOException {
        State fresh = new State();
        fresh.setBaseUrl(state.baseUrl());
        if (seedPath != null) {
            Seed.load(fresh, Paths.get(seedPath));
        }
        state = fresh;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        xmpp.close();
    }

    /** e.g. http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return state.baseUrl();
    }

    /** The URL the app's base-URL setting takes: http://127.0.0.1:PORT/api/v1/ */
    public String apiUrl() {
        return baseUrl() + "api/v1/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public State state() {
        return state;
    }

    public XmppNotifier xmpp() {
        return xmpp;
    }

    public Router router() {
        return router;
    }

    /**
     * Sends events through this XMPP server from now on (domain null = host) and registers an
     * account there for every user, with the user's own password, as the app logs in with them,
     * then asks for every user's presence.
     */
    public void configureXmpp(String host, int port, String domain, String account, String password) {
        xmpp.configure(host, port, domain, account, password);
        synchronized (state) {
            for (JsonObject u : state.users.all()) {
                xmpp.registerAccount(Json.str(u, "username"), Json.str(u, "password"));
            }
            for (JsonObject u : state.users.all()) {
                xmpp.followPresence(Json.str(u, "username"));
            }
        }
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    /** The app's start-up check shows MaintenanceActivity with this message (type 1). */
    public void setMaintenance(String message) {
        synchronized (state) {
            state.maintenanceMode = 1;
            state.maintenanceType = 1;
            state.maintenanceMessage = message == null ? "" : message;
        }
    }

    /** The start-up check offers a forced update (type 2) when version exceeds the app's own. */
    public void setForcedUpdate(int version, String message) {
        synchronized (state) {
            state.maintenanceMode = 1;
            state.maintenanceType = 2;
            state.updatedVersion = version;
            state.maintenanceMessage = message == null ? "" : message;
        }
    }

    public void clearMaintenance() {
        synchronized (state) {
            state.maintenanceMode = 0;
            state.maintenanceType = 0;
            state.maintenanceMessage = "";
        }
    }

    // ---------------------------------------------------------------- serving

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Reply reply;
        try (InputStream in = ex.getRequestBody()) {
            byte[] body = in.readAllBytes();
            if (path.startsWith(MEDIA) && ("GET".equals(method) || "HEAD".equals(method))) {
                serveFile(ex, path.substring(MEDIA.length()));
                return;
            }
            reply = dispatch(ex, method, path, body);
        } catch (ApiError e) {
            reply = e.reply();
        } catch (Exception e) {
            System.err.println("[backend] " + method + " " + path + " failed:");
            e.printStackTrace();
            reply = Reply.error(500, "500", "Server error: " + e);
        }
        if (verbose) {
            System.out.println("[backend] " + method + " " + path + " -> " + reply.http);
        }
        byte[] out = reply.bytes != null ? reply.bytes : Json.GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type",
                reply.contentType != null ? reply.contentType : "application/json; charset=utf-8");
        send(ex, reply.http, out);
    }

    private Reply dispatch(HttpExchange ex, String method, String path, byte[] body) throws Exception {
        if (!path.startsWith(API)) {
            return Reply.error(404, "404", "Unknown path: " + path);
        }
        String route = path.substring(API.length());
        Handler handler = router.find(route);
        if (handler == null) {
            return Reply.error(404, "404", "Unknown path: " + route);
        }
        if (!"POST".equals(method)) {
            return Reply.error(405, "405", "Use POST for " + route);
        }
        Map<String, String> headers = new LinkedHashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k, v.isEmpty() ? "" : v.get(0)));
        synchronized (state) {
            JsonObject user = state.userForToken(bearer(headers));
            if (user == null && !router.isPublic(route)) {
                return Reply.error(401, "401", "Unauthorized: missing or unknown token");
            }
            Request req = new Request(this, route, headers, body, user);
            Object result = handler.handle(req);
            return result instanceof Reply ? (Reply) result : Reply.ok(result);
        }
    }

    /** The token of "Authorization: Bearer x" (or of a bare "x", as the app's retry sends it). */
    private static String bearer(Map<String, String> headers) {
        for (Map.Entry<String, String> h : headers.entrySet()) {
            if (h.getKey().equalsIgnoreCase("Authorization")) {
                String v = h.getValue().trim();
                return v.toLowerCase(Locale.ROOT).startsWith("bearer ") ? v.substring(7).trim() : v;
            }
        }
        return null;
    }

    private void serveFile(HttpExchange ex, String rest) throws IOException {
        State.StoredFile f = null;
        int slash = rest.indexOf('/');
        try {
            f = state.file(Long.parseLong(slash < 0 ? rest : rest.substring(0, slash)));
        } catch (NumberFormatException ignored) {
            // not a file id: 404 below
        }
        if (f == null) {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(ex, 404, Json.GSON.toJson(Reply.error(404, "404", "No such file").body).getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] bytes = f.bytes;
        int status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Content-Type", f.contentType);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range != null && range.startsWith("bytes=") && bytes.length > 0) {
            String[] se = range.substring(6).split(",")[0].split("-", -1);
            try {
                // Only the first range of a list is served, as a single part. A request for
                // several ranges gets a 206 with just that part, whereas HTTP answers either with
                // every requested range in a multipart/byteranges body or with the whole file
                // under 200.
                long start = se[0].isEmpty() ? Math.max(0, bytes.length - Long.parseLong(se[1])) : Long.parseLong(se[0]);
                long end = se[0].isEmpty() || se[1].isEmpty() ? bytes.length - 1 : Math.min(Long.parseLong(se[1]), bytes.length - 1);
                if (start <= end && start < bytes.length) {
                    ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + f.bytes.length);
                    bytes = java.util.Arrays.copyOfRange(f.bytes, (int) start, (int) end + 1);
                    status = 206;
                }
            } catch (NumberFormatException ignored) {
                // a malformed range gets the whole file
            }
        }
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            ex.sendResponseHeaders(status, -1);
            ex.close();
            return;
        }
        send(ex, status, bytes);
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- modules

    /** Every Api class of this package (directory or jar of the compiled classes), by name. */
    private static List<Api> findModules() throws IOException {
        String pkg = Backend.class.getPackage().getName();
        String dir = pkg.replace('.', '/');
        URL here = Backend.class.getResource("Backend.class");
        List<String> names = new ArrayList<>();
        if (here == null) {
            throw new IllegalStateException("Cannot locate the backend classes");
        }
        if ("jar".equals(here.getProtocol())) {
            try (JarFile jar = ((JarURLConnection) here.openConnection()).getJarFile()) {
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String n = e.nextElement().getName();
                    if (n.startsWith(dir + "/") && n.indexOf('/', dir.length() + 1) < 0) {
                        names.add(n.substring(dir.length() + 1));
                    }
                }
            }
        } else {
            try {
                File[] files = new File(here.toURI()).getParentFile().listFiles();
                for (File f : files == null ? new File[0] : files) {
                    names.add(f.getName());
                }
            } catch (java.net.URISyntaxException e) {
                throw new IOException(e);
            }
        }
        names.sort(null);
        List<Api> modules = new ArrayList<>();
        for (String n : names) {
            if (!n.endsWith(".class") || n.contains("$")) {
                continue;
            }
            try {
                Class<?> c = Class.forName(pkg + "." + n.substring(0, n.length() - 6), false, Backend.class.getClassLoader());
                if (Api.class.isAssignableFrom(c) && !c.isInterface() && !Modifier.isAbstract(c.getModifiers())
                        && Modifier.isPublic(c.getModifiers())) {
                    modules.add((Api) c.getDeclaredConstructor().newInstance());
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                System.err.println("[backend] skipped " + n + ": " + e);
            }
        }
        return modules;
    }

    // ---------------------------------------------------------------- command line

    public static void main(String[] args) throws Exception {
        int port = 8080;
        String seed = Files.exists(Paths.get(DEFAULT_SEED)) ? DEFAULT_SEED : null;
        String maintenance = null;
        String update = null;
        String xmppServer = null;
        String xmppAccount = "backend:backend";
        boolean quiet = false;
        int positional = 0;
        for (String a : args) {
            if (a.equals("--maintenance") || a.startsWith("--maintenance=")) {
                maintenance = a.contains("=") ? a.substring(a.indexOf('=') + 1) : "";
            } else if (a.startsWith("--update=")) {
                update = a.substring(9);
            } else if (a.startsWith("--xmpp=")) {
                xmppServer = a.substring(7);
            } else if (a.startsWith("--xmpp-account=")) {
                xmppAccount = a.substring(15);
            } else if (a.equals("--quiet")) {
                quiet = true;
            } else if (a.startsWith("--")) {
                throw new IllegalArgumentException("Unknown option " + a);
            } else if (positional++ == 0) {
                port = Integer.parseInt(a);
            } else {
                seed = a;
            }
        }
        Backend b = start(port, seed);
        b.setVerbose(!quiet);
        if (maintenance != null) {
            b.setMaintenance(maintenance);
        }
        if (update != null) {
            String[] vm = update.split(":", 2);
            b.setForcedUpdate(Integer.parseInt(vm[0]), vm.length > 1 ? vm[1] : "");
        }
        if (xmppServer != null) {
            String[] hpd = xmppServer.split(":");
            String[] up = xmppAccount.split(":", 2);
            b.configureXmpp(hpd[0], hpd.length > 1 ? Integer.parseInt(hpd[1]) : 5222, hpd.length > 2 ? hpd[2] : null,
                    up[0], up.length > 1 ? up[1] : "");
        }
        System.out.println("[backend] serving " + b.apiUrl() + " (seed: " + seed + ", "
                + b.state.users.size() + " users, " + b.router.paths().size() + " paths)");
        Runtime.getRuntime().addShutdownHook(new Thread(b::stop));
    }
}
