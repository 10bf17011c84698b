/*
 * Gives buttons, layouts and text views press feedback. A short animation plays on touch down and
 * reverses on release or cancel, while ClickProcessor decides whether a click happened. Each
 * self-contained class owns a ClickProcessor, gives it the laid-out size from onLayout and its
 * touches from onTouchEvent, and routes performClick and long-click listeners through it. A
 * reported tap calls performClick at once. Then shouldPerformClick drops the click the framework
 * posts for the same release, so the listener runs once.
 */
package com.milavel.xsection.uiElements.clickableViews

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.milavel.xsection.uiElements.clickableViews.animatedTouch.AnimatedOnTouchButton
import com.milavel.xsection.uiElements.clickableViews.animatedTouch.AnimatedOnTouchConstraintLayout
import com.milavel.xsection.uiElements.clickableViews.animatedTouch.ClickProcessor

// Clickable views that shrink slightly (or dim) while pressed. The Button and ConstraintLayout
// variants fill the hooks of their AnimatedOnTouch* bases; the others repeat that pattern.
private const val PRESSED_SCALE = 0.95f

/**
 * Animates both axes from the current scale over 100 ms, so a quick release reverses a half-done
 * shrink; with the default centre pivot, a 200 px wide view narrows to 190 px at PRESSED_SCALE.
 */
private fun View.scaleTo(scale: Float) = animate().scaleX(scale).scaleY(scale).setDuration(100).start()

class DownscaleOnTouchButton(context: Context, attrs: AttributeSet) : AnimatedOnTouchButton(context, attrs) {
    override fun animateTouchDown() = scaleTo(PRESSED_SCALE)
    override fun animateTouchUp() = scaleTo(1f)
}

class DownscaleOnTouchConstraintLayout(context: Context, attrs: AttributeSet) :
    AnimatedOnTouchConstraintLayout(context, attrs) {
    override fun animateTouchDown() = scaleTo(PRESSED_SCALE)
    override fun animateTouchUp() = scaleTo(1f)
}

class DownscaleOnTouchImageButton(context: Context, attrs: AttributeSet) : ImageButton(context, attrs) {
    private val clickProcessor = ClickProcessor({ scaleTo(PRESSED_SCALE) }, { scaleTo(1f) })

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // ClickProcessor uses only the width and height of these bounds. Until the first layout
        // they are empty, and any release counts as inside.
        clickProcessor.updateBounds(Rect(left, top, right, bottom))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The processor sees touches only while the view is enabled and clickable, so a disabled
        // view neither animates nor clicks. super still runs and handles the pressed state and
        // posts its own click.
        if (isEnabled && isClickable && clickProcessor.handleTouchEvent(event)) performClick()
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        // The first call after a reported tap passes. The framework's later call for the same
        // release is dropped, and true is returned either way.
        if (clickProcessor.shouldPerformClick()) super.performClick()
        return true
    }

    /**
     * super is not called, so the listener lives only in ClickProcessor, which calls it with this
     * view once the long-press timeout ends. Passing null clears it, and then no timer is posted
     * on touch down.
     */
    override fun setOnLongClickListener(l: OnLongClickListener?) =
        clickProcessor.setLongClickAction(l?.let { { it.onLongClick(this) } })
}

class DownscaleOnTouchFrameLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val clickProcessor = ClickProcessor({ scaleTo(PRESSED_SCALE) }, { scaleTo(1f) })

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        clickProcessor.updateBounds(Rect(left, top, right, bottom))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isEnabled && isClickable && clickProcessor.handleTouchEvent(event)) performClick()
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        if (clickProcessor.shouldPerformClick()) super.performClick()
        return true
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) =
        clickProcessor.setLongClickAction(l?.let { { it.onLongClick(this) } })
}

class AlphaOnTouchTextView(context: Context, attrs: AttributeSet) : TextView(context, attrs) {
    /**
     * Dims to half opacity instead of shrinking, with the animator's default duration rather than
     * 100 ms.
     */
    private val clickProcessor = ClickProcessor({ animate().alpha(0.5f).start() }, { animate().alpha(1f).start() })

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        clickProcessor.updateBounds(Rect(left, top, right, bottom))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isEnabled && isClickable && clickProcessor.handleTouchEvent(event)) performClick()
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        if (clickProcessor.shouldPerformClick()) super.performClick()
        return true
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) =
        clickProcessor.setLongClickAction(l?.let { { it.onLongClick(this) } })
}
