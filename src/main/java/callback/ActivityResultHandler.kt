package callback

import androidx.activity.result.ActivityResultCallback
import app.ui.AdPurchaseActivity

/**
 * kind 0: the in-app web page was closed; the popups it came from are closed too.
 */
class ActivityResultHandler(val kind: Int, val host: AdPurchaseActivity) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        if (kind == 0) host.resetState()
    }
}
