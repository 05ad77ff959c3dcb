package stubs.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The backend stand-in over HTTP, as the app's Retrofit client meets it. */
public class BackendTest {
    private Backend backend;
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void start() throws IOException {
        backend = Backend.start(0);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private Response post(String path, String token, JsonObject body) throws IOException {
        okhttp3.Request.Builder b = new okhttp3.Request.Builder().url(backend.apiUrl() + path)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")));
        if (token != null) {
            b.header("Authorization", "Bearer " + token);
        }
        return http.newCall(b.build()).execute();
    }

    private JsonObject json(Response r) throws IOException {
        try (r) {
            return Json.parse(r.body().string()).getAsJsonObject();
        }
    }

    private String login(String username, String password) throws IOException {
        JsonObject answer = json(post("login", null, Json.of("username", username, "password", password)));
        return Json.str(answer.getAsJsonObject("data"), "token");
    }

    @Test
    public void loginIssuesSessionAndRefusesWrongPassword() throws IOException {
        JsonObject ok = json(post("login", null, Json.of("username", "alice", "password", "alice-pass")));
        assertTrue(ok.get("status").getAsBoolean());
        JsonObject data = ok.getAsJsonObject("data");
        assertEquals("Alice Moreau", Json.str(data, "fullName"));
        assertFalse(Json.str(data, "token").isEmpty());

        try (Response wrong = post("login", null, Json.of("username", "alice", "password", "nope"))) {
            assertEquals(400, wrong.code());
        }
    }

    @Test
    public void missingTokenAndUnknownPathGetErrorAnswers() throws IOException {
        try (Response r = post("verify/accesscode", null, Json.of("accessCode", 1234))) {
            assertEquals(401, r.code());
        }
        String token = login("alice", "alice-pass");
        JsonObject unknown;
        try (Response r = post("no/such/path", token, new JsonObject())) {
            assertEquals(404, r.code());
            unknown = Json.parse(r.body().string()).getAsJsonObject();
        }
        assertFalse(unknown.get("status").getAsBoolean());
        assertEquals("404", Json.str(unknown.getAsJsonObject("error"), "code"));
    }

    @Test
    public void maintenanceSwitchChangesStartupCheck() throws IOException {
        assertEquals(0, Json.integer(json(post("startup/check/maintenance", null, new JsonObject()))
                .getAsJsonObject("data"), "mode"));
        backend.setMaintenance("Back at noon");
        JsonObject data = json(post("startup/check/maintenance", null, new JsonObject())).getAsJsonObject("data");
        assertEquals(1, Json.integer(data, "mode"));
        assertEquals(1, Json.integer(data, "type"));
        assertEquals("Back at noon", Json.str(data, "message"));
    }

    @Test
    public void searchFindsVisibleMatchesAndPagesSections() throws IOException {
        String token = login("bob", "bob-pass");
        JsonObject all = json(post("global/search", token, Json.of("userId", "2", "keyword", "sketch",
                "filterId", new int[]{0}))).getAsJsonObject("data");
        assertTrue(all.get("hasData").getAsBoolean());
        JsonArray sections = all.getAsJsonArray("records");
        JsonArray posts = sections.get(4).getAsJsonObject().getAsJsonArray("List");
        // carol's followers-only post stays hidden from bob, who does not follow her
        assertEquals(1, posts.size());
        assertEquals("When the sketch finally works", Json.str(posts.get(0).getAsJsonObject(), "caption"));
        // her private channel too
        assertEquals(0, sections.get(3).getAsJsonObject().getAsJsonArray("List").size());

        JsonObject users = json(post("global/search/show/more", token, Json.of("keyword", "o",
                "filterId", "1", "lastIndex", 1))).getAsJsonObject("data");
        JsonArray records = users.getAsJsonArray("records");
        assertEquals(1, records.size());
        assertEquals("carol", Json.str(records.get(0).getAsJsonObject(), "username"));
        assertFalse(users.get("hasMore").getAsBoolean());
    }
}
