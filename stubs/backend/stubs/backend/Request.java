// Stand-in for the app's backend: one incoming call as a handler sees it.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The body is read as JSON; a multipart body (the upload paths) gives its text fields as the same
 * JSON object (each field parsed as JSON when it is JSON, as Retrofit's Gson converter sends
 * parts) and its files through {@link #file(String)} / {@link #files()}.
 */
public final class Request {
    private final Backend backend;
    private final String path;
    private final Map<String, String> headers;
    private final JsonElement json;
    private final List<Part> parts;
    private final JsonObject user;

    /** One file part of a multipart body. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    Request(Backend backend, String path, Map<String, String> headers, byte[] body, JsonObject user) {
        this.backend = backend;
        this.path = path;
        this.headers = headers;
        this.user = user;
        String type = header("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            this.parts = new ArrayList<>();
            this.json = parseMultipart(type, body, parts);
        } else {
            this.parts = Collections.emptyList();
            this.json = parseJson(new String(body, StandardCharsets.UTF_8));
        }
    }

    public Backend backend() {
        return backend;
    }

    public State state() {
        return backend.state();
    }

    public XmppNotifier xmpp() {
        return backend.xmpp();
    }

    /** The path after /api/v1/, e.g. "post/like". */
    public String path() {
        return path;
    }

    public String header(String name) {
        for (Map.Entry<String, String> h : headers.entrySet()) {
            if (h.getKey().equalsIgnoreCase(name)) {
                return h.getValue();
            }
        }
        return null;
    }

    /** The caller's user row; on public paths without a valid token this is an HTTP 401 answer. */
    public JsonObject user() {
        if (user == null) {
            throw new ApiError(401, "401", "Unauthorized: missing or unknown token");
        }
        return user;
    }

    /** The caller's user row, or null on a public path called without a valid token. */
    public JsonObject userOrNull() {
        return user;
    }

    public long userId() {
        return Json.lng(user(), "id");
    }

    // ---------------------------------------------------------------- body

    /** The whole body as JSON (an empty object when there was none). */
    public JsonElement json() {
        return json;
    }

    /** The body when it is a JSON object, else an empty object. */
    public JsonObject body() {
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    public boolean has(String key) {
        return Json.has(body(), key);
    }

    public String str(String key) {
        return Json.str(body(), key);
    }

    public String str(String key, String fallback) {
        return Json.str(body(), key, fallback);
    }

    /** The first of several possible keys that is present (for request models named differently). */
    public String firstStr(String... keys) {
        for (String k : keys) {
            if (has(k)) {
                return str(k);
            }
        }
        return null;
    }

    public long lng(String key) {
        return Json.lng(body(), key, 0);
    }

    public long lng(String key, long fallback) {
        return Json.lng(body(), key, fallback);
    }

    public int integer(String key) {
        return Json.integer(body(), key, 0);
    }

    public int integer(String key, int fallback) {
        return Json.integer(body(), key, fallback);
    }

    public boolean bool(String key) {
        return Json.bool(body(), key);
    }

    public JsonObject obj(String key) {
        return Json.obj(body(), key);
    }

    public JsonArray arr(String key) {
        return Json.arr(body(), key);
    }

    /** The first file part with this field name, or null. */
    public Part file(String field) {
        for (Part p : parts) {
            if (p.name.equals(field)) {
                return p;
            }
        }
        return null;
    }

    public List<Part> files() {
        return Collections.unmodifiableList(parts);
    }

    /** Stores a part's bytes and returns the stored file (its url serves them back). */
    public State.StoredFile store(Part part) {
        return state().storeFile(part.bytes, part.fileName, part.contentType);
    }

    // ---------------------------------------------------------------- parsing

    private static JsonElement parseJson(String text) {
        try {
            JsonElement e = Json.parse(text);
            return e.isJsonNull() ? new JsonObject() : e;
        } catch (JsonParseException ex) {
            throw new ApiError(400, "400", "Body is not JSON");
        }
    }

    /** Objects, arrays and quoted strings (Retrofit's Gson-encoded parts) are parsed; the rest stays text. */
    private static JsonElement fieldValue(String text) {
        String t = text.trim();
        if (!t.isEmpty() && "{[\"".indexOf(t.charAt(0)) >= 0) {
            try {
                return Json.parse(t);
            } catch (JsonParseException ignored) {
                // plain text, kept as a string
            }
        }
        return new JsonPrimitive(text);
    }

    private static JsonElement parseMultipart(String contentType, byte[] body, List<Part> files) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            String s = p.trim();
            if (s.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = s.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            // Some callers set a bare "multipart/form-data" header: the first line names the boundary.
            int eol = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            if (eol > 2 && body[0] == '-' && body[1] == '-') {
                boundary = new String(body, 2, eol - 2, StandardCharsets.ISO_8859_1);
            } else {
                throw new ApiError(400, "400", "Multipart body without a boundary");
            }
        }
        JsonObject fields = new JsonObject();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            Map<String, String> partHeaders = new LinkedHashMap<>();
            for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                int c = line.indexOf(':');
                if (c > 0) {
                    partHeaders.put(line.substring(0, c).trim().toLowerCase(Locale.ROOT), line.substring(c + 1).trim());
                }
            }
            int contentStart = headerEnd + 4;
            int contentEnd = Math.max(contentStart, next - 2); // CRLF before the next delimiter
            byte[] content = java.util.Arrays.copyOfRange(body, contentStart, contentEnd);
            String disposition = partHeaders.getOrDefault("content-disposition", "");
            String name = dispositionParam(disposition, "name");
            String fileName = dispositionParam(disposition, "filename");
            if (name != null) {
                if (fileName != null) {
                    files.add(new Part(name, fileName, partHeaders.get("content-type"), content));
                } else {
                    fields.add(name, fieldValue(new String(content, StandardCharsets.UTF_8)));
                }
            }
            pos = next;
        }
        return fields;
    }

    private static String dispositionParam(String disposition, String param) {
        for (String p : disposition.split(";")) {
            String s = p.trim();
            if (s.startsWith(param + "=")) {
                String v = s.substring(param.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
