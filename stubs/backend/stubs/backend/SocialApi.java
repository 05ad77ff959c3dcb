// Stand-in for the app's backend: the feed module's endpoints (posts, comments, likes, collections, reports, notifications, GIFs).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

/**
 * FEED-1..25 and the profile screens that share them. Own tables: postLikes {postId, userId},
 * postComments {postId, userId, parentId (0 = top level), text, type, url, editedOn},
 * collections {userId, name, privacy, isDefault}, collectionPosts {collectionId, postId, userId,
 * isDefault}, reports, reportReasons {type, reason}, notifications {toUserId, fromId, type,
 * actionId, parentId, message}, categories {name}, gifs {title, url}. Lists are newest first, ten
 * (GIFs: the asked limit) a page, after the id given as lastIndex (0 = from the newest); replies
 * run oldest first after lastIndex. Post type and category filters are comma lists, "9" = all.
 */
public class SocialApi implements Api {
    static final int PAGE = 10;
    static final int REPLIES_SHOWN = 3;
    static final int TEXT = 0;
    static final String[] CATEGORIES = {"Travel", "Music", "Art", "Sport", "Food", "News"};
    static final String[] REASONS = {"Spam", "Nudity or sexual content", "Hate speech", "Violence",
        "False information", "Other"};
    static final String[] GIFS = {"happy dance", "cat wave", "dog zoom", "thumbs up", "mind blown",
        "party time", "slow clap", "sad rain", "high five", "laughing", "coffee", "sleepy cat",
        "good morning", "thank you", "wow", "facepalm", "celebrate", "love", "cool sunglasses",
        "fireworks", "shrug", "yes", "no way", "bye bye", "hello"};

    @Override
    public void register(Router r) {
        registerPosts(r);
        registerComments(r);
        registerCollections(r);
        registerOthers(r);
    }

    // ------------------------------------------------------------------------------ posts

