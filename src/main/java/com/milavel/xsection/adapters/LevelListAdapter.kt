/*
 * Keeps a flat list that addItems fills pack by pack, a header followed by that pack's rows, and
 * shows it with one view type per LevelListType. Unlock timers and unlock state are written into
 * the matching LevelItemViewModel's observable fields instead of through adapter notifications.
 * Row taps go back to LevelListViewModel by index: a locked level asks for the unlock dialog, an
 * open level or theory row is opened directly.
 */
package com.milavel.xsection.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.veldadex.xsection.R
import com.veldadex.coregeom.GMRender
import com.milavel.xsection.binding.HeaderItemBinding
import com.milavel.xsection.binding.LevelItemBinding
import com.milavel.xsection.binding.TutorialItemBinding
import com.milavel.xsection.callbacks.IPackAwardCoordinator
import com.milavel.xsection.tutorial.TutorialItemViewModel
import com.milavel.xsection.viewmodels.HeaderItemViewModel
import com.milavel.xsection.viewmodels.LevelItemViewModel
import com.milavel.xsection.viewmodels.LevelListBaseViewModel
import com.milavel.xsection.viewmodels.LevelListType
import com.milavel.xsection.viewmodels.LevelListViewModel

/**
 * The level list: per pack its header, then its theory and level rows.
 */
class LevelListAdapter(private val viewModel: LevelListViewModel) : RecyclerView.Adapter<LevelListAdapter.Holder>() {
    private val items = mutableListOf<LevelListBaseViewModel>()

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Every element of list must be a LevelListBaseViewModel or the cast throws; no change
     * notification is sent here.
     */
    fun addItems(list: MutableList<Any>, header: HeaderItemViewModel) {
        items.add(header)
        list.forEach { items.add(it as LevelListBaseViewModel) }
    }

    /**
     * Linear search for the first level row with that levelId; null when none matches, so the two
     * methods below then do nothing.
     */
    private fun levelItem(levelId: String) = items.firstOrNull { it is LevelItemViewModel && it.level.levelId == levelId } as LevelItemViewModel?

    fun updateUnlockTimer(time: String, levelId: String) {
        levelItem(levelId)?.timeString?.set(time)
    }

    fun unlockLevel(levelId: String) {
        levelItem(levelId)?.let {
            it.isLevelLocked.set(false)
            it.isUnlockAnimationNeeded.set(true)
        }
    }

    override fun getItemCount() = items.size

    /**
     * Ids and types come from the item view models themselves.
     */
    override fun getItemId(position: Int) = items[position].getId()

    override fun getItemViewType(position: Int) = items[position].getType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // The view type is used as an index into LevelListType.values(), so getType must return an
        // index in that range.
        val layout = when (LevelListType.values()[viewType]) {
            LevelListType.HEADER -> R.layout.header_item_view
            LevelListType.LEVEL -> R.layout.level_item_view
            LevelListType.TUTORIAL -> R.layout.tutorial_item_view
        }
        return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val root = holder.binding.root
        // The binding casts depend on the view type matching the item's class, which holds as long
        // as getType agrees with the item type.
        when (val item = items[position]) {
            is HeaderItemViewModel -> {
                (holder.binding as HeaderItemBinding).viewModel = item
                (holder.binding as HeaderItemBinding).awardIcon.setPack(
                    item.packId, item.numberOfResolvedLevels == item.numberOfLevels, viewModel.coordinator as? IPackAwardCoordinator)
            }
            is LevelItemViewModel -> {
                (holder.binding as LevelItemBinding).setViewModel(item)
                // Run on every bind because rows are recycled; the !! throws if the layout lacks
                // the render view.
                item.initGameView(root.findViewById<GMRender>(R.id.core_geom_render)!!, root.context, item.isTimeVisible.get())
                root.findViewById<View>(R.id.level_item_overlay_view)!!.setOnClickListener {
                    // isLevelLocked is read at tap time, so a level unlocked after binding opens
                    // directly.
                    if (item.isLevelLocked.get()) viewModel.showUnlockDialog(item.levelIndex) else viewModel.openLevel(item.levelIndex)
                }
            }
            is TutorialItemViewModel -> {
                (holder.binding as TutorialItemBinding).setItem(item)
                (holder.binding as TutorialItemBinding).itemOverlayLayout.setOnClickListener { viewModel.openTutorial(item.tutorialIndex) }
            }
        }
        // Applies the new values before the row is drawn, so a recycled row does not show its
        // previous item.
        holder.binding.executePendingBindings()
    }
}
