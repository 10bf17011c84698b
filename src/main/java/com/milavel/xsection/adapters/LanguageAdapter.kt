/*
 * Shows one language_item row for each entry of a fixed list. Each row gets its
 * LanguageItemViewModel plus the shared LanguageViewModel. executePendingBindings applies both at
 * once, so a recycled row does not keep the values of its previous item for a frame.
 */
package com.milavel.xsection.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veldadex.xsection.R
import com.milavel.xsection.binding.LanguageItemBinding
import com.milavel.xsection.viewmodels.LanguageItemViewModel
import com.milavel.xsection.viewmodels.LanguageViewModel

class LanguageAdapter(private val viewModel: LanguageViewModel, private val items: List<LanguageItemViewModel>) :
    RecyclerView.Adapter<LanguageAdapter.Holder>() {
    class Holder(val binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.language_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setItem(items[position])
        holder.binding.setViewModel(viewModel)
        holder.binding.executePendingBindings()
    }
}