    private void registerPosts(Router r) {
        // PostResponse: data {records: [PostDetails], hasMore}.
        r.post("post/wall/list", req -> {
            long me = req.userId();
            Set<Integer> types = ids(req.str("type"));
            Set<Integer> categories = ids(req.str("category"));
            return page(req.state(), me, req.lng("lastIndex"), p -> req.state().canSeePost(p, me)
                    && (types == null || types.contains(Json.integer(p, "type")))
                    && (categories == null || categories.contains(Json.integer(p, "category", -1))));
        });

        r.post("post/me", req -> {
            long me = req.userId();
            long profile = req.lng("profileId", me);
            Set<Integer> types = ids(req.str("type"));
            return page(req.state(), me, req.lng("lastIndex"), p -> Json.lng(p, "userId") == profile
                    && req.state().canSeePost(p, me) && (types == null || types.contains(Json.integer(p, "type"))));
        });

        // SinglePostResponse: a post the caller may not see, or that is gone, answers id 0.
        r.post("post/single/view", req -> {
            JsonObject p = req.state().posts.get(req.lng("postId"));
            return p != null && req.state().canSeePost(p, req.userId()) ? Views.post(req.state(), p, req.userId())
                    : Json.of("id", 0);
        });

        // AddPostReqParams as JSON (text and GIF posts, url comma-joined) or the same fields as a
        // multipart form with the media in "file" parts.
        r.post("post/upload", req -> {
            State s = req.state();
            int type = req.integer("type", TEXT);
            String caption = req.str("caption", "").trim();
            if (!req.has("category") || req.str("category").isBlank()) {
                return Reply.fail("400", "A category is required");
            }
            JsonArray urls = new JsonArray();
            JsonArray thumbnails = new JsonArray();
            long size = 0;
            for (Request.Part part : req.files()) {
                if ("file".equals(part.name)) {
                    State.StoredFile f = req.store(part);
                    urls.add(f.url);
                    thumbnails.add(f.url);
                    size += f.bytes.length;
                }
            }
            if (urls.size() == 0) {
                urls = split(req.str("url"));
                thumbnails = split(req.str("thumbnail"));
            }
            if (type == TEXT && caption.isEmpty()) {
                return Reply.fail("400", "A text post needs a caption");
            }
            if (type != TEXT && urls.size() == 0) {
                return Reply.fail("400", "A media post needs its files");
            }
            JsonObject row = Json.of("userId", req.userId(), "ownerPostId", 0, "type", type,
                    "caption", caption, "background", req.str("background", "#ffffff"),
                    "category", req.str("category").trim(), "url", urls, "thumbnail", thumbnails,
                    "fileSize", String.valueOf(size), "privacy", req.integer("privacy"),
                    "hashTags", req.str("hashTags", ""), "createdOn", s.now(),
                    "channelId", channelId(s, req.userId(), req.body().get("channels")),
                    "fontId", req.integer("fontId"));
            if (req.has("fontSize")) {
                row.addProperty("fontSize", Float.parseFloat(req.str("fontSize")));
            }
            return Json.of("postId", String.valueOf(Json.lng(s.posts.insert(row), "id")));
        });

        // RepostRequestParams: a new post of the caller pointing at the original (never at a repost).
        r.post("post/repost", req -> {
            State s = req.state();
            JsonObject original = s.posts.get(req.lng("postId"));
            if (original == null || !s.canSeePost(original, req.userId())) {
                return Reply.fail("404", "No such post");
            }
            long rootId = Json.lng(original, "ownerPostId") != 0 ? Json.lng(original, "ownerPostId") : Json.lng(original, "id");
            JsonObject row = Json.of("userId", req.userId(), "ownerPostId", rootId, "type", TEXT,
                    "caption", req.str("caption", "").trim(), "background", "#ffffff",
                    "url", new JsonArray(), "thumbnail", new JsonArray(), "fileSize", "0",
                    "privacy", req.integer("privacy"), "hashTags", req.str("hashTags", ""),
                    "createdOn", s.now(), "channelId", 0, "fontId", 0);
            String category = req.str("category", Json.str(original, "category"));
            if (category != null && !category.isBlank()) {
                row.addProperty("category", category);
            }
            s.posts.insert(row);
            notify(s, Json.lng(original, "userId"), req.user(), 3, Json.lng(row, "id"), rootId, "reposted your post");
            return Json.of("postId", String.valueOf(Json.lng(row, "id")));
        });

        // EditPostReqParams: caption, background, privacy, category, hashTags, channels of an own post.
        r.post("post/edit", req -> {
            State s = req.state();
            JsonObject p = ownPost(req);
            p.addProperty("caption", req.str("caption", "").trim());
            if (req.has("background")) {
                p.addProperty("background", req.str("background"));
            }
            p.addProperty("privacy", req.integer("privacy", Json.integer(p, "privacy")));
            if (req.has("category") && !"null".equals(req.str("category"))) {
                p.addProperty("category", req.str("category"));
            }
            p.addProperty("hashTags", req.str("hashTags", ""));
            if (req.has("channels") && Json.lng(p, "ownerPostId") == 0) {
                p.addProperty("channelId", channelId(s, req.userId(), req.body().get("channels")));
            }
            return Json.of("postId", String.valueOf(Json.lng(p, "id")));
        });

        // DeletePostParams: an own post with its likes, comments and collection entries.
        r.post("post/delete", req -> {
            State s = req.state();
            long id = Json.lng(ownPost(req), "id");
            s.posts.remove(id);
            for (String t : new String[]{"postLikes", "postComments", "collectionPosts"}) {
                s.table(t).removeIf(x -> Json.lng(x, "postId") == id);
            }
            return Json.of("deletedId", id);
        });

        // PostLikeActionRequest: likeCount is the likes of everyone but the caller, which the app
        // words as "You and N others" or "N likes".
        r.post("post/like", req -> {
            State s = req.state();
            long me = req.userId();
            JsonObject p = visiblePost(req, req.lng("postId"));
            long postId = Json.lng(p, "id");
            Table likes = s.table("postLikes");
            JsonObject mine = likes.first(l -> Json.lng(l, "postId") == postId && Json.lng(l, "userId") == me);
            long likeId = 0;
            if (req.bool("isLiked")) {
                if (mine == null) {
                    mine = likes.insert(Json.of("postId", postId, "userId", me, "createdOn", s.now()));
                    notify(s, Json.lng(p, "userId"), req.user(), 1, postId, postId, "liked your post");
                }
                likeId = Json.lng(mine, "id");
            } else if (mine != null) {
                likes.remove(Json.lng(mine, "id"));
            }
            return Json.of("postLikedId", likeId,
                    "likeCount", likes.count(l -> Json.lng(l, "postId") == postId && Json.lng(l, "userId") != me));
        });

        // PostLikeListRequest: PostLikedUserDetails {userId, likeId, username, avatar, fullName, createdOn}.
        r.post("post/like/list", req -> {
            State s = req.state();
            long postId = Json.lng(visiblePost(req, req.lng("postId")), "id");
            long last = req.lng("lastIndex");
            List<JsonObject> rows = newestFirst(s.table("postLikes").find(l -> Json.lng(l, "postId") == postId
                    && (last == 0 || Json.lng(l, "id") < last)));
            JsonArray records = new JsonArray();
            for (JsonObject l : rows.subList(0, Math.min(PAGE, rows.size()))) {
                JsonObject u = s.user(Json.lng(l, "userId"));
                records.add(Json.of("userId", Json.lng(l, "userId"), "likeId", Json.lng(l, "id"),
                        "username", Json.str(u, "username", ""), "avatar", Json.str(u, "avatar", ""),
                        "fullName", Json.str(u, "fullName", ""), "createdOn", Json.lng(l, "createdOn")));
            }
            return Json.of("records", records, "hasMore", rows.size() > PAGE);
        });

        // CategoryResponse: data {records: [{id, name}]}.
        r.post("post/categories", req -> {
            JsonArray records = new JsonArray();
            for (JsonObject c : categories(req.state()).all()) {
                records.add(Json.of("id", Json.lng(c, "id"), "name", Json.str(c, "name")));
            }
            return Json.of("records", records);
        });
    }

