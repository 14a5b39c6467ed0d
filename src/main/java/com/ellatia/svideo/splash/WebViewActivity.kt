/*
 * Shows a web page in a WebView inside its own activity, with a toolbar and a progress bar.
 * onCreate binds the layout and configures the WebView clients. It then asks IntentUrlViewModel to
 * read the launching intent and observes urlLiveData, loading each URL it delivers. http and https
 * links load in place, links with other schemes are turned into intents for other apps, and back
 * steps through the page history before the activity finishes.
 */
package com.ellatia.svideo.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import ui.ToolbarHelper
import com.ellatia.svideo.R
import com.ellatia.svideo.base.AppBaseActivity
import com.ellatia.svideo.base.AppViewModel
import databinding.ActivityWebviewBinding

open class WebViewActivity : AppBaseActivity() {
    lateinit var binding: ActivityWebviewBinding
    lateinit var appViewModel: AppViewModel

    private val viewModel: IntentUrlViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_webview)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.handler = BackPressCallback()

        // Clients are set before the observer is registered, so the first URL loaded already goes
        // through them.
        setupWebView()
        initData()
        observeViewModel()
    }

    //region 页面生命周期
    override fun onDestroy() {
        super.onDestroy()
        jsBridge = null
        binding.webView.destroy()
    }
    //endregion

    //region JS与原生交互
    private var jsBridge: JavascriptInterface? = null

    override fun onBackPressed() {
        if (jsBridge == null) {
            goBackOrFinish()
        }
    }

    private fun goBackOrFinish() {
        // Back first walks the WebView history and closes the activity only when no earlier page
        // is left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    @SuppressLint("JavascriptInterface")
    private fun setupWebView() {
        val toolbar = binding.toolbar
        ToolbarHelper.setup(toolbar)
        // The toolbar's navigation icon uses the same path as the back key, including its jsBridge
        // check.
        toolbar.setNavigationOnClickListener { onBackPressed() }

        val webView = binding.webView
        webView.setWebViewClient(object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                // A null request or URL returns false, which lets the WebView handle the load
                // itself.
                val url = request?.url?.toString() ?: return false
                // Non-http links are handed to other apps and never loaded in the WebView
                if (!url.startsWith("http")) {
                    try {
                        // URI_INTENT_SCHEME parses intent: URIs with their extras. Adding
                        // CATEGORY_BROWSABLE and clearing the component and selector leaves the
                        // system to choose an activity that accepts browsable links, instead of
                        // any class named in the URI.
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.setComponent(null)
                        intent.setSelector(null)
                        startActivity(intent)
                    } catch (e: Exception) {
                    }
                    // Returns true in every case, including a failed parse or no matching app, so
                    // the WebView never loads the link itself.
                    return true
                }
                return false
            }
        })

        webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Reads the WebView's own progress rather than newProgress. The bar shows only
                // strictly between 0 and 100, so 40 shows the bar at 40 and 100 hides it.
                if (webView.getProgress() > 0 && webView.getProgress() < 100) {
                    binding.progressBar.setVisibility(View.VISIBLE)
                    binding.progressBar.setProgress(webView.getProgress())
                } else {
                    binding.progressBar.setVisibility(View.GONE)
                }
            }
        })
    }
    //endregion

    inner class BackPressCallback

    private var currentUrl: String = ""

    //region 数据加载
    private fun initData() {
        // The view model reads the launching intent first; appViewModel is fetched afterwards from
        // the app scope.
        viewModel.loadFromIntent(intent)
        appViewModel = getAppViewModel(AppViewModel::class.java)
    }

    private fun observeViewModel() {
        // LiveData hands this observer its current value once the activity is started, so a URL
        // set while reading the intent is still loaded.
        viewModel.urlLiveData.observe(this) {
            binding.webView.loadUrl(it)
        }
    }
    //endregion
}
