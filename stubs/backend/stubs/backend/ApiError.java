// Stand-in for the app's backend: thrown by a handler to answer with an error envelope.
package stubs.backend;

/** {@code throw new ApiError(404, "404", "No such post")} ends the request with that answer. */
public class ApiError extends RuntimeException {
    public final int http;
    public final String code;

    public ApiError(int http, String code, String reason) {
        super(reason);
        this.http = http;
        this.code = code;
    }

    public Reply reply() {
        return Reply.error(http, code, getMessage());
    }
}