    // ------------------------------------------------------------------------------ comments

    private void registerComments(Router r) {
        // PostCommentListRequest: top-level comments (the caller's own with isMyComments) with
        // their first replies; records {isMyComments (the caller has comments here), comments,
        // commentCount}.
        r.post("post/comment/list", req -> {
            State s = req.state();
            long me = req.userId();
            long postId = Json.lng(visiblePost(req, req.lng("postId")), "id");
            boolean mineOnly = req.bool("isMyComments");
            long last = req.lng("lastIndex");
            Table comments = s.table("postComments");
            List<JsonObject> rows = newestFirst(comments.find(c -> Json.lng(c, "postId") == postId
                    && Json.lng(c, "parentId") == 0 && (!mineOnly || Json.lng(c, "userId") == me)
                    && (last == 0 || Json.lng(c, "id") < last)));
            JsonArray list = new JsonArray();
            for (JsonObject c : rows.subList(0, Math.min(PAGE, rows.size()))) {
                list.add(comment(s, c, true));
            }
            int count = comments.count(c -> Json.lng(c, "postId") == postId && (!mineOnly || Json.lng(c, "userId") == me));
            boolean hasMine = comments.first(c -> Json.lng(c, "postId") == postId && Json.lng(c, "userId") == me) != null;
            return Json.of("records", Json.of("isMyComments", hasMine, "comments", list, "commentCount", count),
                    "hasMore", rows.size() > PAGE);
        });

        // SubCommentListRequest: replies of commentId after lastIndex, oldest first.
        r.post("post/sub/comment/list", req -> {
            State s = req.state();
            long parent = req.lng("commentId");
            long last = req.lng("lastIndex");
            List<JsonObject> rows = s.table("postComments").find(c -> Json.lng(c, "parentId") == parent
                    && Json.lng(c, "id") > last);
            JsonArray list = new JsonArray();
            for (JsonObject c : rows.subList(0, Math.min(PAGE, rows.size()))) {
                list.add(comment(s, c, false));
            }
            return Json.of("records", list, "hasMore", rows.size() > PAGE);
        });

        // PostCommentActionRequest: parentId 0 comments the post, otherwise replies to that comment.
        r.post("post/comment/add", req -> {
            State s = req.state();
            JsonObject p = visiblePost(req, req.lng("postId"));
            long postId = Json.lng(p, "id");
            String text = req.firstStr("commentText", "text");
            if (text == null || text.isBlank()) {
                return Reply.fail("400", "A comment needs text");
            }
            long parentId = req.lng("parentId");
            JsonObject parent = parentId == 0 ? null : s.table("postComments").get(parentId);
            if (parentId != 0 && (parent == null || Json.lng(parent, "postId") != postId)) {
                return Reply.fail("404", "No such comment");
            }
            JsonObject c = s.table("postComments").insert(Json.of("postId", postId, "userId", req.userId(),
                    "parentId", parentId, "text", text.trim(), "type", req.integer("type"), "url", req.str("url", ""),
                    "createdOn", s.now()));
            notify(s, Json.lng(p, "userId"), req.user(), 2, Json.lng(c, "id"), postId, "commented on your post");
            if (parent != null && Json.lng(parent, "userId") != Json.lng(p, "userId")) {
                notify(s, Json.lng(parent, "userId"), req.user(), 2, Json.lng(c, "id"), postId, "replied to your comment");
            }
            return Json.of("commentId", Json.lng(c, "id"),
                    "commentCount", s.table("postComments").count(x -> Json.lng(x, "postId") == postId));
        });

        // CommentEditRequest: the caller's own comment only.
        r.post("post/comment/edit", req -> {
            JsonObject c = ownComment(req);
            String text = req.str("text");
            if (text == null || text.isBlank()) {
                return Reply.fail("400", "A comment needs text");
            }
            c.addProperty("text", text.trim());
            c.addProperty("editedOn", req.state().now());
            return Json.of("updatedId", Json.lng(c, "id"));
        });

        // CommentDeleteRequest: the caller's own comment and its replies.
        r.post("post/comment/delete", req -> {
            long id = Json.lng(ownComment(req), "id");
            req.state().table("postComments").removeIf(x -> Json.lng(x, "id") == id || Json.lng(x, "parentId") == id);
            return Json.of("deletedId", id);
        });
    }

