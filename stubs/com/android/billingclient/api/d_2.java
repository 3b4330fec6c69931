// Stand-in for Play Billing's product details under its short name d_2 (f: the description); see ProductDetails.
package com.android.billingclient.api;

public class d_2 {
    public final String f;

    public d_2(String description) {
        f = description;
    }
}
