// Stand-in for AndroidX's FragmentController: the activity's link to its fragment host.
package androidx.fragment.app;

public final class FragmentController {
    public final FragmentHostCallback host;

    public FragmentController(FragmentHostCallback host) {
        this.host = host;
    }
}
