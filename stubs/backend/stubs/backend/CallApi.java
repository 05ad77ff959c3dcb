// Stand-in for the app's backend: calls (rooms, tokens, the rooms' membership for the video SDK stand-in, call logs) with their XMPP events.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

/**
 * CALL-1..7. Tables: callRooms {id, sid, uniqueName, callerId, isGroup, callType, status
 * (in-progress, completed, missed, declined), createdOn, endedOn, maxParticipants, invitees [ids],
 * answered [ids], declined [ids]}; callTokens {token, roomId, userId}; callParticipants {roomId,
 * userId, sid, identity (username), audio, video, screen, connected}; callLogs {ownerId, peerId,
 * roomId, isGroup, callType, callStatus (0 missed, 1 outgoing, 2 received, 3 declined), createdOn}.
 *
 * call/room/create answers the caller's access token and rings every invitee (XMPP 12, with the
 * invitee's own token under "call"). A token names the signalling paths call/room/connect, state
 * and leave (in its payload's "url"), which the video SDK stand-in calls with the token in the
 * body: they are the room's membership. A room ends when the caller leaves before anyone answered
 * (missed: XMPP 16 to those still ringing), when everyone declined (XMPP 14 to the caller), or
 * when no one is left to talk to (completed: XMPP 15 to whoever is still in it or ringing).
 */
public class CallApi implements Api {
    static final int EVENT_INCOMING = 12;
    static final int EVENT_DECLINED = 14;
    static final int EVENT_ENDED = 15;
    static final int EVENT_MISSED = 16;
    static final int MISSED = 0;
    static final int OUTGOING = 1;
    static final int RECEIVED = 2;
    static final int DECLINED = 3;
    static final int LOG_PAGE = 10;
    static final String SIGNALLING = "call/room/";
    static final String IN_PROGRESS = "in-progress";

    @Override
    public void register(Router r) {
        r.post("call/room/create", this::create);
        r.post("call/declined", this::declined);
        r.post("call/missed", this::missed);
        r.post("call/logs/insert", this::insertLog);
        r.post("call/log/list", this::logList);
        r.open(SIGNALLING + "connect", this::connect);
        r.open(SIGNALLING + "state", this::state);
        r.open(SIGNALLING + "leave", this::leave);
    }

    // ---------------------------------------------------------------- the app's calls

    private Object create(Request req) {
        State s = req.state();
        JsonObject caller = req.user();
        long me = req.userId();
        List<Long> invitees = new ArrayList<>();
        for (JsonElement e : req.arr("toId")) {
            long id = e.getAsLong();
            if (id == me || s.user(id) == null) {
                return Reply.fail("404", "No such user");
            }
            if (s.isBlockedEitherWay(me, id)) {
                return Reply.fail("403", "You can't call this user");
            }
            if (!invitees.contains(id)) {
                invitees.add(id);
            }
        }
        if (invitees.isEmpty()) {
            return Reply.fail("400", "toId is required");
        }
        int isGroup = req.integer("isGroup");
        int callType = req.integer("callType");
        JsonObject room = s.table("callRooms").insert(Json.of("sid", "RM" + s.newToken().substring(0, 32),
                "callerId", me, "isGroup", isGroup, "callType", callType, "status", IN_PROGRESS,
                "createdOn", s.now(), "endedOn", 0, "maxParticipants", invitees.size() + 1,
                "invitees", Json.array(invitees), "answered", new JsonArray(), "declined", new JsonArray()));
        room.addProperty("uniqueName", "room-" + Json.lng(room, "id"));
        String callerName = req.str("fullName", Json.str(caller, "fullName", ""));
        for (long invitee : invitees) {
            log(s, room, me, invitee, OUTGOING);
            log(s, room, invitee, me, MISSED);
            JsonArray members = new JsonArray();
            if (isGroup == 1) {
                members.add(member(caller));
                for (long other : invitees) {
                    if (other != invitee) {
                        members.add(member(s.user(other)));
                    }
                }
            }
            JsonObject event = XmppNotifier.newMessage(EVENT_INCOMING, caller, invitee);
            event.getAsJsonObject("metadata").addProperty("isGroup", isGroup);
            event.add("call", Json.of("accessToken", token(s, room, invitee), "roomName", Json.str(room, "uniqueName"),
                    "callType", callType, "callerInfo", Json.of("callerId", me, "callerName", callerName,
                            "avatar", Json.str(caller, "avatar", ""), "membersList", members)));
            req.xmpp().send(s.user(invitee), event);
        }
        return Json.of("accessToken", token(s, room, me), "room", roomJson(s, room));
    }

