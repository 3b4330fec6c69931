/*
 * Handles taps for one of two actions fixed by actionType. A value of 0 resets the screen through
 * resetState and reopens the rating popup in its neutral state. Any other value opens the store's
 * subscription management page for the purchased product in a custom tab. The activity is passed
 * in as AdPurchaseActivity but stored as LottoActivity, so the reset path goes through the base
 * type and the subscription path casts back to reach the purchase fields.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.transition.TransitionManager
import com.solnerix.travel.hokkaido.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

/**
 * actionType is set once at construction, so a listener instance always performs the same action.
 */
class ActionClickListener(mainState: AdPurchaseActivity, val actionType : Int) : View.OnClickListener {

    val mainState: LottoActivity = mainState

    override fun onClick(view: View?) {
        when(actionType)
        {

            0 -> {
                // LottoActivity's own resetState throws, so this path needs the held activity to
                // be a subclass that overrides it.
                mainState.resetState()

                TransitionManager.beginDelayedTransition(
                    mainState.activity.window.decorView.rootView as ViewGroup)
                val ratingBar = mainState.activity.findViewById<RatingBar>(R.id.ratingBar)
                // The rating is cleared before the emoji and texts are set, so any emoji or text a
                // rating listener sets in response is overwritten by the lines below.
                ratingBar.rating = 0f
                val smileEmoji =
                    mainState.activity.findViewById<ShapeableImageView>(R.id.smileEmoji)
                val loveEmoji = mainState.activity.findViewById<ShapeableImageView>(R.id.loveEmoji)
                val cryEmoji = mainState.activity.findViewById<ShapeableImageView>(R.id.cryEmoji)
                smileEmoji.visibility = View.VISIBLE
                loveEmoji.visibility = View.GONE
                cryEmoji.visibility = View.GONE
                val rateButton = mainState.activity.findViewById<MaterialButton>(R.id.rateButton)
                val ratingMessage =
                    mainState.activity.findViewById<MaterialTextView>(R.id.ratingMessage)
                val ratingSubMessage =
                    mainState.activity.findViewById<MaterialTextView>(R.id.ratingSubMessage)
                ratingMessage.text = mainState.activity.getString(R.string.smile_main)
                ratingSubMessage.text = mainState.activity.getString(R.string.smile_sub)
                rateButton.text = mainState.activity.getString(R.string.writereview)

                val ratingPopup = mainState.activity.findViewById<LinearLayout>(R.id.ratingPopup)
                val endingBack = mainState.activity.findViewById<ImageView>(R.id.endingBack)
                endingBack.setOnClickListener(EndingBackListener())
                // The popup and its backdrop are switched on only when the popup is GONE; a popup
                // that is INVISIBLE or already shown is left as it is.
                if (ratingPopup.visibility == View.GONE)
                {
                    endingBack.visibility = View.VISIBLE
                    ratingPopup.visibility = View.VISIBLE
                }
            }

            else -> {
                (mainState as AdPurchaseActivity).openExternalUrl("https://play.google.com/store/account/subscriptions?sku=" + mainState.purchasedProductId + "&package=" + mainState.purchasePackageName)
            }
        }
    }
}
