/*
 * Connects the injected managers, the main_activity data-binding layout and a
 * MainActivityViewModel, then turns the view model's LiveData states into fragment swaps and
 * side-panel positions. On a fresh start it adds the pack list, settings and modal container
 * fragments once. After that, showMainFragment rebuilds the main container on every
 * mainFragmentState value. Level navigator callbacks push GAME or TUTORIAL. levelToOpen,
 * tutorialToOpen and packIndexToScroll work as one-shot requests that the observers consume and
 * reset to -1. A back press is offered first to the modal container, then either opens the exit
 * dialog or goes to the view model.
 */
package com.milavel.xsection

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.veldadex.xsection.R
import com.milavel.xsection.binding.MainActivityBinding
import com.milavel.xsection.dialogs.ExitDialog
import com.milavel.xsection.dialogs.UnlockDialog
import com.milavel.xsection.fragments.FragmentWithCoordinator
import com.milavel.xsection.fragments.GameFragment
import com.milavel.xsection.fragments.LevelListFragment
import com.milavel.xsection.fragments.ModalContainer
import com.milavel.xsection.fragments.PackListFragment
import com.milavel.xsection.fragments.SettingFragment
import com.milavel.xsection.fragments.StartFragment
import com.milavel.xsection.fragments.TutorialFragment
import com.milavel.xsection.managers.LevelManager
import com.milavel.xsection.managers.LevelNavigator
import com.milavel.xsection.managers.LevelNavigatorListener
import com.milavel.xsection.managers.ModalContainerStack
import com.milavel.xsection.managers.ModalFragmentState
import com.milavel.xsection.managers.UiStateManager
import com.milavel.xsection.managers.UnlockedLevelManager
import com.milavel.xsection.purchase.IThemeService
import com.milavel.xsection.purchase.IThemeServiceListener
import com.milavel.xsection.utils.LastPlayedHandler
import com.milavel.xsection.utils.LocaleUtils
import com.milavel.xsection.viewmodels.MainActivityViewModel
import com.milavel.xsection.viewmodels.MainActivityViewModel.MainFragmentState
import com.milavel.xsection.viewmodels.MainActivityViewModel.SideFragmentState
import javax.inject.Inject

/**
 * Hosts the main screen for the main state, the side panels for the side state and the modal
 * container; back goes through MainActivityViewModel.
 */
class MainActivity : AppCompatActivity(), LevelNavigatorListener, IThemeServiceListener {
    /**
     * Set by the inject(this) call at the start of onCreate; reading one of these lateinit fields
     * earlier throws.
     */
    @Inject lateinit var uiStateManager: UiStateManager
    @Inject lateinit var unlockedLevelManager: UnlockedLevelManager
    @Inject lateinit var levelManager: LevelManager
    @Inject lateinit var levelNavigator: LevelNavigator
    @Inject lateinit var modalContainerStack: ModalContainerStack
    @Inject lateinit var themeService: IThemeService
    @Inject lateinit var lastPlayedHandler: LastPlayedHandler

    /**
     * Display height in pixels, taken once in onCreate; other classes can read it but only this
     * class can set it.
     */
    var screenHeight = 0
        private set
    private lateinit var binding: MainActivityBinding
    private lateinit var viewModel: MainActivityViewModel

