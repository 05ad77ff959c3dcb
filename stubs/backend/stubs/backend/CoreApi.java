// Stand-in for the app's backend: start-up check, login, instance registration, logs, access code.
package stubs.backend;

import com.google.gson.JsonObject;

/** CORE-3/4 maintenance check, CORE-6 login (CORE-18 on a new device), push instance ids, CORE-20 exception log, CORE-8/CLOUD-1 access code. */
public class CoreApi implements Api {
    @Override
    public void register(Router r) {
        // MaintenanceResponseParams: data {mode, type, message, updatedVersion}
        r.open("startup/check/maintenance", req -> {
            State s = req.state();
            return Json.of("mode", s.maintenanceMode, "type", s.maintenanceType,
                    "message", s.maintenanceMessage, "updatedVersion", s.updatedVersion);
        });

        // LoginResponse: data {userId, token, refreshToken, avatar, fullName}; a wrong name or
        // password is a non-2xx answer, which the app shows as "invalid credentials".
        r.open("login", req -> {
            JsonObject user = req.state().userByName(req.firstStr("username", "userName", "user_name"));
            String password = req.str("password");
            if (user == null || password == null || !password.equals(Json.str(user, "password"))) {
                return Reply.error(400, "400", "Invalid username or password");
            }
            long id = Json.lng(user, "id");
            // CORE-18: a login from another device ends the sessions of the user's other devices,
            // which hear of it over XMPP as type 28 from the user to the user. Calls without a
            // device id (test clients) neither end nor lose sessions.
            String device = Json.str(req.obj("deviceInfo"), "deviceId", "");
            int ended = device.isEmpty() ? 0 : req.state().sessions.removeIf(s -> Json.lng(s, "userId") == id
                    && !Json.str(Json.obj(s, "deviceInfo"), "deviceId", "").isEmpty()
                    && !device.equals(Json.str(Json.obj(s, "deviceInfo"), "deviceId", "")));
            if (ended > 0) {
                req.xmpp().send(user, XmppNotifier.newMessage(28, user, id));
            }
            JsonObject session = req.state().openSession(id, req.obj("deviceInfo"));
            return Json.of("userId", String.valueOf(id),
                    "username", Json.str(user, "username"),
                    "fullName", Json.str(user, "fullName", ""),
                    "avatar", Json.str(user, "avatar", ""),
                    "token", Json.str(session, "token"),
                    "refreshToken", Json.str(session, "refreshToken"));
        });

        // RegisterInstanceIdResponse: data {userId, instanceId}; the push token of a device.
        r.open("register/instance", req -> {
            JsonObject user = req.userOrNull() != null ? req.userOrNull() : req.state().user(req.lng("userId"));
            String instanceId = req.str("instanceId");
            if (user == null) {
                return Reply.fail("404", "No such user");
            }
            if (instanceId == null || instanceId.isBlank()) {
                return Reply.fail("400", "instanceId is required");
            }
            long userId = Json.lng(user, "id");
            Table instances = req.state().table("instances");
            instances.removeIf(i -> instanceId.equals(Json.str(i, "instanceId")));
            instances.insert(Json.of("userId", userId, "instanceId", instanceId,
                    "deviceInfo", req.obj("deviceInfo"), "createdOn", req.state().now()));
            return Json.of("userId", String.valueOf(userId), "instanceId", instanceId);
        });

        // Parsed as UserProfileResponse and only logged by the app; kept in table exceptionLogs.
        r.open("exception/log", req -> {
            JsonObject user = req.userOrNull();
            req.state().table("exceptionLogs").insert(Json.of(
                    "userId", user != null ? Json.lng(user, "id") : req.lng("userId"),
                    "logData", req.str("logData", ""),
                    "appVersion", req.str("appVersion", ""),
                    "deviceInfo", req.obj("deviceInfo"),
                    "createdOn", req.state().now()));
            return null;
        });

        // CloudAccessCodeVerifyResponse: data {isValid: 1 | 0} for the caller's 4-digit code
        // (sent as an Int, so leading zeros are compared as a number).
        r.post("verify/accesscode", req -> {
            String code = Json.str(req.user(), "accessCode", "");
            int valid;
            try {
                valid = req.has("accessCode") && Integer.parseInt(code.trim()) == Integer.parseInt(req.str("accessCode").trim()) ? 1 : 0;
            } catch (NumberFormatException e) {
                valid = 0;
            }
            return Json.of("isValid", valid);
        });
    }
}