    /** An invitee turns the call down; the caller hears of it once no one else can still answer. */
    private Object declined(Request req) {
        State s = req.state();
        long me = req.userId();
        JsonArray to = req.arr("toId");
        JsonObject room = latest(s, r -> contains(Json.arr(r, "invitees"), me) && !contains(Json.arr(r, "answered"), me)
                && !contains(Json.arr(r, "declined"), me) && contains(to, Json.lng(r, "callerId")));
        if (room == null) {
            return Reply.fail("404", "No such call");
        }
        long callerId = Json.lng(room, "callerId");
        Json.arr(room, "declined").add(me);
        setLog(s, room, me, callerId, DECLINED);
        setLog(s, room, callerId, me, DECLINED);
        if (pending(room).isEmpty() && Json.arr(room, "answered").size() == 0) {
            end(room, "declined", s);
            req.xmpp().send(s.user(callerId), XmppNotifier.newMessage(EVENT_DECLINED, req.user(), callerId));
        }
        return null;
    }

    /** The caller gave up before anyone answered: everyone still ringing has missed the call. */
    private Object missed(Request req) {
        State s = req.state();
        long me = req.userId();
        JsonObject room = latest(s, r -> Json.lng(r, "callerId") == me);
        if (room != null) {
            ringOff(req, room, EVENT_MISSED);
            if (Json.arr(room, "answered").size() == 0) {
                end(room, "missed", s);
            }
        }
        return new JsonObject();
    }

    private Object insertLog(Request req) {
        State s = req.state();
        long me = req.userId();
        if (req.lng("from") != me) {
            return Reply.fail("403", "Only your own calls can be logged");
        }
        if (s.user(req.lng("to")) == null) {
            return Reply.fail("404", "No such user");
        }
        JsonObject row = s.table("callLogs").insert(Json.of("ownerId", me, "peerId", req.lng("to"),
                "roomId", req.lng("roomId"), "isGroup", req.integer("roomType"), "callType", req.integer("callType"),
                "callStatus", req.integer("callStatus"), "createdOn", req.lng("createdOn", s.now())));
        return Json.of("isInserted", 1, "callId", Json.lng(row, "id"));
    }

    /** The caller's calls, newest first, LOG_PAGE at a time after the row id lastIndex (0 = from the newest). */
    private Object logList(Request req) {
        State s = req.state();
        long me = req.userId();
        long lastIndex = req.lng("lastIndex");
        List<JsonObject> rows = s.table("callLogs").find(l -> Json.lng(l, "ownerId") == me
                && (lastIndex <= 0 || Json.lng(l, "id") < lastIndex));
        rows.sort(Comparator.comparingLong((JsonObject l) -> Json.lng(l, "id")).reversed());
        JsonArray records = new JsonArray();
        for (JsonObject l : rows.subList(0, Math.min(LOG_PAGE, rows.size()))) {
            JsonObject peer = s.user(Json.lng(l, "peerId"));
            records.add(Json.of("callId", Json.lng(l, "id"), "userId", Json.lng(l, "peerId"),
                    "username", Json.str(peer, "username", ""), "avatar", Json.str(peer, "avatar", ""),
                    "fullName", Json.str(peer, "fullName", ""), "callType", Json.integer(l, "callType"),
                    "callStatus", Json.integer(l, "callStatus"), "createdOn", Json.lng(l, "createdOn"),
                    "isGroup", Json.integer(l, "isGroup"), "lastIndex", Json.lng(l, "id")));
        }
        return Json.of("records", records, "hasMore", rows.size() > LOG_PAGE);
    }

    // ---------------------------------------------------------------- signalling (video SDK stand-in)

