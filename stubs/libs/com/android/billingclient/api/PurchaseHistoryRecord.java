// Stand-in for Play Billing's PurchaseHistoryRecord, written for this app.
package com.android.billingclient.api;

/** A past purchase: its JSON, as in Purchase. */
public class PurchaseHistoryRecord {
    private final String originalJson;

    public PurchaseHistoryRecord(String jsonPurchaseInfo) {
        this.originalJson = jsonPurchaseInfo;
    }

    @Override
    public String toString() {
        return "PurchaseHistoryRecord. Json: " + originalJson;
    }
}
