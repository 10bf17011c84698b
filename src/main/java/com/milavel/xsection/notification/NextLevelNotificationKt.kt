/*
 * Moves the next-level notification by changing the bottom margin of its layout inside a
 * ConstraintLayout. Each state maps to a target margin: NextButton and Congratulation take theirs
 * from dimension resources, and None uses zero. The function updates the view model's visibility
 * flag and cancels any animator stored on the view. It then either applies the margin at once,
 * when the view model has animations off, or animates from the current margin over 800 ms and
 * stores the new animator on the view.
 */
@file:JvmName("NextLevelNotificationKt")

package com.milavel.xsection.notification

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.veldadex.xsection.R
import com.milavel.xsection.viewmodels.NextLevelNotificationViewModel
import com.milavel.xsection.viewmodels.NextLevelNotificationViewModel.NextLevelNotificationState
import com.milavel.xsection.viewmodels.NextLevelNotificationViewModel.NextLevelNotificationState.Congratulation
import com.milavel.xsection.viewmodels.NextLevelNotificationViewModel.NextLevelNotificationState.NextButton
import com.milavel.xsection.viewmodels.NextLevelNotificationViewModel.NextLevelNotificationState.None
import com.milavel.xsection.views.NextLevelNotificationView

fun setNextLevelNotificationState(
    nextLevelNotificationView: NextLevelNotificationView,
    nextLevelNotificationState: NextLevelNotificationState?,
    viewModel: NextLevelNotificationViewModel?
) {
    // The bindings call this before their view model is set.
    if (nextLevelNotificationState == null || viewModel == null) return
    val res = nextLevelNotificationView.resources
    // getDimension returns pixels as a float; toInt truncates any fraction.
    val newBottomMargin: Int = when (nextLevelNotificationState) {
        NextButton ->
            res.getDimension(R.dimen.notification_next_button_bottom_margin).toInt()
        Congratulation ->
            res.getDimension(R.dimen.notification_full_height).toInt()
        None ->
            0
    }
    // The flag is updated before the margin changes, in both the immediate and the animated path.
    viewModel.notificationVisible().set(nextLevelNotificationState != None)
    val params = nextLevelNotificationView.binding.notificationLayout.layoutParams
        as ConstraintLayout.LayoutParams
    // This is read before the running animation is cancelled, so an interrupted move continues
    // from where it stopped instead of jumping.
    val oldBottomMargin = params.bottomMargin
    // Cancelling first stops two animators from writing to the same layout params.
    if (nextLevelNotificationView.animator != null) {
        nextLevelNotificationView.animator?.cancel()
        nextLevelNotificationView.animator = null
    }
    if (!viewModel.animationsEnabled()) {
        params.bottomMargin = newBottomMargin
        nextLevelNotificationView.binding.notificationLayout.layoutParams = params
        // Applies pending binding changes at once instead of on the next frame.
        nextLevelNotificationView.binding.executePendingBindings()
        return
    }
    nextLevelNotificationView.animator =
        ValueAnimator.ofInt(oldBottomMargin, newBottomMargin).apply {
            duration = 800
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                params.bottomMargin = animation.animatedValue as Int
                // The same params object is changed on every frame, and assigning it back makes
                // the layout lay out again with the new margin.
                nextLevelNotificationView.binding.notificationLayout.layoutParams = params
            }
        }
    nextLevelNotificationView.animator?.start()
}
