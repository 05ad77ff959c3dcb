// Stand-in for the app's backend: chat (messages, chat list, contacts, groups, uploads) with its XMPP events.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * CHAT-1..23. Tables: chatMessages {id, fromId, toId (user or group id), isGroup, message, type,
 * url, thumbnail, mediaLength, sentOn, receivedOn, seenOn, seenStatus (0 sent, 1 delivered,
 * 2 seen), isReplied, repliedId, isStoryReplied, storyId, isForwarded, dayChanged, messageStatus
 * (3 = deleted for everyone), hiddenFor [user ids]}; chatGroups {id, name, description,
 * coverImage, createdBy, createdOn}; chatGroupMembers {groupId, userId, role (1 admin)};
 * chatCleared {userId, chatId, isGroup, upTo} (clear chat / delete chat: older messages are gone
 * for that user); chatGroupReads {groupId, userId, upTo}; chatInstances {userId, instanceId};
 * contacts {userId, contactId, status (1 accepted)}, read in both directions.
 * Group ids start above {@link #GROUP_BASE}, so a chat list row's id never equals a user's.
 * Each REST call that changes what another user sees sends them an XMPP event (10 new message,
 * 11 deleted, 20 delivered, 21 seen); group changes are stored as notification messages (type 8)
 * and announced as new messages.
 */
public class ChatApi implements Api {
    static final long GROUP_BASE = 100_000;
    static final int MESSAGE_PAGE = 20;
    static final int LIST_PAGE = 10;
    /** helpers.MessageType ordinals. */
    static final int TEXT = 0;
    static final int IMAGE = 1;
    static final int NOTIFICATION = 8;
    static final int EVENT_NEW = 10;
    static final int EVENT_DELETED = 11;
    static final int EVENT_DELIVERED = 20;
    static final int EVENT_SEEN = 21;
    static final int DELETE_FOR_ME = 1;
    static final int DELETE_FOR_EVERYONE = 3;

    @Override
    public void register(Router r) {
        r.post("chat/list", this::chatList);
        r.post("chat/message/list", this::messageList);
        r.post("chat/message/sent", req -> Json.of("record", view(req.state(), send(req, null), req.userId())));
        r.post("chat/upload", req -> {
            Request.Part file = req.file("file");
            if (file == null) {
                return Reply.fail("400", "file is required");
            }
            return Json.of("cloudId", String.valueOf(Json.lng(send(req, req.store(file).url), "id")));
        });
        r.post("chat/message/delivered", this::delivered);
        r.post("chat/message/read", this::read);
        r.post("chat/message/delete", this::deleteMessage);
        r.post("chat/message/edit", this::editMessage);
        r.post("chat/message/clear", req -> {
            clear(req.state(), req.userId(), req.lng("profileId"), req.integer("isGroup") == 1);
            return Json.of("status", 1);
        });
        r.post("chat/delete", req -> {
            long chatId = req.lng("profileId");
            clear(req.state(), req.userId(), chatId, chatId > GROUP_BASE);
            return Json.of("status", 1);
        });
        r.post("chat/instance/register", req -> {
            String instanceId = req.str("instanceId", "");
            Table instances = req.state().table("chatInstances");
            instances.removeIf(i -> instanceId.equals(Json.str(i, "instanceId")));
            return instances.insert(Json.of("userId", String.valueOf(req.userId()), "instanceId", instanceId,
                    "createdOn", req.state().now()));
        });
        r.post("user/contact/list", this::contactList);
        r.post("chat/group/create", this::createGroup);
        r.post("chat/group/info/display", req -> {
            JsonObject group = memberGroup(req, req.lng("groupId"));
            return groupInfo(req.state(), group, req.userId());
        });
        r.post("chat/group/info/edit", this::editGroup);
        r.post("chat/group/members/list", this::memberList);
        r.post("chat/group/members/add", this::addMembers);
        r.post("chat/group/members/remove", this::removeMember);
        r.post("chat/group/admin", this::makeAdmin);
        r.post("chat/group/exit", this::exitGroup);
    }

    // ---------------------------------------------------------------- messages

    /** Stores a message from the caller (body = MessageRequestBodyParameter) and announces it. */
    private JsonObject send(Request req, String uploadedUrl) {
        State s = req.state();
        long me = req.userId();
        boolean group = req.integer("isGroup") == 1;
        long toId = req.lng("toId");
        int type = req.integer("type");
        String text = req.str("message", "");
        if (group) {
            memberGroup(req, toId);
        } else if (toId == me || s.user(toId) == null) {
            throw new ApiError(200, "404", "No such user");
        } else if (s.isBlockedEitherWay(me, toId)) {
            throw new ApiError(200, "403", "You can't message this user");
        }
        if (uploadedUrl == null && text.isBlank()) {
            throw new ApiError(200, "400", "Message is empty");
        }
        long repliedId = req.integer("isReplied") == 1 ? Json.lng(req.body(), "messageId", 0) : 0;
        String url = uploadedUrl != null ? uploadedUrl : req.str("url", "");
        JsonObject m = s.table("chatMessages").insert(Json.of(
                "fromId", me, "toId", toId, "isGroup", group ? 1 : 0, "message", text, "type", type,
                "url", url, "thumbnail", uploadedUrl != null && type == IMAGE ? url : req.str("thumbnail", ""),
                "mediaLength", req.str("mediaLength", "0"), "sentOn", s.now(), "receivedOn", 0, "seenOn", 0,
                "seenStatus", 0, "isReplied", repliedId != 0 ? 1 : 0, "repliedId", repliedId,
                "isStoryReplied", req.integer("isStoryReplied"), "storyId", Json.lng(req.body(), "storyId", 0),
                "isForwarded", req.integer("isForwarded"), "dayChanged", req.integer("dayChanged"),
                "messageStatus", 0, "hiddenFor", new JsonArray()));
        announce(s, req.xmpp(), m, EVENT_NEW);
        return m;
    }

    private Object messageList(Request req) {
        State s = req.state();
        long me = req.userId();
        long chatId = req.lng("profileId");
        boolean group = req.integer("isGroup") == 1;
        if (group) {
            memberGroup(req, chatId);
        }
        long after = req.lng("lastIndex");
        List<JsonObject> found = s.table("chatMessages").find(m -> Json.lng(m, "id") > after
                && inChat(m, me, chatId, group) && visible(s, m, me));
        List<JsonObject> page = found.subList(0, Math.min(MESSAGE_PAGE, found.size()));
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject m : page) {
            records.add(view(s, m, me));
        }
        return Json.of("records", Json.array(records), "hasMore", found.size() > page.size());
    }

    /** The recipient (body fromId) got the sender's (body toId) messages. */
    private Object delivered(Request req) {
        State s = req.state();
        long me = req.userId();
        long sender = req.lng("toId");
        if (req.integer("isGroup") != 1 && s.user(sender) != null) {
            boolean changed = false;
            for (JsonObject m : s.table("chatMessages").find(m -> Json.integer(m, "isGroup") == 0
                    && Json.lng(m, "fromId") == sender && Json.lng(m, "toId") == me && Json.integer(m, "seenStatus") == 0)) {
                m.addProperty("seenStatus", 1);
                m.addProperty("receivedOn", s.now());
                changed = true;
            }
            if (changed) {
                receipt(s, req.xmpp(), me, sender, EVENT_DELIVERED, req.lng("messageId"));
            }
        }
        return Json.of("deliveryStatus", 1);
    }

    /** The reader (body fromId) has seen the chat with body toId. */
    private Object read(Request req) {
        State s = req.state();
        long me = req.userId();
        long chatId = req.lng("toId");
        if (req.integer("isGroup") == 1) {
            memberGroup(req, chatId);
            long upTo = maxId(s, m -> inChat(m, me, chatId, true));
            Table reads = s.table("chatGroupReads");
            reads.removeIf(x -> Json.lng(x, "groupId") == chatId && Json.lng(x, "userId") == me);
            reads.insert(Json.of("groupId", chatId, "userId", me, "upTo", upTo));
        } else {
            boolean changed = false;
            for (JsonObject m : s.table("chatMessages").find(m -> Json.integer(m, "isGroup") == 0
                    && Json.lng(m, "fromId") == chatId && Json.lng(m, "toId") == me && Json.integer(m, "seenStatus") < 2)) {
                m.addProperty("seenStatus", 2);
                m.addProperty("seenOn", s.now());
                changed = true;
            }
            if (changed && s.user(chatId) != null) {
                receipt(s, req.xmpp(), me, chatId, EVENT_SEEN, req.lng("messageId"));
            }
        }
        return Json.of("seenStatus", 2);
    }

    private Object deleteMessage(Request req) {
        State s = req.state();
        long me = req.userId();
        JsonObject m = s.table("chatMessages").get(req.lng("messageId"));
        if (m == null || !visible(s, m, me)) {
            return Reply.fail("404", "No such message");
        }
        int action = req.integer("action");
        if (action == DELETE_FOR_EVERYONE) {
            if (Json.lng(m, "fromId") != me) {
                return Reply.fail("403", "Only the sender can delete a message for everyone");
            }
            m.addProperty("messageStatus", DELETE_FOR_EVERYONE);
            m.addProperty("message", "");
            m.addProperty("url", "");
            m.addProperty("thumbnail", "");
            announce(s, req.xmpp(), m, EVENT_DELETED);
        } else if (action == DELETE_FOR_ME) {
            Json.arr(m, "hiddenFor").add(me);
        } else {
            return Reply.fail("400", "Unknown action");
        }
        return Json.of("status", 1);
    }

    private Object editMessage(Request req) {
        State s = req.state();
        long me = req.userId();
        JsonObject m = s.table("chatMessages").get(req.lng("messageId"));
        String text = req.str("message", "");
        if (m == null || Json.lng(m, "fromId") != me || Json.integer(m, "type") != TEXT
                || Json.integer(m, "messageStatus") == DELETE_FOR_EVERYONE || !visible(s, m, me)) {
            return Reply.fail("403", "This message can't be edited");
        }
        if (text.isBlank()) {
            return Reply.fail("400", "Message is empty");
        }
        m.addProperty("message", text);
        m.addProperty("editedOn", s.now());
        return Json.of("isEditable", 1, "messageId", Json.lng(m, "id"));
    }

    // ---------------------------------------------------------------- chat list and contacts

    private Object chatList(Request req) {
        State s = req.state();
        long me = req.userId();
        Map<String, JsonObject> last = new LinkedHashMap<>();
        for (JsonObject m : s.table("chatMessages").all()) {
            boolean group = Json.integer(m, "isGroup") == 1;
            long chatId = chatOf(m, me);
            if (inChat(m, me, chatId, group) && visible(s, m, me)) {
                last.put((group ? "g" : "u") + chatId, m);
            }
        }
        List<JsonObject> chats = new ArrayList<>(last.values());
        chats.sort(Comparator.comparingLong((JsonObject m) -> Json.lng(m, "id")).reversed());
        long before = req.lng("lastIndex");
        if (before > 0) {
            chats.removeIf(m -> Json.lng(m, "id") >= before);
        }
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject m : chats.subList(0, Math.min(LIST_PAGE, chats.size()))) {
            records.add(chatRow(s, req.xmpp(), m, me));
        }
        return Json.of("records", Json.array(records), "hasMore", chats.size() > records.size());
    }

    /** ChatListDetails: the chat with its newest message, as the caller sees it. */
    private static JsonObject chatRow(State s, XmppNotifier xmpp, JsonObject last, long me) {
        boolean group = Json.integer(last, "isGroup") == 1;
        long chatId = chatOf(last, me);
        String name;
        String username;
        String avatar;
        long unread;
        if (group) {
            JsonObject g = s.table("chatGroups").get(chatId);
            name = Json.str(g, "name", "");
            username = name;
            avatar = Json.str(g, "coverImage", "");
            JsonObject read = s.table("chatGroupReads").first(x -> Json.lng(x, "groupId") == chatId && Json.lng(x, "userId") == me);
            long upTo = read == null ? 0 : Json.lng(read, "upTo");
            unread = s.table("chatMessages").count(m -> Json.lng(m, "id") > upTo && Json.lng(m, "fromId") != me
                    && inChat(m, me, chatId, true) && visible(s, m, me));
        } else {
            JsonObject peer = s.user(chatId);
            name = Json.str(peer, "fullName", "");
            username = Json.str(peer, "username", "");
            avatar = Json.str(peer, "avatar", "");
            unread = s.table("chatMessages").count(m -> Json.lng(m, "fromId") == chatId && Json.lng(m, "toId") == me
                    && Json.integer(m, "isGroup") == 0 && Json.integer(m, "seenStatus") < 2 && visible(s, m, me));
        }
        return Json.of("userId", chatId, "username", username, "avatar", avatar, "fullName", name,
                "type", Json.integer(last, "type"), "message", Json.str(last, "message", ""),
                "sentOn", Json.lng(last, "sentOn"), "unreadCounts", unread, "isGroup", group ? 1 : 0,
                "lastIndex", Json.lng(last, "id"), "isOnline", !group && xmpp.online(username) ? 1 : 0,
                "status", Json.lng(last, "fromId") == me ? Json.integer(last, "seenStatus") : 0);
    }

    private Object contactList(Request req) {
        State s = req.state();
        long me = req.userId();
        String keyword = req.str("keyword", "").trim().toLowerCase(Locale.ROOT);
        long after = req.lng("lastIndex");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : s.users.all()) {
            long id = Json.lng(u, "id");
            if (id > after && isContact(s, me, id) && !s.isBlockedEitherWay(me, id)
                    && (Json.str(u, "username", "").toLowerCase(Locale.ROOT).contains(keyword)
                    || Json.str(u, "fullName", "").toLowerCase(Locale.ROOT).contains(keyword))) {
                found.add(u);
            }
        }
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject u : found.subList(0, Math.min(LIST_PAGE, found.size()))) {
            long id = Json.lng(u, "id");
            records.add(Json.of("userId", id, "username", Json.str(u, "username", ""), "avatar", Json.str(u, "avatar", ""),
                    "fullName", Json.str(u, "fullName", ""), "createdOn", Json.lng(u, "createdOn"), "lastIndex", id));
        }
        return Json.of("records", Json.array(records), "hasMore", found.size() > records.size());
    }

    static boolean isContact(State s, long a, long b) {
        return a != b && s.table("contacts").first(c -> Json.integer(c, "status", 1) == 1
                && ((Json.lng(c, "userId") == a && Json.lng(c, "contactId") == b)
                || (Json.lng(c, "userId") == b && Json.lng(c, "contactId") == a))) != null;
    }

    // ---------------------------------------------------------------- groups

    private Object createGroup(Request req) {
        State s = req.state();
        long me = req.userId();
        String name = req.str("groupName", "").trim();
        if (name.isEmpty()) {
            return Reply.fail("400", "Group name is required");
        }
        List<Long> members = new ArrayList<>();
        for (JsonElement e : req.arr("memberList")) {
            long id = e.getAsLong();
            if (id != me && s.user(id) != null && !members.contains(id)) {
                members.add(id);
            }
        }
        if (members.isEmpty()) {
            return Reply.fail("400", "Pick at least one member");
        }
        long groupId = GROUP_BASE + s.nextId("chatGroupNumbers");
        s.table("chatGroups").insert(Json.of("id", groupId, "name", name, "description", "",
                "coverImage", req.str("coverImage", ""), "createdBy", me, "createdOn", s.now()));
        Table table = s.table("chatGroupMembers");
        table.insert(Json.of("groupId", groupId, "userId", me, "role", 1));
        for (long id : members) {
            table.insert(Json.of("groupId", groupId, "userId", id, "role", 0));
        }
        notice(req, groupId, fullName(s, me) + " created the group \"" + name + "\"");
        return Json.of("groupId", groupId);
    }

    private Object editGroup(Request req) {
        JsonObject group = memberGroup(req, req.lng("groupId"));
        String name = req.str("groupName", "").trim();
        if (name.isEmpty()) {
            return Reply.fail("400", "Group name is required");
        }
        String oldName = Json.str(group, "name", "");
        group.addProperty("name", name);
        group.addProperty("description", req.str("description", ""));
        if (!oldName.equals(name)) {
            notice(req, Json.lng(group, "id"), fullName(req.state(), req.userId()) + " changed the group name to \"" + name + "\"");
        }
        return Json.of("isEdited", 1, "groupId", Json.lng(group, "id"));
    }

    private Object memberList(Request req) {
        State s = req.state();
        long groupId = Json.lng(memberGroup(req, req.lng("groupId")), "id");
        long after = req.lng("lastIndex");
        List<JsonObject> all = members(s, groupId);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : all) {
            if (Json.lng(row, "id") > after) {
                found.add(row);
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : found.subList(0, Math.min(LIST_PAGE, found.size()))) {
            JsonObject u = s.user(Json.lng(row, "userId"));
            list.add(Json.of("groupId", groupId, "userId", Json.lng(row, "userId"), "username", Json.str(u, "username", ""),
                    "avatar", Json.str(u, "avatar", ""), "fullName", Json.str(u, "fullName", ""),
                    "role", Json.integer(row, "role"), "lastIndex", Json.lng(row, "id")));
        }
        return Json.of("records", Json.of("memberCount", all.size(), "memberList", Json.array(list)),
                "hasMore", found.size() > list.size());
    }

    private Object addMembers(Request req) {
        State s = req.state();
        long groupId = Json.lng(adminGroup(req, req.lng("groupId")), "id");
        List<String> names = new ArrayList<>();
        for (JsonElement e : req.arr("memberList")) {
            long id = e.getAsLong();
            if (s.user(id) != null && member(s, groupId, id) == null) {
                s.table("chatGroupMembers").insert(Json.of("groupId", groupId, "userId", id, "role", 0));
                names.add(fullName(s, id));
            }
        }
        if (names.isEmpty()) {
            return Reply.fail("400", "No new members to add");
        }
        notice(req, groupId, fullName(s, req.userId()) + " added " + String.join(", ", names));
        return Json.of("groupId", groupId);
    }

    private Object removeMember(Request req) {
        State s = req.state();
        long groupId = Json.lng(adminGroup(req, req.lng("groupId")), "id");
        long memberId = req.lng("memberId");
        JsonObject row = member(s, groupId, memberId);
        if (row == null || memberId == req.userId()) {
            return Reply.fail("400", "Not a member you can remove");
        }
        // The removed member hears of it too, then sees the group no more.
        notice(req, groupId, fullName(s, req.userId()) + " removed " + fullName(s, memberId));
        s.table("chatGroupMembers").remove(Json.lng(row, "id"));
        return Json.of("isEdited", 1, "groupId", groupId);
    }

    private Object makeAdmin(Request req) {
        State s = req.state();
        long groupId = Json.lng(adminGroup(req, req.lng("groupId")), "id");
        JsonObject row = member(s, groupId, req.lng("memberId"));
        if (row == null) {
            return Reply.fail("404", "Not a member of this group");
        }
        int role = req.integer("role", 1) == 1 ? 1 : 0;
        if (Json.integer(row, "role") != role) {
            row.addProperty("role", role);
            notice(req, groupId, fullName(s, req.userId()) + (role == 1 ? " made " : " dismissed ")
                    + fullName(s, req.lng("memberId")) + (role == 1 ? " an admin" : " as admin"));
        }
        return Json.of("isEdited", 1, "groupId", groupId);
    }

    private Object exitGroup(Request req) {
        State s = req.state();
        long me = req.userId();
        long groupId = Json.lng(memberGroup(req, req.lng("groupId")), "id");
        JsonObject row = member(s, groupId, me);
        int role = Json.integer(row, "role");
        notice(req, groupId, fullName(s, me) + " left");
        s.table("chatGroupMembers").remove(Json.lng(row, "id"));
        List<JsonObject> rest = members(s, groupId);
        // A group keeps an admin: the longest-standing member takes over from the last one.
        if (!rest.isEmpty() && rest.stream().noneMatch(x -> Json.integer(x, "role") == 1)) {
            rest.get(0).addProperty("role", 1);
        }
        return Json.of("adminStatus", role);
    }

    /** ChatGroupInfoDisplayData for a member. */
    private static JsonObject groupInfo(State s, JsonObject group, long me) {
        long groupId = Json.lng(group, "id");
        long creator = Json.lng(group, "createdBy");
        return Json.of("groupId", groupId, "role", Json.integer(member(s, groupId, me), "role"),
                "name", Json.str(group, "name", ""), "coverImage", Json.str(group, "coverImage", ""),
                "description", Json.str(group, "description", ""), "createdBy", fullName(s, creator),
                "userId", creator, "createdOn", Json.lng(group, "createdOn"), "memberCount", members(s, groupId).size());
    }

    /** A group change, kept in the chat as a notification message and announced to the members. */
    private static void notice(Request req, long groupId, String text) {
        State s = req.state();
        JsonObject m = s.table("chatMessages").insert(Json.of(
                "fromId", req.userId(), "toId", groupId, "isGroup", 1, "message", text, "type", NOTIFICATION,
                "url", "", "thumbnail", "", "mediaLength", "0", "sentOn", s.now(), "receivedOn", 0, "seenOn", 0,
                "seenStatus", 0, "isReplied", 0, "repliedId", 0, "isStoryReplied", 0, "storyId", 0,
                "isForwarded", 0, "dayChanged", 0, "messageStatus", 0, "hiddenFor", new JsonArray()));
        announce(s, req.xmpp(), m, EVENT_NEW);
    }

    private static JsonObject member(State s, long groupId, long userId) {
        return s.table("chatGroupMembers").first(x -> Json.lng(x, "groupId") == groupId && Json.lng(x, "userId") == userId);
    }

    private static List<JsonObject> members(State s, long groupId) {
        return s.table("chatGroupMembers").find(x -> Json.lng(x, "groupId") == groupId);
    }

    /** The group, when the caller belongs to it; else a refusal. */
    private static JsonObject memberGroup(Request req, long groupId) {
        JsonObject group = req.state().table("chatGroups").get(groupId);
        if (group == null || member(req.state(), groupId, req.userId()) == null) {
            throw new ApiError(200, "404", "You are not a member of this group");
        }
        return group;
    }

    private static JsonObject adminGroup(Request req, long groupId) {
        JsonObject group = memberGroup(req, groupId);
        if (Json.integer(member(req.state(), groupId, req.userId()), "role") != 1) {
            throw new ApiError(200, "403", "Only group admins can do that");
        }
        return group;
    }

    // ---------------------------------------------------------------- shared

    /** The chat a message belongs to, seen from the user: the group, or the other person. */
    private static long chatOf(JsonObject m, long me) {
        if (Json.integer(m, "isGroup") == 1) {
            return Json.lng(m, "toId");
        }
        return Json.lng(m, "fromId") == me ? Json.lng(m, "toId") : Json.lng(m, "fromId");
    }

    private static boolean inChat(JsonObject m, long me, long chatId, boolean group) {
        if (group) {
            return Json.integer(m, "isGroup") == 1 && Json.lng(m, "toId") == chatId;
        }
        long from = Json.lng(m, "fromId");
        long to = Json.lng(m, "toId");
        return Json.integer(m, "isGroup") == 0 && ((from == me && to == chatId) || (from == chatId && to == me));
    }

    /** Whether the user may see the message: a party to it (a member, for groups), not hidden or cleared. */
    private static boolean visible(State s, JsonObject m, long me) {
        boolean group = Json.integer(m, "isGroup") == 1;
        long chatId = chatOf(m, me);
        if (group ? member(s, chatId, me) == null : Json.lng(m, "fromId") != me && Json.lng(m, "toId") != me) {
            return false;
        }
        for (JsonElement e : Json.arr(m, "hiddenFor")) {
            if (e.getAsLong() == me) {
                return false;
            }
        }
        JsonObject cleared = s.table("chatCleared").first(c -> Json.lng(c, "userId") == me
                && Json.lng(c, "chatId") == chatId && Json.integer(c, "isGroup") == (group ? 1 : 0));
        return cleared == null || Json.lng(m, "id") > Json.lng(cleared, "upTo");
    }

    /** Clear chat (and delete chat): the user's view of the chat starts after its newest message. */
    private static void clear(State s, long me, long chatId, boolean group) {
        long upTo = maxId(s, m -> inChat(m, me, chatId, group));
        Table cleared = s.table("chatCleared");
        cleared.removeIf(c -> Json.lng(c, "userId") == me && Json.lng(c, "chatId") == chatId
                && Json.integer(c, "isGroup") == (group ? 1 : 0));
        cleared.insert(Json.of("userId", me, "chatId", chatId, "isGroup", group ? 1 : 0, "upTo", upTo));
    }

    private static long maxId(State s, java.util.function.Predicate<JsonObject> test) {
        long max = 0;
        for (JsonObject m : s.table("chatMessages").find(test)) {
            max = Math.max(max, Json.lng(m, "id"));
        }
        return max;
    }

    /** MessageDetails as the viewer reads it. */
    static JsonObject view(State s, JsonObject m, long viewer) {
        JsonObject sender = s.user(Json.lng(m, "fromId"));
        JsonObject out = Json.of("messageId", Json.lng(m, "id"), "fromId", Json.lng(m, "fromId"), "toId", Json.lng(m, "toId"),
                "sentOn", Json.lng(m, "sentOn"), "receivedOn", Json.lng(m, "receivedOn"), "seenOn", Json.lng(m, "seenOn"),
                "seenStatus", Json.integer(m, "seenStatus"), "isReplied", Json.integer(m, "isReplied"),
                "isStoryReplied", Json.integer(m, "isStoryReplied"), "message", Json.str(m, "message", ""),
                "type", Json.integer(m, "type"), "url", Json.str(m, "url", ""), "thumbnail", Json.str(m, "thumbnail", ""),
                "mediaLength", Json.str(m, "mediaLength", "0"), "lastIndex", Json.lng(m, "id"),
                "username", Json.str(sender, "username", ""), "dayChanged", Json.integer(m, "dayChanged"),
                "storyInfo", Json.of("storyId", Json.lng(m, "storyId"), "storyMessage", ""),
                "messageStatus", Json.integer(m, "messageStatus"), "isForwarded", Json.integer(m, "isForwarded"),
                "forwardCount", 0, "fullName", Json.str(sender, "fullName", ""));
        JsonObject replied = Json.integer(m, "isReplied") == 1 ? s.table("chatMessages").get(Json.lng(m, "repliedId")) : null;
        if (replied != null) {
            JsonObject repliedSender = s.user(Json.lng(replied, "fromId"));
            out.add("repliedMessage", Json.of("messageId", Json.lng(replied, "id"), "message", Json.str(replied, "message", ""),
                    "username", Json.str(repliedSender, "username", ""), "thumbnail", Json.str(replied, "thumbnail", ""),
                    "messageType", Json.integer(replied, "type")));
        }
        return out;
    }

    /** Tells the message's other parties (the recipient, or the group's other members). */
    private static void announce(State s, XmppNotifier xmpp, JsonObject m, int event) {
        long from = Json.lng(m, "fromId");
        JsonObject sender = s.user(from);
        List<Long> to = new ArrayList<>();
        JsonObject group = null;
        if (Json.integer(m, "isGroup") == 1) {
            group = s.table("chatGroups").get(Json.lng(m, "toId"));
            for (JsonObject row : members(s, Json.lng(m, "toId"))) {
                to.add(Json.lng(row, "userId"));
            }
        } else {
            to.add(Json.lng(m, "toId"));
        }
        for (long id : to) {
            JsonObject user = s.user(id);
            if (id == from || user == null) {
                continue;
            }
            JsonObject body = XmppNotifier.newMessage(event, sender, id);
            JsonObject metadata = body.getAsJsonObject("metadata");
            metadata.addProperty("messageId", String.valueOf(Json.lng(m, "id")));
            if (group != null) {
                metadata.addProperty("isGroup", 1);
                metadata.addProperty("groupId", Json.lng(group, "id"));
                metadata.addProperty("groupName", Json.str(group, "name", ""));
            }
            xmpp.send(user, body);
        }
    }

    /** A delivered or seen receipt from the reader to the sender of the messages. */
    private static void receipt(State s, XmppNotifier xmpp, long reader, long sender, int event, long messageId) {
        JsonObject body = XmppNotifier.newMessage(event, s.user(reader), sender);
        body.getAsJsonObject("metadata").addProperty("messageId", String.valueOf(messageId));
        xmpp.send(s.user(sender), body);
    }

    private static String fullName(State s, long userId) {
        return Json.str(s.user(userId), "fullName", "");
    }
}
