// Stand-in for KotlinPleaseAnimate (com.github.florent37.kotlin.pleaseanimate), written from the
// project's callers: please(duration) { animate(view) toBe { invisible() } }.withEndAction { }.start()
package com.github.florent37.kotlin.pleaseanimate

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Interpolator
import com.github.florent37.kotlin.pleaseanimate.core.Expectations

fun please(duration: Long = 300L, interpolator: Interpolator? = null, block: PleaseAnim.() -> Unit): PleaseAnim =
    PleaseAnim(duration, interpolator).apply(block)

class PleaseAnim(private val duration: Long, private val interpolator: Interpolator?) {
    private val expectations = mutableListOf<Expectations>()
    private val endActions = mutableListOf<(PleaseAnim) -> Unit>()

    fun animate(view: View): Expectations = Expectations(view).also { expectations += it }

    fun withEndAction(action: (PleaseAnim) -> Unit): PleaseAnim = apply { endActions += action }

    // Only alpha and visibility change here; the library also animates position, size and scale
    // expectations.
    fun start(): PleaseAnim {
        val from = expectations.map { it.view.alpha }
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = this@PleaseAnim.duration
            this@PleaseAnim.interpolator?.let { interpolator = it }
            addUpdateListener { a ->
                expectations.forEachIndexed { i, e ->
                    e.alpha?.let { e.view.alpha = from[i] + (it - from[i]) * a.animatedFraction }
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    expectations.forEach { e -> e.visibility?.let { e.view.visibility = it } }
                    endActions.forEach { it(this@PleaseAnim) }
                }
            })
            start()
        }
        return this
    }
}
