/*
 * Custom LinearLayout whose single constructor inflates R.layout.lotto into the layout and, for a
 * non-null AttributeSet, opens and recycles a ThemeAttrs.attrs TypedArray.
 */
package com.solnerix.crispylib

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.ThemeAttrs
import com.solnerix.travel.hokkaido.R

class Lotto : LinearLayout {

    /**
     * Default style attribute and style resource are both 0, so only the given attributes and the
     * theme apply.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.lotto, this)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it, ThemeAttrs.attrs, 0, 0)
            typedArray.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

}
