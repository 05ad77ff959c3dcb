// Stand-in for the app's backend: profiles, follow / contact / block state, settings, bio, collections, consent, account deletion.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * PROF-1…20. Relations live in State.follows {followerId, followingId, status 1 accepted / 0
 * requested}, State.blocks {userId, blockedId} and table contacts {userId, contactId, status 1 accepted /
 * 0 requested}. A user's privacy {follow, contact} is 0 public (a follow or contact is accepted at
 * once), 1 private (a request the other accepts or declines) or 2 locked (refused). Settings and
 * bio are kept on the user row (gender, relationshipStatus, highlight[], impressum, visibility{},
 * email, contactNumber, country{}, state{}, city{}, pincode, isLock, bio[]). Collections are the
 * feed module's table collections {userId, name, privacy 0 public / 1 followers / 2 only me,
 * isDefault} with their posts in collectionPosts {collectionId, postId, userId}. A code "sent by e-mail"
 * is a row of table otps {userId, purpose, otp, used}: the stand-in has no mail server.
 */
public class ProfileApi implements Api {
    private static final int PAGE = 10;

    // FollowState and ContactState ordinals (helpers/FollowState.kt, helpers/ContactState.kt).
    private static final int FOLLOW = 0, CANCEL_REQUEST = 1, FOLLOWING = 2, FOLLOW_BACK = 3,
            ACCEPT_DECLINE_REQUESTED = 4, ACCEPT_DECLINE_FOLLOWING = 5, ACCEPT_DECLINE_FOLLOW = 6;
    private static final int ADD_TO_CONTACT = 0, CONTACT_CANCEL_REQUEST = 1, CHAT = 2,
            CONTACT_ACCEPT_DECLINE_REQUESTED = 3, CONTACT_ACCEPT_DECLINE_ADD = 4;
    // XMPP event types the app turns into notifications (ApplicationContext, CORE-17).
    private static final int EVENT_FOLLOW_REQUEST = 6, EVENT_FOLLOW_ACCEPTED = 7,
            EVENT_CONTACT_REQUEST = 8, EVENT_CONTACT_ACCEPTED = 9;
    /** FollowResponse.data.relationStatus: 1 = a request waits for the other, 2 = accepted, 0 = none. */
    private static final int RELATION_NONE = 0, RELATION_REQUESTED = 1, RELATION_ACCEPTED = 2;

