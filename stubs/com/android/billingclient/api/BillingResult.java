// Stand-in for Play Billing's BillingResult: the readable name of c_2.
package com.android.billingclient.api;

public class BillingResult extends c_2 {
    public BillingResult(int responseCode) {
        super(responseCode);
    }

    public int getResponseCode() {
        return a;
    }
}
