package common

import android.view.View
import android.widget.LinearLayout
import kotlin.jvm.internal.Ref
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.solnerix.travel.hokkaido.HokkaidoActivity
import com.solnerix.travel.hokkaido.R

/**
 * From the map the button opens firstPanel (the purchase panel); from the purchase panel it goes
 * on to the lotto panel, and from there back to the map.
 */
class BottomButtonClickListener(
    val activity: HokkaidoActivity,
    button: Ref.ObjectRef<ExtendedFloatingActionButton>,
    val firstPanel: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val purchaseShown = activity.findViewById<LinearLayout>(R.id.purchaseLayout).visibility == View.VISIBLE
        val lottoShown = activity.findViewById<LinearLayout>(R.id.lottoLayout).visibility == View.VISIBLE
        when {
            purchaseShown -> activity.showPanel(2)
            lottoShown -> activity.showPanel(0)
            else -> activity.showPanel(firstPanel)
        }
    }
}
