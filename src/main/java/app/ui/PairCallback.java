/*
 * Holds two values whose types depend on the callback used, and each method casts first and second
 * to its own pair of types. One callback checks whether a rate-limit counter is still within its
 * time to live. Another adds an impression to a stored impression list and writes the list. A
 * third launches the flow from reviewManager, falling back to reviewLink, and the last drops a
 * pending token request from a deduplicator.
 */
package app.ui;

import com.google.firebase.inappmessaging.internal.ImpressionCacheUpdate;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.internal.WriteImpressionsCallable;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.google.firebase.messaging.RequestDeduplicator;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.internal.operators.completable.CompletablePeek;

import kotlin.jvm.internal.Intrinsics;

public final class PairCallback implements com.google.android.gms.tasks.OnCompleteListener,
        Predicate,
        Function,
        com.google.android.gms.tasks.Continuation {
    // The first value of pair.
    public final Object first;

    // The second value of pair.
    public final Object second;

    public PairCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(Object cached) {
        var client = (RateLimiterClient) first;
        var limit = (RateLimit) second;
        var counter = (RateLimitProto.Counter) cached;

        // Accepts while now() minus the counter's start does not exceed timeToLiveMillis(), with
        // equality accepted. For example, 5000 - 3000 with a time to live of 2000 is true, and with
        // 1999 it is false.
        return !(client.clock.now() - counter.getStartTimeEpoch() > limit.timeToLiveMillis());
    }

    @Override
    public final Object apply(Object input) {
        var storageClient = (ImpressionStorageClient) first;
        var impression = (CampaignImpression) second;
        var impressions = (CampaignImpressionList) input;

        var builder = CampaignImpressionList.newBuilder(impressions);
        // copyOnWrite is called before addAlreadySeenCampaigns changes builder.instance directly,
        // so the change goes to the builder's own message and not to impressions.
        builder.copyOnWrite();
        CampaignImpressionList.addAlreadySeenCampaigns(impression, builder.instance);

        // The same built list is written through WriteImpressionsCallable and passed to
        // ImpressionCacheUpdate.
        var updated = builder.build();
        var writeCallable = new WriteImpressionsCallable(storageClient.storage, updated);
        var write = new CompletableFromCallable(writeCallable);

        var onWritten = new ImpressionCacheUpdate(storageClient, updated);
        // Nothing is written until the returned Completable is subscribed; it runs the write and
        // peeks with onWritten, passing an empty consumer for the other hook.
        return new CompletablePeek(write, Functions.EMPTY_CONSUMER, onWritten);
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        var act = (BaseActivity) first;
        var reviewLink = (String) second;
        // A null act, reviewLink or task fails these checks before any work.
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(reviewLink, "reviewLink");
        Intrinsics.checkNotNullParameter(task, "task");
        try {
            if (task.isSuccessful()) {
                var reviewInfo = (com.google.android.play.core.review.ReviewInfo) task.getResult();

                var reviewManager = act.reviewManager;
                // An unset reviewManager throws from the helper, and the catch below swallows it,
                // so neither the flow nor the link fallback runs.
                if (reviewManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reviewManager");
                    throw null;
                }

                var reviewSession = reviewManager.launchReviewFlow(act.getActivity(), reviewInfo);
                Intrinsics.checkNotNullExpressionValue(reviewSession,
                        "reviewManager.launchReviewFlow(activity, reviewInfo)");
                // The listener receives act and reviewLink for when the launched flow completes.
                reviewSession.addOnCompleteListener(new ReviewFlowCompleteListener(act, reviewLink));
            } else {
                // When isSuccessful() is false the review link is opened instead.
                act.openExternalUrl(reviewLink);
            }
        } catch (Exception unused4) {
            // Failures while launching the review flow are ignored.
        }
    }

    @Override
    public final Object then(com.google.android.gms.tasks.Task task) {
        var deduplicator = (RequestDeduplicator) first;
        var key = (String) second;
        // The removal is made under the deduplicator's lock. task is returned unchanged.
        synchronized (deduplicator) {
            // A Continuation runs when task finishes, whatever its outcome, so key is removed
            // after a failed request as well.
            deduplicator.getTokenRequests.remove(key);
            return task;
        }
    }
}
