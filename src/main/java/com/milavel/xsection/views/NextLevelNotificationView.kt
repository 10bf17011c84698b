/*
 * Inflates the notification layout into this ConstraintLayout. Once setupViewModel is called, it
 * binds the view model and keeps the pack award icon in step with the view model's packId.
 */
package com.milavel.xsection.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.Observable
import com.milavel.xsection.binding.NextLevelNotificationBinding
import com.milavel.xsection.viewmodels.NextLevelNotificationViewModel

/**
 * The notification that slides up when a level is solved: congratulation, pack award and Next.
 */
class NextLevelNotificationView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val binding: NextLevelNotificationBinding = NextLevelNotificationBinding.inflate(LayoutInflater.from(context), this, true)
    var animator: ValueAnimator? = null

    fun setupViewModel(viewModel: NextLevelNotificationViewModel) {
        binding.setViewModel(viewModel)
        // Draws the award in its solved form for the current packId. A null packId leaves the icon
        // as it was.
        val showAward = { viewModel.packId.get()?.let { binding.packAwardIconView.setPack(it, true, viewModel.getCoordinator()) } }
        showAward()
        // Redraws the award on each later packId change, so the icon follows the view model
        // without another setupViewModel call.
        viewModel.packId.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showAward()
            }
        })
    }
}
