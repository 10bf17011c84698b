/*
 * Start screen state: a background-loaded flag that starts false, and a start click passed to the
 * listener if one is set, else ignored.
 */
package com.milavel.xsection.viewmodels

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.milavel.xsection.callbacks.IStartListener

class StartViewModel : ViewModel() {
    val backgroundLoaded = ObservableBoolean(false)
    private var startListener: IStartListener? = null

    fun setStartListener(listener: IStartListener) {
        startListener = listener
    }

    fun onStartClick(view: View) {
        startListener?.onStartClick()
    }
}