    // ------------------------------------------------------------------------------ collections

    private void registerCollections(Router r) {
        // AddToCollectionRequest: parentCollectionId 0 is the caller's default collection.
        r.post("collection/add/post", req -> {
            State s = req.state();
            long postId = Json.lng(visiblePost(req, req.lng("postId")), "id");
            JsonObject collection = collectionFor(req, req.lng("parentCollectionId"));
            long cid = Json.lng(collection, "id");
            Table entries = s.table("collectionPosts");
            if (entries.first(e -> Json.lng(e, "collectionId") == cid && Json.lng(e, "postId") == postId) == null) {
                entries.insert(Json.of("collectionId", cid, "postId", postId, "userId", req.userId(),
                        "isDefault", Json.bool(collection, "isDefault"), "createdOn", s.now()));
            }
            return null;
        });

        r.post("collection/remove/post", req -> {
            long cid = Json.lng(collectionFor(req, req.lng("parentCollectionId")), "id");
            long postId = req.lng("postId");
            int removed = req.state().table("collectionPosts").removeIf(e -> Json.lng(e, "collectionId") == cid
                    && Json.lng(e, "postId") == postId);
            return removed == 0 ? Reply.fail("404", "The post is not in that collection") : null;
        });

        // RemoveFromAllCollectionParam: the post leaves all of the caller's collections, the default one too.
        r.post("collection/remove/post/all", req -> {
            long me = req.userId();
            long postId = req.lng("postId");
            int removed = req.state().table("collectionPosts").removeIf(e -> Json.lng(e, "userId") == me
                    && Json.lng(e, "postId") == postId);
            return Json.of("isUpdated", String.valueOf(removed));
        });

        // CollectionListRequest: the caller's collections, each saying whether postId is in it.
        r.post("collection/list", req -> {
            State s = req.state();
            long me = req.userId();
            long postId = req.lng("postId");
            long last = req.lng("lastIndex");
            List<JsonObject> rows = newestFirst(s.table("collections").find(c -> Json.lng(c, "userId") == me
                    && (last == 0 || Json.lng(c, "id") < last)));
            JsonArray records = new JsonArray();
            for (JsonObject c : rows.subList(0, Math.min(PAGE, rows.size()))) {
                long cid = Json.lng(c, "id");
                records.add(Json.of("collectionId", cid, "collectionName", Json.str(c, "name", ""),
                        "privacy", Json.integer(c, "privacy"), "createdOn", Json.lng(c, "createdOn"),
                        "postThumbnail", thumbnail(s, cid),
                        "isCollection", s.table("collectionPosts").first(e -> Json.lng(e, "collectionId") == cid
                                && Json.lng(e, "postId") == postId) != null));
            }
            return Json.of("records", records, "hasMore", rows.size() > PAGE);
        });

        // InsertCollectionRequest: a new named collection, holding postId when one is given.
        r.post("collection/insert", req -> {
            State s = req.state();
            String name = req.str("collectionName", "").trim();
            if (name.isEmpty()) {
                return Reply.fail("400", "A collection needs a name");
            }
            long me = req.userId();
            if (s.table("collections").first(c -> Json.lng(c, "userId") == me && name.equalsIgnoreCase(Json.str(c, "name"))) != null) {
                return Reply.fail("409", "A collection with that name exists");
            }
            JsonObject c = s.table("collections").insert(Json.of("userId", me, "name", name,
                    "privacy", req.integer("privacy"), "isDefault", false, "createdOn", s.now()));
            long postId = req.lng("postId");
            if (postId != 0) {
                visiblePost(req, postId);
                s.table("collectionPosts").insert(Json.of("collectionId", Json.lng(c, "id"), "postId", postId,
                        "userId", me, "isDefault", false, "createdOn", s.now()));
            }
            return Json.of("collectionId", Json.lng(c, "id"));
        });

        // collection/display, collection/post/display, collection/edit and collection/delete: ProfileApi.
    }

