// Stand-in for AndroidX's CustomTabsIntent (short name n.c_2): launching starts a VIEW intent
// for the page.
package n;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class c_2 {
    /** Builder: a() builds. */
    public static final class b_2 {
        public c_2 a() {
            return new c_2(new Intent(Intent.ACTION_VIEW));
        }
    }

    private final Intent intent;

    private c_2(Intent intent) {
        this.intent = intent;
    }

    /** Launches the page. */
    public void a(Context context, Uri url) {
        intent.setData(url);
        context.startActivity(intent);
    }
}
