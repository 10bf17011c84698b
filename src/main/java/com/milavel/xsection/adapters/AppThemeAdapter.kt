/*
 * Shows one app_theme_item row for each entry of a fixed item list and gives every row its own
 * item plus the shared AppThemeViewModel that handles the tap. executePendingBindings applies both
 * right away, so a recycled row does not briefly show the values of its previous item.
 */
package com.milavel.xsection.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veldadex.xsection.R
import com.milavel.xsection.binding.AppThemeItemBinding
import com.milavel.xsection.viewmodels.AppThemeItemViewModel
import com.milavel.xsection.viewmodels.AppThemeViewModel

class AppThemeAdapter(private val viewModel: AppThemeViewModel, private val items: List<AppThemeItemViewModel>) :
    RecyclerView.Adapter<AppThemeAdapter.Holder>() {
    class Holder(val binding: AppThemeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.app_theme_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setItem(items[position])
        holder.binding.setViewModel(viewModel)
        holder.binding.executePendingBindings()
    }
}
