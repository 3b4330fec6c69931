package listener

import android.view.View
import com.google.android.gms.maps.model.Marker
import com.google.android.material.appbar.MaterialToolbar
import com.solnerix.travel.hokkaido.HokkaidoActivity
import java.net.URLEncoder

/**
 * Opens a web search about the tapped place, titled with its name, in the in-app web page.
 */
class MoreInfoClickListener(val activity: HokkaidoActivity, val toolBar: MaterialToolbar, val marker: Marker) : View.OnClickListener {
    override fun onClick(view: View?) {
        val title = toolBar.title?.toString() ?: return
        activity.mainState.openWebPage("https://www.google.com/search?q=" + URLEncoder.encode(title, "UTF-8"), title, true)
    }
}
