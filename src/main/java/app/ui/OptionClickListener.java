/*
 * Forwards each click to the host's purchaseItem using the index given at construction. The view
 * argument is unused, and the click throws if host is null.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    public final AdPurchaseActivity host;
    public final int index;

    public OptionClickListener(AdPurchaseActivity host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(host, "host");
        host.purchaseItem(this.index);
    }
}
