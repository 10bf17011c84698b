/*
 * Builds the pack selection list, with one PackItemViewModel for each pack id from the injected
 * LevelManager, shown bottom-up in a RecyclerView. Each pack is sized so that together the packs
 * fill at least the full screen height. createView must assign viewModel before the list is built,
 * because the adapter receives that view model along with the items.
 */
package com.milavel.xsection.fragments

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldadex.xsection.R
import com.milavel.xsection.XSectionApplication
import com.milavel.xsection.adapters.PackListAdapter
import com.milavel.xsection.binding.PackListBinding
import com.milavel.xsection.callbacks.IPackListCoordinator
import com.milavel.xsection.managers.LevelManager
import com.milavel.xsection.viewmodels.PackItemViewModel
import com.milavel.xsection.viewmodels.PackListViewModel
import javax.inject.Inject
import kotlin.math.floor

class PackListFragment : FragmentWithCoordinator() {
    @Inject
    lateinit var levelManager: LevelManager
    lateinit var binding: PackListBinding
    private lateinit var viewModel: PackListViewModel

    init {
        // Fills levelManager at construction, so it is ready before createView reads packIds.
        XSectionApplication.appComponent.inject(this)
    }

    private fun inflatePackListRecyclerView(recyclerView: RecyclerView) {
        val packItems = mutableListOf<PackItemViewModel>()
        val displayMetrics = DisplayMetrics()
        val wm = (context as Activity).windowManager
        // getRealMetrics gives the full display height, including the areas of the system bars,
        // not only the app window.
        wm.defaultDisplay.getRealMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        var packHeight = resources.getDimension(R.dimen.pack_height)
        // Stretch the packs so that they fill the whole screen height
        if (packHeight * levelManager.packIds.size < screenHeight) {
            packHeight = floor((screenHeight / levelManager.packIds.size).toDouble()).toFloat()
        }
        levelManager.packIds.forEach { id ->
            val index = levelManager.packIds.indexOf(id)
            val title = levelManager.getPackTitle(id) ?: ""
            packItems.add(PackItemViewModel(id, index, title, packHeight))
        }
        val layoutManager = LinearLayoutManager(context)
        // A reversed layout puts the first pack at the bottom of the screen and stacks later packs
        // above it.
        layoutManager.reverseLayout = true
        recyclerView.layoutManager = layoutManager

        recyclerView.adapter = PackListAdapter(viewModel, packItems.toList())
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.pack_list_fragment, container, false)
        viewModel = ViewModelProviders.of(this).get(PackListViewModel::class.java)
        coordinator?.let {
            viewModel.setCoordinator(it as IPackListCoordinator)
        }
        binding.item = viewModel
        val recyclerView = binding.recyclerView
        inflatePackListRecyclerView(recyclerView)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
