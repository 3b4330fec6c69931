package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the host purchase screen through resetState on any click. The host must be non-null, or the
 * click throws.
 */
public final class CloseAdClickListener implements View.OnClickListener {
    public final AdPurchaseActivity host;

    public CloseAdClickListener(AdPurchaseActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(host, "host");
        host.resetState();
    }
}
