// Stand-in for Play Billing's PurchasesResponseListener (its method keeps the short name b).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void b(BillingResult result, List<Purchase> purchases);
}
