/*
 * Handles a rating submit. A rating of exactly zero shows a warning snackbar. A rating of 4 or
 * more opens the Play Store page and starts the in-app review flow, unless hasZeroPrefix holds; in
 * that case it opens a link built from the reviewlink_one string. Lower ratings, or an empty
 * review link, open the survey page. The review request is built directly on the requester's
 * service connector: the completion source is registered as pending, a connect task wrapping the
 * request task is posted to the connector's handler, and PairCallback receives the task's result.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.RatingBar;

import com.solnerix.travel.hokkaido.R;
import com.google.android.material.snackbar.Snackbar;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewRequester;
import com.google.android.play.core.review.internal.PlayLogger;
import com.google.android.play.core.review.internal.RemovePendingSourceListener;
import com.google.android.play.core.review.internal.ServiceConnector;
import com.google.android.play.core.review.internal.ServiceTask;

import kotlin.jvm.internal.Ref;

public final class RatingSubmitClickListener implements View.OnClickListener {
    /**
     * Holder whose element is the RatingBar; it is read on each click, so the bar can be set after
     * this listener is built.
     */
    public final Ref.ObjectRef rateBar;
    public final LottoActivity mainState;

    public RatingSubmitClickListener(Ref.ObjectRef ratingBarHolder, AdPurchaseActivity mainState) {
        this.rateBar = ratingBarHolder;
        this.mainState = mainState;
    }

    @Override
    public final void onClick(View v) {
        Ref.ObjectRef ratingHolder = this.rateBar;

        RatingBar ratingBar1 = (RatingBar) ratingHolder.element;
        Float rating;
        if (ratingBar1 != null) {
            rating = Float.valueOf(ratingBar1.getRating());
        } else {
            rating = null;
        }

        boolean noRating;
        // Only an exact 0 blocks submission; any nonzero rating, even half a star, goes on to the
        // branches below.
        if (rating != null && rating.floatValue() == 0.0F) {
            noRating = true;
        } else {
            noRating = false;
        }

        if (noRating) {
            Snackbar snackbar = Snackbar.j(mainState.getActivity(), mainState.getActivity().getWindow().getDecorView().getRootView(), mainState.getActivity().getString(R.string.ratewarn));
            snackbar.f(mainState.getActivity().findViewById(mainState.selectedPosition));
            snackbar.k();
        } else {
            RatingBar ratingBar2 = (RatingBar) ratingHolder.element;
            Float ratingValue2;
            if (ratingBar2 != null) {
                ratingValue2 = Float.valueOf(ratingBar2.getRating());
            } else {
                ratingValue2 = null;
            }
            String reviewLink;
            // Ratings of 4 and above take the review path; for example, 3.5 falls through to the
            // survey page.
            if (ratingValue2 >= 4.0F) {
                boolean zeroPrefix = mainState.hasZeroPrefix();
                if (!zeroPrefix) {
                    // The store page is opened before the review is requested, so it appears even
                    // when the review task fails.
                    String playStoreURL = "https://play.google.com/store/apps/details?id=" + mainState.getActivity().getApplicationContext().getPackageName();
                    mainState.openExternalUrl(playStoreURL);
                    ReviewManager reviewManager = mainState.reviewManager;

                    // Request the in-app review flow
                    ReviewRequester requester = reviewManager.requester;
                    PlayLogger logger = ReviewRequester.logger;
                    logger.info("requestInAppReview (%s)", requester.packageName);
                    Task task;
                    // No service connection means the task fails at once with
                    // ReviewException, and the listener still receives it.
                    if (requester.connection == null) {
                        Object[] args = new Object[0];
                        if (Log.isLoggable("PlayCore", Log.ERROR)) {
                            Log.e("PlayCore", PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", args));
                        }
                        task = Tasks.forException(new ReviewException());
                    } else {
                        // A single completion source is passed to the request task in two argument
                        // positions, and its task is what PairCallback listens to.
                        TaskCompletionSource source = new TaskCompletionSource<>();
                        ServiceConnector connector = requester.connection;
                        ServiceTask requestTask = new ServiceTask(requester, source, source, 1);
                        // Registering under the connector's lock tracks the source as pending; the
                        // attached listener removes it once the task completes, whatever the
                        // outcome.
                        synchronized (connector.lock) {
                            connector.pendingSources.add(source);
                            source.getTask().addOnCompleteListener(new RemovePendingSourceListener(connector, source));
                        }
                        synchronized (connector.lock) {
                            // getAndIncrement returns the old count, so only requests after the
                            // first log that a connection exists, while every request raises the
                            // count.
                            if (connector.connectCount.getAndIncrement() > 0) {
                                PlayLogger connectorLogger = connector.logger;
                                Object[] args = new Object[0];
                                if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                                    Log.d("PlayCore", PlayLogger.format(connectorLogger.tag, "Already connected to the service.", args));
                                }
                            }
                        }
                        // The request task is wrapped in a second ServiceTask on the connector and
                        // posted to the connector's handler, so this click returns before any
                        // service work runs.
                        ServiceTask connectTask = new ServiceTask(connector, source, requestTask, 0);
                        connector.handler().post(connectTask);
                        task = source.getTask();
                    }

                    // PairCallback gets the shared state and the store URL; the return skips the
                    // survey fallback below.
                    task.addOnCompleteListener(new PairCallback(mainState, playStoreURL));
                    return;
                }

                reviewLink = mainState.getActivity().getString(R.string.reviewlink_one);
                // An empty reviewlink_one string falls through to the survey page instead of
                // opening a bare link.
                boolean hasLink = reviewLink.length() > 0;
                if (hasLink) {
                    mainState.openExternalUrl("https://onesto.re/" + reviewLink);
                    return;
                }
            }

            reviewLink = mainState.getActivity().getString(R.string.freesurveylink);
            String surv_name = mainState.getActivity().getString(R.string.survey);
            // Reached for ratings below 4, and for the zero-prefix case when reviewlink_one is
            // empty.
            mainState.openWebPage(reviewLink, surv_name, true);
        }

    }
}
