/*
 * Custom LinearLayout that inflates R.layout.subscription into itself during init and, given an
 * AttributeSet, obtains and immediately recycles a ThemeAttrs.attrs TypedArray.
 */
package com.solnerix.crispylib

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.ThemeAttrs
import com.solnerix.travel.hokkaido.R

/**
 * Only the (Context, AttributeSet) constructor exists, which is the signature LayoutInflater calls
 * for views declared in XML.
 */
class Subscription(context: Context, attrs: AttributeSet?) : LinearLayout(
    context, attrs, 0, 0) {

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.subscription, this)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it,
                ThemeAttrs.attrs, 0, 0)
            typedArray.recycle()
        }
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
    }

}