    @Override
    public void register(Router r) {
        r.post("profile/user", this::profile);
        r.post("profile/display", req -> settings(req.state(), req.user()));
        r.post("profile/edit", this::editSettings);
        r.post("profile/bio/display", req -> bioData(req.user()));
        r.post("profile/bio/edit", this::editBio);
        r.post("profile/avatar/upload", this::uploadAvatar);
        r.post("profile/follower/list", req -> followList(req, true));
        r.post("profile/following/list", req -> followList(req, false));

        r.post("user/follow", this::follow);
        r.post("user/unfollow", req -> {
            JsonObject other = target(req);
            req.state().follows.removeIf(f -> isFollow(f, req.userId(), id(other)));
            return relation(RELATION_NONE);
        });
        r.post("user/follow/accept", this::acceptFollow);
        r.post("user/follow/decline", req -> {
            JsonObject other = target(req);
            if (req.state().follows.removeIf(f -> isFollow(f, id(other), req.userId()) && status(f) == 0) == 0) {
                return Reply.fail("404", "No follow request from this user");
            }
            return relation(RELATION_NONE);
        });
        r.post("user/follower/remove", req -> {
            JsonObject other = target(req);
            if (req.state().follows.removeIf(f -> isFollow(f, id(other), req.userId())) == 0) {
                return Reply.fail("404", "This user does not follow you");
            }
            return relation(RELATION_NONE);
        });

        r.post("user/contact", this::contact);
        r.post("user/contact/remove", req -> {
            long me = req.userId(), other = id(target(req));
            Table contacts = contacts(req.state());
            contacts.removeIf(c -> isContact(c, me, other) || (isContact(c, other, me) && status(c) == 1));
            return relation(RELATION_NONE);
        });
        r.post("user/contact/accept", this::acceptContact);
        r.post("user/contact/decline", req -> {
            long me = req.userId(), other = id(target(req));
            if (contacts(req.state()).removeIf(c -> isContact(c, other, me) && status(c) == 0) == 0) {
                return Reply.fail("404", "No contact request from this user");
            }
            return relation(RELATION_NONE);
        });

        r.post("user/block", req -> {
            long me = req.userId(), other = id(target(req));
            State s = req.state();
            if (me == other) {
                return Reply.fail("400", "You cannot block yourself");
            }
            if (s.blocks.first(b -> Json.lng(b, "userId") == me && Json.lng(b, "blockedId") == other) == null) {
                s.blocks.insert(Json.of("userId", me, "blockedId", other, "createdOn", s.now()));
            }
            // A block ends every follow and contact between the two.
            s.follows.removeIf(f -> isFollow(f, me, other) || isFollow(f, other, me));
            contacts(s).removeIf(c -> isContact(c, me, other) || isContact(c, other, me));
            return relation(RELATION_NONE);
        });
        r.post("user/unblock", req -> {
            long me = req.userId(), other = id(target(req));
            if (req.state().blocks.removeIf(b -> Json.lng(b, "userId") == me && Json.lng(b, "blockedId") == other) == 0) {
                return Reply.fail("404", "This user is not blocked");
            }
            return relation(RELATION_NONE);
        });

        r.post("countries", req -> Json.of("records", Geo.countries()));
        r.post("states", req -> Json.of("records", Geo.states(req.integer("countryId"))));
        r.post("cities", req -> Json.of("records", Geo.cities(req.integer("stateId"))));

        r.post("collection/display", this::collections);
        r.post("collection/post/display", this::collectionPosts);
        r.post("collection/edit", this::editCollection);
        r.post("collection/delete", req -> {
            JsonObject c = ownCollection(req);
            State s = req.state();
            s.table("collections").remove(id(c));
            s.table("collectionPosts").removeIf(p -> Json.lng(p, "collectionId") == id(c));
            return Json.of("updatedId", String.valueOf(id(c)));
        });

        r.post("channel/subscribed", this::subscribedChannels);

        r.post("consent/initiate", this::consentInitiate);
        r.post("consent/otp/verify", req -> {
            JsonObject otp = checkOtp(req, "consent");
            if (otp != null) {
                req.user().addProperty("hasConsented", true);
            }
            return Json.of("isVerified", otp != null ? 1 : 0);
        });
        r.post("user/account/delete/otp", req -> {
            JsonObject user = req.user();
            if (Json.str(user, "email", "").isBlank()) {
                return Json.of("isSent", 0, "reqId", 0);
            }
            return Json.of("isSent", 1, "reqId", newOtp(req.state(), user, "accountDelete"));
        });
        r.post("user/account/delete/otp/verify", req -> {
            JsonObject otp = checkOtp(req, "accountDelete");
            if (otp != null) {
                // The account is deactivated (deleted after 30 days unless the user logs in again):
                // its sessions end now.
                JsonObject user = req.user();
                user.addProperty("deactivatedOn", req.state().now());
                req.state().sessions.removeIf(x -> Json.lng(x, "userId") == id(user));
            }
            return Json.of("isVerified", otp != null ? 1 : 0);
        });
    }

    // ---------------------------------------------------------------- profile

    private Object profile(Request req) {
        State s = req.state();
        long me = req.userId();
        JsonObject user = target(req);
        long id = id(user);
        boolean own = id == me;
        boolean blockedByThem = blocked(s, id, me);
        JsonObject privacy = privacy(user);
        JsonObject out = new JsonObject();
        out.addProperty("userId", id);
        out.addProperty("username", Json.str(user, "username", ""));
        out.addProperty("fullName", Json.str(user, "fullName", ""));
        out.addProperty("avatar", blockedByThem ? "" : Json.str(user, "avatar", ""));
        out.add("highlight", blockedByThem ? new JsonArray() : Json.arr(user, "highlight").deepCopy());
        out.add("aboutMe", aboutMe(user, own, blockedByThem));
        out.add("privacy", privacy.deepCopy());
        out.addProperty("followStatus", own ? FOLLOW : followStatus(s, me, id));
        out.addProperty("contactStatus", own ? ADD_TO_CONTACT : contactStatus(s, me, id));
        out.addProperty("isBlocked", blockedByThem);
        out.addProperty("isBlockedByMe", blocked(s, me, id));
        out.addProperty("isMyProfile", own);
        out.addProperty("isLock", Json.bool(user, "isLock"));
        out.add("summaryCounts", Json.of(
                "followers", s.follows.count(f -> Json.lng(f, "followingId") == id && status(f) == 1),
                "followings", s.follows.count(f -> Json.lng(f, "followerId") == id && status(f) == 1),
                "posts", s.posts.count(p -> Json.lng(p, "userId") == id && s.canSeePost(p, me)),
                "clubs", s.channels.count(c -> Json.lng(c, "userId") == id && Json.lng(c, "parentId") == 0),
                "subscribers", s.table("channelPageSubscribers").count(x -> Json.lng(x, "profileId") == id),
                "subscribedChannel", s.table("channelPageSubscribers").count(x -> Json.lng(x, "userId") == id)));
        return out;
    }

