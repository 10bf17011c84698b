/*
 * Builds a bottom-up scrolling list of level packs, where each pack has a header row followed by
 * its tutorial (theory) rows and level rows, and keeps the list in step with unlock, result and
 * reset events. Inflation walks the packs from LevelManager, creates a view model for each row and
 * records the adapter position of every level and theory id. The scroll helpers and the unlock
 * countdown use those recorded positions. Cheat and reset events rebuild the whole list, while
 * timer ticks only refresh single rows.
 */
package com.milavel.xsection.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.veldadex.xsection.R
import com.milavel.xsection.XSectionApplication
import com.milavel.xsection.adapters.LevelListAdapter
import com.milavel.xsection.callbacks.ILevelListCoordinator
import com.milavel.xsection.binding.LevelListBaseBinding
import com.milavel.xsection.managers.ILevelResultManager
import com.milavel.xsection.managers.ILevelResultManagerListener
import com.milavel.xsection.managers.ILevelUnlocker
import com.milavel.xsection.managers.ILevelUnlockerListener
import com.milavel.xsection.managers.IResetProgressHandler
import com.milavel.xsection.managers.IResetProgressHandlerListener
import com.milavel.xsection.managers.LevelManager
import com.milavel.xsection.managers.LevelProgress
import com.milavel.xsection.managers.UnlockedLevelManager
import com.milavel.xsection.utils.decoration.StartOffsetItemDecoration
import com.milavel.xsection.utils.FadeAnimationsKt.fadeIn
import com.milavel.xsection.utils.FadeAnimationsKt.fadeOut
import com.milavel.xsection.viewmodels.HeaderItemViewModel
import com.milavel.xsection.viewmodels.LevelItemViewModel
import com.milavel.xsection.viewmodels.LevelListViewModel
import com.milavel.xsection.tutorial.TutorialItemViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Registers itself with the unlocker, the result manager and the reset handler while its view
 * exists, and removes itself again in destroy.
 */
