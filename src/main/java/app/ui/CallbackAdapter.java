/*
 * Wraps one target object and exposes it through several callback interfaces; each callback casts
 * target to its own type, so target must match the interface it is called through. Its callbacks
 * react to a permission result, register a deferred-availability handler, and reset dropped-event
 * metrics in a database. They also cancel a scheduled future when a task completes, and record an
 * in-app message impression before notifying impression listeners.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.components.NotYetAvailableDeferred;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.ImpressionListenerCall;
import com.google.firebase.inappmessaging.model.BannerMessage;
import com.google.firebase.inappmessaging.model.CardMessage;
import com.google.firebase.inappmessaging.model.ImageOnlyMessage;
import com.google.firebase.inappmessaging.model.ModalMessage;
import com.google.firebase.inject.Deferred;

import java.util.concurrent.ScheduledFuture;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

/**
 * An adapted callback implementation.
 */
public final class CallbackAdapter implements ActivityResultCallback,
        SQLiteEventStore.Function,
        Deferred,
        Action,
        com.google.android.gms.tasks.OnCompleteListener {
    /**
     * Untyped so that one adapter can serve any of the callback types; it is never reassigned.
     */
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object it) {
        var act = (BaseActivity) target;
        // Unboxing throws NullPointerException if the result is null; on false nothing happens.
        boolean granted = (Boolean) it;

        Intrinsics.checkNotNullParameter(act, "act");
        if (granted) {
            // A static call, so the cast activity is only checked for null and not otherwise used.
            BaseActivity.onPermissionGranted();
        }
    }

    @Override
    public final void whenAvailable(Deferred.DeferredHandler handler) {
        var provider = (OptionalProvider) target;
        // Holding the lock keeps the check of the delegate and the registration together. handler is
        // queued only while the delegate is not yet available, but is passed to it in every case.
        synchronized (provider) {
            if (provider.delegate instanceof NotYetAvailableDeferred) {
                provider.pendingHandlers.add(handler);
            }
            provider.delegate.whenAvailable(handler);
        }
    }

    @Override
    public final Object apply(Object input) {
        var eventStore = (SQLiteEventStore) target;
        var db = (SQLiteDatabase) input;

        // getClass() only forces a NullPointerException when target is null.
        eventStore.getClass();
        // Removes every dropped-event row, then stores the clock's time in global state. For example,
        // if the time is 1700000000000 the update sets last_metrics_upload_ms=1700000000000. The
        // value is a long, so no quoting is needed.
        db.compileStatement("DELETE FROM log_event_dropped").execute();

        long time = eventStore.clock.getTime();
        db.compileStatement("UPDATE global_log_event_state"
                + " SET last_metrics_upload_ms="
                + time).execute();
        return null;
    }

    /**
     * cancel(false) does not interrupt the future if it is already running, and it is called
     * whatever the task's outcome.
     */
    @Override
    public final void onComplete(com.google.android.gms.tasks.Task it) {
        ((ScheduledFuture<?>) target).cancel(false);
    }

    @Override
    public final void run() {
        var callbacks = (DisplayCallbacksImpl) target;
        var metricsLogger = callbacks.metricsLoggerClient;
        metricsLogger.getClass();
        var message = callbacks.inAppMessage;
        // Logging is skipped for a test message, but the listeners below are notified either way.
        if (!message.campaignMetadata.isTestMessage) {
            // Logging waits for the installation id: logImpression is added as a success listener
            // on the logger's executor, so a failed id lookup logs nothing.
            var idTask = metricsLogger.firebaseInstallations.getId();

            var logImpression = new PurchaseCallbackTask(4,
                    metricsLogger, message);
            idTask.addOnSuccessListener(metricsLogger.executor, logImpression);

            // An impression counts as a conversion when the message has no action URL.
            boolean shouldTrackConversion = false;
            // Worked cases: for a modal whose action URL is x, the flag is set true and the final
            // negation makes it false; for a modal with no action, the flag stays false and
            // negation makes it true. The card and default cases leave the block by break and skip
            // the negation, so a card with no URLs gives true and an unknown type gives false.
            conversion:
            {
                com.google.firebase.inappmessaging.model.Action action;
                switch (message.messageType) {
                    case CARD: {
                        var card = (CardMessage) message;
                        var primaryAction = card.primaryAction;
                        String url;
                        boolean hasPrimaryUrl = primaryAction != null
                                && (url = primaryAction.actionUrl) != null && !url.isEmpty();
                        var secondaryAction = card.secondaryAction;
                        boolean hasSecondaryUrl = secondaryAction != null
                                && (url = secondaryAction.actionUrl) != null && !url.isEmpty();
                        if (!hasPrimaryUrl && !hasSecondaryUrl) {
                            shouldTrackConversion = true;
                        }
                        break conversion;
                    }
                    case MODAL:
                        action = ((ModalMessage) message).action;
                        break;
                    case BANNER:
                        action = ((BannerMessage) message).action;
                        break;
                    case IMAGE_ONLY:
                        action = ((ImageOnlyMessage) message).action;
                        break;
                    default:
                        Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.");
                        break conversion;
                }
                if (action != null) {
                    String url = action.actionUrl;
                    if (url != null && !url.isEmpty()) {
                        shouldTrackConversion = true;
                    }
                }
                shouldTrackConversion = !shouldTrackConversion;
            }
            metricsLogger.logAnalyticsEvent(message, "fiam_impression",
                    shouldTrackConversion);
        }

        // Listeners come from the logger's listener manager; with none registered, the loop does
        // nothing.
        var listenerManager = metricsLogger.developerListenerManager;
        // Each listener gets its own task on the manager's executor.
        for (FirebaseInAppMessagingImpressionListener listener : listenerManager.impressionListeners.values()) {
            listenerManager.executor.execute(new ImpressionListenerCall(2, listener, message));
        }
    }
}
