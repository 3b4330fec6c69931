// Stand-in for Play Billing's BillingClient. No Play Store: the connection is made at once on the main
// looper and answers unpaid — no purchases and an empty catalogue until a test calls addProduct /
// addPurchase. A purchase flow ends in a user cancel. The public one-letter fields and A/B/C/E are
// the client internals the activity touches on resume and destroy.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.internal.play_billing.b_2;
import com.google.android.gms.internal.play_billing.u_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

public class BillingClient {
    private static final List<ProductDetails> catalogue = new ArrayList<>();
    private static final List<Purchase> purchases = new ArrayList<>();
    /** Product ids of the purchase flows launched (for tests). */
    public static final List<String> launchedProductIds = new ArrayList<>();

    /** Adds a product to the catalogue every client answers from (for tests). */
    public static void addProduct(ProductDetails product) {
        catalogue.add(product);
    }

    /** Adds a purchase every client reports (for tests). */
    public static void addPurchase(Purchase purchase) {
        purchases.add(purchase);
    }

    /** Back to unpaid: no products, no purchases, no launched flows. */
    public static void reset() {
        catalogue.clear();
        purchases.clear();
        launchedProductIds.clear();
    }

    /** Delivers purchase updates. */
    public final PurchaseUpdates v;
    public final Context w;
    /** The connected billing service; null when not connected. */
    public IBinder x;
    public ServiceLink y;
    /** Runs queries (on the main looper). */
    public ExecutorService L = new MainLooperExecutor();
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int s;
    private final Handler handler = new Handler(Looper.getMainLooper());

    BillingClient(Context context, PurchasesUpdatedListener listener) {
        w = context;
        v = new PurchaseUpdates(listener);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** Each client is connected once. */
    public void startConnection(BillingClientStateListener listener) {
        s = 1;
        ServiceLink link = new ServiceLink();
        link.t = listener;
        y = link;
        handler.post(() -> link.onServiceConnected(new ComponentName(w, BillingClient.class), new Binder()));
    }

    /** Ready. */
    public boolean A() {
        return s == 2 && x != null;
    }

    /** The handler results and timeouts run on. */
    public Handler B() {
        return handler;
    }

    /** The result for a query that could not be started. */
    public BillingResult C() {
        return f_2.j;
    }

    /** Runs task; after timeoutMillis an unfinished task is cancelled and onTimeout runs. Null when it cannot start. */
    public Future<?> E(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler timeoutHandler) {
        ExecutorService service = L;
        if (service == null) {
            return null;
        }
        try {
            Future<?> future = service.submit(task);
            timeoutHandler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMillis);
            return future;
        } catch (RejectedExecutionException e) {
            u_2.f("BillingClient", "Async task throws exception!", e);
            return null;
        }
    }

    /** The purchases held, for the query task. */
    public List<Purchase> heldPurchases() {
        return new ArrayList<>(purchases);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!A()) {
            listener.b(f_2.j, b_2.v);
        } else if (E(new g2.i_2(this, params.productType, listener, 0), 30000L,
                new g2.f_2(0, listener), B()) == null) {
            listener.b(C(), b_2.v);
        }
    }

    /** Answers with the held products whose ids are asked for, in the order asked. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        boolean ready = A();
        ArrayList<ProductDetails> found = new ArrayList<>();
        if (ready) {
            for (QueryProductDetailsParams.Product asked : params.productList) {
                for (ProductDetails product : catalogue) {
                    if (product.getProductId().equals(asked.productId)) {
                        found.add(product);
                    }
                }
            }
        }
        handler.post(() -> listener.onProductDetailsResponse(ready ? f_2.OK : f_2.j, found));
    }

    /** The user cancels every purchase flow. */
    public void launchBillingFlow(Activity activity, BillingFlowParams params) {
        for (BillingFlowParams.ProductDetailsParams item : params.productDetailsParamsList) {
            launchedProductIds.add(item.productDetails.getProductId());
        }
        v.deliver(f_2.USER_CANCELED, new ArrayList<>());
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        boolean ready = A();
        if (ready) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    purchase.acknowledged = true;
                }
            }
        }
        handler.post(() -> listener.onAcknowledgePurchaseResponse(ready ? f_2.OK : f_2.j));
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener purchasesUpdatedListener) {
            listener = purchasesUpdatedListener;
            return this;
        }

        /** Pending purchases are accepted; there is nothing else to switch on. */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }

    public static final class ProductType {
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int DEVELOPER_ERROR = 5;
    }

    /** Purchase updates for the client's listener, on the main looper, until k() unregisters. */
    public final class PurchaseUpdates {
        private PurchasesUpdatedListener listener;

        PurchaseUpdates(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        void deliver(BillingResult result, List<Purchase> updated) {
            handler.post(() -> {
                if (listener != null) {
                    listener.onPurchasesUpdated(result, updated);
                }
            });
        }

        /** Unregisters. */
        public void k() {
            listener = null;
        }
    }

    /** The service connection: r guards t (the setup listener) and s (ended). */
    public final class ServiceLink implements ServiceConnection {
        public final Object r = new Object();
        public BillingClientStateListener t;
        public boolean s;

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            BillingClientStateListener listener;
            synchronized (r) {
                if (s) {
                    return;
                }
                listener = t;
            }
            x = service;
            BillingClient.this.s = 2;
            if (listener != null) {
                listener.onBillingSetupFinished(f_2.OK);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            BillingClientStateListener listener;
            synchronized (r) {
                if (s) {
                    return;
                }
                listener = t;
            }
            x = null;
            BillingClient.this.s = 0;
            if (listener != null) {
                listener.onBillingServiceDisconnected();
            }
        }
    }

    /** Runs tasks on the main looper, so answers come in the order of the app's own messages. */
    private static final class MainLooperExecutor extends AbstractExecutorService {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private volatile boolean shutdown;

        @Override
        public void execute(Runnable command) {
            if (shutdown) {
                throw new RejectedExecutionException("shut down");
            }
            handler.post(command);
        }

        @Override
        public void shutdown() {
            shutdown = true;
        }

        @Override
        public List<Runnable> shutdownNow() {
            shutdown = true;
            handler.removeCallbacksAndMessages(null);
            return new ArrayList<>();
        }

        @Override
        public boolean isShutdown() {
            return shutdown;
        }

        @Override
        public boolean isTerminated() {
            return shutdown;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return true;
        }
    }
}