    // ------------------------------------------------------------------------------ reports, notifications, GIFs

    private void registerOthers(Router r) {
        // ReportReasonRequest {type}: 0 a user, 1 a story, 2 a post (or comment).
        r.post("report/reason/display", req -> {
            int type = req.integer("type");
            JsonArray list = new JsonArray();
            for (JsonObject x : reasons(req.state()).find(x -> Json.integer(x, "type") == type)) {
                list.add(Json.of("reasonId", String.valueOf(Json.lng(x, "id")), "reason", Json.str(x, "reason")));
            }
            return list;
        });

        // ReportActionRequest {userId, type, id, reasonId} or ReportRequestParam (reasonId a list).
        r.post("report", req -> {
            State s = req.state();
            List<Long> reasonIds = new ArrayList<>();
            JsonElement given = req.body().get("reasonId");
            if (given != null && given.isJsonArray()) {
                for (JsonElement e : given.getAsJsonArray()) {
                    reasonIds.add(Long.parseLong(e.getAsString()));
                }
            } else {
                reasonIds.add(req.lng("reasonId"));
            }
            int type = req.integer("type");
            for (long id : reasonIds) {
                JsonObject reason = reasons(s).get(id);
                if (reason == null || Json.integer(reason, "type") != type) {
                    return Reply.fail("400", "No such report reason");
                }
            }
            String target = req.str("id", "");
            if (target.isBlank() || !target.trim().matches("\\d+")) {
                return Reply.fail("400", "Nothing to report");
            }
            JsonObject report = s.table("reports").insert(Json.of("userId", req.userId(), "type", type,
                    "targetId", Long.parseLong(target.trim()), "reasonIds", Json.array(reasonIds), "createdOn", s.now()));
            return Json.of("reportId", String.valueOf(Json.lng(report, "id")));
        });

        // NotificationDisplayListRequestParam: the caller's notifications, lastIndex = the last id.
        r.post("notification/display", req -> {
            long me = req.userId();
            long last = req.lng("lastIndex");
            List<JsonObject> rows = newestFirst(req.state().table("notifications").find(n -> Json.lng(n, "toUserId") == me
                    && (last == 0 || Json.lng(n, "id") < last)));
            JsonArray records = new JsonArray();
            for (JsonObject n : rows.subList(0, Math.min(PAGE, rows.size()))) {
                JsonObject from = req.state().user(Json.lng(n, "fromId"));
                records.add(Json.of("id", Json.lng(n, "id"), "fromId", Json.lng(n, "fromId"),
                        "avatar", Json.str(from, "avatar", ""), "type", Json.integer(n, "type"),
                        "actionId", Json.lng(n, "actionId"), "createdOn", Json.lng(n, "createdOn"),
                        "category", Json.integer(n, "category"), "message", Json.str(n, "message"),
                        "parentId", Json.lng(n, "parentId"), "lastIndex", Json.lng(n, "id")));
            }
            return Json.of("records", records, "hasMore", rows.size() > PAGE);
        });

        // GifsRequestParams / SearchGifsRequestParams: offset counts pages of limit GIFs.
        r.post("gif/trending", req -> gifPage(req, ""));
        r.post("gif/search", req -> gifPage(req, req.str("keyword", "")));
    }

