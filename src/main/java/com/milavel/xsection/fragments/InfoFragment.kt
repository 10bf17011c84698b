/*
 * Shows the info screen by inflating a data-bound layout and attaching an InfoViewModel scoped to
 * this fragment. It passes the coordinator to the view model when one is set, then lets the view
 * model run its own setup.
 */
package com.milavel.xsection.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.veldadex.xsection.R
import com.milavel.xsection.XSectionApplication
import com.milavel.xsection.binding.InfoFragmentBinding
import com.milavel.xsection.callbacks.IFragmentWithTitle
import com.milavel.xsection.callbacks.IInfoCoordinator
import com.milavel.xsection.viewmodels.InfoViewModel

class InfoFragment : FragmentWithCoordinator(), IFragmentWithTitle {
    /**
     * Resolves the title through the application component's context instead of the fragment's
     * own.
     */
    override fun getTitle(): String =
        XSectionApplication.appComponent.contextProvider.context.getString(R.string.info_menu_title)

    lateinit var binding: InfoFragmentBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.info_fragment, container, false)
        binding.viewModel = ViewModelProviders.of(this).get(InfoViewModel::class.java)
        coordinator?.let {
            // The coordinator must implement IInfoCoordinator; any other type fails this cast with
            // a ClassCastException.
            binding.viewModel.setCoordinator(it as IInfoCoordinator)
        }
        binding.viewModel.onCreateView(this, savedInstanceState)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
