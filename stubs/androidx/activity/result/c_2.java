// Stand-in for the ads SDK's full-screen content callback (shrunk name androidx.activity.result.c_2).
package androidx.activity.result;

import adcore.AdFailure;

public abstract class c_2 {
    /** Dismissed. */
    public abstract void i();

    /** Failed to show. */
    public abstract void l(AdFailure error);

    /** Shown. */
    public abstract void p();
}
