/*
 * Each click hands the stored index to host.purchaseItem without checking its range. The view is
 * not read, and a null host makes the click throw.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SlotClickListener implements View.OnClickListener {
    public final AdPurchaseActivity host;
    public final int index;

    public SlotClickListener(AdPurchaseActivity host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(host, "host");
        host.purchaseItem(this.index);
    }
}
