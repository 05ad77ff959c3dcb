// Stand-in for the app's backend: a user's channel page, its channels and sub-channels, subscribers, wall.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Every user has one channel page (table channelPages {userId, name, description, coverImage,
 * privacy}, made on first use with the user's full name); the rows of table channels are its primary
 * channels (parentId 0) and their sub-channels. Visitors subscribe to the page (table
 * channelPageSubscribers {profileId, userId, createdOn}). Privacy of a page or a channel: 0 everyone,
 * 1 (exclusive) its subscribers, 2 the owner alone. "Main" (channelId 0) is the page without a
 * channel filter: it heads the first page of primary channels, and its wall holds all the owner's posts.
 */
public class ChannelApi implements Api {
    static final int PAGE = 10;
    static final String ALL_TYPES = "9";

    @Override
    public void register(Router r) {
        // ChannelResponse: data ChannelInfo {name, subscribers, description, coverImage, isMyChannel, privacy, isSubscribed}
        r.post("channel/info", req -> {
            State s = req.state();
            long me = req.userId();
            long profileId = profileId(req);
            JsonObject page = page(s, profileId);
            return Json.of("name", Json.str(page, "name", ""),
                    "subscribers", String.valueOf(subscribers(s, profileId).size()),
                    "description", Json.str(page, "description", ""),
                    "coverImage", Json.str(page, "coverImage", ""),
                    "isMyChannel", profileId == me,
                    "privacy", Json.integer(page, "privacy"),
                    "isSubscribed", isSubscribed(s, profileId, me));
        });

        // Primary/SubChannelListResponse: data {records [{channelId, channelName, hasSubChannels}], hasMore};
        // channelId 0 lists the primary channels, any other id that channel's sub-channels.
        r.post("channel/list", req -> {
            State s = req.state();
            long me = req.userId();
            long profileId = profileId(req);
            long parentId = req.lng("channelId");
            long lastIndex = req.lng("lastIndex");
            List<JsonObject> records = new ArrayList<>();
            if (parentId == 0 && lastIndex == 0) {
                records.add(Json.of("channelId", 0, "channelName", "Main", "hasSubChannels", false));
            }
            List<JsonObject> rows = new ArrayList<>();
            if (canView(s, Json.integer(page(s, profileId), "privacy"), profileId, me)) {
                for (JsonObject c : s.channels.all()) {
                    if (Json.lng(c, "userId") == profileId && Json.lng(c, "parentId") == parentId
                            && Json.lng(c, "id") > lastIndex && canView(s, Json.integer(c, "privacy"), profileId, me)) {
                        rows.add(c);
                    }
                }
            }
            for (JsonObject c : rows.subList(0, Math.min(PAGE, rows.size()))) {
                long id = Json.lng(c, "id");
                records.add(Json.of("channelId", id, "channelName", Json.str(c, "name", ""),
                        "hasSubChannels", s.channels.first(x -> Json.lng(x, "parentId") == id
                                && canView(s, Json.integer(x, "privacy"), profileId, me)) != null));
            }
            return Json.of("records", Json.array(records), "hasMore", rows.size() > PAGE);
        });

        // ChannelCreateResponse: data {isExist, channelId}; channelId 0 adds a primary channel, else a
        // sub-channel of that primary channel. A name taken among its siblings is refused.
        r.post("channel/insert", req -> {
            State s = req.state();
            long me = req.userId();
            String name = req.str("channelName", "").trim();
            long parentId = req.lng("channelId");
            int privacy = req.integer("privacy");
            if (name.isEmpty()) {
                return Reply.fail("400", "channelName is required");
            }
            if (privacy < 0 || privacy > 2) {
                return Reply.fail("400", "Unknown privacy " + privacy);
            }
            if (parentId != 0) {
                JsonObject parent = s.channels.get(parentId);
                if (parent == null || Json.lng(parent, "userId") != me || Json.lng(parent, "parentId") != 0) {
                    return Reply.fail("404", "No such primary channel");
                }
            }
            if (s.channels.first(c -> Json.lng(c, "userId") == me && Json.lng(c, "parentId") == parentId
                    && name.equalsIgnoreCase(Json.str(c, "name"))) != null) {
                return Reply.fail("409", "A channel named " + name + " already exists");
            }
            JsonObject c = s.channels.insert(Json.of("userId", me, "name", name, "description", "",
                    "coverImage", "", "privacy", privacy, "parentId", parentId, "createdOn", s.now()));
            return Json.of("isExist", false, "channelId", String.valueOf(Json.lng(c, "id")));
        });

        // ChannelDeleteResponse: data {channelId}; renames one of the caller's channels.
        r.post("channel/child/edit", req -> {
            JsonObject c = ownChannel(req);
            String name = req.str("channelName", "").trim();
            if (name.isEmpty()) {
                return Reply.fail("400", "channelName is required");
            }
            c.addProperty("name", name);
            return Json.of("channelId", String.valueOf(Json.lng(c, "id")));
        });

        // ChannelDeleteResponse: data {channelId}; a primary channel goes with its sub-channels. Their
        // posts stay on the wall: a sub-channel's move to its primary channel, a primary's to Main.
        r.post("channel/delete", req -> {
            State s = req.state();
            JsonObject c = ownChannel(req);
            long id = Json.lng(c, "id");
            long parentId = Json.lng(c, "parentId");
            Set<Long> gone = new HashSet<>();
            gone.add(id);
            for (JsonObject sub : s.channels.find(x -> Json.lng(x, "parentId") == id)) {
                gone.add(Json.lng(sub, "id"));
            }
            for (JsonObject p : s.posts.find(p -> gone.contains(Json.lng(p, "channelId")))) {
                p.addProperty("channelId", parentId);
            }
            s.channels.removeIf(x -> gone.contains(Json.lng(x, "id")));
            return Json.of("channelId", String.valueOf(id));
        });

        // ChannelDeleteResponse: data {channelId}; the caller's page name, description and privacy.
        r.post("channel/info/edit", req -> {
            State s = req.state();
            String name = req.str("name", "").trim();
            String description = req.str("description", "").trim();
            int privacy = req.integer("privacy", -1);
            if (name.isEmpty()) {
                return Reply.fail("400", "name is required");
            }
            if (privacy < 0 || privacy > 2) {
                return Reply.fail("400", "Unknown privacy " + privacy);
            }
            JsonObject page = page(s, req.userId());
            page.addProperty("name", name);
            page.addProperty("description", description);
            page.addProperty("privacy", privacy);
            return Json.of("channelId", String.valueOf(Json.lng(page, "id")));
        });

        // Multipart (cover file, userId, deviceInfo[...]), parsed as UploadAvatarResponse: data {userId, coverImage}.
        r.post("channel/cover/upload", req -> {
            Request.Part cover = req.file("cover");
            if (cover == null || cover.bytes.length == 0) {
                return Reply.fail("400", "cover file is required");
            }
            State.StoredFile f = req.store(cover);
            page(req.state(), req.userId()).addProperty("coverImage", f.url);
            return Json.of("userId", String.valueOf(req.userId()), "coverImage", f.url);
        });

        // ChannelSubscribeResponse: data {subscriptionId}; status true subscribes to profileId's page,
        // false unsubscribes.
        r.post("channel/subscribe", req -> {
            State s = req.state();
            long me = req.userId();
            long profileId = req.lng("profileId");
            s.requireUser(profileId);
            if (profileId == me) {
                return Reply.fail("400", "You cannot subscribe to your own channel");
            }
            Table subs = subscriptions(s);
            JsonObject row = subs.first(x -> Json.lng(x, "profileId") == profileId && Json.lng(x, "userId") == me);
            if (req.bool("status")) {
                if (s.isBlockedEitherWay(me, profileId)) {
                    return Reply.fail("403", "This channel is not available");
                }
                if (row == null) {
                    row = subs.insert(Json.of("profileId", profileId, "userId", me, "createdOn", s.now()));
                }
            } else if (row != null) {
                subs.remove(Json.lng(row, "id"));
            } else {
                return Reply.fail("404", "Not subscribed");
            }
            return Json.of("subscriptionId", String.valueOf(Json.lng(row, "id")));
        });

        // ChannelSubscribersListResponse: data {records [User {userId, username, avatar, fullName,
        // createdOn, lastIndex}], hasMore}: the caller's subscribers, oldest first.
        r.post("channel/subscribers/list", req -> {
            State s = req.state();
            long lastIndex = req.lng("lastIndex");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : subscribers(s, req.userId())) {
                if (Json.lng(x, "id") > lastIndex) {
                    rows.add(x);
                }
            }
            JsonArray records = new JsonArray();
            for (JsonObject x : rows.subList(0, Math.min(PAGE, rows.size()))) {
                JsonObject u = s.user(Json.lng(x, "userId"));
                if (u != null) {
                    JsonObject out = Views.searchUser(u);
                    out.addProperty("createdOn", Json.lng(x, "createdOn"));
                    out.addProperty("lastIndex", Json.lng(x, "id"));
                    records.add(out);
                }
            }
            return Json.of("records", records, "hasMore", rows.size() > PAGE);
        });

