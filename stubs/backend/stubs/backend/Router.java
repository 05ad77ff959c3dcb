// Stand-in for the app's backend: the table of paths and their handlers.
package stubs.backend;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/** Paths are relative to /api/v1/ ("post/like"), exactly as RetrofitApis and the upload URLs name them. */
public final class Router {
    private final Map<String, Handler> handlers = new TreeMap<>();
    private final Set<String> publicPaths = new TreeSet<>();

    /** A POST path that needs "Authorization: Bearer &lt;token&gt;" (HTTP 401 without a valid one). */
    public void post(String path, Handler handler) {
        add(path, handler);
    }

    /** A POST path the app calls without a session (login, the maintenance check, ...). */
    public void open(String path, Handler handler) {
        add(path, handler);
        publicPaths.add(path);
    }

    private void add(String path, Handler handler) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        if (handlers.putIfAbsent(p, handler) != null) {
            throw new IllegalStateException("Path registered twice: " + p);
        }
    }

    public Handler find(String path) {
        return handlers.get(path);
    }

    public boolean isPublic(String path) {
        return publicPaths.contains(path);
    }

    public Set<String> paths() {
        return new TreeSet<>(handlers.keySet());
    }
}
