// Stand-in for the app's backend: everything the server knows, in memory, for one run.
package stubs.backend;

import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Named tables of JSON rows plus id sequences, sessions, uploaded files and the maintenance switch.
 * The core tables (users, posts, channels and the relations search reads) are fields; a module
 * adds its own with {@code state.table("comments")} or keeps any object with {@code extra()}.
 *
 * Row conventions the core relies on:
 * users {id, username, password, fullName, accessCode, avatar, privacy{follow, contact}, isLock};
 * posts {id, userId, ownerPostId, type, caption, background, category, url[], thumbnail[],
 * fileSize, privacy (0 public, 1 followers, 2 only me), createdOn (ms), channelId, fontId, fontSize};
 * channels {id, userId, name, description, coverImage, privacy, parentId (0 = primary)};
 * follows {followerId, followingId, status (1 accepted, 0 requested)};
 * blocks {userId, blockedId};
 * sessions {userId, token, refreshToken, deviceInfo, createdOn}.
 */
public final class State {
    private final Map<String, Table> tables = new HashMap<>();

    public final Table users = table("users");
    public final Table posts = table("posts");
    public final Table channels = table("channels");
    public final Table follows = table("follows");
    public final Table blocks = table("blocks");
    public final Table sessions = table("sessions");

    /** Mode 1 = the app's maintenance check answers with {@link #maintenanceType} (1 notice, 2 forced update). */
    public int maintenanceMode;
    public int maintenanceType;
    public String maintenanceMessage = "";
    /** Compared by the app with its own version code (69): greater means an update is offered. */
    public int updatedVersion = 69;

    private final Map<String, Long> sequences = new HashMap<>();
    private final Map<String, Object> extras = new HashMap<>();
    private final Map<Long, StoredFile> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private String baseUrl = "http://127.0.0.1/";

    /** One uploaded (or seeded) file, served back at its url. */
    public static final class StoredFile {
        public final long id;
        public final String name;
        public final String contentType;
        public final byte[] bytes;
        public final String url;

        StoredFile(long id, String name, String contentType, byte[] bytes, String url) {
            this.id = id;
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
            this.url = url;
        }
    }

    public synchronized Table table(String name) {
        return tables.computeIfAbsent(name, n -> new Table(n, this));
    }

    /** A module's own object kept for the run, created on first use. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T extra(String key, Supplier<T> create) {
        return (T) extras.computeIfAbsent(key, k -> create.get());
    }

    public synchronized long nextId(String sequence) {
        long next = sequences.getOrDefault(sequence, 0L) + 1;
        sequences.put(sequence, next);
        return next;
    }

    synchronized void bumpId(String sequence, long used) {
        if (sequences.getOrDefault(sequence, 0L) < used) {
            sequences.put(sequence, used);
        }
    }

    public long now() {
        return System.currentTimeMillis();
    }

    // ---------------------------------------------------------------- users and relations

    public JsonObject user(long id) {
        return users.get(id);
    }

    public JsonObject userByName(String username) {
        if (username == null) {
            return null;
        }
        String wanted = username.trim();
        return users.first(u -> wanted.equalsIgnoreCase(Json.str(u, "username")));
    }

    /** The user or an HTTP 404 error answer. */
    public JsonObject requireUser(long id) {
        JsonObject user = user(id);
        if (user == null) {
            throw new ApiError(404, "404", "No such user");
        }
        return user;
    }

    public boolean isFollowing(long followerId, long followingId) {
        return follows.first(f -> Json.lng(f, "followerId") == followerId
                && Json.lng(f, "followingId") == followingId && Json.integer(f, "status", 1) == 1) != null;
    }

    /** True when either user blocked the other. */
    public boolean isBlockedEitherWay(long a, long b) {
        return blocks.first(x -> (Json.lng(x, "userId") == a && Json.lng(x, "blockedId") == b)
                || (Json.lng(x, "userId") == b && Json.lng(x, "blockedId") == a)) != null;
    }

    /** Post privacy: 0 everyone, 1 the author's accepted followers, 2 the author alone. */
    public boolean canSeePost(JsonObject post, long viewerId) {
        long author = Json.lng(post, "userId");
        if (author == viewerId) {
            return true;
        }
        if (isBlockedEitherWay(author, viewerId)) {
            return false;
        }
        switch (Json.integer(post, "privacy")) {
            case 0:
                return true;
            case 1:
                return isFollowing(viewerId, author);
            default:
                return false;
        }
    }

    // ---------------------------------------------------------------- sessions

    public String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    /** A session with a fresh access token and refresh token. */
    public JsonObject openSession(long userId, JsonObject deviceInfo) {
        return sessions.insert(Json.of("userId", userId, "token", newToken(), "refreshToken", newToken(),
                "deviceInfo", deviceInfo, "createdOn", now()));
    }

    /**
     * The user a token belongs to, or null. The refresh token is accepted too: the app's
     * TokenAuthenticator retries a refused call with the stored refresh token in its place.
     */
    public JsonObject userForToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        JsonObject session = sessions.first(s -> token.equals(Json.str(s, "token"))
                || token.equals(Json.str(s, "refreshToken")));
        return session == null ? null : user(Json.lng(session, "userId"));
    }

    /** Ends one session's access token (as if it expired); its refresh token still works. */
    public void expireToken(String token) {
        for (JsonObject s : sessions.find(x -> token.equals(Json.str(x, "token")))) {
            s.addProperty("token", "expired-" + newToken());
        }
    }

    // ---------------------------------------------------------------- files

    void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** Keeps the bytes and returns the URL (under this server) that serves them back. */
    public synchronized StoredFile storeFile(byte[] bytes, String fileName, String contentType) {
        long id = nextId("files");
        String name = fileName == null || fileName.isBlank() ? "file" : fileName.replaceAll("[/\\\\]", "_");
        String type = contentType == null || contentType.isBlank() ? "application/octet-stream" : contentType;
        String url = baseUrl + "media/" + id + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
        StoredFile f = new StoredFile(id, name, type, bytes, url);
        files.put(id, f);
        return f;
    }

    public synchronized StoredFile file(long id) {
        return files.get(id);
    }
}
