/*
 * Custom LinearLayout that fills itself from R.layout.banner_ads when constructed, and briefly
 * opens ThemeAttrs.attrs styles from the AttributeSet when one is passed.
 */
package com.solnerix.crispylib

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.ThemeAttrs
import com.solnerix.travel.hokkaido.R

class BannerAds : LinearLayout {

    constructor(context: Context, set: AttributeSet?) : super(context, set, 0, 0) {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With this as root, the inflated views become children of this layout.
        inflater.inflate(R.layout.banner_ads, this)

        set?.let {
            val attrs = context.obtainStyledAttributes(it, ThemeAttrs.attrs, 0, 0)
            attrs.recycle()
        }

    }


    override fun onFinishInflate() {
        super.onFinishInflate()
    }

}
