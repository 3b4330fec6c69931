// Stand-in for Play Billing's purchases query task (short name g2.i_2): answers the listener with the
// purchases the client holds (one list for every product type; kind 0, the purchases query, is the only kind).
package g2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.concurrent.Callable;

public class i_2 implements Callable<Object> {
    private final BillingClient client;
    private final PurchasesResponseListener listener;

    public i_2(BillingClient client, String productType, PurchasesResponseListener listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Object call() {
        // The client's executor runs this on the main looper, so the listener is called directly.
        listener.b(com.android.billingclient.api.f_2.OK, client.heldPurchases());
        return null;
    }
}
