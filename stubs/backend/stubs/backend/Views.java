// Stand-in for the app's backend: rows turned into the JSON shapes the app's models parse.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Shared by every module that answers with users, posts or channels. Counts and flags are computed
 * for the viewer from these tables: postLikes {postId, userId}, postComments {postId, ...},
 * collectionPosts {postId, userId, isDefault}.
 */
public final class Views {
    private Views() {
    }

    /** searchmodule SearchUser: {userId, username, avatar, fullName}. */
    public static JsonObject searchUser(JsonObject user) {
        return Json.of("userId", Json.lng(user, "id"), "username", Json.str(user, "username", ""),
                "avatar", Json.str(user, "avatar", ""), "fullName", Json.str(user, "fullName", ""));
    }

    /** socialmodule.post.model.UserDetails (a post's author): {userId, userName, fullName, userAvatar}. */
    public static JsonObject postUser(JsonObject user) {
        return Json.of("userId", Json.lng(user, "id"), "userName", Json.str(user, "username", ""),
                "fullName", Json.str(user, "fullName", ""), "userAvatar", Json.str(user, "avatar", ""));
    }

    /** socialmodule.post.model.PostDetails as the viewer sees it. */
    public static JsonObject post(State state, JsonObject post, long viewerId) {
        long id = Json.lng(post, "id");
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        JsonObject author = state.user(Json.lng(post, "userId"));
        out.add("userDetails", author == null ? null : postUser(author));
        long ownerPostId = Json.lng(post, "ownerPostId");
        out.addProperty("ownerPostId", ownerPostId);
        out.addProperty("type", Json.integer(post, "type"));
        out.addProperty("caption", Json.str(post, "caption", ""));
        out.addProperty("background", Json.str(post, "background", "#ffffff"));
        if (Json.has(post, "category")) {
            out.addProperty("category", Json.str(post, "category"));
        }
        out.add("url", Json.arr(post, "url").deepCopy());
        out.add("thumbnail", Json.arr(post, "thumbnail").deepCopy());
        out.addProperty("fileSize", Json.str(post, "fileSize", "0"));
        out.addProperty("privacy", String.valueOf(Json.integer(post, "privacy")));
        out.addProperty("createdOn", Json.lng(post, "createdOn"));
        // The app reads likeCounts as the others who like it ("You and N others").
        out.addProperty("likeCounts", state.table("postLikes").count(r -> Json.lng(r, "postId") == id && Json.lng(r, "userId") != viewerId));
        out.addProperty("commentCounts", state.table("postComments").count(r -> Json.lng(r, "postId") == id));
        out.addProperty("isLiked", state.table("postLikes").first(r -> Json.lng(r, "postId") == id
                && Json.lng(r, "userId") == viewerId) != null);
        out.addProperty("isDefault", state.table("collectionPosts").first(r -> Json.lng(r, "postId") == id
                && Json.lng(r, "userId") == viewerId && Json.bool(r, "isDefault")) != null);
        out.add("channels", postChannels(state, Json.lng(post, "channelId")));
        out.addProperty("isCollection", state.table("collectionPosts").first(r -> Json.lng(r, "postId") == id
                && Json.lng(r, "userId") == viewerId) != null);
        out.addProperty("isRepost", ownerPostId != 0);
        if (ownerPostId != 0) {
            JsonObject original = state.posts.get(ownerPostId);
            JsonObject originalAuthor = original == null ? null : state.user(Json.lng(original, "userId"));
            JsonObject details = original == null ? null : Json.of(
                    "id", ownerPostId,
                    "type", Json.integer(original, "type"),
                    "caption", Json.str(original, "caption", ""),
                    "privacy", String.valueOf(Json.integer(original, "privacy")),
                    "createdOn", Json.lng(original, "createdOn"),
                    "background", Json.str(original, "background", "#ffffff"),
                    "url", Json.arr(original, "url"),
                    "thumbnail", Json.arr(original, "thumbnail"),
                    "fontId", Json.integer(original, "fontId"));
            out.add("repostInfo", Json.of("userDetails", originalAuthor == null ? null : postUser(originalAuthor),
                    "postDetails", details));
        }
        out.addProperty("shareUrl", state.baseUrl() + "post/" + id);
        out.addProperty("fontId", Json.integer(post, "fontId"));
        if (Json.has(post, "fontSize")) {
            out.addProperty("fontSize", post.get("fontSize").getAsFloat());
        }
        return out;
    }

    /** A post's channel as socialmodule ChannelData list: [{channelId, channelName, primaryId, subId}]; no channel is (0, 0). */
    public static JsonArray postChannels(State state, long channelId) {
        JsonArray list = new JsonArray();
        JsonObject c = channelId == 0 ? null : state.channels.get(channelId);
        if (c != null) {
            long parent = Json.lng(c, "parentId");
            list.add(Json.of("channelId", channelId, "channelName", Json.str(c, "name", ""),
                    "primaryId", parent == 0 ? channelId : parent, "subId", parent == 0 ? 0 : channelId));
        } else {
            list.add(Json.of("channelId", 0, "primaryId", 0, "subId", 0)); // the app reads channel[0] unguarded
        }
        return list;
    }

    /** searchmodule SearchChannel as the viewer sees it. */
    public static JsonObject searchChannel(State state, JsonObject channel, long viewerId) {
        long id = Json.lng(channel, "id");
        long parent = Json.lng(channel, "parentId");
        long owner = Json.lng(channel, "userId");
        return Json.of(
                "channelId", id,
                "name", Json.str(channel, "name", ""),
                "description", Json.str(channel, "description", ""),
                "coverImage", Json.str(channel, "coverImage", ""),
                "subscribers", ChannelApi.subscribers(state, owner).size(),
                "privacy", Json.integer(channel, "privacy"),
                "isMyChannel", owner == viewerId,
                "isSubscribed", ChannelApi.isSubscribed(state, owner, viewerId),
                "primaryId", parent == 0 ? id : parent,
                "subId", parent == 0 ? 0 : id,
                "userId", owner);
    }
}
