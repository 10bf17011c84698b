/*
 * A language row keyed by its code, with an observable selected flag that starts false.
 */
package com.milavel.xsection.viewmodels

import androidx.databinding.ObservableField

class LanguageItemViewModel(val languageCode: String) {
    val selected = ObservableField(false)
}
