/*
 * Turns screen callbacks into navigation state kept in three places: the main fragment state and
 * side-panel state on MainActivityViewModel, and the modal page stack on ModalContainerStack.
 * Opening a level or tutorial, or the unlock dialog, first stores the chosen index on the view
 * model and only then changes state. The pack award button writes the pack id to
 * PackAwardNavigator before it pushes the modal page. Settings and the pack list share one
 * side-panel slot, and each of them toggles that slot.
 */
package com.milavel.xsection.delegate

import com.milavel.xsection.XSectionApplication
import com.milavel.xsection.callbacks.IAboutUsCoordinator
import com.milavel.xsection.callbacks.IGameCoordinator
import com.milavel.xsection.callbacks.IInfoCoordinator
import com.milavel.xsection.callbacks.ILevelListCoordinator
import com.milavel.xsection.callbacks.IPackListCoordinator
import com.milavel.xsection.callbacks.ISettingCoordinator
import com.milavel.xsection.callbacks.IStartListener
import com.milavel.xsection.managers.ModalContainerStack
import com.milavel.xsection.managers.ModalFragmentState
import com.milavel.xsection.managers.PackAwardNavigator
import com.milavel.xsection.viewmodels.MainActivityViewModel
import com.milavel.xsection.viewmodels.MainActivityViewModel.MainFragmentState
import com.milavel.xsection.viewmodels.MainActivityViewModel.SideFragmentState

/**
 * The coordinator every screen gets: it turns the screens' requests into main, side and modal
 * navigation state.
 */
class MainCoordinator(private val mainViewModel: MainActivityViewModel) : IStartListener, ILevelListCoordinator,
    IGameCoordinator, IPackListCoordinator, IInfoCoordinator, ISettingCoordinator, IAboutUsCoordinator {

    /**
     * Both are lateinit, so touching either before it is assigned throws
     * UninitializedPropertyAccessException; the injector call in init is expected to set them.
     */
    lateinit var packAwardNavigator: PackAwardNavigator
    lateinit var modalContainerStack: ModalContainerStack

    init {
        // Runs while the coordinator is being constructed, so injection finishes before any
        // callback on this object can be invoked.
        XSectionApplication.getAppComponent().inject(this)
    }

    override fun onStartClick() = mainViewModel.pushMainFragment(MainFragmentState.LEVEL_LIST)

    /**
     * The index is stored before GAME is pushed, so it is already in place when the new main state
     * is observed.
     */
    override fun openLevel(levelIndex: Int) {
        mainViewModel.setLevelToOpen(levelIndex)
        mainViewModel.pushMainFragment(MainFragmentState.GAME)
    }

    override fun openTutorial(tutorialIndex: Int) {
        mainViewModel.setTutorialToOpen(tutorialIndex)
        mainViewModel.pushMainFragment(MainFragmentState.TUTORIAL)
    }

    /**
     * Unlike openLevel, this pushes no screen: it records the level and raises the dialog flag,
     * leaving the main fragment state as it was.
     */
    override fun showUnlockDialog(levelIndex: Int) {
        mainViewModel.setLevelToOpen(levelIndex)
        mainViewModel.shouldShowUnlockDialog.value = true
    }

    override fun openHowToPlayRule() = modalContainerStack.pushModalState(ModalFragmentState.HOW_TO_PLAY_RULE)

    /**
     * The id is written before the push, so the PACK_AWARD page finds this pack in the navigator
     * once it is shown.
     */
    override fun onClickPackAwardButton(packId: String) {
        packAwardNavigator.packAwardId = packId
        modalContainerStack.pushModalState(ModalFragmentState.PACK_AWARD)
    }

    override fun onClickPackListButton() = toggleSideFragment(SideFragmentState.PACK_LIST)

    /**
     * Stores the target pack index, then closes whichever side panel is open, so the list behind
     * it can scroll to the pack.
     */
    override fun scrollToPack(packIndex: Int) {
        mainViewModel.setPackIndexToScroll(packIndex)
        mainViewModel.hideSideFragment()
    }

    override fun openGlossary() = modalContainerStack.pushModalState(ModalFragmentState.GLOSSARY)

    override fun openRules() = modalContainerStack.pushModalState(ModalFragmentState.RULES)

    override fun showAbout() = modalContainerStack.pushModalState(ModalFragmentState.ABOUT_US)

    /**
     * The settings' glossary entry opens the info page, which lists the current level's articles
     * and leads on to the glossary and the rules.
     */
    override fun showGlossary() = modalContainerStack.pushModalState(ModalFragmentState.INFO)

    /**
     * There is no gallery screen in this version.
     */
    override fun showGallery() {
    }

    /**
     * Closing from settings only hides the side panel; the modal stack is left alone.
     */
    override fun close() = mainViewModel.hideSideFragment()

    override fun showSettings() = toggleSideFragment(SideFragmentState.SETTING)

    /**
     * Drops every modal page at once, whereas navigateBack removes only the top page.
     */
    fun closeModal() = modalContainerStack.clearStack()

    fun navigateBack() = modalContainerStack.popModalState()

    /**
     * Pressing the same button twice closes the panel, and the other button swaps panels. With
     * SETTING shown, showSettings sets NO_SIDE_FRAGMENT, while onClickPackListButton sets
     * PACK_LIST.
     */
    private fun toggleSideFragment(state: SideFragmentState) {
        mainViewModel.sideFragmentState.value =
            if (mainViewModel.sideFragmentState.value == state) SideFragmentState.NO_SIDE_FRAGMENT else state
    }
}
