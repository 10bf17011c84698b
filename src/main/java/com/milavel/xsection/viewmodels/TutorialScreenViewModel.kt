/*
 * Builds the theory screen's state once, in init. It takes the current theory from the navigator,
 * derives the pack colour and two drawables from it, decides whether Next shows, and records the
 * theory as last opened.
 */
package com.milavel.xsection.viewmodels

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.milavel.xsection.XSectionApplication
import com.milavel.xsection.managers.IUnlockedLevelManager
import com.milavel.xsection.managers.LevelManager
import com.milavel.xsection.managers.LevelNavigator
import com.milavel.xsection.models.LevelTheory
import com.milavel.xsection.purchase.IThemeService
import com.milavel.xsection.utils.LastPlayedHandler
import com.milavel.xsection.viewmodels.NextLevelNotificationViewModel.NextLevelNotificationState
import kotlinx.coroutines.launch

/**
 * The theory page between levels: the current theory, in its pack's colour, with the Next button.
 */
class TutorialScreenViewModel : ScopedViewModel() {
    /**
     * init reads these right after the inject call. A lateinit property read while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var unlockedLevelManager: IUnlockedLevelManager
    lateinit var levelManager: LevelManager
    lateinit var levelNavigator: LevelNavigator
    lateinit var themeService: IThemeService
    lateinit var lastPlayedHandler: LastPlayedHandler

    val nextLevelNotificationState = ObservableField(NextLevelNotificationState.None)
    val nextLevelNotificationViewModel = NextLevelNotificationViewModel()
    val packColor = ObservableInt(0)
    val theory: LevelTheory
    val backgroundDrawable: Drawable
    val overlayDrawable: Drawable

    init {
        XSectionApplication.getAppComponent().inject(this)
        theory = levelNavigator.currentTheory()
        // The colour comes from the pack's position, not its id. For example, a theory whose pack
        // is third in packIds gives index 2 and getColorForPack(2).
        packColor.set(themeService.getColorForPack(levelManager.packIds.indexOf(levelManager.getPackIdWithTheoryId(theory.id))))
        backgroundDrawable = ColorDrawable(packColor.get())
        // Both drawables are built once from this colour, so a later packColor change does not
        // repaint them. The overlay fades from the pack colour at the top to transparent at the
        // bottom.
        overlayDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(packColor.get(), Color.TRANSPARENT))
        // Next is offered only when the level after the theory is open, as on the game screen.
        if (levelNavigator.nextLevelId?.let { !unlockedLevelManager.isLevelLocked(it) } == true) {
            // A null nextLevelId makes the condition null rather than true, so the state stays
            // None.
            nextLevelNotificationState.set(NextLevelNotificationState.NextButton)
        }
        // Dispatched to the main thread rather than run inline; if the view model is cleared
        // first, the job is cancelled.
        launch {
            lastPlayedHandler.setLastOpenedTheoryId(theory.id)
        }
    }
}
