// Stand-in for the app's backend: stories (upload, the story row, own stories, views, viewers, delete).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * STORY-1..STORY-9. Table stories {id, userId, type (0 text, 1 image, 2 video), caption, background,
 * duration (ms), url, thumbnail, createdOn, fontId, fontSize, privacy (as posts), hashTags}; a story
 * is shown for 24 hours. Table storyViews {id (the viewers list's logIndex), storyId, userId,
 * seenOn}: one row per story and viewer, the owner's own views not counted.
 */
public class StoryApi implements Api {
    static final int PAGE = 10;
    static final long LIFETIME_MS = 24L * 60 * 60 * 1000;

    @Override
    public void register(Router r) {
        // story/upload: a text story as JSON (StoryUploadParams), an image or video as multipart
        // (part "file" and the same fields as text). StoryUploadResponse: data {storyId}.
        r.post("story/upload", req -> {
            State s = req.state();
            long me = req.userId();
            int type = req.integer("type", -1);
            String caption = req.str("caption", "");
            JsonObject story = Json.of("userId", me, "type", type, "caption", caption,
                    "background", req.str("background", "#ffffff"),
                    "privacy", req.integer("privacy", 0),
                    "hashTags", req.str("hashTags", ""),
                    "fontId", req.integer("fontId", 0),
                    "fontSize", number(req.str("fontSize"), 16f),
                    "createdOn", s.now());
            if (type == 0) {
                if (caption.trim().isEmpty()) {
                    return Reply.fail("400", "A text story needs a caption");
                }
                story.addProperty("url", "");
                story.addProperty("thumbnail", "");
                story.addProperty("duration", positive(req.lng("duration", 0), 5000));
            } else if (type == 1 || type == 2) {
                Request.Part part = req.file("file");
                if (part == null || part.bytes.length == 0) {
                    return Reply.fail("400", "An image or video story needs its file");
                }
                String url = req.store(part).url;
                story.addProperty("url", url);
                story.addProperty("thumbnail", url);
                story.addProperty("duration", positive(req.lng("duration", 0), type == 1 ? 5000 : 15000));
            } else {
                return Reply.fail("400", "Unknown story type");
            }
            s.table("stories").insert(story);
            return Json.of("storyId", String.valueOf(Json.lng(story, "id")));
        });

        // story/display: StoryResponse data {records {otherStories, myStories}, hasMore}. Other
        // users with live stories the caller may see, newest story first, ten users a page; a
        // user's storyIndex is the id of their newest story and lastIndex (0 = first page) pages on
        // below it. myStories holds the caller's own stories on the first page only.
        r.post("story/display", req -> {
            State s = req.state();
            long me = req.userId();
            long lastIndex = req.lng("lastIndex", 0);
            Map<Long, List<JsonObject>> byUser = new LinkedHashMap<>();
            for (JsonObject st : live(s)) {
                long owner = Json.lng(st, "userId");
                if (owner != me && s.canSeePost(st, me)) {
                    byUser.computeIfAbsent(owner, k -> new ArrayList<>()).add(st);
                }
            }
            List<Map.Entry<Long, List<JsonObject>>> users = new ArrayList<>(byUser.entrySet());
            users.removeIf(e -> lastIndex > 0 && newest(e.getValue()) >= lastIndex);
            users.sort((a, b) -> Long.compare(newest(b.getValue()), newest(a.getValue())));
            JsonArray others = new JsonArray();
            for (Map.Entry<Long, List<JsonObject>> e : users.subList(0, Math.min(PAGE, users.size()))) {
                others.add(storyUser(s, e.getKey(), e.getValue(), me));
            }
            JsonArray mine = new JsonArray();
            List<JsonObject> own = own(s, me);
            if (lastIndex == 0 && !own.isEmpty()) {
                mine.add(ownStories(s, me, own));
            }
            return Json.of("records", Json.of("otherStories", others, "myStories", mine),
                    "hasMore", users.size() > PAGE);
        });

        // story/me: UserStoryResponse data, the caller's live stories with their view counts.
        r.post("story/me", req -> ownStories(req.state(), req.userId(), own(req.state(), req.userId())));

        // story/event: StoryViewActionRequest {userId, storyId, action 0 = seen}; data {logId}. A
        // story is counted once per viewer; the owner's own views are not counted.
        r.post("story/event", req -> {
            State s = req.state();
            long me = req.userId();
            JsonObject story = liveStory(s, req.lng("storyId"));
            if (story == null || !s.canSeePost(story, me)) {
                return Reply.fail("404", "No such story");
            }
            if (req.integer("action", -1) != 0) {
                return Reply.fail("400", "Unknown story action");
            }
            long storyId = Json.lng(story, "id");
            if (Json.lng(story, "userId") == me) {
                return Json.of("logId", "0");
            }
            Table views = s.table("storyViews");
            JsonObject view = views.first(v -> Json.lng(v, "storyId") == storyId && Json.lng(v, "userId") == me);
            if (view == null) {
                view = views.insert(Json.of("storyId", storyId, "userId", me, "seenOn", s.now()));
            }
            return Json.of("logId", String.valueOf(Json.lng(view, "id")));
        });

        // story/viewers/list: StoryViewerReqParams {storyId, lastIndex}; StoryViewerResponse data
        // {records [{userId, seenOn, avatar, fullName, logIndex}], hasMore}, latest view first, ten a
        // page below lastIndex (0 = first page). Only the story's owner may list them.
        r.post("story/viewers/list", req -> {
            State s = req.state();
            JsonObject story = liveStory(s, req.lng("storyId"));
            if (story == null) {
                return Reply.fail("404", "No such story");
            }
            if (Json.lng(story, "userId") != req.userId()) {
                return Reply.fail("403", "Only the story's owner sees who viewed it");
            }
            long storyId = Json.lng(story, "id");
            long lastIndex = req.lng("lastIndex", 0);
            List<JsonObject> views = s.table("storyViews").find(v -> Json.lng(v, "storyId") == storyId
                    && (lastIndex <= 0 || Json.lng(v, "id") < lastIndex));
            views.sort((a, b) -> Long.compare(Json.lng(b, "id"), Json.lng(a, "id")));
            JsonArray records = new JsonArray();
            for (JsonObject v : views.subList(0, Math.min(PAGE, views.size()))) {
                JsonObject viewer = s.user(Json.lng(v, "userId"));
                records.add(Json.of("userId", Json.lng(v, "userId"), "seenOn", Json.lng(v, "seenOn"),
                        "avatar", viewer == null ? "" : Json.str(viewer, "avatar", ""),
                        "fullName", viewer == null ? "" : Json.str(viewer, "fullName", ""),
                        "logIndex", Json.lng(v, "id")));
            }
            return Json.of("records", records, "hasMore", views.size() > PAGE);
        });

        // story/delete: StoryDeleteReqParams {storyId: "12,15,19"}; data {updatedID: the last id
        // removed}. Every id must be one of the caller's stories, or nothing is removed.
        r.post("story/delete", req -> {
            State s = req.state();
            long me = req.userId();
            Set<Long> ids = new HashSet<>();
            long last = 0;
            for (String part : req.str("storyId", "").split(",")) {
                long id;
                try {
                    id = Long.parseLong(part.trim());
                } catch (NumberFormatException e) {
                    return Reply.fail("400", "Bad story id: " + part);
                }
                JsonObject story = s.table("stories").get(id);
                if (story == null || Json.lng(story, "userId") != me) {
                    return Reply.fail("404", "No such story of yours: " + id);
                }
                ids.add(id);
                last = id;
            }
            for (long id : ids) {
                s.table("stories").remove(id);
            }
            s.table("storyViews").removeIf(v -> ids.contains(Json.lng(v, "storyId")));
            return Json.of("updatedID", last);
        });
    }

    /** Stories younger than a day, oldest first. */
    static List<JsonObject> live(State s) {
        long since = s.now() - LIFETIME_MS;
        return s.table("stories").find(st -> Json.lng(st, "createdOn") > since);
    }

    static JsonObject liveStory(State s, long id) {
        JsonObject story = s.table("stories").get(id);
        return story != null && Json.lng(story, "createdOn") > s.now() - LIFETIME_MS ? story : null;
    }

    static List<JsonObject> own(State s, long me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : live(s)) {
            if (Json.lng(st, "userId") == me) {
                out.add(st);
            }
        }
        return out;
    }

    static long newest(List<JsonObject> stories) {
        long max = 0;
        for (JsonObject st : stories) {
            max = Math.max(max, Json.lng(st, "id"));
        }
        return max;
    }

    static boolean seen(State s, long storyId, long viewerId) {
        return s.table("storyViews").first(v -> Json.lng(v, "storyId") == storyId
                && Json.lng(v, "userId") == viewerId) != null;
    }

    /** StoryData fields shared with UserStoryData. */
    static JsonObject storyData(JsonObject st) {
        return Json.of("storyId", Json.lng(st, "id"), "type", Json.integer(st, "type"),
                "caption", Json.str(st, "caption", ""), "background", Json.str(st, "background", "#ffffff"),
                "duration", Json.lng(st, "duration"), "url", Json.str(st, "url", ""),
                "thumbnail", Json.str(st, "thumbnail", ""), "createdOn", Json.lng(st, "createdOn"),
                "fontId", Json.integer(st, "fontId"), "fontSize", st.get("fontSize").getAsFloat());
    }

    /** StoryUserNew as the viewer sees it: isSeen per story, seenCount = how many of them seen. */
    static JsonObject storyUser(State s, long userId, List<JsonObject> stories, long viewerId) {
        JsonObject user = s.user(userId);
        JsonArray data = new JsonArray();
        int seenCount = 0;
        for (JsonObject st : stories) {
            boolean seen = seen(s, Json.lng(st, "id"), viewerId);
            seenCount += seen ? 1 : 0;
            JsonObject d = storyData(st);
            d.addProperty("isSeen", seen ? 1 : 0);
            data.add(d);
        }
        return Json.of("userId", userId, "username", Json.str(user, "username", ""), "storyIndex", newest(stories),
                "avatar", Json.str(user, "avatar", ""), "fullName", Json.str(user, "fullName", ""),
                "storyData", data, "seenCount", seenCount);
    }

    /** UserStoryResponseData: the owner's stories, each with its number of viewers as seenCount. */
    static JsonObject ownStories(State s, long me, List<JsonObject> stories) {
        JsonObject user = s.user(me);
        JsonArray data = new JsonArray();
        for (JsonObject st : stories) {
            long id = Json.lng(st, "id");
            JsonObject d = storyData(st);
            d.addProperty("seenCount", s.table("storyViews").count(v -> Json.lng(v, "storyId") == id));
            data.add(d);
        }
        return Json.of("userId", me, "username", Json.str(user, "username", ""), "userIndex", newest(stories),
                "avatar", Json.str(user, "avatar", ""), "fullName", Json.str(user, "fullName", ""),
                "storyData", data);
    }

    static long positive(long value, long fallback) {
        return value > 0 ? value : fallback;
    }

    static float number(String text, float fallback) {
        try {
            return text == null ? fallback : Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
