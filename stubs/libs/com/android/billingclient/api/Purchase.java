// Stand-in for Play Billing's Purchase, written for this app.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as the store reports it: its JSON (keys orderId, packageName, productId, productIds,
 * purchaseTime, purchaseState (a PurchaseState value), purchaseToken, quantity, obfuscatedAccountId,
 * obfuscatedProfileId) and its signature. Gson sends the two fields originalJson and signature.
 */
public class Purchase {
    private final String originalJson;
    private final String signature;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        new JSONObject(jsonPurchaseInfo);
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
    }

    public String getPurchaseToken() {
        return json().optString("purchaseToken");
    }

    public int getPurchaseState() {
        return json().optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE);
    }

    private JSONObject json() {
        try {
            return new JSONObject(originalJson);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
