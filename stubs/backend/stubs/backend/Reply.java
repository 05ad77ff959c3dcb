// Stand-in for the app's backend: one answer (HTTP status + the app's JSON envelope).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The app's responses are {"status": bool, "data": ..., "error": {"code", "reason"}}. A success
 * leaves "error" out (some models type it as kotlin.Error, which Gson must not fill); a refusal
 * leaves "data" out. Retrofit hands the app a null body for any non-2xx status.
 */
public final class Reply {
    public final int http;
    public final JsonElement body;
    public final String contentType;
    public final byte[] bytes;

    private Reply(int http, JsonElement body, String contentType, byte[] bytes) {
        this.http = http;
        this.body = body;
        this.contentType = contentType;
        this.bytes = bytes;
    }

    /** {"status": true, "data": data} with HTTP 200. */
    public static Reply ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        if (data != null) {
            o.add("data", Json.tree(data));
        }
        return new Reply(200, o, null, null);
    }

    /** {"status": false, "error": {...}} with HTTP 200: the call went through but was refused. */
    public static Reply fail(String code, String reason) {
        return error(200, code, reason);
    }

    /** {"status": false, "error": {"code", "reason"}} with the given HTTP status. */
    public static Reply error(int http, String code, String reason) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.add("error", Json.of("code", code, "reason", reason));
        return new Reply(http, o, null, null);
    }

    /** Any JSON as it stands (for the few answers outside the envelope). */
    public static Reply raw(int http, JsonElement body) {
        return new Reply(http, body, null, null);
    }

    public static Reply file(byte[] bytes, String contentType) {
        return new Reply(200, null, contentType, bytes);
    }
}
