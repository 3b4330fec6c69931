package app.ui

import android.view.View

/**
 * Taken by the dim background behind a popup, so taps there do not reach the map below.
 */
class EndingBackListener : View.OnClickListener {
    override fun onClick(view: View?) {}
}
