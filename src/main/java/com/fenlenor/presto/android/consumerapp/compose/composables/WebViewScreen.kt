/*
 * Shows a URL in a WebView inside a Scaffold whose top bar is a header with a back action. A
 * remembered loading flag is handed to the view's client, which clears the flag when a page
 * finishes.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import android.webkit.WebView
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import com.fenlenor.presto.android.consumerapp.signin.ui.ScreenContentLambda

@Composable
fun WebViewScreen(
    url: String,
    isVisible: Boolean = false,
    title: String = "",
    onBackClick: () -> Unit
) {
    // Starts true and is set false by WebViewScreenWebViewClient once a page finishes loading.
    val isLoading = remember { mutableStateOf(true)}
    Scaffold(
        topBar = {
            ScreenContentLambda(
                headerTitle = title,
                backIconClick = onBackClick,
                shouldShowHeader = isVisible,
            )()
        },
        content = {
            (AndroidView(factory = {
                WebView(it).apply {
                    webViewClient = WebViewScreenWebViewClient(isLoading)
                    // The factory loads url when the view is created, and the update block loads
                    // it again each time update runs.
                    loadUrl(url)
                }
            }, update = {
                it.loadUrl(url)
            }))
        }
    )
}
