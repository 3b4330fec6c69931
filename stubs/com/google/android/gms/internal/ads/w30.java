// Stand-in for the purchases query parameters under the short name w30 (a: the product type).
package com.google.android.gms.internal.ads;

public class w30 {
    public String a;
}