    /** AboutMe: what others see is limited to the entries and fields the owner made visible. */
    private static JsonObject aboutMe(JsonObject user, boolean own, boolean hidden) {
        JsonObject visibility = visibility(user);
        JsonArray bio = new JsonArray();
        for (JsonElement e : Json.arr(user, "bio")) {
            if (!hidden && (own || Json.bool(e.getAsJsonObject(), "visibility"))) {
                bio.add(e.deepCopy());
            }
        }
        List<String> place = new ArrayList<>();
        boolean placeVisible = false;
        for (String part : new String[] {"city", "state", "country"}) {
            JsonObject p = Json.obj(user, part);
            if (p != null && (own || Json.bool(visibility, part))) {
                place.add(Json.str(p, "name", ""));
                placeVisible |= Json.bool(visibility, part);
            }
        }
        return Json.of(
                "impressum", hidden ? "" : Json.str(user, "impressum", ""),
                "bio", bio,
                "relationshipStatus", Json.of("value", hidden ? -1 : Json.integer(user, "relationshipStatus", -1),
                        "visibility", !hidden && Json.bool(visibility, "relationshipStatus")),
                "gender", Json.of("value", hidden ? -1 : Json.integer(user, "gender", -1),
                        "visibility", !hidden && Json.bool(visibility, "gender")),
                "livesIn", Json.of("value", hidden ? "" : String.join(", ", place), "visibility", !hidden && placeVisible));
    }

    private static int followStatus(State s, long me, long other) {
        int mine = followRow(s, me, other);
        int theirs = followRow(s, other, me);
        if (theirs == 0) {
            return mine == 1 ? ACCEPT_DECLINE_FOLLOWING : mine == 0 ? ACCEPT_DECLINE_REQUESTED : ACCEPT_DECLINE_FOLLOW;
        }
        if (mine == 1) {
            return FOLLOWING;
        }
        if (mine == 0) {
            return CANCEL_REQUEST;
        }
        return theirs == 1 ? FOLLOW_BACK : FOLLOW;
    }

    private static int contactStatus(State s, long me, long other) {
        int mine = contactRow(s, me, other);
        int theirs = contactRow(s, other, me);
        if (mine == 1 || theirs == 1) {
            return CHAT;
        }
        if (theirs == 0) {
            return mine == 0 ? CONTACT_ACCEPT_DECLINE_REQUESTED : CONTACT_ACCEPT_DECLINE_ADD;
        }
        return mine == 0 ? CONTACT_CANCEL_REQUEST : ADD_TO_CONTACT;
    }

    // ---------------------------------------------------------------- follow and contact

    private Object follow(Request req) {
        State s = req.state();
        JsonObject me = req.user();
        JsonObject other = target(req);
        String refused = refuse(s, me, other, "follow");
        if (refused != null) {
            return Reply.fail("403", refused);
        }
        JsonObject row = s.follows.first(f -> isFollow(f, id(me), id(other)));
        if (row == null) {
            boolean open = Json.integer(privacy(other), "follow") == 0;
            row = s.follows.insert(Json.of("followerId", id(me), "followingId", id(other),
                    "status", open ? 1 : 0, "createdOn", s.now()));
            if (!open) {
                req.xmpp().send(other, XmppNotifier.newMessage(EVENT_FOLLOW_REQUEST, me, id(other)));
            }
        }
        return relation(status(row) == 1 ? RELATION_ACCEPTED : RELATION_REQUESTED);
    }

    private Object acceptFollow(Request req) {
        JsonObject me = req.user();
        JsonObject other = target(req);
        JsonObject row = req.state().follows.first(f -> isFollow(f, id(other), id(me)) && status(f) == 0);
        if (row == null) {
            return Reply.fail("404", "No follow request from this user");
        }
        row.addProperty("status", 1);
        req.xmpp().send(other, XmppNotifier.newMessage(EVENT_FOLLOW_ACCEPTED, me, id(other)));
        return relation(RELATION_ACCEPTED);
    }

