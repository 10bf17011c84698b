/*
 * Forwards pack-list taps to an optional coordinator; until setCoordinator is called, the click
 * methods do nothing.
 */
package com.milavel.xsection.viewmodels

import androidx.lifecycle.ViewModel
import com.milavel.xsection.callbacks.IPackListCoordinator

class PackListViewModel : ViewModel() {
    private var coordinator: IPackListCoordinator? = null

    fun setCoordinator(coordinator: IPackListCoordinator) {
        this.coordinator = coordinator
    }

    fun onButtonClick() {
        coordinator?.onClickPackListButton()
    }

    fun onPackClick(packIndex: Int) {
        // packIndex is passed on unchanged as the scroll target.
        coordinator?.scrollToPack(packIndex)
    }

    fun getCoordinator() = coordinator
}
