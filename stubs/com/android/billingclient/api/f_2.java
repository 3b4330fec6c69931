// Stand-in for Play Billing's shared results (short name f_2).
package com.android.billingclient.api;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

public final class f_2 {
    public static final BillingResult OK = new BillingResult(BillingResponseCode.OK);
    public static final BillingResult USER_CANCELED = new BillingResult(BillingResponseCode.USER_CANCELED);
    public static final BillingResult SERVICE_TIMEOUT = new BillingResult(BillingResponseCode.SERVICE_TIMEOUT);
    /** Developer error (e.g. no product type). */
    public static final BillingResult e = new BillingResult(BillingResponseCode.DEVELOPER_ERROR);
    /** Service disconnected. */
    public static final BillingResult j = new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
}
