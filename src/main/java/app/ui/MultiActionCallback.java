/*
 * Serves as a callback of several kinds around one target. It matches in-app campaigns to a
 * trigger and applies billing purchase updates to HomeActivity and its stored premium flag. Chosen
 * by actionType, it also records too-old dropped events, fails a TaskCompletionSource or passes a
 * campaign through. It can also open a database transaction, count stored events, and turn a
 * registration response bundle into a token or an IOException.
 */
package app.ui;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.inappmessaging.CommonTypesProto.TriggeringCondition;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.firebase.messaging.GmsRpc;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent;

import java.io.IOException;
import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * actionType is consulted only in apply. Every other method casts target to its own type, so
 * target must match the method used.
 */
public final class MultiActionCallback implements SynchronizationGuard.CriticalSection,
        SQLiteEventStore.Function,
        Predicate,
        Function,
        com.google.android.gms.tasks.Continuation,
        com.android.billingclient.api.PurchasesUpdatedListener {
    /**
     * 3 and 4 select the two numbered cases in apply, and any other value falls to the default.
     */
    public final int actionType;
    public final Object target;

    public MultiActionCallback(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final boolean test(Object campaign) {
        // target holds the trigger name being looked for.
        var trigger = (String) target;
        var content = (ThickContent) campaign;

        // ON_FOREGROUND matches a test campaign at once, without scanning the triggers.
        if (trigger.equals("ON_FOREGROUND") && content.getIsTestCampaign()) {
            return true;
        }

        // Checks event triggers...
        for (TriggeringCondition condition : content.getTriggeringConditionsList()) {
            // Matches on either the app trigger's string form or the analytics event's name; the
            // first matching condition ends the scan.
            if (condition.getFiamTrigger().toString().equals(trigger)
                    || condition.getEvent().getName().equals(trigger)) {
                Logging.logd(String.format(
                        "The event %s is contained in the list of triggers",
                        trigger));
                return true;
            }
        }
        // With no matching condition and no test-campaign match, the result is false.
        return false;
    }

    @Override
    public final void onPurchasesUpdated(com.android.billingclient.api.c_2 result,
                                         List<Purchase> purchases) {
        var act = (HomeActivity) target;

        Intrinsics.checkNotNullParameter(result, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "purchases");

        // The billing client successfully updated the purchases.
        if (result.a == 0) {
            // The flag is saved and then cleared before the purchases are handled, so an empty
            // list leaves it false.
            var isPremium = HomeActivity.premium;
            HomeActivity.premium = false;

            for (var purchase : purchases) {
                Intrinsics.checkNotNullExpressionValue(purchase, "purchase");
                act.handlePurchase(purchase);
            }
            var wasPremium = HomeActivity.premium;
            // Preferences are written only on a change: for example, false before and true after
            // stores isPremium=1 in PremiumMain, while true before and true after writes nothing.
            if (isPremium != wasPremium) {
                var preferences = act.getActivity()
                        .getSharedPreferences("PremiumMain", 0);
                SharedPreferences.Editor edit = preferences.edit();
                edit.putInt("isPremium", HomeActivity.premium ? 1 : 0);
                // apply() commits the edit asynchronously and reports no failure.
                edit.apply();
            }
        }
    }

    @Override
    public final Object apply(Object o) {
        switch (actionType) {
            case 3: {
                var eventStore = (SQLiteEventStore) target;
                // Column 0 is read as the count and column 1 as the log source; for example, a row
                // (5, s) records 5 events from s.
                var cursor = (Cursor) o;

                eventStore.getClass();
                // Records each row as events dropped for being too old.
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String logSource = cursor.getString(1);
                    eventStore.recordLogEventDropped(count,
                            LogEventDropped.Reason.MESSAGE_TOO_OLD,
                            logSource);
                }
                return null;
            }
            case 4: {
                var source = (com.google.android.gms.tasks.TaskCompletionSource) target;
                var ex = (Throwable) o;
                // Throwables that are not Exceptions are wrapped so setException always receives an
                // Exception.
                if (ex instanceof Exception) {
                    source.setException((Exception) ex);
                } else {
                    source.setException(new RuntimeException(ex));
                }
                return Unit.INSTANCE;
            }
            default: {
                var content = (ThickContent) target;
                // o is only cast, and the result is target unchanged; a non-Boolean o fails the
                // cast.
                final Boolean isAppInForeground = (Boolean) o;
                return content;
            }
        }
    }

    public final Object beginTransaction() {
        var sqLiteDatabase = (SQLiteDatabase) target;
        // Only begins the transaction; this method does not end it.
        sqLiteDatabase.beginTransaction();
        return null;
    }

    @Override
    public final Object execute() {
        // target must be an EventStore; the count is returned boxed.
        return ((EventStore) target).getEventCount();
    }

    @Override
    public final Object then(com.google.android.gms.tasks.Task task) throws IOException {
        ((GmsRpc) target).getClass();
        var meta = (Bundle) task.getResult();
        if (meta == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Checked in order: registration_id is returned if present, otherwise unregistered is
        // returned. Only when both are absent is error read: RST maps to INSTANCE_ID_RESET, any
        // other error text becomes the message, and no error logs the whole bundle before
        // SERVICE_NOT_AVAILABLE.
        var token = meta.getString("registration_id");
        if (token == null) {
            token = meta.getString("unregistered");
            if (token == null) {
                String error = meta.getString("error");
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                } else if (error != null) {
                    throw new IOException(error);
                } else {
                    Log.w("FirebaseMessaging",
                            "Unexpected response: " + meta, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
        }
        return token;
    }
}
