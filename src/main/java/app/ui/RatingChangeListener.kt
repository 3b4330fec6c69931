/*
 * Updates the rating popup each time its rating changes. The rate button is enabled, and a rating
 * of four or more shows the love emoji and texts, while anything lower shows the cry emoji and
 * texts. The button is read through a Ref.ObjectRef on every call, so the listener uses whatever
 * button the ref holds at that moment.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.transition.TransitionManager
import com.solnerix.travel.hokkaido.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import kotlin.jvm.internal.Ref

class RatingChangeListener(mainState: AdPurchaseActivity,
                           val rateButton: Ref.ObjectRef<MaterialButton?>,
                           val smileEmoji: ShapeableImageView?,
                           val loveEmoji: ShapeableImageView?,
                           val cryEmoji: ShapeableImageView?,
                           val ratingMessage: MaterialTextView?,
                           val ratingSubMessage: MaterialTextView?) : RatingBar.OnRatingBarChangeListener {

    val mainState: LottoActivity = mainState

    /**
     * fromUser is not checked, so a rating set in code runs the same updates as a tap.
     */
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {

        TransitionManager.beginDelayedTransition(
            mainState.activity.window.decorView.rootView as ViewGroup)

        val holder = rateButton.element
        // Enabled for every rating, including 0; nothing here disables it again.
        if(holder != null) holder.isEnabled = true

        // Four stars or more count as a positive rating
        if (rating > 3.99f)
        {
            // The 3.99 cut keeps 4.0 on the love side even with float rounding; e.g. 3.5 goes to
            // the cry branch.
            smileEmoji?.visibility = View.GONE
            loveEmoji?.visibility = View.VISIBLE
            cryEmoji?.visibility = View.GONE
            ratingMessage?.text = mainState.activity.getString(R.string.love_main)
            ratingSubMessage?.text = mainState.activity.getString(R.string.love_sub)
            // A numberText starting with '0' picks love_button_one instead of love_button.
            if(mainState.hasZeroPrefix()) rateButton.element?.text = mainState.activity.getString(R.string.love_button_one)
            else rateButton.element?.text = mainState.activity.getString(R.string.love_button)
        }
        else
        {
            smileEmoji?.visibility = View.GONE
            loveEmoji?.visibility = View.GONE
            cryEmoji?.visibility = View.VISIBLE
            ratingMessage?.text = mainState.activity.getString(R.string.cry_main)
            ratingSubMessage?.text = mainState.activity.getString(R.string.cry_sub)

            rateButton.element?.text = mainState.activity.getString(R.string.cry_button)
        }
    }
}
