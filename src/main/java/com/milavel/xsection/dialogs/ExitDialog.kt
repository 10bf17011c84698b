/*
 * Shows a yes/no confirmation built with YesNoDialogBuilder. One button finishes the hosting
 * activity and then dismisses. The other button only dismisses.
 */
package com.milavel.xsection.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.veldadex.xsection.R
import java.util.HashMap

/**
 * [DialogFragment] to exit the application.
 */
class ExitDialog : DialogFragment() {
    private var viewCache: HashMap<Any, Any>? = null

    private fun clearViewCache() {
        viewCache?.clear()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return YesNoDialogBuilder(activity as Context)
            .setMessage(R.string.dialog_exit_text)
            .setNegativeButton(R.string.yes, View.OnClickListener {
                // The safe call skips finishing when the fragment is already detached and activity
                // is null. Dismiss still runs in that case.
                activity?.finish()
                dismiss()
            })
            .setPositiveButton(R.string.cancel, View.OnClickListener { dismiss() })
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
