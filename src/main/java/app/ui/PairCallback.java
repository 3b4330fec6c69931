package app.ui;

import com.google.firebase.inappmessaging.model.RateLimit;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.internal.operators.completable.CompletablePeek;

import kotlin.jvm.internal.Intrinsics;

public final class PairCallback implements b6.d_2,
        Predicate,
        Function,
        b6.a_2 {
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
        var client = (k9.s0_2) first;
        var limit = (RateLimit) second;
        var it = (k9.p0_2) cached;

        // Accepts while b.a() minus F() does not exceed timeToLiveMillis(), with equality accepted.
        // For example, 5000 - 3000 with a time to live of 2000 is true, and with 1999 it is false.
        return !(client.b.a() - it.F() > limit.timeToLiveMillis());
    }

    @Override
    public final Object apply(Object properties) {
        var storageClient = (k9.x_2) first;
        var session = (ja.a_2) second;
        var properties2 = (ja.b_2) properties;

        var ownPropertiesKeys = k9.x_2.c;

        var builder = ja.b_2.F(properties2);
        builder.copyOnWrite();
        ja.b_2.B(session, builder.instance);

        // The same built set is written through k0_2 and passed to w.
        var set = builder.build();
        var storage = storageClient.a;
        var writeCallable = new k9.k0_2(storage, set);
        var write = new CompletableFromCallable(writeCallable);

        var onWritten = new k9.w_2(storageClient, set);
        return new CompletablePeek(write, Functions.EMPTY_CONSUMER, onWritten);
    }

    @Override
    public final void d(b6.i_2 task) {
        var act = (BaseActivity) first;
        var reviewLink = (String) second;
        Intrinsics.checkNotNullParameter(act, "this$0");
        Intrinsics.checkNotNullParameter(reviewLink, "$reviewLink");
        Intrinsics.checkNotNullParameter(task, "task");
        // Any exception, including an uninitialised reviewManager, is swallowed by the catch
        // below.
        try {
            if (task.n()) {
                var reviewInfo = (i7.b_2) task.j();

                var reviewManager = act.reviewManager;
                if (reviewManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reviewManager");
                    throw null;
                }

                var reviewSession = reviewManager.d(act.getActivity(), reviewInfo);
                Intrinsics.checkNotNullExpressionValue(reviewSession,
                        "reviewManager.launchReviewFlow(activity, reviewInfo)");
                reviewSession.b(new ReviewFlowCompleteListener(act, reviewLink));
            } else {
                // When n() is false the review link is opened instead.
                act.openExternalUrl(reviewLink);
            }
        } catch (Exception unused4) {
            // Failures while launching the review flow are ignored.
        }
    }

    @Override
    public final Object j(b6.i_2 task) {
        var cache = (v9.w_2) first;
        var key = (String) second;
        // The removal is made under the cache lock. task is returned unchanged.
        synchronized (cache) {
            cache.b.remove(key);
            return task;
        }
    }
}
