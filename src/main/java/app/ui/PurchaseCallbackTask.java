/*
 * Groups unrelated callbacks behind one class, and each method casts target and argument to the
 * types it needs. The product-details response fills a shared sorted list by each product's
 * leading digit, then copies its non-null slots into the host's purchaseItems. The other methods
 * log an impression event, record successful uploads, retry a messaging intent on Android O and
 * later, and either dispatch an in-app message action click or cache an impression list. Only
 * run() reads kind, and callers must pass target and argument of matching types or the casts
 * throw.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.BillingResult;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.firebase.inappmessaging.CampaignAnalytics;
import com.google.firebase.inappmessaging.EventType;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener;
import com.google.firebase.inappmessaging.internal.ClickEventLogger;
import com.google.firebase.inappmessaging.internal.ClickListenerCall;
import com.google.firebase.inappmessaging.internal.DeveloperListenerManager;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.messaging.DirectExecutor;
import com.google.firebase.messaging.MessagingServiceConnection;
import com.google.firebase.messaging.ResultContinuation;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import java.util.ArrayList;
import java.util.Iterator;

import io.reactivex.Maybe;
import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PurchaseCallbackTask implements SynchronizationGuard.CriticalSection, Action, com.google.android.gms.tasks.OnSuccessListener, com.google.android.gms.tasks.Continuation,
        com.android.billingclient.api.ProductDetailsResponseListener {

    /**
     * Read only by run(): 2 selects the action-click branch, and any other value selects the
     * impression-cache branch.
     */
    public final int kind;

    /**
     * Its type depends on which method is called; each method casts it first.
     */
    public final Object target;

    public final Object argument;

    public PurchaseCallbackTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final void onProductDetailsResponse(BillingResult billingResult, ArrayList arrayList) {
        Ref.ObjectRef productSortedList = (Ref.ObjectRef) this.target;
        AdPurchaseActivity adPurchaseActivity = (AdPurchaseActivity) this.argument;
        Intrinsics.checkNotNullParameter(productSortedList, "$productSortedList");
        Intrinsics.checkNotNullParameter(adPurchaseActivity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 is the billing library's OK. On any other code no slot is filled, but
        // purchaseItems is still cleared and rebuilt from what the sorted list already holds.
        if (billingResult.getResponseCode() == 0) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                com.android.billingclient.api.d_2 purchase = (com.android.billingclient.api.d_2) it.next();
                // Entries whose f has fewer than two characters are skipped.
                if (purchase.f.toString().length() >= 2) {
                    String str = purchase.f;
                    boolean isDigit = false;
                    // Only a first character from '0' to '9' is used: an f of "3x" goes to slot 3,
                    // and one starting with a letter is skipped.
                    if (str.toString().charAt(0) >= '0') {
                        if (!(str.charAt(0) > '9')) {
                            isDigit = true;
                        }
                        // When two products share a leading digit, the later one in the response
                        // replaces the earlier one in that slot. A single digit reaches only slots
                        // 0 to 9.
                        if (isDigit) {
                            // The leading digit gives the item's slot in the sorted list
                            ((ArrayList) productSortedList.element).set(str.charAt(0) - '0', purchase);
                        }
                    }
                }
            }
        }
        // purchaseItems is cleared first, so afterwards it holds only what the sorted list
        // contains.
        ArrayList arrayList2 = adPurchaseActivity.purchaseItems;
        arrayList2.clear();
        int index = 0;
        // The loop reads slots 0 to 19, so the shared list must hold at least 20 entries or get
        // throws. Empty slots are skipped, so the order follows the slots with no gaps: products
        // in slots 4 and 1 end up as the slot 1 product, then the slot 4 product.
        while (index < 20) {
            if (((ArrayList) productSortedList.element).get(index) != null) {
                arrayList2.add(((ArrayList) productSortedList.element).get(index));
            }
            index++;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // obj is the installation ID delivered to this success listener. The event built from it
        // is switched to the impression type, serialised, then passed to the engagement logger.
        MetricsLoggerClient metricsLogger = (MetricsLoggerClient) this.target;
        InAppMessage message = (InAppMessage) this.argument;
        String installationId = (String) obj;
        EventType eventType = EventType.IMPRESSION_EVENT_TYPE;
        var builder = metricsLogger.campaignEventBuilder(message, installationId);
        // copyOnWrite must come before the direct write to builder.instance, so the builder holds
        // its own mutable copy.
        builder.copyOnWrite();
        CampaignAnalytics.setEventType(builder.instance, eventType);
        byte[] bytes = builder.build().toByteArray();
        metricsLogger.engagementMetricsLogger.logEvent(bytes);
    }

    @Override
    public final Object execute() {
        // Runs as the guard's critical section. argument must be the Iterable of events passed to
        // recordSuccess, and null is returned because the section yields no value.
        Uploader uploader = (Uploader) this.target;
        uploader.eventStore.recordSuccess((Iterable) this.argument);
        return null;
    }

    /**
     * The task is replaced by a new chained one only on Android O and later when the task's Integer
     * result is SERVICE_NOT_AVAILABLE (402). Otherwise the same task passes through unchanged.
     */
    @Override
    public final Object then(com.google.android.gms.tasks.Task task) {
        Context context = (Context) this.target;
        Intent intent = (Intent) this.argument;
        // getResult() is unboxed for the comparison, so a null result throws, and getResult()
        // itself throws if the task failed.
        if (PlatformVersion.isAtLeastO() && (Integer) task.getResult() == MessagingServiceConnection.SERVICE_NOT_AVAILABLE) {
            return MessagingServiceConnection.sendIntent(context, intent).continueWith(new DirectExecutor(1), new ResultContinuation());
        }
        return task;
    }

    @Override
    public final void run() {
        // Kind 2 handles a click on a message's action. Any other kind takes the default branch.
        switch (this.kind) {
            case 2:
                DisplayCallbacksImpl callbacks = (DisplayCallbacksImpl) this.target;
                var action = (com.google.firebase.inappmessaging.model.Action) this.argument;
                MetricsLoggerClient metricsLogger = callbacks.metricsLoggerClient;
                InAppMessage message = callbacks.inAppMessage;
                // The event is logged and "fiam_action" is recorded only when the campaign is not a
                // test message. The listeners below are called in both cases.
                if (!message.campaignMetadata.isTestMessage) {
                    // The installation ID arrives asynchronously: ClickEventLogger gets it on
                    // metricsLogger's executor once the task succeeds, so that work happens after
                    // run() returns, while the analytics event below is logged at once.
                    com.google.android.gms.tasks.Task idTask = metricsLogger.firebaseInstallations.getId();
                    ClickEventLogger successListener = new ClickEventLogger(2, metricsLogger, message);
                    idTask.addOnSuccessListener(metricsLogger.executor, successListener);
                    metricsLogger.logAnalyticsEvent(message, "fiam_action", true);
                }
                DeveloperListenerManager registry = metricsLogger.developerListenerManager;
                // Each registered listener gets its own task on the registry's executor, in the order
                // values() returns them.
                for (FirebaseInAppMessagingClickListener listener : registry.clickListeners.values()) {
                    registry.executor.execute(new ClickListenerCall(listener, message, action, 1));
                }
                return;
            default:
                ImpressionStorageClient storageClient = (ImpressionStorageClient) this.target;
                // Replaces the cached impressions with a Maybe holding this list, so later reads
                // of cachedImpressionsMaybe get it.
                storageClient.cachedImpressionsMaybe = Maybe.just((CampaignImpressionList) this.argument);
                return;
        }
    }
}
