package com.milavel.xsection.dialogs

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * A dialog whose whole content is the given view.
 */
class ViewDialogBuilder(private val context: Context, private val view: View) {
    fun create(): Dialog = AlertDialog.Builder(context).setView(view).create()
}
