// Stand-in for the helper that adds a back callback to an activity's back dispatch.
package com.solnerix.travel.hokkaido;

public final class x {
    public static void a(g.g_2 activity, androidx.activity.i_2 callback) {
        activity.addBackCallback(callback);
    }
}
