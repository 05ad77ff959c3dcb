// Stand-in for the app's backend: global search over users, followers, following, channels, posts.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * CORE-15 global/search: sections {id (GlobalSearchItem ordinal as text), title, List} for the
 * chosen filters (0 = all). CORE-16 global/search/show/more: one section, ten records a page in id
 * order after the id given as lastIndex, with hasMore.
 */
public class SearchApi implements Api {
    static final int PAGE = 10;
    private static final String[] TITLES = {"All", "Users", "Followers", "Following", "Channels", "Posts"};

    @Override
    public void register(Router r) {
        r.post("global/search", req -> {
            TreeSet<Integer> filters = new TreeSet<>();
            for (JsonElement e : req.arr("filterId")) {
                filters.add(e.getAsInt());
            }
            if (filters.isEmpty() || filters.contains(0)) {
                filters = new TreeSet<>(List.of(1, 2, 3, 4, 5));
            }
            JsonArray records = new JsonArray();
            boolean hasData = false;
            for (int f : filters) {
                if (f < 1 || f >= TITLES.length) {
                    continue;
                }
                List<JsonObject> items = section(req, f, req.str("keyword", ""), 0);
                JsonArray list = Json.array(items.subList(0, Math.min(PAGE, items.size())));
                hasData |= list.size() > 0;
                records.add(Json.of("id", String.valueOf(f), "title", TITLES[f], "List", list));
            }
            return Json.of("records", records, "hasData", hasData);
        });

        r.post("global/search/show/more", req -> {
            List<JsonObject> items = section(req, req.integer("filterId"), req.str("keyword", ""), req.lng("lastIndex"));
            return Json.of("records", Json.array(items.subList(0, Math.min(PAGE, items.size()))),
                    "hasMore", items.size() > PAGE);
        });
    }

    /** The section's matches as the app's record shapes, in id order, ids above afterId. */
    static List<JsonObject> section(Request req, int filter, String keyword, long afterId) {
        State s = req.state();
        long me = req.userId();
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        switch (filter) {
            case 1:
            case 2:
            case 3:
                for (JsonObject u : s.users.all()) {
                    long id = Json.lng(u, "id");
                    boolean inSection = filter == 1 || (filter == 2 ? s.isFollowing(id, me) : s.isFollowing(me, id));
                    if (id > afterId && id != me && inSection && !s.isBlockedEitherWay(me, id)
                            && (matches(u, "username", k) || matches(u, "fullName", k))) {
                        out.add(Views.searchUser(u));
                    }
                }
                break;
            case 4:
                for (JsonObject c : s.channels.all()) {
                    long id = Json.lng(c, "id");
                    long owner = Json.lng(c, "userId");
                    boolean visible = owner == me || Json.integer(c, "privacy") == 0 || ChannelApi.isSubscribed(s, owner, me);
                    if (id > afterId && visible && !s.isBlockedEitherWay(me, owner)
                            && (matches(c, "name", k) || matches(c, "description", k))) {
                        out.add(Views.searchChannel(s, c, me));
                    }
                }
                break;
            case 5:
                for (JsonObject p : s.posts.all()) {
                    if (Json.lng(p, "id") > afterId && s.canSeePost(p, me) && matches(p, "caption", k)) {
                        out.add(Views.post(s, p, me));
                    }
                }
                break;
            default:
                break;
        }
        return out;
    }

    private static boolean matches(JsonObject row, String field, String keyword) {
        return Json.str(row, field, "").toLowerCase(Locale.ROOT).contains(keyword);
    }
}
