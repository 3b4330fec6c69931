package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the host purchase screen through resetState on any click. The host must be non-null, or the
 * click throws.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final AdPurchaseActivity host;

    public ActionClickListener2(AdPurchaseActivity adPurchaseActivity) {
        this.host = adPurchaseActivity;
    }

    @Override
    public final void onClick(View view) {
        AdPurchaseActivity adPurchaseActivity = this.host;
        Intrinsics.checkNotNullParameter(adPurchaseActivity, "this$0");
        adPurchaseActivity.resetState();
    }
}
