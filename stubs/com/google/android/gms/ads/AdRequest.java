// Stand-in for the ads SDK's AdRequest: the readable name of x3.e_2.
package com.google.android.gms.ads;

public class AdRequest extends x3.e_2 {
    AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends x3.e_2.a_2 {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
