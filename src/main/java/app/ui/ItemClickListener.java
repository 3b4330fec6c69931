/*
 * On any click, calls purchaseItem on the host with the index fixed at construction. The clicked
 * view is ignored, and a null host throws.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final AdPurchaseActivity host;
    public final int index;

    public ItemClickListener(AdPurchaseActivity host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(host, "host");
        host.purchaseItem(this.index);
    }
}
