/*
 * Shows the settings screen and adds a cheat text field to it. Pressing Enter passes the field's
 * text to a CheatHandler and shows any message it returns as a toast. Submitting a code or leaving
 * the field calls hidePopupsIfNeeded. A theme change fades the content out before the fragment is
 * recreated. On a MainActivity shorter than 900 pixels, the restart text is cleared.
 */
package com.milavel.xsection.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.github.florent37.kotlin.pleaseanimate.please
import com.veldadex.xsection.R
import com.milavel.xsection.MainActivity
import com.milavel.xsection.binding.SettingFragmentBinding
import com.milavel.xsection.callbacks.ISettingCoordinator
import com.milavel.xsection.utils.CheatHandler
import com.milavel.xsection.viewmodels.SettingViewModel

class SettingFragment : FragmentWithCoordinator() {
    companion object {
    }

    private lateinit var binding: SettingFragmentBinding
    private lateinit var viewModel: SettingViewModel
    private val cheatHandler = CheatHandler()

    private fun prepareForCheats() {
        binding.cheatField.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Only key-down is handled, so one Enter press applies the code once. Returning
                // false leaves the event unconsumed for the EditText's own handling.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_ENTER -> {
                            val code = (v as EditText).text.toString()
                            val message = cheatHandler.applyCheatCode(code)
                            // A null or empty result from applyCheatCode produces no toast.
                            if (!message.isNullOrEmpty()) {
                                showMessage(message)
                            }
                            viewModel.hidePopupsIfNeeded()
                        }
                    }
                }
                return false
            }
        })
        binding.cheatField.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    viewModel.hidePopupsIfNeeded()
                }
            }
        }
    }

    private fun checkSize() {
        // The comparison yields null when the activity is not a MainActivity, and == true turns
        // that into no change.
        if ((activity as? MainActivity)?.let { it.screenHeight < 900 } == true) {
            viewModel.restartString.set("")
        }
    }

    private fun showMessage(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun applyTheme(recreateFragment: () -> Unit) {
        // The !! throws if the layout has no view with this id.
        val viewToHide = binding.root.findViewById<View>(R.id.app_theme_fragment_container)!!
        please(200L) {
            animate(viewToHide) toBe { invisible() }
        }.withEndAction {
            recreateFragment()
            viewModel.hidePopupsIfNeeded()
        }.start()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.setting_fragment, container, false)
        viewModel = ViewModelProviders.of(this).get(SettingViewModel::class.java)
        coordinator?.let {
            viewModel.coordinator = it as ISettingCoordinator
        }
        // ViewModelProviders returns the same instance for this fragment and class, so the binding
        // gets the view model that already received the coordinator.
        binding.viewModel = ViewModelProviders.of(this).get(SettingViewModel::class.java)

        prepareForCheats()
        checkSize()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
