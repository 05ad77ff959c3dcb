// Stand-in for the app's backend: small JSON helpers shared by the endpoint files.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

/** Reading a field tolerates numbers sent as strings and strings sent as numbers, as Gson does. */
public final class Json {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    /** {@code Json.of("userId", 3, "name", "x")}: an object from key/value pairs (values via Gson). */
    public static JsonObject of(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            o.add((String) keyValues[i], tree(keyValues[i + 1]));
        }
        return o;
    }

    public static JsonArray array(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(tree(item));
        }
        return a;
    }

    public static JsonElement tree(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        return GSON.toJsonTree(value);
    }

    /**
     * Null, empty or blank text gives an empty JsonObject here, whereas Gson's
     * JsonParser.parseString gives JsonNull for an empty document.
     */
    public static JsonElement parse(String text) {
        if (text == null || text.isBlank()) {
            return new JsonObject();
        }
        return JsonParser.parseString(text);
    }

    public static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    public static String str(JsonObject o, String key) {
        return str(o, key, null);
    }

    public static String str(JsonObject o, String key, String fallback) {
        if (!has(o, key)) {
            return fallback;
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static long lng(JsonObject o, String key, long fallback) {
        if (!has(o, key)) {
            return fallback;
        }
        JsonElement e = o.get(key);
        try {
            if (e.isJsonPrimitive()) {
                JsonPrimitive p = e.getAsJsonPrimitive();
                if (p.isBoolean()) {
                    return p.getAsBoolean() ? 1 : 0;
                }
                // A boolean reads as 1 or 0, a numeric string is trimmed before parsing, and a
                // non-numeric string falls back to the default. Gson's JsonPrimitive.getAsLong
                // throws NumberFormatException in all three cases.
                return p.isNumber() ? p.getAsLong() : Long.parseLong(p.getAsString().trim());
            }
        } catch (NumberFormatException ignored) {
            // a non-numeric value reads as the fallback
        }
        return fallback;
    }

    public static long lng(JsonObject o, String key) {
        return lng(o, key, 0);
    }

    public static int integer(JsonObject o, String key, int fallback) {
        return (int) lng(o, key, fallback);
    }

    public static int integer(JsonObject o, String key) {
        return integer(o, key, 0);
    }

    public static boolean bool(JsonObject o, String key) {
        if (!has(o, key)) {
            return false;
        }
        JsonElement e = o.get(key);
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) {
            return e.getAsBoolean();
        }
        String s = str(o, key);
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    public static JsonObject obj(JsonObject o, String key) {
        return has(o, key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    public static JsonArray arr(JsonObject o, String key) {
        return has(o, key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }
}