        // channel/subscribed (the pages a user subscribes to): ProfileApi.

        // PostResponse: data {records [PostDetails], hasMore}: the owner's posts the caller may see,
        // newest first, after the post id lastIndex; channelId / subChannelId narrow it to a primary
        // channel (with its sub-channels) or one sub-channel, type ("9" = all, or "1,3,4") to post types.
        r.post("channel/wall/post/list", req -> {
            State s = req.state();
            long me = req.userId();
            long profileId = profileId(req);
            long primaryId = req.lng("channelId");
            long subId = req.lng("subChannelId");
            long lastIndex = req.lng("lastIndex");
            Set<Integer> types = types(req.str("type", ALL_TYPES));
            List<JsonObject> rows = new ArrayList<>();
            if (canView(s, Json.integer(page(s, profileId), "privacy"), profileId, me)) {
                List<JsonObject> posts = s.posts.all();
                for (int i = posts.size() - 1; i >= 0; i--) {
                    JsonObject p = posts.get(i);
                    long id = Json.lng(p, "id");
                    if (Json.lng(p, "userId") == profileId && (lastIndex == 0 || id < lastIndex)
                            && (types.isEmpty() || types.contains(Json.integer(p, "type")))
                            && inChannel(s, Json.lng(p, "channelId"), primaryId, subId, profileId, me)
                            && s.canSeePost(p, me)) {
                        rows.add(p);
                    }
                }
            }
            JsonArray records = new JsonArray();
            for (JsonObject p : rows.subList(0, Math.min(PAGE, rows.size()))) {
                records.add(Views.post(s, p, me));
            }
            return Json.of("records", records, "hasMore", rows.size() > PAGE);
        });
    }

    /** The page asked about (profileId); an unknown one is a 404 answer. */
    private static long profileId(Request req) {
        long id = req.lng("profileId");
        req.state().requireUser(id);
        return id;
    }

    /** The user's page row, made on first use. */
    public static JsonObject page(State s, long userId) {
        Table pages = s.table("channelPages");
        JsonObject page = pages.first(p -> Json.lng(p, "userId") == userId);
        if (page == null) {
            JsonObject user = s.user(userId);
            page = pages.insert(Json.of("userId", userId, "name", Json.str(user, "fullName", ""),
                    "description", "", "coverImage", "", "privacy", 0));
        }
        return page;
    }

    static Table subscriptions(State s) {
        return s.table("channelPageSubscribers");
    }

    static List<JsonObject> subscribers(State s, long profileId) {
        return subscriptions(s).find(x -> Json.lng(x, "profileId") == profileId);
    }

    static boolean isSubscribed(State s, long profileId, long userId) {
        return subscriptions(s).first(x -> Json.lng(x, "profileId") == profileId
                && Json.lng(x, "userId") == userId) != null;
    }

    /** Privacy 0 everyone, 1 the owner's subscribers, 2 the owner alone; a block hides all. */
    static boolean canView(State s, int privacy, long ownerId, long viewerId) {
        if (ownerId == viewerId) {
            return true;
        }
        if (s.isBlockedEitherWay(ownerId, viewerId)) {
            return false;
        }
        return privacy == 0 || (privacy == 1 && isSubscribed(s, ownerId, viewerId));
    }

    /** One of the caller's channels, named by channelId, or a 404 answer. */
    private static JsonObject ownChannel(Request req) {
        JsonObject c = req.state().channels.get(req.lng("channelId"));
        if (c == null || Json.lng(c, "userId") != req.userId()) {
            throw new ApiError(404, "404", "No such channel");
        }
        return c;
    }

    /** Whether a post in channelId shows under the chosen primary / sub-channel (0 = any). */
    private static boolean inChannel(State s, long channelId, long primaryId, long subId, long ownerId, long viewerId) {
        JsonObject c = channelId == 0 ? null : s.channels.get(channelId);
        JsonObject parent = c == null ? null : s.channels.get(Json.lng(c, "parentId"));
        if ((c != null && !canView(s, Json.integer(c, "privacy"), ownerId, viewerId))
                || (parent != null && !canView(s, Json.integer(parent, "privacy"), ownerId, viewerId))) {
            return false;
        }
        if (subId != 0) {
            return channelId == subId;
        }
        if (primaryId != 0) {
            return c != null && (channelId == primaryId || Json.lng(c, "parentId") == primaryId);
        }
        return true;
    }

    /** "9" or nothing = every type; else the comma-separated type numbers. */
    private static Set<Integer> types(String list) {
        Set<Integer> out = new HashSet<>();
        for (String t : list.split(",")) {
            String v = t.trim();
            if (v.isEmpty() || v.equals(ALL_TYPES)) {
                return new HashSet<>();
            }
            out.add(Integer.parseInt(v));
        }
        return out;
    }
}
