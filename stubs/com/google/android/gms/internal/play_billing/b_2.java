// Stand-in for Play Billing's empty immutable list (short name b_2.v).
package com.google.android.gms.internal.play_billing;

import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    public static final List<Purchase> v = Collections.emptyList();
}
