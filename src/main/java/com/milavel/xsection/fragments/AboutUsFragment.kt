/*
 * Builds the about screen. It inflates a data-bound layout, attaches an AboutUsViewModel scoped to
 * this fragment and passes that view model the fragment's coordinator when one exists.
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
import com.milavel.xsection.binding.AboutUsFragmentBinding
import com.milavel.xsection.callbacks.IAboutUsCoordinator
import com.milavel.xsection.callbacks.IFragmentWithTitle
import com.milavel.xsection.viewmodels.AboutUsViewModel

class AboutUsFragment : FragmentWithCoordinator(), IFragmentWithTitle {

    /**
     * Reads the title from string resources through the application-wide context provider rather
     * than the fragment's own context, so it can be called before the fragment is attached.
     */
    override fun getTitle(): String = XSectionApplication.appComponent.contextProvider.context
        .getString(R.string.about_us_title)

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: AboutUsFragmentBinding = DataBindingUtil.inflate(
            inflater, R.layout.about_us_fragment, container, false)
        // Because the provider is scoped to this fragment, the same view model instance is
        // returned again when the view is recreated.
        val viewModel = ViewModelProviders.of(this).get(AboutUsViewModel::class.java)
        binding.viewModel = viewModel
        // With no coordinator the view model keeps none. A coordinator that does not implement
        // IAboutUsCoordinator makes the cast throw.
        if (coordinator != null) {
            viewModel.setCoordinator(coordinator as IAboutUsCoordinator)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
