// Stand-in for the analytics instance holder (short name y7.a_2): `a` the shared FirebaseAnalytics, `b` its lock.
package y7;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();

    private a_2() {}
}
