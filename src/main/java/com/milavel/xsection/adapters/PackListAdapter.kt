/*
 * Shows the side pack list. LevelProgress is injected in init, before any row is bound. Each row
 * gets its PackItemViewModel, an award icon set from the pack's solved state and the view model's
 * coordinator, and a click that passes the pack's index to onPackClick.
 */
package com.milavel.xsection.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milavel.xsection.XSectionApplication
import com.milavel.xsection.binding.PackItemBinding
import com.milavel.xsection.managers.LevelProgress
import com.milavel.xsection.viewmodels.PackItemViewModel
import com.milavel.xsection.viewmodels.PackListViewModel
import javax.inject.Inject

/**
 * The side pack list: a tap on a pack scrolls the level list to it, its award icon opens the award.
 */
class PackListAdapter(private val viewModel: PackListViewModel, private val packItems: List<PackItemViewModel>) :
    RecyclerView.Adapter<PackListAdapter.Holder>() {
    /**
     * Filled by the inject call in init, so it is ready before the first onBindViewHolder.
     */
    @Inject
    lateinit var levelProgress: LevelProgress

    init {
        XSectionApplication.getAppComponent().inject(this)
    }

    class Holder(val binding: PackItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = packItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(PackItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = packItems[position]
        holder.binding.setItem(item)
        // The solved state is read at bind time, so the icon changes only when the row is bound
        // again.
        holder.binding.awardIconView.setPack(item.id, levelProgress.isPackSolved(item.id), viewModel.getCoordinator())
        holder.binding.clickableContainer.setOnClickListener { viewModel.onPackClick(item.index) }
        holder.binding.executePendingBindings()
    }
}
