// Stand-in for the app's backend: loads the starting data (seed.json) into State.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.imageio.ImageIO;

/**
 * seed.json: {"users": [...], "channels": [...], "posts": [...]}. A user's fields are kept as
 * given. A channel names its "owner" (username) and may hold "subChannels". A post names its
 * "author", optionally a "channel" ("Primary" or "Primary/Sub"), "minutesAgo", and for media
 * types "media": one colour per file; the files are made here as plain placeholders (a solid
 * PNG or GIF, a one-second WAV tone, an MP4 container with no frames plus a PNG thumbnail) and
 * served like uploads.
 */
final class Seed {
    private static final int IMAGE = 1;
    private static final int VIDEO = 2;
    private static final int AUDIO = 3;
    private static final int GIF = 4;

    private Seed() {
    }

    static void load(State state, Path file) throws IOException {
        JsonObject seed = Json.parse(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : Json.arr(seed, "users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            if (!u.has("avatar")) {
                u.addProperty("avatar", "");
            }
            if (!u.has("privacy")) {
                u.add("privacy", Json.of("follow", 0, "contact", 0));
            }
            u.addProperty("createdOn", state.now());
            state.users.insert(u);
        }
        for (JsonElement e : Json.arr(seed, "channels")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject primary = channel(state, c, 0);
            for (JsonElement s : Json.arr(c, "subChannels")) {
                JsonObject sub = s.getAsJsonObject().deepCopy();
                sub.addProperty("owner", Json.str(c, "owner"));
                channel(state, sub, Json.lng(primary, "id"));
            }
        }
        for (JsonElement e : Json.arr(seed, "posts")) {
            post(state, e.getAsJsonObject());
        }
    }

    private static JsonObject owner(State state, JsonObject entry, String key) {
        JsonObject user = state.userByName(Json.str(entry, key));
        if (user == null) {
            throw new IllegalArgumentException("seed: unknown " + key + " in " + entry);
        }
        return user;
    }

    private static JsonObject channel(State state, JsonObject c, long parentId) {
        return state.channels.insert(Json.of(
                "userId", Json.lng(owner(state, c, "owner"), "id"),
                "name", Json.str(c, "name", ""),
                "description", Json.str(c, "description", ""),
                "coverImage", "",
                "privacy", Json.integer(c, "privacy"),
                "parentId", parentId,
                "createdOn", state.now()));
    }

    private static void post(State state, JsonObject p) throws IOException {
        JsonObject author = owner(state, p, "author");
        int type = Json.integer(p, "type");
        JsonArray urls = new JsonArray();
        JsonArray thumbnails = new JsonArray();
        long size = 0;
        int n = 0;
        for (JsonElement m : Json.arr(p, "media")) {
            Color colour = Color.decode(m.getAsString());
            String stem = "seed-" + (state.posts.size() + 1) + "-" + (++n);
            State.StoredFile f;
            switch (type) {
                case IMAGE:
                    f = state.storeFile(image(colour, "png"), stem + ".png", "image/png");
                    thumbnails.add(f.url);
                    break;
                case GIF:
                    f = state.storeFile(image(colour, "gif"), stem + ".gif", "image/gif");
                    thumbnails.add(f.url);
                    break;
                case VIDEO:
                    f = state.storeFile(emptyMp4(), stem + ".mp4", "video/mp4");
                    thumbnails.add(state.storeFile(image(colour, "png"), stem + "-thumb.png", "image/png").url);
                    break;
                case AUDIO:
                    f = state.storeFile(tone(220 + colour.getRed()), stem + ".wav", "audio/wav");
                    break;
                default:
                    throw new IllegalArgumentException("seed: media on a post of type " + type);
            }
            urls.add(f.url);
            size += f.bytes.length;
        }
        long channelId = 0;
        String channel = Json.str(p, "channel");
        if (channel != null) {
            String[] names = channel.split("/", 2);
            long authorId = Json.lng(author, "id");
            JsonObject primary = state.channels.first(c -> Json.lng(c, "userId") == authorId
                    && Json.lng(c, "parentId") == 0 && names[0].equals(Json.str(c, "name")));
            JsonObject target = primary == null || names.length == 1 ? primary : state.channels.first(c ->
                    Json.lng(c, "parentId") == Json.lng(primary, "id") && names[1].equals(Json.str(c, "name")));
            if (target == null) {
                throw new IllegalArgumentException("seed: unknown channel " + channel);
            }
            channelId = Json.lng(target, "id");
        }
        JsonObject row = p.deepCopy();
        for (String k : new String[]{"author", "media", "channel", "minutesAgo"}) {
            row.remove(k);
        }
        row.addProperty("userId", Json.lng(author, "id"));
        row.addProperty("ownerPostId", 0);
        row.addProperty("type", type);
        row.addProperty("caption", Json.str(p, "caption", ""));
        row.addProperty("background", Json.str(p, "background", "#ffffff"));
        row.add("url", urls);
        row.add("thumbnail", thumbnails);
        row.addProperty("fileSize", String.valueOf(size));
        row.addProperty("privacy", Json.integer(p, "privacy"));
        row.addProperty("createdOn", state.now() - Json.lng(p, "minutesAgo") * 60_000L);
        row.addProperty("channelId", channelId);
        row.addProperty("fontId", Json.integer(p, "fontId"));
        state.posts.insert(row);
    }

    private static byte[] image(Color colour, String format) throws IOException {
        BufferedImage img = new BufferedImage(320, 240, "gif".equals(format) ? BufferedImage.TYPE_BYTE_INDEXED
                : BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, format, out);
        return out.toByteArray();
    }

    /** One second of a 16-bit mono sine tone as WAV. */
    private static byte[] tone(int hz) {
        int rate = 8000;
        ByteBuffer b = ByteBuffer.allocate(44 + rate * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + rate * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(rate * 2);
        for (int i = 0; i < rate; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * hz * i / rate) * 8000));
        }
        return b.array();
    }

    /** An MP4 container (ftyp + moov/mvhd) with no tracks: a video placeholder of zero length. */
    private static byte[] emptyMp4() {
        ByteBuffer b = ByteBuffer.allocate(24 + 8 + 108).order(ByteOrder.BIG_ENDIAN);
        b.putInt(24).put("ftyp".getBytes(StandardCharsets.US_ASCII)).put("isom".getBytes(StandardCharsets.US_ASCII))
                .putInt(0x200).put("isom".getBytes(StandardCharsets.US_ASCII)).put("mp41".getBytes(StandardCharsets.US_ASCII));
        b.putInt(8 + 108).put("moov".getBytes(StandardCharsets.US_ASCII));
        b.putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII)).putInt(0).putInt(0).putInt(0)
                .putInt(1000).putInt(0).putInt(0x00010000).putShort((short) 0x0100).put(new byte[10]);
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int m : matrix) {
            b.putInt(m);
        }
        b.put(new byte[24]).putInt(1);
        return b.array();
    }
}
