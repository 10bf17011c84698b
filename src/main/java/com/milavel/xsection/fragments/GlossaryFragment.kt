/*
 * Shows glossary HTML pages from the app's assets in a WebView and picks the page language from
 * the device locale. On creation it opens GlossaryManager.articleToOpen or the "index" page, or
 * restores the WebView history from saved state, which onSaveInstanceState writes. Links tapped in
 * a page load in the same WebView and record their file name as the current term. A back press
 * steps back through the WebView history before the host handles it.
 */
package com.milavel.xsection.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.veldadex.xsection.R
import com.milavel.xsection.XSectionApplication
import com.milavel.xsection.binding.GlossaryFragmentBinding
import com.milavel.xsection.callbacks.IFragmentWithBack
import com.milavel.xsection.callbacks.IFragmentWithTitle
import com.milavel.xsection.managers.GlossaryManager
import com.milavel.xsection.utils.LocaleUtils
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject

class GlossaryFragment : FragmentWithCoordinator(), IFragmentWithBack, IFragmentWithTitle {

    /**
     * Injection runs at construction, so glossaryManager is set before createView reads it.
     */
    init {
        XSectionApplication.appComponent.inject(this)
    }

    @Inject
    lateinit var glossaryManager: GlossaryManager

    /**
     * This is not a pure query. When the WebView has history it navigates back and returns true,
     * so the host does not also handle the back press.
     */
    override fun isBackAlreadyHandled(): Boolean = canWebViewGoBack()

    override fun getTitle(): String = XSectionApplication.appComponent.contextProvider.context
        .getString(R.string.glossary_title)

    companion object {
        // The capture is the file name without its extension. For ".../html/en/shear.html" the
        // first match is "/shear.html", which gives "shear", because the captured characters
        // cannot include a slash.
        private val fileNamePattern = Pattern.compile("/(\\w+)\\.html")
        // Kept in the companion, so its value is shared by all instances and outlives a single
        // fragment.
        private var currentTermId = "index"

        private val langs: List<String> = LocaleUtils.getLanguages()
        private val langsToRu = listOf("uk", "be")
        private val countryCodeToEn = listOf("HK", "TW")
    }

    lateinit var binding: GlossaryFragmentBinding

    private fun setupWebView() {
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.webViewClient = GlossaryBrowser()
        val webSettings = binding.webView.settings
        webSettings.loadsImagesAutomatically = true
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
    }

    // Ukrainian and Belarusian use the Russian glossary; unsupported languages
    // and Chinese in HK or TW fall back to English.
    private fun getCurrentLanguage(): String {
        val localeString = Locale.getDefault().toString()
        // The first two characters of the locale string are the language. For "uk_UA" this gives
        // "uk", which maps to "ru". For "zh_TW" the country is TW, so the result is "en".
        var lang = localeString.substring(0,2)
        val country = Locale.getDefault().country
        if (lang in langsToRu) {
            lang = "ru"
        } else if ((lang !in langs) || ((lang == "zh") && (country in countryCodeToEn)))
            lang = "en"
        return lang
    }

    private fun canWebViewGoBack(): Boolean {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return false
    }

    private inner class GlossaryBrowser : WebViewClient() {
        /**
         * Returning true keeps the WebView from handling the link itself; the URL is loaded here
         * instead. A URL without a matching file name still loads but leaves currentTermId
         * unchanged.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val matcher = fileNamePattern.matcher(url)
            if (matcher.find()) {
                currentTermId = matcher.group(1)
            }
            view.loadUrl(url)
            return true
        }
    }

    private fun getUrlForCurrentLanguage(termId: String): String {
        val language = getCurrentLanguage()
        return "file:///android_asset/glossary/html/$language/$termId.html"
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.glossary_fragment, container, false)
        setupWebView()
        // A null or empty article falls back to the index page.
        currentTermId = if (glossaryManager.articleToOpen.isNullOrEmpty())
            "index" else glossaryManager.articleToOpen!!
        if (savedInstanceState == null) {
            binding.webView.loadUrl(getUrlForCurrentLanguage(currentTermId))
        } else {
            // Restored history includes the current page, so the article chosen above is not
            // loaded in this case.
            binding.webView.restoreState(savedInstanceState)
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the WebView history in the same bundle that createView later receives as
        // savedInstanceState.
        binding.webView.saveState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
