/*
 * Observable state for the next-level notification: a visibility flag, the pack title and id, an
 * optional award coordinator, and the navigator that the Next click advances. The inject call runs
 * in init, before any click can reach onNextButtonClick.
 */
package com.milavel.xsection.viewmodels

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.milavel.xsection.XSectionApplication
import com.milavel.xsection.callbacks.IPackAwardCoordinator
import com.milavel.xsection.managers.LevelNavigator
import javax.inject.Inject

/**
 * The next-level notification: the solved pack's title and award, and the Next button.
 */
class NextLevelNotificationViewModel {
    /**
     * The three states a screen can show. TutorialScreenViewModel starts at None and moves to
     * NextButton when the next level is open.
     */
    enum class NextLevelNotificationState { None, NextButton, Congratulation }

    @Inject
    lateinit var levelNavigator: LevelNavigator

    val isVisible = ObservableBoolean(false)
    val packTitle = ObservableField("")
    val packId = ObservableField("")
    /**
     * Returns the same packTitle object, so binding to text or to packTitle sees one value.
     */
    val text: ObservableField<String> get() = packTitle
    private var packAwardCoordinator: IPackAwardCoordinator? = null

    init {
        XSectionApplication.getAppComponent().inject(this)
    }

    fun setVisible(visible: Boolean) = isVisible.set(visible)

    fun notificationVisible() = isVisible

    /**
     * Always true; nothing here turns animations off.
     */
    fun animationsEnabled() = true

    fun setCoordinator(coordinator: IPackAwardCoordinator) {
        packAwardCoordinator = coordinator
    }

    fun getCoordinator() = packAwardCoordinator

    fun onNextButtonClick(view: View) = levelNavigator.switchToNext()
}