    private Object contact(Request req) {
        State s = req.state();
        JsonObject me = req.user();
        JsonObject other = target(req);
        String refused = refuse(s, me, other, "contact");
        if (refused != null) {
            return Reply.fail("403", refused);
        }
        Table contacts = contacts(s);
        JsonObject row = contacts.first(c -> isContact(c, id(me), id(other)));
        if (row == null) {
            boolean open = Json.integer(privacy(other), "contact") == 0;
            row = contacts.insert(Json.of("userId", id(me), "contactId", id(other), "status", open ? 1 : 0,
                    "createdOn", s.now()));
            req.xmpp().send(other, XmppNotifier.newMessage(open ? EVENT_CONTACT_ACCEPTED : EVENT_CONTACT_REQUEST, me, id(other)));
        }
        return relation(status(row) == 1 ? RELATION_ACCEPTED : RELATION_REQUESTED);
    }

    private Object acceptContact(Request req) {
        JsonObject me = req.user();
        JsonObject other = target(req);
        Table contacts = contacts(req.state());
        JsonObject row = contacts.first(c -> isContact(c, id(other), id(me)) && status(c) == 0);
        if (row == null) {
            return Reply.fail("404", "No contact request from this user");
        }
        row.addProperty("status", 1);
        // A request of my own to the same user is answered by this acceptance.
        contacts.removeIf(c -> isContact(c, id(me), id(other)) && status(c) == 0);
        req.xmpp().send(other, XmppNotifier.newMessage(EVENT_CONTACT_ACCEPTED, me, id(other)));
        return relation(RELATION_ACCEPTED);
    }

    /** Why me may not follow / contact other, or null. */
    private static String refuse(State s, JsonObject me, JsonObject other, String what) {
        if (id(me) == id(other)) {
            return "You cannot " + what + " yourself";
        }
        if (s.isBlockedEitherWay(id(me), id(other))) {
            return "This account is not available";
        }
        if (Json.integer(privacy(other), what) == 2) {
            return "This account is locked";
        }
        return null;
    }

    private static JsonObject relation(int status) {
        return Json.of("relationStatus", status);
    }

    // ---------------------------------------------------------------- lists

