/*
 * Extended floating action button that can be dragged within its parent and still tapped. It acts
 * as its own touch listener: down records the touch point and offset, move repositions the view
 * inside the parent's margins, and up treats a small movement as a click.
 */
package com.solnerix.crispylib

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class MovableFloatingActionButton(context: Context?, attrs: AttributeSet?) : ExtendedFloatingActionButton(context!!, attrs), View.OnTouchListener {

    init {
        setOnTouchListener(this)
    }

    private var downRawX = 0.0f
    private var downRawY = 0.0f
    private var offsetX = 0.0f
    private var offsetY = 0.0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {

        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        var retVal: Boolean

        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = motionEvent.rawX
                downRawY = motionEvent.rawY
                // The offset keeps the grab point fixed under the finger: view.x 50 touched at
                // rawX 300 gives offsetX -250, so a move to rawX 400 places the view at 150.
                offsetX = view.x - downRawX
                offsetY = view.y - downRawY
                retVal = true
            }
            MotionEvent.ACTION_MOVE -> {
                val viewWidth = view.width
                val viewHeight = view.height

                val viewParent = view.parent as View
                val parentWidth = viewParent.width
                val parentHeight = viewParent.height

                var newX = motionEvent.rawX + offsetX
                newX = max(layoutParams.leftMargin.toFloat(), newX)
                // The clamp range runs from leftMargin to parent width minus view width minus
                // rightMargin; with parent 1080, view 200 and rightMargin 16, newX stays at most
                // 864.
                newX = min((parentWidth - viewWidth - layoutParams.rightMargin).toFloat(), newX)

                var newY = motionEvent.rawY + offsetY
                newY = max(layoutParams.topMargin.toFloat(), newY)
                newY = min((parentHeight - viewHeight - layoutParams.bottomMargin).toFloat(), newY)

                view.animate()
                    .x(newX)
                    .y(newY)
                    .setDuration(0)
                    .start()

                retVal = true
            }
            MotionEvent.ACTION_UP -> {
                val upRawX = motionEvent.rawX
                val upRawY = motionEvent.rawY

                val upDX = upRawX - downRawX
                val upDY = upRawY - downRawY

                // Both raw deltas under 100 pixels count as a tap, so a 60 by 30 movement calls
                // performClick while 120 horizontally stays a drag.
                retVal = if (abs(upDX) < 100 && abs(upDY) < 100) { // A click
                    performClick()
                } else { // A drag
                    true
                }
            }
            else -> {
                retVal = onTouchEvent(motionEvent)
            }
        }

        return retVal
    }

}
