// Stand-in for AndroidX's CustomTabsIntent: launching starts a VIEW intent for the page.
package androidx.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class CustomTabsIntent {
    public static final class Builder {
        public CustomTabsIntent build() {
            return new CustomTabsIntent(new Intent(Intent.ACTION_VIEW));
        }
    }

    private final Intent intent;

    private CustomTabsIntent(Intent intent) {
        this.intent = intent;
    }

    /** Launches the page. */
    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        context.startActivity(intent);
    }
}
