// Stand-in for the app's backend: the personal cloud (folders, files, trash, protection, copy/move, sharing, search, stats, uploads).
package stubs.backend;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.HashMap;

/**
 * CLOUD-1…24. Every user's items live in table "cloud":
 * {id, userId, storageType (0 hot, 1 cold), type (0 folder, 1 image, 2 video, 3 audio, 4 other),
 * name, parentId (0 = root), isProtected, password, size, url, contentType, originalPath,
 * createdOn, modifiedOn, trashed, sharedBy}. Answers use the app's CloudRecentFiles shape; a folder
 * gives its own id as folderId (that is what the app opens), a file its parent's.
 *
 * Lists are ten a page, folders before files, newest first; the app pages with the lastIndex
 * (here the id) and type of the last record it got. Items in a trashed folder count as trashed;
 * files in a protected folder are left out of the lists that cross folders (root recents,
 * categories, search), so they are only reached by opening the folder with its password.
 */
public class CloudApi implements Api {
    static final int PAGE = 10;
    static final int FOLDER = 0;
    /** Each user's quota in bytes unless the user row has "cloudQuota". */
    static final long DEFAULT_QUOTA = 5_000_000_000L;
    /** How long a passed cloud/reset/password/precheck allows one password reset. */
    static final long RESET_WINDOW_MS = 10 * 60 * 1000;

    @Override
    public void register(Router r) {
        // CloudStatsResponse: totals computed from what the caller has stored.
        r.post("cloud/stats", req -> stats(req.state(), req.user()));

        // RecentFilesResponse: at the root, the root folders and every file of the storage; in a
        // folder, what it holds.
        r.post("cloud/recent", req -> {
            long me = req.userId();
            int storage = req.integer("storageType");
            long folderId = req.lng("folderId");
            if (folderId != 0) {
                JsonObject folder = own(req, folderId);
                if (!isFolder(folder) || isTrashed(req.state(), folder)) {
                    return Reply.fail("404", "No such folder");
                }
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : items(req.state(), me)) {
                if (Json.integer(c, "storageType") != storage || isTrashed(req.state(), c)) {
                    continue;
                }
                boolean inFolder = Json.lng(c, "parentId") == folderId;
                boolean rootRecent = folderId == 0 && !isFolder(c) && !insideProtected(req.state(), c);
                if (inFolder || rootRecent) {
                    items.add(c);
                }
            }
            return page(req, items);
        });

        // RecentFilesResponse: one type of file across the whole storage.
        r.post("cloud/category/files", req -> {
            int storage = req.integer("storageType");
            int type = req.integer("type");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : items(req.state(), req.userId())) {
                if (Json.integer(c, "storageType") == storage && Json.integer(c, "type") == type && type != FOLDER
                        && !isTrashed(req.state(), c) && !insideProtected(req.state(), c)) {
                    items.add(c);
                }
            }
            return page(req, items);
        });

        // RecentFilesResponse: names holding the keyword, in the storage or under one folder.
        r.post("cloud/search", req -> {
            int storage = req.integer("storageType");
            long folderId = req.lng("folderId");
            String keyword = req.str("keyword", "").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> items = new ArrayList<>();
            if (keyword.isEmpty()) {
                return page(req, items);
            }
            for (JsonObject c : items(req.state(), req.userId())) {
                if (Json.integer(c, "storageType") == storage && !isTrashed(req.state(), c)
                        && !insideProtected(req.state(), c)
                        && Json.str(c, "name", "").toLowerCase(Locale.ROOT).contains(keyword)
                        && (folderId == 0 || isUnder(req.state(), c, folderId))) {
                    items.add(c);
                }
            }
            return page(req, items);
        });

