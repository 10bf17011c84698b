package com.milavel.xsection.utils

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

fun View.fadeIn(delay: Long = 0) {
    alpha = 0.0f
    animate().alpha(1.0f).setDuration(400).setStartDelay(delay)
        .setInterpolator(AccelerateDecelerateInterpolator()).start()
}

// A customDuration of 0 means the default 400 ms.
fun View.fadeOut(delay: Long = 0, customDuration: Long = 0, onAnimationEnd: () -> Unit = {}) {
    alpha = 1.0f
    animate().alpha(0.0f).setDuration(if (customDuration == 0L) 400 else customDuration).setStartDelay(delay)
        .setInterpolator(AccelerateDecelerateInterpolator()).withEndAction(onAnimationEnd).start()
}