    private Object connect(Request req) {
        State s = req.state();
        JsonObject token = token(req);
        JsonObject room = s.table("callRooms").get(Json.lng(token, "roomId"));
        if (!IN_PROGRESS.equals(Json.str(room, "status"))) {
            return Reply.fail("53118", "Room completed");
        }
        long userId = Json.lng(token, "userId");
        Table participants = s.table("callParticipants");
        for (JsonObject old : participants.find(p -> Json.lng(p, "roomId") == Json.lng(room, "id") && Json.lng(p, "userId") == userId)) {
            old.addProperty("connected", false);
        }
        if (connected(s, room).size() >= Json.integer(room, "maxParticipants")) {
            return Reply.fail("53105", "Room contains too many Participants");
        }
        JsonObject me = participants.insert(Json.of("roomId", Json.lng(room, "id"), "userId", userId,
                "sid", "PA" + s.newToken().substring(0, 32), "identity", Json.str(s.user(userId), "username", ""),
                "connected", true));
        tracks(req, me);
        long callerId = Json.lng(room, "callerId");
        if (userId != callerId && !contains(Json.arr(room, "answered"), userId)) {
            Json.arr(room, "answered").add(userId);
            setLog(s, room, userId, callerId, RECEIVED);
            setLog(s, room, callerId, userId, OUTGOING);
        }
        return Json.of("room", Json.of("sid", Json.str(room, "sid"), "name", Json.str(room, "uniqueName")),
                "participant", Json.of("sid", Json.str(me, "sid"), "identity", Json.str(me, "identity")),
                "participants", others(s, room, me));
    }

    /** A participant's report of its tracks; answers the room's state and everyone else in it. */
    private Object state(Request req) {
        State s = req.state();
        JsonObject room = s.table("callRooms").get(Json.lng(token(req), "roomId"));
        JsonObject me = participant(req, room);
        if (me == null || !IN_PROGRESS.equals(Json.str(room, "status"))) {
            return Json.of("status", me == null ? "completed" : Json.str(room, "status"), "participants", new JsonArray());
        }
        tracks(req, me);
        return Json.of("status", IN_PROGRESS, "participants", others(s, room, me));
    }

    private Object leave(Request req) {
        State s = req.state();
        JsonObject room = s.table("callRooms").get(Json.lng(token(req), "roomId"));
        JsonObject me = participant(req, room);
        if (me != null) {
            me.addProperty("connected", false);
            settle(req, room, s.user(Json.lng(me, "userId")));
        }
        return null;
    }

    /** After someone left: the room ends once the caller is alone with no answer, or no one is left to talk to. */
    private void settle(Request req, JsonObject room, JsonObject leaver) {
        State s = req.state();
        if (!IN_PROGRESS.equals(Json.str(room, "status"))) {
            return;
        }
        List<JsonObject> inRoom = connected(s, room);
        if (Json.arr(room, "answered").size() == 0 && inRoom.isEmpty()) {
            ringOff(req, room, EVENT_MISSED);
            end(room, "missed", s);
        } else if (inRoom.isEmpty() || (inRoom.size() == 1 && pending(room).isEmpty())) {
            for (JsonObject p : inRoom) {
                req.xmpp().send(s.user(Json.lng(p, "userId")), XmppNotifier.newMessage(EVENT_ENDED, leaver, Json.lng(p, "userId")));
            }
            ringOff(req, room, EVENT_ENDED);
            end(room, "completed", s);
        }
    }

    // ---------------------------------------------------------------- helpers

    /** Tells every invitee still ringing that the call is over for them (their log stays missed). */
    private static void ringOff(Request req, JsonObject room, int event) {
        State s = req.state();
        JsonObject caller = s.user(Json.lng(room, "callerId"));
        for (long id : pending(room)) {
            req.xmpp().send(s.user(id), XmppNotifier.newMessage(event, caller, id));
        }
    }

    private static void end(JsonObject room, String status, State s) {
        room.addProperty("status", status);
        room.addProperty("endedOn", s.now());
    }

    private static List<Long> pending(JsonObject room) {
        List<Long> out = new ArrayList<>();
        for (JsonElement e : Json.arr(room, "invitees")) {
            long id = e.getAsLong();
            if (!contains(Json.arr(room, "answered"), id) && !contains(Json.arr(room, "declined"), id)) {
                out.add(id);
            }
        }
        return out;
    }

