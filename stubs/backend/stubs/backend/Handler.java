// Stand-in for the app's backend: the code behind one path.
package stubs.backend;

/**
 * Returns a {@link Reply}, or any other object (JsonElement, Map, list, POJO), which is sent as
 * {"status": true, "data": it}; null sends {"status": true}. Throwing {@link ApiError} sends that
 * error answer.
 */
@FunctionalInterface
public interface Handler {
    Object handle(Request req) throws Exception;
}
