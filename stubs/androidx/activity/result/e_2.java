// Stand-in for AndroidX's ActivityResultLauncher (short name androidx.activity.result.e_2),
// returned by g.g_2's result registry; A(input) launches its contract.
package androidx.activity.result;

public abstract class e_2 {
    public abstract void A(Object input);
}
