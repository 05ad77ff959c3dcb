// Stand-in for the app's backend: licence packs bought in the store, licences assigned, activated, and the storage they give.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * SUB-1…10. A licence exists only because a purchase made it: table "purchases"
 * {id, userId, productId, orderId, purchaseToken, purchaseTime, createdOn} and table "licences"
 * {id, ownerId, purchaseId, type (1 Basic, 2 Standard, 3 Ultra, 4 Premium), licnName, licnKey, storage
 * (bytes), status (0 pending, 1 assigned, 2 activated), assigneeId, assignedOn, activatedOn, expiresOn,
 * message, animationId, createdOn}.
 *
 * The store's purchase is taken as the app reports it (its originalJson): it must be PURCHASED, for a
 * product of {@link #PACKS}, made with the caller's id as the obfuscated account, reported once, and
 * one the store made ({@link #madeByTheStore}).
 * A licence goes to one user at a time (assign type 1, take back type 0 while not activated); only its
 * holder activates it, once; an activated licence runs for a year and adds its storage to the
 * holder's cloud quota (user field "cloudQuota", read by CloudApi).
 */
public class SubscriptionApi implements Api {
    static final int PAGE = 10;
    static final long GB = 1_000_000_000L;
    static final long YEAR_MS = 365L * 24 * 60 * 60 * 1000;
    static final int PENDING = 0;
    static final int ASSIGNED = 1;
    static final int ACTIVATED = 2;
    /** The gift animations the app offers (Utils.getSubscriptionAnimationList). */
    static final int ANIMATIONS = 8;
    static final String[] TYPE_NAMES = {"Free", "Basic", "Standard", "Ultra", "Premium"};
    static final long[] TYPE_STORAGE = {0, 50 * GB, 200 * GB, 500 * GB, 1000 * GB};

    /** What each store product holds: {licence type, number of licences}. */
    static final Map<String, int[]> PACKS = new LinkedHashMap<>();

    static {
        PACKS.put("en01basic", new int[] {1, 1});
        PACKS.put("en02standard", new int[] {2, 1});
        PACKS.put("en03ultra", new int[] {3, 1});
        PACKS.put("eon04premium", new int[] {4, 1});
        PACKS.put("en05family", new int[] {2, 5});
    }

    /** Tax charged on a purchase: {name, rate in percent}. */
    static final Object[][] TAXES = {{"VAT", 20f}};

    @Override
    public void register(Router r) {
        // PlayBillingPurchaseResponseParams: data {result 1 | 0, message}; 1 made the pack's licences.
        r.post("user/subscription/inapp/payment/success", req -> {
            State s = req.state();
            long me = req.userId();
            JsonObject purchase = purchaseJson(req.obj("payload"));
            String productId = Json.str(purchase, "productId", "");
            String token = Json.str(purchase, "purchaseToken", "");
            int[] pack = PACKS.get(productId);
            String refusal = null;
            if (req.lng("userId") != me || !String.valueOf(me).equals(Json.str(purchase, "obfuscatedAccountId"))) {
                refusal = "This purchase was made by another account";
            } else if (pack == null) {
                refusal = "Unknown product";
            } else if (Json.integer(purchase, "purchaseState") != 1 || token.isEmpty()) {
                refusal = "The purchase is not complete";
            } else if (s.table("purchases").first(p -> token.equals(Json.str(p, "purchaseToken"))) != null) {
                refusal = "This purchase was already reported";
            } else if (!madeByTheStore(Json.str(req.obj("payload"), "originalJson", ""))) {
                refusal = "The purchase is not complete";
            }
            if (refusal != null) {
                return Json.of("result", 0, "message", refusal);
            }
            JsonObject row = s.table("purchases").insert(Json.of("userId", me, "productId", productId,
                    "orderId", Json.str(purchase, "orderId", ""), "purchaseToken", token,
                    "purchaseTime", Json.lng(purchase, "purchaseTime"), "createdOn", s.now()));
            for (int i = 0; i < pack[1]; i++) {
                s.table("licences").insert(Json.of("ownerId", me, "purchaseId", Json.lng(row, "id"),
                        "type", pack[0], "licnName", TYPE_NAMES[pack[0]], "licnKey", licenceKey(s),
                        "storage", TYPE_STORAGE[pack[0]], "status", PENDING, "assigneeId", 0,
                        "assignedOn", 0, "activatedOn", 0, "expiresOn", 0, "message", "", "animationId", 0,
                        "createdOn", s.now()));
            }
            return Json.of("result", 1, "message", pack[1] + " " + TYPE_NAMES[pack[0]] + " licence(s) added");
        });

        // SubscriptionLicenseListResponse: the caller's licences after lastIndex (an id), ten a page.
        r.post("user/subscriptions/license/list", req -> {
            State s = req.state();
            long me = req.userId();
            long after = req.lng("lastIndex");
            List<JsonObject> mine = s.table("licences").find(l -> Json.lng(l, "ownerId") == me && Json.lng(l, "id") > after);
            JsonArray records = new JsonArray();
            for (JsonObject l : mine.subList(0, Math.min(PAGE, mine.size()))) {
                records.add(licence(s, l));
            }
            return Json.of("records", records, "hasMore", mine.size() > PAGE);
        });

        // SubscriptionSearchUserResponse: the user named by keyword, with the type of licence they use
        // now and whether this licence of the caller may go to them (isEligible 1, else 0/2/3 + message).
        r.post("user/subscriptions/assign/search", req -> {
            State s = req.state();
            JsonObject licence = assignable(req, req.lng("licenseId"));
            JsonObject user = s.userByName(req.str("keyword", ""));
            if (user == null) {
                return Json.of("userId", 0, "fullName", "", "type", 0, "city", "", "state", "", "country", "",
                        "avatar", "", "isEligible", 0, "message", "No user goes by that username");
            }
            String[] refusal = refusal(s, req.userId(), user, licence);
            return Json.of("userId", Json.lng(user, "id"), "fullName", Json.str(user, "fullName", ""),
                    "type", currentType(s, Json.lng(user, "id")),
                    "city", place(user, "city"), "state", place(user, "state"), "country", place(user, "country"),
                    "avatar", Json.str(user, "avatar", ""),
                    "isEligible", refusal == null ? 1 : Integer.parseInt(refusal[0]),
                    "message", refusal == null ? "" : refusal[1]);
        });

        // SubscriptionLicenseActionsResponse: type 1 gives the licence to userId with an animation and
        // a message; type 0 takes it back while it is not activated. data {isAssigned, isActivated}.
        r.post("user/subscriptions/license/assign", req -> {
            State s = req.state();
            JsonObject licence = mine(req, req.lng("licenseId"));
            int type = req.integer("type", -1);
            if (type == 1) {
                JsonObject user = s.user(req.lng("userId"));
                int animation = req.integer("animationId", -1);
                String[] ineligible = user == null ? null : refusal(s, req.userId(), user, licence);
                String refusal = licence == null ? "No such licence"
                        : Json.integer(licence, "status") == ACTIVATED ? "The licence is already activated"
                        : user == null ? "No such user"
                        : animation < 0 || animation >= ANIMATIONS ? "Unknown animation"
                        : ineligible != null ? ineligible[1] : null;
                if (refusal != null) {
                    return refused(licence, req.lng("userId"), refusal);
                }
                licence.addProperty("status", ASSIGNED);
                licence.addProperty("assigneeId", Json.lng(user, "id"));
                licence.addProperty("assignedOn", s.now());
                licence.addProperty("animationId", animation);
                licence.addProperty("message", req.str("message", ""));
                return actions(licence, req.lng("userId"));
            } else if (type == 0) {
                if (licence == null || Json.integer(licence, "status") != ASSIGNED
                        || Json.lng(licence, "assigneeId") != req.lng("userId")) {
                    return refused(licence, req.lng("userId"), licence == null ? "No such licence"
                            : Json.integer(licence, "status") == ACTIVATED ? "The licence is already activated"
                            : "The licence is not assigned to this user");
                }
                licence.addProperty("status", PENDING);
                licence.addProperty("assigneeId", 0);
                licence.addProperty("assignedOn", 0);
                licence.addProperty("animationId", 0);
                licence.addProperty("message", "");
                return actions(licence, req.lng("userId"));
            }
            return refused(licence, req.lng("userId"), "Unknown action");
        });

        // SubscriptionLicenseActivateResponse: the holder starts a licence given to them, once.
        r.post("user/subscriptions/license/activate", req -> {
            State s = req.state();
            long me = req.userId();
            JsonObject licence = s.table("licences").get(req.lng("licenseId"));
            String refusal = licence == null || Json.lng(licence, "assigneeId") != me ? "No such licence"
                    : Json.integer(licence, "status") == ACTIVATED ? "The licence is already activated"
                    : Json.integer(licence, "type") != req.integer("licenseType", -1) ? "Wrong licence type"
                    : null;
            if (refusal != null) {
                JsonObject o = Json.of("status", false, "data", Json.of("isActivated", 0));
                o.add("error", Json.of("code", "400", "reason", refusal));
                return Reply.raw(200, o);
            }
            long now = s.now();
            licence.addProperty("status", ACTIVATED);
            licence.addProperty("activatedOn", now);
            licence.addProperty("expiresOn", now + YEAR_MS);
            req.user().addProperty("cloudQuota", totalStorage(s, me));
            return Json.of("isActivated", 1);
        });

        // SubscriptionsViewListResponse: the licences given to the caller, newest first.
        r.post("user/subscriptions/view", req -> {
            State s = req.state();
            long me = req.userId();
            List<JsonObject> held = s.table("licences").find(l -> Json.lng(l, "assigneeId") == me);
            held.sort((a, b) -> Long.compare(Json.lng(b, "assignedOn"), Json.lng(a, "assignedOn")));
            JsonArray records = new JsonArray();
            for (JsonObject l : held) {
                records.add(licence(s, l));
            }
            return Json.of("records", records, "hasMore", false);
        });

        // TotalStorageResponse: the caller's cloud quota, the free storage plus what live licences add
        // (stored again, so a licence that ran out stops counting in the cloud too).
        r.post("user/subscription/total/storage", req -> {
            long total = totalStorage(req.state(), req.userId());
            req.user().addProperty("cloudQuota", total);
            return Json.of("userId", req.userId(), "storage", gigabytes(total));
        });

        // TaxResponse: the taxes charged on a purchase.
        r.post("user/subscriptions/tax/list", req -> {
            JsonArray list = new JsonArray();
            for (int i = 0; i < TAXES.length; i++) {
                list.add(Json.of("taxId", i + 1, "feeTax", TAXES[i][0], "taxRate", TAXES[i][1]));
            }
            return list;
        });

        // TaxDiscount: the tax lines of a purchase and the discount (an amount; none is offered).
        r.post("subscriptions/purchase/prefetch/values", req -> {
            JsonArray tax = new JsonArray();
            for (Object[] t : TAXES) {
                float rate = (Float) t[1];
                tax.add(Json.of("name", t[0], "value", rate, "type", "percentage",
                        "calculatedValue", percent(rate), "displayText", t[0] + " (" + percent(rate) + ")"));
            }
            return Json.of("tax", tax, "discount", Json.of("name", "Discount", "value", 0f, "type", "amount",
                    "calculatedValue", "\u00A30", "displayText", "No discount"));
        });
    }

    // ---------------------------------------------------------------- rules

    /**
     * Why this licence of the caller may not go to user, as {isEligible, message}: 2 another licence
     * given to them waits to be activated, 3 one of the two blocked the other; null when it may.
     */
    static String[] refusal(State s, long me, JsonObject user, JsonObject licence) {
        long to = Json.lng(user, "id");
        if (s.isBlockedEitherWay(me, to)) {
            return new String[] {"3", "You can't give a licence to this user"};
        }
        long id = Json.lng(licence, "id");
        if (s.table("licences").first(l -> Json.lng(l, "assigneeId") == to && Json.integer(l, "status") == ASSIGNED
                && Json.lng(l, "id") != id) != null) {
            return new String[] {"2", Json.str(user, "fullName", "This user") + " already has a licence waiting to be activated"};
        }
        return null;
    }

    /**
     * Whether the store made this purchase: its JSON is in the store's record of the purchases it made
     * (the billing stand-in keeps it in the system properties, locked by the list itself). A backend
     * run alone has no store beside it, so no purchase passes.
     */
    static boolean madeByTheStore(String originalJson) {
        Object made = System.getProperties().get("com.android.billingclient.purchases");
        if (!(made instanceof List)) {
            return false;
        }
        synchronized (made) {
            return ((List<?>) made).contains(originalJson);
        }
    }

    /** The caller's licence that can still be given (not activated), or an HTTP 404 answer. */
    static JsonObject assignable(Request req, long id) {
        JsonObject licence = mine(req, id);
        if (licence == null || Json.integer(licence, "status") == ACTIVATED) {
            throw new ApiError(404, "404", "No licence to assign");
        }
        return licence;
    }

    static JsonObject mine(Request req, long id) {
        JsonObject licence = req.state().table("licences").get(id);
        return licence != null && Json.lng(licence, "ownerId") == req.userId() ? licence : null;
    }

    static boolean live(JsonObject licence, long now) {
        return Json.integer(licence, "status") == ACTIVATED && Json.lng(licence, "expiresOn") > now;
    }

    /** The highest type among the user's live licences (0 = the free storage only). */
    static int currentType(State s, long userId) {
        int type = 0;
        for (JsonObject l : s.table("licences").find(l -> Json.lng(l, "assigneeId") == userId && live(l, s.now()))) {
            type = Math.max(type, Json.integer(l, "type"));
        }
        return type;
    }

    static long totalStorage(State s, long userId) {
        long total = CloudApi.DEFAULT_QUOTA;
        for (JsonObject l : s.table("licences").find(l -> Json.lng(l, "assigneeId") == userId && live(l, s.now()))) {
            total += Json.lng(l, "storage");
        }
        return total;
    }

    // ---------------------------------------------------------------- shapes

    /** The Purchase the app sends (Gson's fields originalJson, signature) as the store's JSON. */
    static JsonObject purchaseJson(JsonObject payload) {
        try {
            return Json.parse(Json.str(payload, "originalJson", "")).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** subscriptionmodule License; fullName is the holder's. */
    static JsonObject licence(State s, JsonObject l) {
        int status = Json.integer(l, "status");
        JsonObject holder = s.user(Json.lng(l, "assigneeId"));
        return Json.of("id", Json.lng(l, "id"), "userId", Json.lng(l, "ownerId"),
                "licnKey", Json.str(l, "licnKey"), "fullName", holder == null ? "" : Json.str(holder, "fullName", ""),
                "type", Json.integer(l, "type"), "licnName", Json.str(l, "licnName"), "status", status,
                "statusMessage", status == PENDING ? "Pending" : status == ASSIGNED ? "Assigned" : "Activated",
                "assignedOn", Json.lng(l, "assignedOn"), "activatedOn", Json.lng(l, "activatedOn"),
                "expiresOn", Json.lng(l, "expiresOn"), "storage", gigabytes(Json.lng(l, "storage")),
                "createdOn", Json.lng(l, "createdOn"), "message", Json.str(l, "message", ""), "receiptUrl", "",
                "animationId", Json.lng(l, "animationId"));
    }

    /** AssignLicenseData: whether the licence is now assigned to (and activated by) the user. */
    static JsonObject actions(JsonObject licence, long userId) {
        boolean theirs = licence != null && Json.lng(licence, "assigneeId") == userId;
        int status = theirs ? Json.integer(licence, "status") : PENDING;
        return Json.of("isAssigned", status == PENDING ? 0 : 1, "isActivated", status == ACTIVATED ? 1 : 0);
    }

    /** A refused action: status false, the licence as it stays for that user, and why. */
    static Reply refused(JsonObject licence, long userId, String reason) {
        JsonObject o = Json.of("status", false, "data", actions(licence, userId));
        o.add("error", Json.of("code", "400", "reason", reason));
        return Reply.raw(200, o);
    }

    static String licenceKey(State s) {
        String hex = s.newToken().substring(0, 16).toUpperCase(Locale.ROOT);
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < hex.length(); i += 4) {
            parts.add(hex.substring(i, i + 4));
        }
        return String.join("-", parts);
    }

    static String place(JsonObject user, String part) {
        return Json.str(Json.obj(user, part), "name", "");
    }

    static String gigabytes(long bytes) {
        return bytes % GB == 0 ? bytes / GB + " GB" : String.format(Locale.ROOT, "%.1f GB", bytes / (double) GB);
    }

    static String percent(float rate) {
        return rate == Math.floor(rate) ? (int) rate + "%" : rate + "%";
    }
}
