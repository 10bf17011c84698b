/*
 * Inflates a data-bound unlock layout and binds it to an UnlockDialogViewModel that is shared
 * across the activity. The caller's selectedLevelId is pushed into that view model. The dialog
 * then watches the model's dialogVisible flag and dismisses itself once the flag turns false.
 * Callers must assign selectedLevelId before the dialog is created.
 */
package com.milavel.xsection.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.veldadex.xsection.R
import com.milavel.xsection.binding.UnlockDialogBinding
import com.milavel.xsection.viewmodels.UnlockDialogViewModel
import java.util.HashMap

/**
 * [DialogFragment] to unlock levels.
 */
class UnlockDialog : DialogFragment() {

    /**
     * This value is read only once, in onCreateDialog. Changes made after the dialog is built do
     * not reach the view model.
     */
    var selectedLevelId: String? = null

    private var viewCache: HashMap<Any, Any>? = null

    private fun clearViewCache() {
        viewCache?.clear()
    }

    private fun onDialogVisibilityChanged(isDialogVisible: Boolean) {
        if (!isDialogVisible) {
            dialog?.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        val binding =
            DataBindingUtil.inflate<UnlockDialogBinding>(
                LayoutInflater.from(activity as Context),
                R.layout.unlock_dialog,
                null,
                false
            )

        val activity = activity as FragmentActivity

        // The view model is scoped to the activity, so its state outlives this dialog and is
        // shared with other users of the same activity.
        val viewModel = ViewModelProviders.of(activity)[UnlockDialogViewModel::class.java]

        binding.viewModel = viewModel
        viewModel.setSelectedLevelId(selectedLevelId)
        // The flag is reset to true before observing. A false value left over from an earlier
        // dialog would otherwise dismiss this one on the first delivery.
        viewModel.dialogVisible.value = true

        // The fragment is the lifecycle owner. visible!! throws if null is ever posted.
        viewModel.dialogVisible.observe(this, Observer { visible ->
            onDialogVisibilityChanged(visible!!)
        })


        return ViewDialogBuilder(context!!, binding.root).create()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
