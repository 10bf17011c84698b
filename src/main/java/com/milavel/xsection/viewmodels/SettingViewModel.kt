/*
 * Backs the settings screen: it exposes observable flags that data binding reads to show popups,
 * the overlay and button groups, and it sends clicks to injected services or to the coordinator.
 * The game, list and restart button flags are the UiStateManager's own ObservableBoolean
 * instances, so they follow that shared state directly. Two registrations, a theme listener and a
 * callback on settingScreenOpened, are made in init and removed in onCleared.
 */
package com.milavel.xsection.viewmodels

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.veldadex.xsection.R
import com.milavel.xsection.XSectionApplication
import com.milavel.xsection.callbacks.ISettingCoordinator
import com.milavel.xsection.managers.LevelNavigator
import com.milavel.xsection.managers.UiStateManager
import com.milavel.xsection.providers.ContextProvider
import com.milavel.xsection.purchase.EmailService
import com.milavel.xsection.purchase.UriService
import com.milavel.xsection.purchase.IResourcesService
import com.milavel.xsection.purchase.IThemeService
import com.milavel.xsection.purchase.IThemeServiceListener
import com.milavel.xsection.utils.LocaleUtils
import javax.inject.Inject

class SettingViewModel : ViewModel(), IThemeServiceListener {
    @Inject
    lateinit var emailService: EmailService
    @Inject
    lateinit var uriService: UriService
    @Inject
    lateinit var uiStateManager: UiStateManager
    @Inject
    lateinit var themeService: IThemeService
    @Inject
    lateinit var levelNavigator: LevelNavigator
    @Inject
    lateinit var contextProvider: ContextProvider
    @Inject
    lateinit var resourcesService: IResourcesService

    /**
     * Kept as a field so that onCleared can remove the same callback instance that init
     * registered.
     */
    private var settingScreenStateListener: Observable.OnPropertyChangedCallback
    /**
     * While this is null, handlers that call through it do nothing and return null.
     */
    var coordinator: ISettingCoordinator? = null

    val shouldShowLanguagePopup = ObservableBoolean(false)
    val shouldShowAppThemePopup = ObservableBoolean(false)
    /**
     * The setter is private, and init replaces this placeholder with the UiStateManager's
     * instance.
     */
    var shouldShowListButtons = ObservableBoolean(false)
        private set
    var shouldShowRestartButton = ObservableBoolean(false)
        private set
    val shouldShowTransparentOverlay = ObservableBoolean(false)
    val shouldShowCheatField = ObservableBoolean(false)

    var shouldShowGameButtons = ObservableBoolean(false)
        private set
    val currentAppTheme = ObservableField<String>()
    val restartString = ObservableField<String>()
    val versionCode = "v1.04"
    var currentLanguage: String
        private set
    init {
        // This must run before any injected lateinit property is read below, or those reads would
        // throw.
        XSectionApplication.appComponent.inject(this)

        shouldShowGameButtons = uiStateManager.gameScreenOpened
        shouldShowListButtons = uiStateManager.levelListScreenOpened
        shouldShowRestartButton = uiStateManager.levelOpened
        restartString.set(resourcesService.getString(R.string.restart))

        // Closing the setting screen hides any open popup
        settingScreenStateListener = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The cast assumes that the sender is the settingScreenOpened flag this callback
                // is registered on. Popups are hidden only when the screen switches to closed.
                if (!(sender as ObservableBoolean).get()) {
                    hidePopupsIfNeeded()
                }
            }
        }
        uiStateManager.settingScreenOpened.addOnPropertyChangedCallback(settingScreenStateListener)

        // This is read once at construction and is not refreshed if the locale changes later.
        currentLanguage = LocaleUtils.getLanguageName(LocaleUtils.getCurrentLocale(contextProvider.context))

        themeService.registerListener(this)
        // Sets the initial name, because onThemeChanged only runs on later changes.
        updateCurrentAppTheme()
    }

    private fun updateCurrentAppTheme() {
        currentAppTheme.set(themeService.getThemeName(themeService.currentTheme))
    }

    fun onAboutUsClick(view: View) = coordinator?.showAbout()

    override fun onThemeChanged() {
        updateCurrentAppTheme()
    }
    /**
     * Each popup is opened together with the transparent overlay, so tapping outside it can close
     * it through onClickTransparentOverlay.
     */
    fun onClickAppTheme(view: View){
        shouldShowAppThemePopup.set(true)
        shouldShowTransparentOverlay.set(true)
    }

    fun onClickFeedback(view: View) {
        emailService.openFeedbackEmail(view)
    }

    fun onClickFacebook(view: View) {
        uriService.openFacebook(view)
    }
    fun onClickTwitter(view: View) {
        uriService.openTwitter(view)
    }
    fun onClickVk(view: View) {
        uriService.openVk(view)
    }

    fun onClickGlossary(view: View) = coordinator?.showGlossary()

    fun onClickGallery() = coordinator?.showGallery()

    fun onClickLanguage(view: View) {
        shouldShowLanguagePopup.set(true)
        shouldShowTransparentOverlay.set(true)
    }

    override fun onCleared() {
        super.onCleared()
        themeService.removeListener(this)
        uiStateManager.settingScreenOpened.removeOnPropertyChangedCallback(settingScreenStateListener)
    }

    fun onClickCloseApp() = coordinator?.close()

    fun onClickSettingButton() = coordinator?.showSettings()

    fun onClickRate(view: View) {
        uriService.rateApp(view)
    }

    /**
     * Closes the screen and then sets the current level to its own id, which makes the level
     * navigator open the same level again.
     */
    fun onClickRestart() {
        coordinator?.close()
        levelNavigator.setCurrentLevel(levelNavigator.currentLevel().levelId)
    }

    fun onClickTransparentOverlay() {
        hidePopupsIfNeeded()
    }

    /**
     * Clears the language, cheat and theme popups and the overlay. It is called both from an
     * overlay tap and when the settings screen closes.
     */
    fun hidePopupsIfNeeded() {
        if (shouldShowLanguagePopup.get()) {
            shouldShowLanguagePopup.set(false)
        }
        if (shouldShowCheatField.get()) {
            shouldShowCheatField.set(false)
        }
        if (shouldShowAppThemePopup.get()) {
            shouldShowAppThemePopup.set(false)
        }
        if (shouldShowTransparentOverlay.get()) {
            shouldShowTransparentOverlay.set(false)
        }
    }

    /**
     * Opens the cheat field with the overlay and returns true to report the event as handled.
     */
    fun onClickShowCheatField(): Boolean {
        shouldShowCheatField.set(true)
        shouldShowTransparentOverlay.set(true)
        return true
    }
}
