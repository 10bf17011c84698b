package com.milavel.xsection.viewmodels

import com.milavel.xsection.callbacks.IPackAwardCoordinator

/**
 * The award icon of a pack; a tap opens the pack's award.
 */
class PackAwardIconViewModel(val packId: String, val imageResId: Int, private val coordinator: IPackAwardCoordinator?) {
    fun onClick() {
        coordinator?.onClickPackAwardButton(packId)
    }
}