        // RecentFilesResponse: what was moved to the trash (under one folder, or all of the storage).
        r.post("cloud/trash/files", req -> {
            int storage = req.integer("storageType");
            long folderId = req.lng("folderId");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : items(req.state(), req.userId())) {
                if (Json.integer(c, "storageType") == storage && Json.bool(c, "trashed")
                        && (folderId == 0 || Json.lng(c, "parentId") == folderId)) {
                    items.add(c);
                }
            }
            return page(req, items);
        });

        // CreateFolderResponse: data {status "created" | "exist", folderId}.
        r.post("cloud/add/folder", req -> {
            State s = req.state();
            long me = req.userId();
            int storage = req.integer("storageType");
            long parentId = req.lng("folderId");
            String name = req.str("folderName", "").trim();
            boolean isProtected = req.integer("isProtected") == 1;
            String password = req.str("password", "");
            if (name.isEmpty() || (isProtected && password.isBlank())) {
                return Reply.fail("400", "A folder needs a name, and a protected one a password");
            }
            checkTarget(req, storage, parentId);
            for (JsonObject c : items(s, me)) {
                if (isFolder(c) && Json.lng(c, "parentId") == parentId && Json.integer(c, "storageType") == storage
                        && !isTrashed(s, c) && name.equalsIgnoreCase(Json.str(c, "name"))) {
                    return Json.of("status", "exist", "folderId", String.valueOf(Json.lng(c, "id")));
                }
            }
            long now = s.now();
            JsonObject folder = table(s).insert(Json.of("userId", me, "storageType", storage, "type", FOLDER,
                    "name", name, "parentId", parentId, "isProtected", isProtected,
                    "password", isProtected ? password : "", "size", 0, "url", "", "contentType", "",
                    "originalPath", "", "createdOn", now, "modifiedOn", now, "trashed", false));
            return Json.of("status", "created", "folderId", String.valueOf(Json.lng(folder, "id")));
        });

        // The upload hosts (storage.example, files.example): multipart fields userId, type,
        // storageType, folderId, filename ("<userId>_<folderId>-<name>") and the part "file".
        // CloudUploadResponse: data {cloudId}; a refused upload is an HTTP error, as both uploaders
        // count only a 2xx (the worker only a 200) as sent.
        r.post("cloud/upload", req -> {
            State s = req.state();
            JsonObject user = req.user();
            Request.Part part = req.file("file");
            if (part == null) {
                return Reply.error(400, "400", "No file part");
            }
            int storage = req.integer("storageType");
            long parentId = req.lng("folderId");
            int type = req.integer("type");
            if (type <= FOLDER || type > 4) {
                return Reply.error(400, "400", "Unknown file type");
            }
            checkTarget(req, storage, parentId);
            if (used(s, Json.lng(user, "id")) + part.bytes.length > quota(user)) {
                return Reply.error(413, "413", "Not enough cloud storage left");
            }
            String name = displayName(req.str("filename"), part.fileName);
            State.StoredFile f = s.storeFile(part.bytes, name, part.contentType);
            long now = s.now();
            JsonObject item = table(s).insert(Json.of("userId", Json.lng(user, "id"), "storageType", storage,
                    "type", type, "name", name, "parentId", parentId, "isProtected", false, "password", "",
                    "size", part.bytes.length, "url", f.url, "contentType", f.contentType,
                    "originalPath", part.fileName == null ? name : part.fileName,
                    "createdOn", now, "modifiedOn", now, "trashed", false));
            return Json.of("cloudId", String.valueOf(Json.lng(item, "id")));
        });

        // CloudRenameResponse: data {isEditable, cloudId}.
        r.post("cloud/rename", req -> {
            JsonObject c = own(req, req.lng("cloudId"));
            String name = req.str("name", "").trim();
            if (name.isEmpty()) {
                return Reply.fail("400", "The name is empty");
            }
            c.addProperty("name", name);
            c.addProperty("modifiedOn", req.state().now());
            return edited(true, c);
        });

        // CloudRenameResponse: isProtected true sets (or changes) the password, false removes it;
        // a protected item's current password must be given, otherwise isEditable is false.
        r.post("cloud/secure", req -> {
            JsonObject c = own(req, req.lng("cloudId"));
            if (Json.bool(c, "isProtected") && !req.str("oldPassword", "").equals(Json.str(c, "password", ""))) {
                return edited(false, c);
            }
            if (req.bool("isProtected")) {
                String password = req.str("password", "");
                if (password.isBlank()) {
                    return Reply.fail("400", "The new password is empty");
                }
                c.addProperty("isProtected", true);
                c.addProperty("password", password);
            } else {
                c.addProperty("isProtected", false);
                c.addProperty("password", "");
            }
            c.addProperty("modifiedOn", req.state().now());
            return edited(true, c);
        });

        // CloudValidateResponse: data {isValid 1 | 0}; an unprotected item needs no password.
        r.post("cloud/password/validate", req -> {
            JsonObject c = own(req, req.lng("cloudId"));
            boolean ok = !Json.bool(c, "isProtected") || req.str("password", "").equals(Json.str(c, "password", ""));
            return Json.of("isValid", ok ? 1 : 0);
        });

        // CloudValidateResponse: the app's access code and the login password of the caller; a pass
        // allows one cloud/reset/password for a while.
        r.post("cloud/reset/password/precheck", req -> {
            JsonObject user = req.user();
            boolean ok = sameCode(Json.str(user, "accessCode", ""), req.str("accessCode", ""))
                    && req.str("password", "").equals(Json.str(user, "password"));
            if (ok) {
                resets(req.state()).put(Json.lng(user, "id"), req.state().now());
            }
            return Json.of("isValid", ok ? 1 : 0);
        });

        // CloudFolderResetResponse: data {cloudId, isUpdated 1 | 0}; needs a recent precheck.
        r.post("cloud/reset/password", req -> {
            JsonObject c = own(req, req.lng("cloudId"));
            Long passed = resets(req.state()).get(req.userId());
            String password = req.str("password", "");
            if (passed == null || req.state().now() - passed > RESET_WINDOW_MS || password.isBlank()) {
                return Json.of("cloudId", String.valueOf(Json.lng(c, "id")), "isUpdated", 0);
            }
            resets(req.state()).remove(req.userId());
            c.addProperty("isProtected", true);
            c.addProperty("password", password);
            c.addProperty("modifiedOn", req.state().now());
            return Json.of("cloudId", String.valueOf(Json.lng(c, "id")), "isUpdated", 1);
        });

        // CloudDeleteResponse: data {cloudId}.
        r.post("cloud/trash/add", req -> {
            JsonObject c = own(req, req.lng("cloudId"));
            c.addProperty("trashed", true);
            c.addProperty("modifiedOn", req.state().now());
            return Json.of("cloudId", Json.lng(c, "id"));
        });

        // A restored item whose folder is gone goes back to the root.
        r.post("cloud/trash/restore", req -> {
            JsonObject c = own(req, req.lng("cloudId"));
            long parentId = Json.lng(c, "parentId");
            if (parentId != 0 && table(req.state()).get(parentId) == null) {
                c.addProperty("parentId", 0);
            }
            c.addProperty("trashed", false);
            c.addProperty("modifiedOn", req.state().now());
            return Json.of("cloudId", Json.lng(c, "id"));
        });

        // Deletes for good, a folder with everything in it.
        r.post("cloud/delete", req -> {
            JsonObject c = own(req, req.lng("cloudId"));
            for (JsonObject d : subtree(req.state(), c)) {
                table(req.state()).remove(Json.lng(d, "id"));
            }
            return Json.of("cloudId", Json.lng(c, "id"));
        });

        // CloudRenameResponse: a copy (a folder with its contents) in the chosen storage and folder.
        r.post("cloud/copy", req -> {
            State s = req.state();
            JsonObject c = own(req, req.lng("cloudId"));
            int storage = req.integer("storageType");
            long target = req.lng("folderId");
            checkTarget(req, storage, target);
            if (isFolder(c) && (target == Json.lng(c, "id") || isUnder(s, table(s).get(target), Json.lng(c, "id")))) {
                return Reply.fail("400", "A folder cannot be copied into itself");
            }
            if (used(s, req.userId()) + size(s, c) > quota(req.user())) {
                return Reply.fail("413", "Not enough cloud storage left");
            }
            JsonObject copy = copyTree(s, c, req.userId(), storage, target, true);
            return edited(true, copy);
        });

        // CloudRenameResponse: the item (and what a folder holds) now in the chosen storage and folder.
        r.post("cloud/move", req -> {
            State s = req.state();
            JsonObject c = own(req, req.lng("cloudId"));
            int storage = req.integer("storageType");
            long target = req.lng("folderId");
            checkTarget(req, storage, target);
            if (isFolder(c) && (target == Json.lng(c, "id") || isUnder(s, table(s).get(target), Json.lng(c, "id")))) {
                return Reply.fail("400", "A folder cannot be moved into itself");
            }
            for (JsonObject d : subtree(s, c)) {
                d.addProperty("storageType", storage);
            }
            c.addProperty("parentId", target);
            c.addProperty("modifiedOn", s.now());
            return edited(true, c);
        });

        // CloudExternalShareResponse: data {isShared}; the other user gets a copy at the root of
        // their hot storage.
        r.post("cloud/external/share", req -> {
            State s = req.state();
            JsonObject c = own(req, req.lng("cloudId"));
            long me = req.userId();
            long to = req.lng("sharedTo");
            JsonObject other = s.user(to);
            if (other == null || to == me || s.isBlockedEitherWay(me, to) || isTrashed(s, c)) {
                return Json.of("isShared", false);
            }
            if (used(s, to) + size(s, c) > quota(other)) {
                return Json.of("isShared", false);
            }
            JsonObject copy = copyTree(s, c, to, 0, 0, false);
            copy.addProperty("sharedBy", me);
            return Json.of("isShared", true);
        });
    }

    // ---------------------------------------------------------------- answers

    static Table table(State s) {
        return s.table("cloud");
    }

    @SuppressWarnings("unchecked")
    static Map<Long, Long> resets(State s) {
        return s.extra("cloudPasswordResets", HashMap::new);
    }

    static List<JsonObject> items(State s, long userId) {
        return table(s).find(c -> Json.lng(c, "userId") == userId);
    }

    /** The caller's item, or HTTP 404. */
    static JsonObject own(Request req, long cloudId) {
        JsonObject c = table(req.state()).get(cloudId);
        if (c == null || Json.lng(c, "userId") != req.userId()) {
            throw new ApiError(404, "404", "No such cloud item");
        }
        return c;
    }

    /** The destination of a new, copied or moved item: the root or a live folder of the caller in that storage. */
    static void checkTarget(Request req, int storage, long folderId) {
        if (storage != 0 && storage != 1) {
            throw new ApiError(400, "400", "Unknown storage type");
        }
        if (folderId == 0) {
            return;
        }
        JsonObject folder = own(req, folderId);
        if (!isFolder(folder) || Json.integer(folder, "storageType") != storage || isTrashed(req.state(), folder)) {
            throw new ApiError(404, "404", "No such folder");
        }
    }

    static JsonObject edited(boolean editable, JsonObject c) {
        return Json.of("isEditable", editable, "cloudId", Json.lng(c, "id"));
    }

    /** Ten records after the cursor (lastIndex, type) in list order, with hasMore. */
    static JsonObject page(Request req, List<JsonObject> items) {
        State s = req.state();
        long lastIndex = req.lng("lastIndex");
        int lastGroup = req.integer("type") == FOLDER ? 0 : 1;
        items.sort(Comparator.comparingInt((JsonObject c) -> isFolder(c) ? 0 : 1)
                .thenComparing(c -> -Json.lng(c, "id")));
        List<JsonObject> after = new ArrayList<>();
        for (JsonObject c : items) {
            int group = isFolder(c) ? 0 : 1;
            long id = Json.lng(c, "id");
            if (lastIndex == 0 || group > lastGroup || (group == lastGroup && id < lastIndex)) {
                after.add(c);
            }
        }
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject c : after.subList(0, Math.min(PAGE, after.size()))) {
            records.add(record(s, c));
        }
        return Json.of("records", Json.array(records), "hasMore", after.size() > PAGE);
    }

    /** CloudRecentFiles. */
    static JsonObject record(State s, JsonObject c) {
        long id = Json.lng(c, "id");
        long parentId = Json.lng(c, "parentId");
        JsonObject parent = parentId == 0 ? null : table(s).get(parentId);
        String name = Json.str(c, "name", "");
        String url = Json.str(c, "url", "");
        return Json.of("cloudId", id,
                "type", Json.integer(c, "type"),
                "storageType", Json.integer(c, "storageType"),
                "url", url,
                "thumbnail", Json.integer(c, "type") == 1 ? url : "",
                "originalPath", Json.str(c, "originalPath", ""),
                "createdOn", Json.lng(c, "createdOn"),
                "isProtected", Json.bool(c, "isProtected"),
                "modifiedOn", Json.lng(c, "modifiedOn"),
                "fileSize", isFolder(c) ? size(s, c) : Json.lng(c, "size"),
                "fileName", name,
                "folderId", isFolder(c) ? id : parentId,
                "folderName", isFolder(c) ? name : (parent == null ? "" : Json.str(parent, "name", "")),
                "lastIndex", id,
                "shareUrl", url);
    }

    /** CloudStatsData: quota, used and free bytes, and per storage the bytes by kind and in the trash. */
    static JsonObject stats(State s, JsonObject user) {
        long me = Json.lng(user, "id");
        long[][] kinds = new long[2][6]; // used, video, audio, image, other, trash
        long last = 0;
        for (JsonObject c : items(s, me)) {
            last = Math.max(last, Json.lng(c, "modifiedOn"));
            if (isFolder(c)) {
                continue;
            }
            long[] k = kinds[Json.integer(c, "storageType") == 1 ? 1 : 0];
            long bytes = Json.lng(c, "size");
            k[0] += bytes;
            if (isTrashed(s, c)) {
                k[5] += bytes;
            } else {
                switch (Json.integer(c, "type")) {
                    case 1: k[3] += bytes; break;
                    case 2: k[1] += bytes; break;
                    case 3: k[2] += bytes; break;
                    default: k[4] += bytes; break;
                }
            }
        }
        long used = kinds[0][0] + kinds[1][0];
        long total = quota(user);
        return Json.of("total", total, "usedStorage", used, "availableStorage", Math.max(0, total - used),
                "hotStorage", storage(kinds[0]), "coldStorage", storage(kinds[1]),
                "lastUpdatedOn", last == 0 ? s.now() : last);
    }

    private static JsonObject storage(long[] k) {
        return Json.of("used", k[0], "video", k[1], "audio", k[2], "image", k[3], "other", k[4], "trash", k[5]);
    }

    // ---------------------------------------------------------------- rules

    static boolean isFolder(JsonObject c) {
        return Json.integer(c, "type") == FOLDER;
    }

    /** Trashed itself or inside a trashed folder. */
    static boolean isTrashed(State s, JsonObject c) {
        for (JsonObject x = c; x != null; x = parent(s, x)) {
            if (Json.bool(x, "trashed")) {
                return true;
            }
        }
        return false;
    }

    /** Inside a protected folder (at any depth). */
    static boolean insideProtected(State s, JsonObject c) {
        for (JsonObject x = parent(s, c); x != null; x = parent(s, x)) {
            if (Json.bool(x, "isProtected")) {
                return true;
            }
        }
        return false;
    }

    /** Inside the folder with this id (at any depth). */
    static boolean isUnder(State s, JsonObject c, long folderId) {
        for (JsonObject x = c == null ? null : parent(s, c); x != null; x = parent(s, x)) {
            if (Json.lng(x, "id") == folderId) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject parent(State s, JsonObject c) {
        long parentId = Json.lng(c, "parentId");
        return parentId == 0 ? null : table(s).get(parentId);
    }

    /** The item and, for a folder, everything under it. */
    static List<JsonObject> subtree(State s, JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        out.add(c);
        for (int i = 0; i < out.size(); i++) {
            long id = Json.lng(out.get(i), "id");
            if (isFolder(out.get(i))) {
                out.addAll(table(s).find(x -> Json.lng(x, "parentId") == id));
            }
        }
        return out;
    }

    /** Bytes of the item's files (a folder's contents). */
    static long size(State s, JsonObject c) {
        long bytes = 0;
        for (JsonObject x : subtree(s, c)) {
            bytes += Json.lng(x, "size");
        }
        return bytes;
    }

    static long used(State s, long userId) {
        long bytes = 0;
        for (JsonObject c : items(s, userId)) {
            bytes += Json.lng(c, "size");
        }
        return bytes;
    }

    static long quota(JsonObject user) {
        return Json.lng(user, "cloudQuota", DEFAULT_QUOTA);
    }

    /** A copy of the item (a folder with its live contents) for the user, under parentId in the storage. */
    static JsonObject copyTree(State s, JsonObject c, long userId, int storage, long parentId, boolean keepProtection) {
        JsonObject copy = c.deepCopy();
        copy.remove("id");
        copy.remove("sharedBy");
        long now = s.now();
        copy.addProperty("userId", userId);
        copy.addProperty("storageType", storage);
        copy.addProperty("parentId", parentId);
        copy.addProperty("createdOn", now);
        copy.addProperty("modifiedOn", now);
        copy.addProperty("trashed", false);
        if (!keepProtection) {
            copy.addProperty("isProtected", false);
            copy.addProperty("password", "");
        }
        table(s).insert(copy);
        if (isFolder(c)) {
            long id = Json.lng(c, "id");
            for (JsonObject child : table(s).find(x -> Json.lng(x, "parentId") == id && !Json.bool(x, "trashed"))) {
                copyTree(s, child, userId, storage, Json.lng(copy, "id"), keepProtection);
            }
        }
        return copy;
    }

    /** The name the app sent as "<userId>_<folderId>-<name>", else the file part's own name. */
    static String displayName(String filename, String partName) {
        if (filename != null && filename.matches("\\d+_\\d+-.+")) {
            return filename.substring(filename.indexOf('-') + 1);
        }
        if (filename != null && !filename.isBlank()) {
            return filename;
        }
        return partName == null || partName.isBlank() ? "file" : partName;
    }

    /** Access codes compared as numbers, as the app sends them as an Int. */
    static boolean sameCode(String stored, String given) {
        try {
            return Integer.parseInt(stored.trim()) == Integer.parseInt(given.trim());
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
