// Stand-in for the AndroidX back-press callback (short name androidx.activity.i_2): a(), run by
// g.g_2's back dispatch while enabled.
package androidx.activity;

public abstract class i_2 {
    public final boolean enabled;

    public i_2(boolean enabled) {
        this.enabled = enabled;
    }

    /** Handles the back press. */
    public abstract void a();
}
