/*
 * Sets up a new WebView for the chat. It loads the chat HTML, then attaches a web view client
 * built from navigationHandler, a chrome client built from chromeState and fileLauncher, and a
 * download listener. When canRetry is set, it loads the HTML a second time after all three are
 * attached.
 */
package com.fenlenor.presto.android.consumerapp.webchat.screens

import android.content.Context
import android.net.Uri
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.fenlenor.presto.android.consumerapp.webchat.viewModel.WebChatViewModel

class WebViewConfigurator constructor(
    private val context: Context,
    private val viewModel: WebChatViewModel,
    private val url: String,
    private val canRetry: Boolean,
    private val navigationHandler: (String?) -> Unit,
    private val chromeState: MutableState<ValueCallback<Array<Uri?>?>?>,
    private val fileLauncher: ManagedActivityResultLauncher<String, Uri?>
) : Function1<WebView, Unit> {
    override fun invoke(webView: WebView) {
        try {
            loadChatHtml(context, webView, viewModel, url)
            webView.setWebViewClient(UrlClickWebViewClient(navigationHandler))
            webView.setWebChromeClient(
                FileChooserChromeClient(
                    context,
                    chromeState,
                    fileLauncher
                )
            )
            webView.setDownloadListener(NoOpDownloadListener())
            // Only this second load starts with the clients and listener already attached.
            if (canRetry) {
                loadChatHtml(context, webView, viewModel, url)
            }
        } catch (ex: Exception) {
            // Any setup exception is logged and swallowed, so the view may be left partly
            // configured.
            LoggerImp.getInstance().e("Web view setup failed", ex)
        }
    }
}