    /** FollowListResponse: records [User {userId, username, avatar, fullName, createdOn, lastIndex}], hasMore. */
    private Object followList(Request req, boolean followers) {
        State s = req.state();
        long me = req.userId();
        JsonObject user = target(req);
        long id = id(user);
        // A private or locked profile's lists are its followers' to see; others get an empty one.
        if (id != me && (blocked(s, id, me) || Json.integer(privacy(user), "follow") != 0 && !s.isFollowing(me, id))) {
            return page(new ArrayList<>());
        }
        String keyword = req.str("keyword", "").trim().toLowerCase();
        long after = req.lng("lastIndex");
        List<JsonObject> rows = s.follows.find(f -> status(f) == 1
                && Json.lng(f, followers ? "followingId" : "followerId") == id
                && (after <= 0 || Json.lng(f, "id") < after));
        List<JsonObject> records = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject f = rows.get(i);
            JsonObject u = s.user(Json.lng(f, followers ? "followerId" : "followingId"));
            if (u == null || !keyword.isEmpty() && !(Json.str(u, "username", "") + " " + Json.str(u, "fullName", ""))
                    .toLowerCase().contains(keyword)) {
                continue;
            }
            records.add(Json.of("userId", id(u), "username", Json.str(u, "username", ""),
                    "avatar", Json.str(u, "avatar", ""), "fullName", Json.str(u, "fullName", ""),
                    "createdOn", Json.lng(f, "createdOn"), "lastIndex", id(f)));
        }
        return page(records);
    }

    /**
     * ChannelSubscriberData: the channel pages the caller subscribes to (the channel module's table
     * channelPageSubscribers {profileId, userId, createdOn}; a page is named in channelPages {userId,
     * name, coverImage}, else after its owner), newest subscription first, as SubscribedChannel
     * {profileId = the page's owner, lastIndex, channelName, coverImage, createdOn}.
     */
    private Object subscribedChannels(Request req) {
        State s = req.state();
        long me = req.userId();
        long after = req.lng("lastIndex");
        List<JsonObject> subs = s.table("channelPageSubscribers").find(x -> Json.lng(x, "userId") == me
                && (after <= 0 || id(x) < after) && s.user(Json.lng(x, "profileId")) != null);
        List<JsonObject> records = new ArrayList<>();
        for (int i = subs.size() - 1; i >= 0; i--) {
            JsonObject sub = subs.get(i);
            long owner = Json.lng(sub, "profileId");
            JsonObject page = s.table("channelPages").first(x -> Json.lng(x, "userId") == owner);
            records.add(Json.of("profileId", String.valueOf(owner), "lastIndex", id(sub),
                    "channelName", page != null ? Json.str(page, "name", "") : Json.str(s.user(owner), "fullName", ""),
                    "coverImage", page != null ? Json.str(page, "coverImage", "") : "",
                    "createdOn", Json.lng(sub, "createdOn")));
        }
        return page(records);
    }

    private static JsonObject page(List<JsonObject> records) {
        boolean more = records.size() > PAGE;
        return Json.of("records", Json.array(more ? records.subList(0, PAGE) : records), "hasMore", more);
    }

    // ---------------------------------------------------------------- settings and bio

    /** ProfileSettings of the caller. */
    private static JsonObject settings(State s, JsonObject user) {
        return Json.of(
                "userId", id(user),
                "username", Json.str(user, "username", ""),
                "fullName", Json.str(user, "fullName", ""),
                "avatar", Json.str(user, "avatar", ""),
                "isVerified", Json.bool(user, "isVerified"),
                "gender", Json.integer(user, "gender", -1),
                "relationshipStatus", Json.integer(user, "relationshipStatus", -1),
                "highlight", Json.arr(user, "highlight"),
                "impressum", Json.str(user, "impressum", ""),
                "visibility", visibility(user),
                "email", Json.str(user, "email", ""),
                "contactNumber", Json.str(user, "contactNumber", ""),
                "privacy", privacy(user),
                "isLocked", Json.bool(user, "isLock"),
                "country", Json.obj(user, "country"),
                "state", Json.obj(user, "state"),
                "city", Json.obj(user, "city"),
                "pincode", Json.str(user, "pincode", ""));
    }

    /** ProfileSettingsEditParams: only the fields it carries change; location must be a known one. */
    private Object editSettings(Request req) {
        JsonObject user = req.user();
        JsonObject b = req.body();
        JsonObject country = Json.obj(b, "country"), state = Json.obj(b, "state"), city = Json.obj(b, "city");
        if (country != null && Geo.country(Json.integer(country, "id")) == null
                || state != null && (Geo.state(Json.integer(state, "id")) == null
                    || country != null && Geo.countryOf(Json.integer(state, "id")) != Json.integer(country, "id"))
                || city != null && (Geo.city(Json.integer(city, "id")) == null
                    || state != null && Geo.stateOf(Json.integer(city, "id")) != Json.integer(state, "id"))) {
            return Reply.fail("400", "Unknown place");
        }
        JsonArray highlights = Json.arr(b, "highlight");
        if (highlights.size() > 3) {
            return Reply.fail("400", "At most three highlights");
        }
        for (String key : new String[] {"gender", "relationshipStatus", "impressum", "pincode"}) {
            if (Json.has(b, key)) {
                user.add(key, b.get(key).deepCopy());
            }
        }
        user.add("highlight", highlights.deepCopy());
        if (Json.obj(b, "visibility") != null) {
            user.add("visibility", b.get("visibility").deepCopy());
        }
        JsonObject privacy = Json.obj(b, "privacy");
        if (privacy != null) {
            user.add("privacy", Json.of("follow", Json.integer(privacy, "follow"), "contact", Json.integer(privacy, "contact")));
        }
        if (Json.has(b, "isLocked")) {
            user.addProperty("isLock", Json.bool(b, "isLocked"));
        }
        user.add("country", country == null ? null : Geo.country(Json.integer(country, "id")));
        user.add("state", state == null ? null : Geo.state(Json.integer(state, "id")));
        user.add("city", city == null ? null : Geo.city(Json.integer(city, "id")));
        return Json.of("profileId", String.valueOf(id(user)));
    }

    private static JsonObject bioData(JsonObject user) {
        return Json.of("userId", id(user), "bio", Json.arr(user, "bio"));
    }

    /** BioData: the caller's bio entries {typeId, visibility, value[]}, one per type. */
    private Object editBio(Request req) {
        JsonObject user = req.user();
        JsonArray bio = new JsonArray();
        List<Integer> types = new ArrayList<>();
        for (JsonElement e : req.arr("bio")) {
            JsonObject entry = e.isJsonObject() ? e.getAsJsonObject() : null;
            if (entry == null || !Json.has(entry, "typeId") || types.contains(Json.integer(entry, "typeId"))) {
                return Reply.fail("400", "One entry per bio type, each with a typeId");
            }
            types.add(Json.integer(entry, "typeId"));
            JsonArray values = new JsonArray();
            for (JsonElement v : Json.arr(entry, "value")) {
                if (!v.isJsonNull() && !v.getAsString().isBlank()) {
                    values.add(v.getAsString().trim());
                }
            }
            bio.add(Json.of("typeId", Json.integer(entry, "typeId"), "visibility", Json.bool(entry, "visibility"), "value", values));
        }
        user.add("bio", bio);
        return Json.of("profileId", String.valueOf(id(user)));
    }

    /** Multipart: avatar (the image), userId, deviceInfo[...]; answers UploadAvatarResponse data. */
    private Object uploadAvatar(Request req) {
        JsonObject user = req.user();
        Request.Part avatar = req.file("avatar");
        if (avatar == null || avatar.bytes.length == 0) {
            return Reply.fail("400", "No image in the avatar part");
        }
        String url = req.store(avatar).url;
        user.addProperty("avatar", url);
        return Json.of("userId", String.valueOf(id(user)), "avatar", url);
    }

    // ---------------------------------------------------------------- collections

    /** CollectionData: the profile's collections of one privacy that the caller may see, newest first. */
    private Object collections(Request req) {
        State s = req.state();
        long me = req.userId();
        long owner = id(target(req));
        int privacy = req.integer("privacy");
        long after = req.lng("lastIndex");
        List<JsonObject> records = new ArrayList<>();
        if (maySee(s, owner, privacy, me)) {
            List<JsonObject> rows = s.table("collections").find(c -> Json.lng(c, "userId") == owner
                    && Json.integer(c, "privacy") == privacy && (after <= 0 || id(c) < after));
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject c = rows.get(i);
                List<JsonObject> posts = visiblePosts(s, id(c), me);
                String thumbnail = "";
                if (!posts.isEmpty()) {
                    JsonObject latest = posts.get(0);
                    JsonArray pics = Json.arr(latest, "thumbnail").size() > 0 ? Json.arr(latest, "thumbnail") : Json.arr(latest, "url");
                    thumbnail = pics.size() > 0 && !pics.get(0).isJsonNull() ? pics.get(0).getAsString() : "";
                }
                records.add(Json.of("collectionId", id(c), "collectionName", Json.str(c, "name", ""),
                        "postThumbnail", thumbnail, "postCount", posts.size()));
            }
        }
        return page(records);
    }

    /**
     * PostResponse data: a collection's posts the caller may see, newest saved first; lastIndex is
     * the last post id. A collection the caller may not see (or that is gone) shows no posts.
     */
    private Object collectionPosts(Request req) {
        State s = req.state();
        long me = req.userId();
        JsonObject c = s.table("collections").get(req.lng("collectionId"));
        if (c == null || !maySee(s, c, me)) {
            return page(new ArrayList<>());
        }
        List<JsonObject> posts = visiblePosts(s, id(c), me);
        long after = req.lng("lastIndex");
        List<JsonObject> records = new ArrayList<>();
        boolean started = after <= 0;
        for (JsonObject p : posts) {
            if (started) {
                records.add(Views.post(s, p, me));
            } else if (id(p) == after) {
                started = true;
            }
        }
        return page(records);
    }

    private Object editCollection(Request req) {
        JsonObject c = ownCollection(req);
        String name = req.str("collectionName", "").trim();
        int privacy = req.integer("privacy", -1);
        if (name.isEmpty() || privacy < 0 || privacy > 2) {
            return Reply.fail("400", "A collection needs a name and a privacy of 0, 1 or 2");
        }
        long me = req.userId();
        if (req.state().table("collections").first(x -> Json.lng(x, "userId") == me && id(x) != id(c)
                && name.equalsIgnoreCase(Json.str(x, "name", ""))) != null) {
            return Reply.fail("409", "You already have a collection with this name");
        }
        c.addProperty("name", name);
        c.addProperty("privacy", privacy);
        return Json.of("collectionId", id(c));
    }

    private static JsonObject ownCollection(Request req) {
        JsonObject c = req.state().table("collections").get(req.lng("collectionId"));
        if (c == null || Json.lng(c, "userId") != req.userId()) {
            throw new ApiError(200, "404", "No such collection of yours");
        }
        return c;
    }

    private static boolean maySee(State s, JsonObject collection, long viewer) {
        return maySee(s, Json.lng(collection, "userId"), Json.integer(collection, "privacy"), viewer);
    }

    /** Collection privacy: 0 everyone, 1 the owner's accepted followers, 2 the owner alone. */
    private static boolean maySee(State s, long owner, int privacy, long viewer) {
        if (owner == viewer) {
            return true;
        }
        return !s.isBlockedEitherWay(owner, viewer) && (privacy == 0 || privacy == 1 && s.isFollowing(viewer, owner));
    }

    /** Posts of a collection the viewer may see, most recently saved first. */
    private static List<JsonObject> visiblePosts(State s, long collectionId, long viewer) {
        List<JsonObject> saved = s.table("collectionPosts").find(p -> Json.lng(p, "collectionId") == collectionId);
        List<JsonObject> out = new ArrayList<>();
        for (int i = saved.size() - 1; i >= 0; i--) {
            JsonObject post = s.posts.get(Json.lng(saved.get(i), "postId"));
            if (post != null && s.canSeePost(post, viewer)) {
                out.add(post);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- consent and codes

    /** DataIsSent {isSent 1 code sent / 2 consent already given / 3 no e-mail / 0 under 15 or no birth date, reqId}. */
    private Object consentInitiate(Request req) {
        JsonObject user = req.user();
        if (Json.bool(user, "hasConsented")) {
            return Json.of("isSent", 2, "reqId", 0);
        }
        if (Json.str(user, "email", "").isBlank()) {
            return Json.of("isSent", 3, "reqId", 0);
        }
        try {
            LocalDate born = LocalDate.parse(Json.str(user, "dateOfBirth", ""));
            if (Period.between(born, LocalDate.now()).getYears() < 15) {
                return Json.of("isSent", 0, "reqId", 0);
            }
        } catch (DateTimeParseException e) {
            return Json.of("isSent", 0, "reqId", 0);
        }
        return Json.of("isSent", 1, "reqId", newOtp(req.state(), user, "consent"));
    }

    /** A fresh 6-digit code for the user's e-mail; earlier unused codes of the purpose lapse. */
    private static long newOtp(State s, JsonObject user, String purpose) {
        Table otps = s.table("otps");
        for (JsonObject o : otps.find(o -> Json.lng(o, "userId") == id(user) && purpose.equals(Json.str(o, "purpose")))) {
            o.addProperty("used", true);
        }
        int code = 100000 + new java.security.SecureRandom().nextInt(900000);
        return id(otps.insert(Json.of("userId", id(user), "email", Json.str(user, "email"), "purpose", purpose,
                "otp", code, "used", false, "createdOn", s.now())));
    }

    /** The matching unused code row (now used), or null for a wrong or spent code. */
    private static JsonObject checkOtp(Request req, String purpose) {
        JsonObject o = req.state().table("otps").get(req.lng("reqId"));
        if (o == null || Json.lng(o, "userId") != req.userId() || !purpose.equals(Json.str(o, "purpose"))
                || Json.bool(o, "used") || Json.integer(o, "otp") != req.integer("otp", -1)) {
            return null;
        }
        o.addProperty("used", true);
        return o;
    }

    // ---------------------------------------------------------------- rows

    /** The user named by profileId (an id, or a username). */
    private static JsonObject target(Request req) {
        String p = req.firstStr("profileId", "onUserId");
        JsonObject user = null;
        if (p != null) {
            try {
                user = req.state().user(Long.parseLong(p.trim()));
            } catch (NumberFormatException e) {
                user = req.state().userByName(p);
            }
        }
        if (user == null) {
            throw new ApiError(200, "404", "No such user");
        }
        return user;
    }

    private static Table contacts(State s) {
        return s.table("contacts");
    }

    private static long id(JsonObject row) {
        return Json.lng(row, "id");
    }

    private static int status(JsonObject row) {
        return Json.integer(row, "status", 1);
    }

    private static boolean isFollow(JsonObject f, long follower, long following) {
        return Json.lng(f, "followerId") == follower && Json.lng(f, "followingId") == following;
    }

    private static boolean isContact(JsonObject c, long from, long to) {
        return Json.lng(c, "userId") == from && Json.lng(c, "contactId") == to;
    }

    /** Status of follower's follow of following: 1 accepted, 0 requested, -1 none. */
    private static int followRow(State s, long follower, long following) {
        JsonObject f = s.follows.first(x -> isFollow(x, follower, following));
        return f == null ? -1 : status(f);
    }

    private static int contactRow(State s, long from, long to) {
        JsonObject c = contacts(s).first(x -> isContact(x, from, to));
        return c == null ? -1 : status(c);
    }

    private static boolean blocked(State s, long by, long whom) {
        return s.blocks.first(b -> Json.lng(b, "userId") == by && Json.lng(b, "blockedId") == whom) != null;
    }

    private static JsonObject privacy(JsonObject user) {
        JsonObject p = Json.obj(user, "privacy");
        return Json.of("follow", p == null ? 0 : Json.integer(p, "follow"), "contact", p == null ? 0 : Json.integer(p, "contact"));
    }

    private static JsonObject visibility(JsonObject user) {
        JsonObject v = Json.obj(user, "visibility");
        if (v != null) {
            return v.deepCopy();
        }
        return Json.of("city", true, "country", true, "gender", true, "relationshipStatus", true, "state", true);
    }

    /** The places the settings screen offers: Country {id, name, code, currency, currencyName}, State and City {id, name}. */
    static final class Geo {
        private static final Object[][] COUNTRIES = {
            {1, "United Kingdom", "GB", "GBP", "Pound sterling"},
            {2, "Germany", "DE", "EUR", "Euro"},
            {3, "India", "IN", "INR", "Indian rupee"},
            {4, "Monaco", "MC", "EUR", "Euro"},
        };
        /** {id, countryId, name} */
        private static final Object[][] STATES = {
            {1, 1, "England"}, {2, 1, "Scotland"},
            {3, 2, "Bavaria"}, {4, 2, "Hesse"},
            {5, 3, "Maharashtra"}, {6, 3, "Karnataka"}, {7, 1, "Northern Ireland"},
        };
        /** {id, stateId, name} */
        private static final Object[][] CITIES = {
            {1, 1, "London"}, {2, 1, "Manchester"}, {3, 2, "Edinburgh"}, {4, 2, "Glasgow"},
            {5, 3, "Munich"}, {6, 3, "Nuremberg"}, {7, 4, "Frankfurt"}, {8, 4, "Wiesbaden"},
            {9, 5, "Mumbai"}, {10, 5, "Pune"}, {11, 6, "Bengaluru"}, {12, 6, "Mysuru"},
        };

        private Geo() {
        }

        static JsonArray countries() {
            JsonArray out = new JsonArray();
            for (Object[] c : COUNTRIES) {
                out.add(country(c));
            }
            return out;
        }

        static JsonArray states(int countryId) {
            return places(STATES, countryId);
        }

        static JsonArray cities(int stateId) {
            return places(CITIES, stateId);
        }

        static JsonObject country(int id) {
            for (Object[] c : COUNTRIES) {
                if ((int) c[0] == id) {
                    return country(c);
                }
            }
            return null;
        }

        static JsonObject state(int id) {
            Object[] row = row(STATES, id);
            return row == null ? null : Json.of("id", row[0], "name", row[2]);
        }

        static JsonObject city(int id) {
            Object[] row = row(CITIES, id);
            return row == null ? null : Json.of("id", row[0], "name", row[2]);
        }

        /** The country of a state, or -1. */
        static int countryOf(int stateId) {
            Object[] row = row(STATES, stateId);
            return row == null ? -1 : (int) row[1];
        }

        /** The state of a city, or -1. */
        static int stateOf(int cityId) {
            Object[] row = row(CITIES, cityId);
            return row == null ? -1 : (int) row[1];
        }

        private static JsonObject country(Object[] c) {
            return Json.of("id", c[0], "name", c[1], "code", c[2], "currency", c[3], "currencyName", c[4]);
        }

        private static JsonArray places(Object[][] table, int parentId) {
            JsonArray out = new JsonArray();
            for (Object[] row : table) {
                if ((int) row[1] == parentId) {
                    out.add(Json.of("id", row[0], "name", row[2]));
                }
            }
            return out;
        }

        private static Object[] row(Object[][] table, int id) {
            for (Object[] row : table) {
                if ((int) row[0] == id) {
                    return row;
                }
            }
            return null;
        }
    }
}
