package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Buys the item at the index fixed when this listener was built. The host must be non-null.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final AdPurchaseActivity host;
    public final int index;

    public ItemClickListener(AdPurchaseActivity adPurchaseActivity, int index) {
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
