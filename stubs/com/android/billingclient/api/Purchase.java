// Stand-in for Play Billing's Purchase: a purchase a test adds with BillingClient.addPurchase.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private final String packageName;
    private final List<String> products;
    private final String purchaseToken;
    private final int purchaseState;
    boolean acknowledged;

    public Purchase(String packageName, List<String> products, String purchaseToken,
                    int purchaseState, boolean acknowledged) {
        this.packageName = packageName;
        this.products = products;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<String> getProducts() {
        return products;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    /**
     * Only PURCHASED is defined here, while Play Billing also has PENDING and UNSPECIFIED_STATE.
     */
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }
}