    /**
     * Every resource lookup of this activity goes through the context that
     * LocaleUtils.INSTANCE.onAttach returns for the base context.
     */
    override fun attachBaseContext(newBase: Context) = super.attachBaseContext(LocaleUtils.INSTANCE.onAttach(newBase))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because themeService is used on the next line, and the theme is
        // applied before super.onCreate and setContentView inflate any view.
        XSectionApplication.getAppComponent().inject(this)
        themeService.applyTheme(this)
        super.onCreate(savedInstanceState)
        screenHeight = resources.displayMetrics.heightPixels
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)
        // Without a lifecycle owner, the layout's LiveData expressions would not be observed.
        binding.lifecycleOwner = this
        // ViewModelProviders returns the same instance across configuration changes, so the
        // navigation stacks and pending requests survive recreation.
        viewModel = ViewModelProviders.of(this).get(MainActivityViewModel::class.java)
        binding.setViewModel(viewModel)
        // Replaced on each creation so the dialog goes to this activity's fragment manager rather
        // than a destroyed one.
        viewModel.closeAppAction = { ExitDialog().show(supportFragmentManager, "exit") }
        // Both registrations are undone in onDestroy, so the singletons do not keep a destroyed
        // activity.
        levelNavigator.registerListener(this)
        themeService.registerListener(this)

        // On recreation the fragment manager restores these fragments itself, and adding them
        // again would create duplicates; commitNow makes them present before the observers below
        // run.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.pack_list_fragment_layout, withCoordinator(PackListFragment()))
                .replace(R.id.setting_fragment_layout, withCoordinator(SettingFragment()))
                .replace(R.id.modal_container, withCoordinator(ModalContainer()))
                .commitNow()
        }
        // LiveData replays its current value once the activity starts, so after recreation the
        // main fragment and panel positions are rebuilt from the retained state.
        viewModel.mainFragmentState.observe(this, Observer { showMainFragment(it) })
        viewModel.sideFragmentState.observe(this, Observer { showSideFragment(it) })
        viewModel.shouldShowUnlockDialog.observe(this, Observer { show ->
            if (show == true) {
                // Cleared before the dialog is shown so that a replay of the LiveData after
                // recreation does not open the dialog a second time.
                viewModel.shouldShowUnlockDialog.value = false
                // levelToOpen must be a valid index into levelManager.levelIds at this point; -1
                // would throw.
                UnlockDialog().apply { selectedLevelId = levelManager.levelIds[viewModel.levelToOpen] }
                    .show(supportFragmentManager, "unlock")
                viewModel.resetLevelToOpen(-1)
            }
        })
        // The stack is empty only the first time the view model is created; after a rotation it
        // keeps its entries and START is not pushed again.
        if (viewModel.mainFragmentStack.isEmpty()) {
            viewModel.pushMainFragment(MainFragmentState.START)
        }
    }

    override fun onDestroy() {
        levelNavigator.removeListener(this)
        themeService.removeListener(this)
        super.onDestroy()
    }

    /**
     * Every fragment receives the same coordinator object from the view model, so they all report
     * to one place.
     */
    private fun withCoordinator(fragment: FragmentWithCoordinator) = fragment.apply { setCoordinator(viewModel.coordinator) }

    private fun showMainFragment(state: MainFragmentState) {
        // One-shot request: with levelToOpen = 3, the level levelIds[3] becomes current and the
        // index is reset to -1, so a later GAME emission does not select that level again.
        if (state == MainFragmentState.GAME && viewModel.levelToOpen >= 0) {
            levelNavigator.setCurrentLevel(levelManager.levelIds[viewModel.levelToOpen])
            viewModel.resetLevelToOpen(-1)
        }
        // Same one-shot pattern for theory pages, indexing getTheoryIds() with tutorialToOpen.
        if (state == MainFragmentState.TUTORIAL && viewModel.tutorialToOpen >= 0) {
            levelNavigator.setTutorial(levelManager.getTheoryIds()[viewModel.tutorialToOpen])
            viewModel.setTutorialToOpen(-1)
        }
        // gameScreenOpened and levelOpened both follow the GAME state.
        uiStateManager.gameScreenOpened.set(state == MainFragmentState.GAME)
        uiStateManager.levelOpened.set(state == MainFragmentState.GAME)
        uiStateManager.levelListScreenOpened.set(state == MainFragmentState.LEVEL_LIST)
        // A new fragment is created on every emission and no fragment back stack is used; the
        // navigation history lives only in viewModel.mainFragmentStack.
        val fragment: FragmentWithCoordinator = when (state) {
            MainFragmentState.START -> StartFragment()
            MainFragmentState.LEVEL_LIST -> LevelListFragment()
            MainFragmentState.GAME -> GameFragment()
            MainFragmentState.TUTORIAL -> TutorialFragment()
        }
        // commitNow lets currentMainFragment find the new fragment as soon as this returns.
        supportFragmentManager.beginTransaction().replace(R.id.main_fragment_container, withCoordinator(fragment)).commitNow()
    }

    /**
     * A closed panel slides out and leaves only its button strip on screen.
     */
    private fun showSideFragment(state: SideFragmentState) {
        uiStateManager.settingScreenOpened.set(state == SideFragmentState.SETTING)
        // The visible strip width is 56 dp in pixels; at density 2.0 it is 112 px.
        val strip = resources.displayMetrics.density * 56
        // Posted so the panels have been measured, since their width is 0 before layout. With a
        // width of 800 px and a 112 px strip, the closed pack list sits at -688 and the closed
        // settings panel at +688.
        binding.sideFragmentLayout.post {
            binding.packListFragmentLayout.translationX = (
                if (state == SideFragmentState.PACK_LIST) 0f else strip - binding.packListFragmentLayout.width)
            binding.settingFragmentLayout.translationX = (
                if (state == SideFragmentState.SETTING) 0f else binding.settingFragmentLayout.width - strip)
        }
        // The start button is hidden only when neither panel is open.
        binding.startButton.visibility = if (state == SideFragmentState.NO_SIDE_FRAGMENT) android.view.View.GONE else android.view.View.VISIBLE
        // A pending pack scroll is used only once the panels close. If the main fragment is not a
        // LevelListFragment, the request is still reset and so dropped.
        if (state == SideFragmentState.NO_SIDE_FRAGMENT && viewModel.packIndexToScroll >= 0) {
            (currentMainFragment() as? LevelListFragment)?.scrollToPack(viewModel.packIndexToScroll)
            viewModel.setPackIndexToScroll(-1)
        }
    }

    /**
     * Null until showMainFragment has committed a fragment to the main container.
     */
    private fun currentMainFragment(): Fragment? = supportFragmentManager.findFragmentById(R.id.main_fragment_container)

    /**
     * The fragments re-theme themselves; the window behind them takes the new theme's background.
     */
    override fun onThemeChanged() {
        // Applies the new theme, then reads windowBackground from that theme; the TypedArray is
        // recycled once the drawable has been taken.
        themeService.applyTheme(this)
        val attributes = theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowBackground))
        window.setBackgroundDrawable(attributes.getDrawable(0))
        attributes.recycle()
    }

    /**
     * A level change switches to the game only from the tutorial screen; in the other states
     * nothing is pushed.
     */
    override fun onLevelChanged() {
        if (viewModel.mainFragmentState.value == MainFragmentState.TUTORIAL) {
            viewModel.pushMainFragment(MainFragmentState.GAME)
        }
    }

    /**
     * Pushes TUTORIAL unless it is already showing, so repeated theory changes do not stack
     * duplicate entries.
     */
    override fun onTheoryChanged() {
        if (viewModel.mainFragmentState.value != MainFragmentState.TUTORIAL) {
            viewModel.pushMainFragment(MainFragmentState.TUTORIAL)
        }
    }

    override fun onBackPressed() {
        // While modals are stacked, a false from shouldHandleBackAction ends the press here; true
        // lets it continue to the checks below.
        val modal = supportFragmentManager.findFragmentById(R.id.modal_container) as? ModalContainer
        if (modal != null && modalContainerStack.count() > 0 && !modal.shouldHandleBackAction()) {
            return
        }
        // The exit dialog opens only with no modal, no open side panel and at most one main
        // screen, e.g. a stack holding just START.
        if (modalContainerStack.count() == 0 && viewModel.sideFragmentState.value == SideFragmentState.NO_SIDE_FRAGMENT &&
            viewModel.mainFragmentStack.size <= 1) {
            viewModel.closeAppAction.invoke()
            return
        }
        // All other cases, such as closing a panel or leaving a pushed screen, are handled by the
        // view model's stack.
        viewModel.onBackPressed()
    }
}
