package com.milavel.xsection.viewmodels

import androidx.lifecycle.ViewModel

/**
 * The pack award page's text: the award's description.
 */
class PackAwardViewModel : ViewModel() {
    var name = ""
        private set

    fun setDescription(description: String) {
        name = description
    }
}
