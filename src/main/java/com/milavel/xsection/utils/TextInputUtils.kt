/*
 * Shows or hides the soft keyboard for one EditText: showing goes ahead only if the field takes
 * focus, and hiding targets the field's window and then drops its focus.
 */
package com.milavel.xsection.utils

import android.app.Activity
import android.widget.EditText
import android.view.inputmethod.InputMethodManager

object TextInputUtils {

    private fun getInputMethodManager(activity: Activity): InputMethodManager {
        return activity.applicationContext.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    fun showSoftKeyboard(
        editText: EditText,
        activity: Activity
    ) {
        // If the view cannot take focus, no keyboard is requested and the cursor visibility is
        // left as it was.
        if (editText.requestFocus()) {
            getInputMethodManager(activity).showSoftInput(
                editText,
                InputMethodManager.SHOW_FORCED
            )
            editText.isCursorVisible = true
        }
    }

    fun hideSoftKeyboard(
        editText: EditText,
        activity: Activity
    ) {
        getInputMethodManager(activity).hideSoftInputFromWindow(
            editText.windowToken,
            0
        )
        editText.clearFocus()
    }
}
