// Part of the stand-in for KotlinPleaseAnimate, written from the project's callers: the end state
// that PleaseAnim.start() animates one view to.
package com.github.florent37.kotlin.pleaseanimate.core

import android.view.View

class Expectations(val view: View) {
    internal var alpha: Float? = null
    internal var visibility: Int? = null

    infix fun toBe(block: Expectations.() -> Unit) = block()

    fun invisible() {
        alpha = 0f
        visibility = View.INVISIBLE
    }
}
