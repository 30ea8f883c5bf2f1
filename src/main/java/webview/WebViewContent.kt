package webview

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fenlenor.presto.android.consumerapp.commonWebViewComposeActivity.WebViewComposeActivity
import com.fenlenor.presto.android.consumerapp.compose.composables.Header

/**
 * The web view screen of [activity]: a header with its title (back closes the activity) and a
 * WebView loading its url.
 */
class WebViewContent(private val activity: WebViewComposeActivity) {
    @Composable
    fun Content() {
        Column(modifier = Modifier.fillMaxSize()) {
            Header(
                modifier = Modifier,
                title = activity.title,
                onBackClick = { activity.finish() }
            )
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { context -> WebView(context).apply { loadUrl(activity.url) } }
            )
        }
    }
}
