/*
 * Hosts one WebView that loads a URL passed in through start, with an optional toolbar whose title
 * follows the page title. initView reads the URL, toolbar flag and title from the saved state or
 * the launching intent, then builds the toolbar and the WebView, which both use those fields. Page
 * start and finish events show and hide the loading indicator, and back presses step through page
 * history before the activity closes. onDestroy tears the WebView down, and onSaveInstanceState
 * writes the three values back under the keys start uses.
 */
package com.welmerel.cartoon.ui.activity

import app.ui.JsonUtils
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import app.ui.ToastUtil
import com.welmerel.cartoon.databinding.ActivitySimpleWebBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity

class SimpleWebActivity : BaseViewBindingThemeActivity<ActivitySimpleWebBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ActivitySimpleWebBinding {
        return ActivitySimpleWebBinding.inflate(inflater)
    }

    /**
     * Created in setupWebView and set back to null in onDestroy, so the back handler and teardown
     * check it before use.
     */
    private var webView: WebView? = null

    /**
     * Set in readArguments before setupWebView loads it; becomes an empty string when neither the
     * saved state nor the intent holds a URL.
     */
    private lateinit var webUrl: String
    private var showToolbar: Boolean = false
    private var title: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Must run first, because initToolbar and setupWebView read the fields it assigns.
        readArguments(savedInstanceState)
        initToolbar()
        setupWebView()
    }

    private fun initToolbar() {
        binding.groupToolbar.visibility = if (showToolbar) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.toolbar.apply {
            backButton.setOnClickListener {
                onBackPressed()
            }
            titleText.text = this@SimpleWebActivity.title
        }
    }

    private fun setupWebView() {
        val wv = WebView(this)

        wv.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Every page load, including link navigation inside the WebView, shows the loading
        // indicator on start and hides it on finish.
        wv.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                hideLoading()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoading()
            }
        }

        wv.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView,
                url: String?,
                message: String?,
                result: JsResult
            ): Boolean {
                // Each alert becomes a long toast, and the call to super then leaves the alert to
                // WebChromeClient's default handling.
                if (message != null) {
                    ToastUtil.showLong(message)
                }

                return super.onJsAlert(view, url, message, result)
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                super.onReceivedTitle(view, title)
                // A null title, or one that JsonUtils.isJson accepts, leaves the title passed to
                // start in place.
                if (title != null && !JsonUtils.isJson(title)) {
                    binding.toolbar.titleText.text = title
                }
            }
        }

        // Wide viewport with overview mode lays the page out at full width, zoomed out to fit;
        // JavaScript and DOM storage are on for script-driven pages.
        wv.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptEnabled = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        webView = wv

        binding.frameContainer.addView(wv)

        wv.loadUrl(webUrl)
    }

    override fun onBackPressed() {
        // Back first steps through WebView history, and the activity closes only when no earlier
        // page is left.
        val canBack = webView?.canGoBack() ?: false
        if (canBack) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun readArguments(state: Bundle?) {
        if (state != null) {
            // Saved state takes priority over the intent, so after recreation the values from
            // onSaveInstanceState are used.
            webUrl = state.getString(WEB_URL, "")
            showToolbar = state.getBoolean(IS_SHOW_TOOLBAR, false)
            title = state.getString(TITLE)
        } else {
            webUrl = intent.getStringExtra(WEB_URL) ?: ""
            showToolbar = intent.getBooleanExtra(IS_SHOW_TOOLBAR, false)
            title = intent.getStringExtra(TITLE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Detach and release the WebView so it does not outlive the activity.
        if (webView != null) {
            // Loads an empty document before clearing cache and history, detaching the view and
            // calling destroy.
            webView!!.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView!!.clearCache(true)
            webView!!.clearHistory()
            (webView!!.getParent() as ViewGroup).removeView(webView)
            webView!!.destroy()
        }
        webView = null
    }

    companion object {
        private const val WEB_URL: String = "webUrl"
        private const val IS_SHOW_TOOLBAR: String = "showToolbar"
        private const val TITLE: String = "title"

        /**
         * Uses the same keys readArguments reads. A null title leaves the toolbar text empty until
         * a page title arrives.
         */
        fun start(context: Context, webUrl: String, showToolbar: Boolean, title: String?) {
            val intent = Intent(context, SimpleWebActivity::class.java)
            intent.putExtra(WEB_URL, webUrl)
            intent.putExtra(IS_SHOW_TOOLBAR, showToolbar)
            intent.putExtra(TITLE, title)

            context.startActivity(intent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(WEB_URL, webUrl)
        outState.putBoolean(IS_SHOW_TOOLBAR, showToolbar)
        outState.putString(TITLE, title)
    }
}
