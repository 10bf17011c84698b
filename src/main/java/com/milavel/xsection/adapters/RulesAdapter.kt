/*
 * Each page gets its RulesItemViewModel for the bound views and loads a bundled HTML page into its
 * WebView according to its position.
 */
package com.milavel.xsection.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milavel.xsection.binding.RulesItemBinding
import com.milavel.xsection.viewmodels.RulesItemViewModel

/**
 * The rule pages of the rules pager, one title and animation page each.
 */
class RulesAdapter(private val rulesItems: List<RulesItemViewModel>) : RecyclerView.Adapter<RulesAdapter.Holder>() {
    class Holder(val binding: RulesItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = rulesItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(RulesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setItem(rulesItems[position])
        // Asset folders are numbered from 1, so position 0 loads tab1 and position 2 loads
        // rules/tab3/index.html.
        holder.binding.webView.loadUrl("file:///android_asset/rules/tab${position + 1}/index.html")
        holder.binding.executePendingBindings()
    }
}
