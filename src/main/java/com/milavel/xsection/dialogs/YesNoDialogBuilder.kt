package com.milavel.xsection.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * A message dialog with two buttons. A button runs its listener with the button view, then the
 * dialog closes.
 */
class YesNoDialogBuilder(context: Context) {
    private val builder = AlertDialog.Builder(context)

    private fun View.OnClickListener.onButton() =
        DialogInterface.OnClickListener { dialog, which -> onClick((dialog as AlertDialog).getButton(which)) }

    fun setMessage(messageId: Int) = apply { builder.setMessage(messageId) }

    fun setNegativeButton(textId: Int, listener: View.OnClickListener) =
        apply { builder.setNegativeButton(textId, listener.onButton()) }

    fun setPositiveButton(textId: Int, listener: View.OnClickListener) =
        apply { builder.setPositiveButton(textId, listener.onButton()) }

    fun create(): Dialog = builder.create()
}
