/*
 * Shows tutorial elements as either text rows or image rows. The view type is the element type's
 * ordinal, and onCreateViewHolder maps it back to choose a binding. onBindViewHolder branches on
 * the holder class to set the item. Image rows look up their drawable by name at bind time, using
 * the theme service to prefer a light variant.
 */
package com.milavel.xsection.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.milavel.xsection.XSectionApplication
import com.milavel.xsection.binding.ImageTutorialElemetViewBinding
import com.milavel.xsection.binding.TextTutorialElementBinding
import com.milavel.xsection.purchase.IThemeService
import com.milavel.xsection.purchase.Theme
import com.milavel.xsection.tutorial.ImageTutorialElementViewModel
import com.milavel.xsection.tutorial.TextTutorialElementViewModel
import com.milavel.xsection.tutorial.TutorialElementViewModel
import com.milavel.xsection.tutorial.TutorialElementViewModel.TutorialElementType as ElementType
import javax.inject.Inject

class TutorialListAdapter(private val tutorialElementViewModelList: List<TutorialElementViewModel>) :
    RecyclerView.Adapter<TutorialListAdapter.BaseViewHolder>() {

    @Inject
    lateinit var themeService: IThemeService

    companion object {
        const val LIGHT_IMAGE_SUFFIX = "_light"
    }

    init {
        // The theme service is injected here during construction, so appComponent must already
        // exist before this adapter is created.
        XSectionApplication.appComponent.inject(this)
    }

    override fun getItemCount(): Int {
        return tutorialElementViewModelList.size
    }

    override fun getItemViewType(position: Int): Int {
        // This ordinal must match the lookup in onCreateViewHolder, which turns it back into an
        // element type.
        return tutorialElementViewModelList[position].type.ordinal
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is TextHolder)
            // The cast assumes that a TEXT element is always a TextTutorialElementViewModel.
            // getItemViewType and onCreateViewHolder are what pair it with a TextHolder.
            holder.binding.item = tutorialElementViewModelList[position] as TextTutorialElementViewModel

        if (holder is ImageHolder) {
            holder.binding.item = tutorialElementViewModelList[position] as ImageTutorialElementViewModel
            val imageView = holder.binding.tutorialImageView
            val context = imageView.context
            val packageName = context.packageName
            val resources = imageView.resources
            // This can be null, in which case the name is passed to getIdentifier unchanged.
            val imageName = holder.binding.item?.imageName

            // Prefer the light variant of the drawable in the light theme
            val id: Int = resources.getIdentifier(
                if (themeService.currentTheme == Theme.Light && imageName != null) imageName + LIGHT_IMAGE_SUFFIX else imageName,
                "drawable",
                packageName
            )

            // Fall back to the default drawable when no light variant exists
            val resId = if (id == 0) resources.getIdentifier(imageName, "drawable", packageName) else id

            // resId is 0 when neither the light nor the plain drawable name resolves.
            holder.binding.tutorialImageView.setImageResource(resId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // find returns null for an unknown view type. Null, and any type other than TEXT, fall
        // through to the image branch.
        val elementType: ElementType? = ElementType.values().find { it.ordinal == viewType }

        val inflater = LayoutInflater.from(parent.context)
        return if (elementType == ElementType.TEXT) {
            val binding = TextTutorialElementBinding.inflate(inflater, parent, false)
            TextHolder(binding)
        } else {
            val binding = ImageTutorialElemetViewBinding.inflate(inflater, parent, false)
            ImageHolder(binding)
        }

    }

    /**
     * A common base lets the adapter declare a single holder type, while each subclass keeps its
     * own binding for onBindViewHolder.
     */
    abstract class BaseViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    class TextHolder(val binding: TextTutorialElementBinding) :
        BaseViewHolder(binding)

    class ImageHolder(val binding: ImageTutorialElemetViewBinding) :
        BaseViewHolder(binding)
}
