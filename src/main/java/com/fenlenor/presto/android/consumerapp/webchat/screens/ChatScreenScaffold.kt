/*
 * Wires the web chat view model to WebViewScreen. The platform actions come from the current
 * Context, and the language comes from a saved preference.
 */
package com.fenlenor.presto.android.consumerapp.webchat.screens

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.fenlenor.presto.android.consumerapp.webchat.viewModel.WebChatViewModel

/** The chat route: the web view screen, closing the activity on back and opening links outside. */
@Composable
fun ChatScreenScaffold(viewModel: WebChatViewModel, onWebViewCreated: (WebView) -> Unit) {
    val context = LocalContext.current
    // popBackStack does nothing when the Context is not an Activity, because the cast yields null.
    // The language preference is read with "En" passed as its default.
    WebViewScreen(
        viewModel = viewModel,
        popBackStack = { (context as? Activity)?.finish() },
        openBrowser = { uri -> context.startActivity(Intent(Intent.ACTION_VIEW, uri)) },
        currentLanguage = viewModel.appSharePreferences.getPrefString("languageselect", "En"),
        onWebViewCreated = onWebViewCreated
    )
}
