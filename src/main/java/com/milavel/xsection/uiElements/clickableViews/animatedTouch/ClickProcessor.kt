package com.milavel.xsection.uiElements.clickableViews.animatedTouch

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewConfiguration

/**
 * Touch logic shared by the animated views: runs touchDown/touchUp, reports a tap that ended inside
 * the view, and fires the long-click action after the long-press timeout.
 */
class ClickProcessor(private val touchDown: () -> Unit, private val touchUp: () -> Unit) {
    private val bounds = Rect()
    private val handler = Handler(Looper.getMainLooper())
    private var longClickAction: (() -> Unit)? = null
    private var longClicked = false
    private val longClick = Runnable { longClicked = true; longClickAction?.invoke() }
    // A tap reported by handleTouchEvent lets the view's own performClick through once; the click
    // that View.onTouchEvent then posts for the same ACTION_UP is skipped. The skip ends two
    // main-loop turns later, after that posted click, in case the view posted none (detached).
    private var tapClick = false
    private var skipViewClick = false
    private val endSkip = Runnable { handler.post { skipViewClick = false } }

    fun updateBounds(rect: Rect) = bounds.set(rect)

    fun handleTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                longClicked = false
                skipViewClick = false
                touchDown()
                if (longClickAction != null)
                    handler.postDelayed(longClick, ViewConfiguration.getLongPressTimeout().toLong())
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(longClick)
                touchUp()
                if (event.actionMasked == MotionEvent.ACTION_CANCEL) return false
                skipViewClick = true
                handler.post(endSkip)
                // Bounds are in the parent's coordinates, the event in the view's own; a view not
                // laid out yet accepts any tap.
                tapClick = !longClicked && (bounds.isEmpty ||
                        event.x in 0f..bounds.width().toFloat() && event.y in 0f..bounds.height().toFloat())
                return tapClick
            }
        }
        return false
    }

    fun shouldPerformClick(): Boolean {
        if (tapClick) {
            tapClick = false
            return true
        }
        if (skipViewClick) {
            skipViewClick = false
            return false
        }
        return true
    }

    fun setLongClickAction(action: (() -> Unit)?) {
        longClickAction = action
    }
}