    // ------------------------------------------------------------------------------ helpers

    /** PostResponse data: a page of matching posts, newest first, after lastIndex. */
    static JsonObject page(State s, long viewer, long last, Predicate<JsonObject> test) {
        List<JsonObject> rows = newestFirst(s.posts.find(p -> (last == 0 || Json.lng(p, "id") < last) && test.test(p)));
        JsonArray records = new JsonArray();
        for (JsonObject p : rows.subList(0, Math.min(PAGE, rows.size()))) {
            records.add(Views.post(s, p, viewer));
        }
        return Json.of("records", records, "hasMore", rows.size() > PAGE);
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingLong((JsonObject x) -> Json.lng(x, "id")).reversed());
        return rows;
    }

    /** "1,4" as a set; null (no filter) for "9", empty or missing. */
    static Set<Integer> ids(String list) {
        if (list == null || list.isBlank() || list.trim().equals("9")) {
            return null;
        }
        Set<Integer> out = new HashSet<>();
        for (String x : list.split(",")) {
            if (!x.isBlank()) {
                out.add(Integer.parseInt(x.trim()));
            }
        }
        return out;
    }

    static JsonArray split(String commaList) {
        JsonArray out = new JsonArray();
        if (commaList != null) {
            for (String x : commaList.split(",")) {
                if (!x.isBlank()) {
                    out.add(x.trim());
                }
            }
        }
        return out;
    }

    /** The channel of the first AddPostChannelInfo {primaryId, subId} (a JSON text or array); 0 = none. */
    static long channelId(State s, long userId, JsonElement channels) {
        if (channels == null || channels.isJsonNull()) {
            return 0;
        }
        JsonElement list = channels.isJsonPrimitive() ? Json.parse(channels.getAsString()) : channels;
        if (!list.isJsonArray() || list.getAsJsonArray().size() == 0 || !list.getAsJsonArray().get(0).isJsonObject()) {
            return 0;
        }
        JsonObject first = list.getAsJsonArray().get(0).getAsJsonObject();
        long id = Json.lng(first, "subId") != 0 ? Json.lng(first, "subId") : Json.lng(first, "primaryId");
        JsonObject c = id == 0 ? null : s.channels.get(id);
        if (id != 0 && (c == null || Json.lng(c, "userId") != userId)) {
            throw new ApiError(200, "404", "No such channel of yours");
        }
        return id;
    }

    static JsonObject visiblePost(Request req, long id) {
        JsonObject p = req.state().posts.get(id);
        if (p == null || !req.state().canSeePost(p, req.userId())) {
            throw new ApiError(200, "404", "No such post");
        }
        return p;
    }

    static JsonObject ownPost(Request req) {
        JsonObject p = req.state().posts.get(req.lng("postId"));
        if (p == null) {
            throw new ApiError(200, "404", "No such post");
        }
        if (Json.lng(p, "userId") != req.userId()) {
            throw new ApiError(200, "403", "Not your post");
        }
        return p;
    }

    static JsonObject ownComment(Request req) {
        JsonObject c = req.state().table("postComments").get(req.lng("commentId"));
        if (c == null) {
            throw new ApiError(200, "404", "No such comment");
        }
        if (Json.lng(c, "userId") != req.userId()) {
            throw new ApiError(200, "403", "Not your comment");
        }
        return c;
    }

    /** The caller's collection with this id; 0 is the default one, made on first use. */
    static JsonObject collectionFor(Request req, long id) {
        State s = req.state();
        long me = req.userId();
        if (id == 0) {
            JsonObject d = s.table("collections").first(c -> Json.lng(c, "userId") == me && Json.bool(c, "isDefault"));
            return d != null ? d : s.table("collections").insert(Json.of("userId", me, "name", "Saved",
                    "privacy", 2, "isDefault", true, "createdOn", s.now()));
        }
        JsonObject c = s.table("collections").get(id);
        if (c == null || Json.lng(c, "userId") != me) {
            throw new ApiError(200, "404", "No such collection");
        }
        return c;
    }

    static JsonObject ownCollection(Request req) {
        JsonObject c = req.state().table("collections").get(req.lng("collectionId"));
        if (c == null || Json.lng(c, "userId") != req.userId()) {
            throw new ApiError(200, "404", "No such collection");
        }
        return c;
    }

    /** The newest post's first picture in the collection, or "". */
    static String thumbnail(State s, long collectionId) {
        for (JsonObject e : newestFirst(s.table("collectionPosts").find(e -> Json.lng(e, "collectionId") == collectionId))) {
            JsonObject p = s.posts.get(Json.lng(e, "postId"));
            JsonArray pics = p == null ? new JsonArray() : Json.arr(p, "thumbnail").size() > 0 ? Json.arr(p, "thumbnail") : Json.arr(p, "url");
            if (pics.size() > 0) {
                return pics.get(0).getAsString();
            }
        }
        return "";
    }

    /** PostComment as the list shows it; top-level ones carry their first replies. */
    static JsonObject comment(State s, JsonObject c, boolean withReplies) {
        long id = Json.lng(c, "id");
        JsonObject u = s.user(Json.lng(c, "userId"));
        List<JsonObject> replies = s.table("postComments").find(x -> Json.lng(x, "parentId") == id);
        JsonArray shown = new JsonArray();
        if (withReplies) {
            for (JsonObject x : replies.subList(0, Math.min(REPLIES_SHOWN, replies.size()))) {
                shown.add(comment(s, x, false));
            }
        }
        boolean edited = Json.has(c, "editedOn");
        return Json.of("commentId", id, "userId", Json.lng(c, "userId"), "username", Json.str(u, "username", ""),
                "avatar", Json.str(u, "avatar", ""), "fullName", Json.str(u, "fullName", ""),
                "url", Json.str(c, "url", ""), "createdOn", Json.lng(c, "createdOn"), "text", Json.str(c, "text", ""),
                "type", Json.integer(c, "type"), "replyCount", String.valueOf(replies.size()), "subComments", shown,
                "isEdited", Json.of("status", edited, "editedBy", edited ? Json.str(u, "username", "") : "",
                        "editedOn", Json.lng(c, "editedOn")));
    }

    /** A notification for toUserId about something fromUser did (none for one's own acts). */
    static void notify(State s, long toUserId, JsonObject fromUser, int type, long actionId, long parentId, String what) {
        long from = Json.lng(fromUser, "id");
        if (from == toUserId) {
            return;
        }
        s.table("notifications").insert(Json.of("toUserId", toUserId, "fromId", from, "type", type,
                "actionId", actionId, "parentId", parentId, "category", 0, "createdOn", s.now(),
                "message", Json.str(fromUser, "fullName", Json.str(fromUser, "username", "")) + " " + what));
    }

    static Table categories(State s) {
        Table t = s.table("categories");
        if (t.size() == 0) {
            for (String name : CATEGORIES) {
                t.insert(Json.of("name", name));
            }
        }
        return t;
    }

    static Table reasons(State s) {
        Table t = s.table("reportReasons");
        if (t.size() == 0) {
            for (int type = 0; type <= 2; type++) {
                for (String reason : REASONS) {
                    t.insert(Json.of("type", type, "reason", reason));
                }
            }
        }
        return t;
    }

    /** GifsListResponse / SearchGifsResponse data {records: {data: [GifModel]}, hasMore}. */
    static JsonObject gifPage(Request req, String keyword) throws IOException {
        State s = req.state();
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        int limit = Math.max(1, req.integer("limit", 20));
        int offset = Math.max(0, req.integer("offset"));
        List<JsonObject> rows = gifs(s).find(g -> k.isEmpty() || Json.str(g, "title", "").contains(k));
        int from = Math.min(rows.size(), offset * limit);
        int to = Math.min(rows.size(), from + limit);
        JsonArray list = new JsonArray();
        for (JsonObject g : rows.subList(from, to)) {
            JsonObject image = Json.of("url", Json.str(g, "url"));
            String id = String.valueOf(Json.lng(g, "id"));
            // Every link field here (url, the two bitly fields and embed_url) is the one stored
            // placeholder GIF, and images holds only original and preview_gif with nothing but a
            // url each. GIPHY's own records are different: url, the bitly links and embed_url
            // point at web pages, and images lists many renditions, each with its width and
            // height.
            list.add(Json.of("type", "gif", "id", id, "url", Json.str(g, "url"), "bitly_gif_url", Json.str(g, "url"),
                    "bitly_url", Json.str(g, "url"), "embed_url", Json.str(g, "url"), "username", "",
                    "title", Json.str(g, "title"), "rating", "g",
                    "images", Json.of("original", image, "preview_gif", image)));
        }
        return Json.of("records", Json.of("data", list), "hasMore", to < rows.size());
    }

    /** The GIFs the provider offers: plain single-colour placeholders made on first use. */
    static Table gifs(State s) throws IOException {
        Table t = s.table("gifs");
        if (t.size() == 0) {
            for (int i = 0; i < GIFS.length; i++) {
                BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_BYTE_INDEXED);
                java.awt.Graphics2D g = img.createGraphics();
                g.setColor(Color.getHSBColor(i / (float) GIFS.length, 0.6f, 0.9f));
                g.fillRect(0, 0, 64, 64);
                g.dispose();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "gif", out);
                String name = GIFS[i].replace(' ', '-') + ".gif";
                t.insert(Json.of("title", GIFS[i], "url", s.storeFile(out.toByteArray(), name, "image/gif").url));
            }
        }
        return t;
    }
}