    private static boolean contains(JsonArray ids, long id) {
        for (JsonElement e : ids) {
            if (e.getAsLong() == id) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject latest(State s, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> rooms = s.table("callRooms").find(r -> IN_PROGRESS.equals(Json.str(r, "status")) && test.test(r));
        return rooms.isEmpty() ? null : rooms.get(rooms.size() - 1);
    }

    private static void log(State s, JsonObject room, long owner, long peer, int status) {
        s.table("callLogs").insert(Json.of("ownerId", owner, "peerId", peer, "roomId", Json.lng(room, "id"),
                "isGroup", Json.integer(room, "isGroup"), "callType", Json.integer(room, "callType"),
                "callStatus", status, "createdOn", Json.lng(room, "createdOn")));
    }

    private static void setLog(State s, JsonObject room, long owner, long peer, int status) {
        for (JsonObject l : s.table("callLogs").find(l -> Json.lng(l, "roomId") == Json.lng(room, "id")
                && Json.lng(l, "ownerId") == owner && Json.lng(l, "peerId") == peer)) {
            l.addProperty("callStatus", status);
        }
    }

    private static JsonObject member(JsonObject user) {
        return Json.of("id", Json.str(user, "id"), "name", Json.str(user, "fullName", ""), "avatar", Json.str(user, "avatar", ""));
    }

    /**
     * A token is header.payload.signature in base64url; the payload names the room, the user and
     * the signalling URL. Only the tokens stored here are accepted.
     */
    private static String token(State s, JsonObject room, long userId) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String header = b64.encodeToString(Json.of("alg", "HS256", "typ", "JWT").toString().getBytes(StandardCharsets.UTF_8));
        String payload = b64.encodeToString(Json.of("sub", userId, "room", Json.str(room, "uniqueName"),
                "url", s.baseUrl() + "api/v1/" + SIGNALLING, "iat", s.now() / 1000).toString().getBytes(StandardCharsets.UTF_8));
        // The third part is a fresh value from newToken, not an HMAC-SHA256 signature over header
        // and payload as a JWT whose header names HS256 carries. Its contents therefore prove
        // nothing, and a token counts only through its row in callTokens, which token(Request)
        // looks up.
        String token = header + "." + payload + "." + s.newToken();
        s.table("callTokens").insert(Json.of("token", token, "roomId", Json.lng(room, "id"), "userId", userId));
        return token;
    }

    private static JsonObject token(Request req) {
        String token = req.str("token", "");
        JsonObject row = req.state().table("callTokens").first(t -> token.equals(Json.str(t, "token")));
        if (row == null) {
            throw new ApiError(200, "20101", "Invalid Access Token");
        }
        return row;
    }

    private static JsonObject participant(Request req, JsonObject room) {
        String sid = req.str("sid", "");
        return req.state().table("callParticipants").first(p -> Json.lng(p, "roomId") == Json.lng(room, "id")
                && sid.equals(Json.str(p, "sid")) && Json.bool(p, "connected"));
    }

    private static void tracks(Request req, JsonObject participant) {
        participant.addProperty("audio", req.bool("audio"));
        participant.addProperty("video", req.bool("video"));
        participant.addProperty("screen", req.bool("screen"));
    }

    private static List<JsonObject> connected(State s, JsonObject room) {
        return s.table("callParticipants").find(p -> Json.lng(p, "roomId") == Json.lng(room, "id") && Json.bool(p, "connected"));
    }

    private static JsonArray others(State s, JsonObject room, JsonObject me) {
        JsonArray out = new JsonArray();
        for (JsonObject p : connected(s, room)) {
            if (Json.lng(p, "id") != Json.lng(me, "id")) {
                out.add(Json.of("sid", Json.str(p, "sid"), "identity", Json.str(p, "identity"),
                        "audio", Json.bool(p, "audio"), "video", Json.bool(p, "video"), "screen", Json.bool(p, "screen")));
            }
        }
        return out;
    }

    /** The room as the app's Room model reads it. */
    private static JsonObject roomJson(State s, JsonObject room) {
        String url = s.baseUrl() + "api/v1/" + SIGNALLING + Json.str(room, "sid");
        String created = Instant.ofEpochMilli(Json.lng(room, "createdOn")).toString();
        int max = Json.integer(room, "maxParticipants");
        return Json.of("sid", Json.str(room, "sid"), "status", Json.str(room, "status"), "dateCreated", created,
                "dateUpdated", created, "accountSid", "AC" + Json.str(room, "sid").substring(2), "enableTurn", true,
                "uniqueName", Json.str(room, "uniqueName"), "statusCallback", "", "statusCallbackMethod", "POST",
                "endTime", "", "duration", "0", "type", Json.integer(room, "isGroup") == 1 ? "group" : "peer-to-peer",
                "maxParticipants", max, "maxConcurrentPublishedTracks", String.valueOf(max * 3),
                "recordParticipantsOnConnect", false, "videoCodecs", Json.array(List.of("VP8", "H264")),
                "mediaRegion", "gll", "url", url, "links", Json.of("participants", url + "/participants", "recordings", url + "/recordings"));
    }
}
