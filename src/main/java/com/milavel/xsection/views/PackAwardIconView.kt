/*
 * Shows a pack's award icon. setPack picks the full or shadow drawable from PackIcon by whether
 * the pack is solved, sets it on the image view, and binds a new item view model that carries the
 * pack, icon and coordinator.
 */
package com.milavel.xsection.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.milavel.xsection.binding.PackAwardIconBinding
import com.milavel.xsection.callbacks.IPackAwardCoordinator
import com.milavel.xsection.utils.PackIcon
import com.milavel.xsection.viewmodels.PackAwardIconViewModel

/**
 * A pack's award icon: the award's picture once the pack is solved, its shadow before.
 */
class PackAwardIconView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding: PackAwardIconBinding = PackAwardIconBinding.inflate(LayoutInflater.from(context), this, true)

    fun setPack(packId: String, solved: Boolean, coordinator: IPackAwardCoordinator?) {
        val icon = if (solved) PackIcon.INSTANCE.getPackIcon(packId) else PackIcon.INSTANCE.getShadowPackIcon(packId)
        binding.setItem(PackAwardIconViewModel(packId, icon, coordinator))
        binding.imageView.setImageResource(icon)
        // Applies the new binding item at once instead of on the next frame, so the view is
        // current when setPack returns.
        binding.executePendingBindings()
    }
}