class LevelListFragment : FragmentWithCoordinator(), ILevelUnlockerListener,
    ILevelResultManagerListener, IResetProgressHandlerListener {

    init {
        XSectionApplication.appComponent.inject(this)
    }

    @Inject lateinit var levelManager: LevelManager
    @Inject lateinit var unlockedLevelManager: UnlockedLevelManager
    @Inject lateinit var levelProgress: LevelProgress
    @Inject lateinit var levelUnlocker: ILevelUnlocker
    @Inject lateinit var levelResultManager: ILevelResultManager
    @Inject lateinit var resetProgressHandler: IResetProgressHandler

    private lateinit var binding: LevelListBaseBinding
    private lateinit var viewModel: LevelListViewModel
    /**
     * Maps level and theory ids to adapter positions. They are refilled on every inflation and
     * read by the scroll and timer code.
     */
    private val levelIdPositions = HashMap<String, Int>()
    private val theoryIdPositions = HashMap<String, Int>()

    /**
     * Rebuilds the adapter from scratch. Positions and ids are counted here in the same order the
     * items are handed to the adapter, pack by pack.
     */
    private fun inflateLevelListRecyclerView(recyclerView: RecyclerView) {
        ((recyclerView.itemAnimator) as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
        // Holds one pack's theory and level items at a time and is cleared after they are passed
        // to the adapter with that pack's header.
        val list : MutableList<Any> = mutableListOf()

        var position = 0
        // Cleared first so a rebuild cannot leave positions from an earlier layout behind.
        levelIdPositions.clear()
        theoryIdPositions.clear()

        val adapter = LevelListAdapter(viewModel)

        // One counter covers headers, theories and levels, so every item built in this pass gets a
        // distinct id, as stable ids require.
        var id = 0L

        for (packId in levelManager.packIds) {
            // Reserves one position for the pack header before its items. For example, a first
            // pack with one theory and two levels puts them at 1, 2 and 3, and the next pack's
            // first item lands at 5.
            position++
            val pack = levelManager.getPack(packId)
            val packIndex = levelManager.packIds.indexOf(packId)
            val packNumber = levelManager.getPackNumber(packId)
            val packTitle = levelManager.getPackTitle(packId) ?: ""
            val headerViewModel =
                HeaderItemViewModel(packId, packIndex, packTitle)
            var unlocked = 0
            for (levelId in pack.levelIds) {
                val theory = levelManager.getTheoryWithLevelId(levelId)
                if (theory != null) {
                    val theoryIndex =
                        levelManager.getTheoryIds().indexOf(theory.id)
                    val theoryItemViewModel = TutorialItemViewModel(theory, packIndex, theoryIndex)
                    theoryItemViewModel.setId(id++)
                    list.add(theoryItemViewModel)
                    theoryIdPositions[theory.id] = position++
                }
                val levelIndex = levelManager.levelIds.indexOf(levelId)
                val level = levelManager.getLevel(levelId)
                val levelNumber = levelManager.getLevelNumber(levelId)
                val packLevelNumber = "$packNumber.$levelNumber"
                val levelItemViewModel =
                    LevelItemViewModel(level, levelIndex, packIndex, packLevelNumber)
                // Lock state comes from UnlockedLevelManager, while solved state, and with it the
                // visible time, comes from LevelProgress.
                levelItemViewModel.isLevelLocked.set(unlockedLevelManager.isLevelLocked(levelId))
                levelItemViewModel.isTimeVisible.set(levelProgress.isLevelSolved(levelId))
                if (levelProgress.isLevelSolved(levelId)) {
                    levelItemViewModel.isTimeVisible.set(true)
                    // Despite its name, this counts solved levels. The header shows that count
                    // against the pack size.
                    unlocked++
                }
                levelItemViewModel.setId(id++)
                list.add(levelItemViewModel)
                levelIdPositions[levelId] = position++
            }
            headerViewModel.setNumberOfResolvedLevels(unlocked)
            headerViewModel.setNumberOfLevels(pack.levelIds.size)
            // The header takes its id after its items, so its id is larger than those of the items
            // it heads.
            headerViewModel.setId(id++)
            adapter.addItems(list, headerViewModel)
            list.clear()
        }

        // Stable ids let the RecyclerView match rows across notifyDataSetChanged instead of
        // rebinding every view blindly.
        adapter.setHasStableIds(true)

        val offsetPx = resources.getDimensionPixelOffset(R.dimen.level_list_top_offset)
        val layoutManager = LinearLayoutManager(context)
        // With reverseLayout, position 0 is drawn at the bottom, so the first pack sits at the
        // bottom and the list grows upward.
        layoutManager.reverseLayout = true
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setAdapter(adapter)
        // Each call adds another StartOffsetItemDecoration, which is why reloadRecycleView removes
        // decoration 0 before calling this.
        recyclerView.addItemDecoration(StartOffsetItemDecoration(offsetPx))
        recyclerView.setHasFixedSize(true)
        recyclerView.setItemViewCacheSize(20)
    }

    private fun subscribeToNotifications(){
        levelUnlocker.registerListener(this)
        levelResultManager.registerListener(this)
        resetProgressHandler.registerListener(this)
    }

    private fun unsubscribeFromNotifications(){
        levelUnlocker.removeListener(this)
        levelResultManager.removeListener(this)
        resetProgressHandler.removeListener(this)
    }

    private fun reloadRecycleView(){
        // Inflating adds the top offset again, so the one already on the view goes first.
        binding.levelListRecyclerView.removeItemDecorationAt(0)
        inflateLevelListRecyclerView(binding.levelListRecyclerView)
        binding.levelListRecyclerView.getAdapter()?.notifyDataSetChanged()
        levelUnlocker.registerListener(this)
    }

    /**
     * The offset is the header height, so the target row stops one header height from the list's
     * start edge, which is the bottom in this reversed layout.
     */
    private fun scrollToPosition(position : Int) {
        val headerHeight = resources.getDimension(R.dimen.header_view_height).toInt()
        val layoutManager = binding.levelListRecyclerView.getLayoutManager() as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(position, headerHeight)
    }

    override fun onCheatUnlockLevels() {
        reloadRecycleView()
    }

    /**
     * Called for each tick of the unlock countdown. It updates only the row of the level the
     * unlocker is currently counting down for.
     */
    override fun onUnlockTimerUpdated(millisUntilFinished: Long) {
        val unlockedLevelId = levelUnlocker.getLevelIdToUnlock()
        unlockedLevelId?.let { levelId ->
            val position = levelIdPositions[levelId] ?: 0
            if (millisUntilFinished == 0L) {
                // Timer finished: clear the countdown and refresh the unlocked row and the row after it
                val adapter = binding.levelListRecyclerView.adapter as? LevelListAdapter
                adapter?.updateUnlockTimer("", levelId)
                adapter?.unlockLevel(levelId)
                binding.levelListRecyclerView.adapter?.notifyItemChanged(position)
                // The following row is refreshed only if it is a level row. Header and theory
                // positions are not stored in levelIdPositions.
                if (levelIdPositions.values.contains(position + 1)) {
                    binding.levelListRecyclerView.adapter?.notifyItemChanged(position + 1)
                }
            } else {
                // The hours are not wrapped, so 3,723,000 ms prints as 01:02:03 and 90,000,000 ms
                // prints as 25:00:00.
                var hms = String.format(
                    "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(
                        1
                    )
                )
                val adapter = binding.levelListRecyclerView.adapter as? LevelListAdapter
                adapter?.updateUnlockTimer(hms, levelId)
                binding.levelListRecyclerView.adapter?.notifyItemChanged(position)
            }
        }
    }

    /**
     * Unregisters from all three notifiers that subscribeToNotifications registered with.
     */
    override fun destroy() {
        unsubscribeFromNotifications()
    }

    override fun onCheatCompleteLevels() {
        reloadRecycleView()
    }

    override fun onProgressReset(userId: Long) {
        reloadRecycleView()
    }

    /**
     * An unknown level id scrolls to position 0, the bottom of the reversed list.
     */
    fun scrollToLevel(levelId: String) {
        val levelPosition = levelIdPositions[levelId] ?: 0
        scrollToPosition(levelPosition)
    }

    fun scrollToTheory(theoryId: String) {
        val position = theoryIdPositions[theoryId] ?: 0
        scrollToPosition(position)
    }

    // Scrolls to the pack's first item when the pack is solved, otherwise to its first unsolved level
    fun scrollToPack(packIndex: Int) {
        var position = 0
        packLoop@ for (packId in levelManager.packIds) {
            position++
            val pack = levelManager.getPack(packId)
            for (levelId in pack.levelIds) {
                // packIndex indexes levelManager.packIds directly, so a value outside its range
                // throws before any position is chosen.
                if (levelManager.packIds[packIndex] == pack.id) {
                    position =
                        if (levelProgress.isPackSolved(packId)) {
                            val theory = levelManager.getTheoryWithLevelId(pack.levelIds.first())
                            if (theory != null) {
                                theoryIdPositions[theory.id] ?: 0
                            } else {
                                levelIdPositions[pack.levelIds.first()] ?: 0
                            }
                        } else {
                            if (levelProgress.isLevelSolved(levelId))
                                // Inside an unsolved pack, solved levels are skipped until the
                                // first unsolved one. A theory attached to that level is scrolled
                                // to in its place.
                                continue
                            else {
                                val theory = levelManager.getTheoryWithLevelId(levelId)
                                if (theory != null) {
                                    theoryIdPositions[theory.id] ?: 0
                                } else {
                                    levelIdPositions[levelId] ?: 0
                                }
                            }
                        }
                    // The labelled break ends both loops at the first match, so only the requested
                    // pack decides the position.
                    break@packLoop
                }
            }
        }

        scrollToPosition(position)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The steps run in order: binding, then the view model and its coordinator, then the list
        // (whose adapter takes the view model), then the listeners.
        binding = DataBindingUtil.inflate(inflater, R.layout.level_list_fragment, container, false)
        viewModel = ViewModelProviders.of(this).get(LevelListViewModel::class.java)
        if (coordinator != null) {
            // The coordinator is cast unchecked, so it must implement ILevelListCoordinator
            // whenever it is set.
            viewModel.setCoordinator(coordinator as ILevelListCoordinator)
        }
        binding.viewModel = viewModel
        inflateLevelListRecyclerView(binding.levelListRecyclerView)

        // The intro animation runs only on a fresh creation while the shade is visible. The
        // content fades over 1100 ms, after which the shade flag is cleared, and the large logos
        // fade out over 1350 ms while the small logo fades in.
        if (savedInstanceState == null) {
            if (viewModel.isShadeViewVisible.get()) {
                fadeOut(binding.contentView, 1100, 0) {
                    viewModel.isShadeViewVisible.set(false)
                }

                binding.logoXImage.visibility = View.VISIBLE
                binding.logoSectionImage.visibility = View.VISIBLE
                fadeOut(binding.logoXImage, 1350, 0) {}
                fadeOut(binding.logoSectionImage, 1350, 0) {}
                fadeIn(binding.smallLogoImage, 1350)
            }
        }

        subscribeToNotifications()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row on resume so that state changed elsewhere is shown, without rebuilding
        // the item list or the position maps.
        binding.levelListRecyclerView.adapter?.notifyDataSetChanged()
    }
}
