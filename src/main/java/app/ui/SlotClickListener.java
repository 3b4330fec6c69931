package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each click buys the item at the index captured at construction. The host must be non-null.
 */
public final class SlotClickListener implements View.OnClickListener {
    public final AdPurchaseActivity host;
    public final int index;

    public SlotClickListener(AdPurchaseActivity adPurchaseActivity, int index) {
        this.host = adPurchaseActivity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        AdPurchaseActivity adPurchaseActivity = this.host;
        Intrinsics.checkNotNullParameter(adPurchaseActivity, "this$0");
        adPurchaseActivity.purchaseItem(this.index);
    }
}
