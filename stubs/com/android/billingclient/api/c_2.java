// Stand-in for Play Billing's result under its short name c_2 (a: the response code); see BillingResult.
package com.android.billingclient.api;

public class c_2 {
    public final int a;

    public c_2(int responseCode) {
        a = responseCode;
    }
}
