/*
 * Turns each hint key into a data-bound list row. The binding is stored on the row view's tag so
 * that recycled rows can reuse it. Each key is mapped to a localized title through a string
 * resource lookup, falling back to the key itself. Every row is also given the owning fragment's
 * view model.
 */
package com.milavel.xsection.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.milavel.xsection.binding.InfoListItemBinding
import com.milavel.xsection.fragments.InfoFragment
import com.milavel.xsection.viewmodels.InfoItemViewModel
import java.util.Locale

class InfoListItemAdapter(context: Context?, private val infoFragment: InfoFragment,
                          private val listItemResource: Int, hintList: List<String>)
    : ArrayAdapter<String>(context!!, listItemResource, hintList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View{
        val binding: InfoListItemBinding =
            if (convertView == null) {
                val layoutInflater = LayoutInflater.from(parent?.context)

                val infoListItemBinding: InfoListItemBinding =
                    DataBindingUtil.inflate(layoutInflater, listItemResource, null, false)

                // The tag is how the else branch gets the binding back when this view returns as
                // convertView.
                infoListItemBinding.root.tag = infoListItemBinding

                infoListItemBinding
            } else {
                convertView.tag as InfoListItemBinding
            }

        // camelCase item keys are looked up as snake_case string resources
        val headerName = getItem(position)!!.replace("([a-z])([A-Z]+)".toRegex(), "$1_$2")
            .lowercase(Locale.ENGLISH)
        // For the key "lastName" the regex gives "last_Name", which is lowercased to "last_name".
        // getIdentifier returns 0 when no string resource has that name.
        val resId = context.resources.getIdentifier(headerName, "string", context.packageName)

        val articleName: String =
            if (resId == 0)
                // If no resource matches, the raw key is shown as the title.
                getItem(position)!!
            else
                context.resources.getString(resId)

        binding.item = InfoItemViewModel(
            getItem(position),
            articleName
        )

        // All rows share the fragment's view model, so the fragment's binding must be set up
        // before the list is drawn.
        binding.viewModel = infoFragment.binding.viewModel

        return binding.root
    }

}
