// Stand-in for Play Billing's query timeout (short name g2.f_2): tells the listener the query timed out
// (kind 0, the purchases query, is the only kind).
package g2;

import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.internal.play_billing.b_2;

public class f_2 implements Runnable {
    private final PurchasesResponseListener listener;

    public f_2(int kind, PurchasesResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.b(com.android.billingclient.api.f_2.SERVICE_TIMEOUT, b_2.v);
    }
}
