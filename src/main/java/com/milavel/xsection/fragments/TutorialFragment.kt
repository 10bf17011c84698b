/*
 * Builds the tutorial screen from a TutorialScreenViewModel scoped to this fragment. The view
 * model is bound to the layout, and a vertical list shows the theory's elements converted into
 * item view models. The notification view is wired to the view model's next-level notification.
 */
package com.milavel.xsection.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldadex.xsection.R
import com.milavel.xsection.adapters.TutorialListAdapter
import com.milavel.xsection.binding.TutorialLayoutBinding
import com.milavel.xsection.utils.getTutorialElementViewModelList
import com.milavel.xsection.viewmodels.TutorialScreenViewModel

/**
 * The theory page shown between levels; Next goes on to the level after it.
 */
class TutorialFragment : FragmentWithCoordinator() {
    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<TutorialLayoutBinding>(inflater, R.layout.tutorial_fragment, container, false)
        // Scoped to the fragment, so a recreated view gets the same view model while the fragment
        // lives.
        val viewModel = ViewModelProviders.of(this).get(TutorialScreenViewModel::class.java)
        binding.data = viewModel
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The item list is rebuilt from viewModel.theory on each createView; requireContext throws
        // if the fragment is not attached.
        binding.recyclerView.adapter =
            TutorialListAdapter(getTutorialElementViewModelList(viewModel.theory, requireContext()))
        binding.notificationView.setupViewModel(viewModel.nextLevelNotificationViewModel)
        return binding.root
    }
}
