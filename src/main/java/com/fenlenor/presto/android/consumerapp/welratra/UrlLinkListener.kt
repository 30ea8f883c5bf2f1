/*
 * A Compose link listener that opens a URLSpan's URL through a VIEW intent started from the
 * application context. Both branches of the index check launch the same intent, so index does not
 * change what opens.
 */
package com.fenlenor.presto.android.consumerapp.welratra

import android.content.Intent
import android.net.Uri
import android.text.style.URLSpan
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import com.fenlenor.presto.android.consumerapp.BaseApplication

class UrlLinkListener(
    private val urlSpan: URLSpan,
    private val index: Int
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        when (index) {
            0 -> {
                val map = contentMap
                // Null or empty URLs are ignored without any feedback.
                if (urlSpan.url != null && urlSpan.url.isNotEmpty()) {
                    val browserIntent = Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(urlSpan.url)
                    )
                    // FLAG_ACTIVITY_NEW_TASK is needed because the intent starts from the
                    // application context rather than an Activity; without it startActivity throws
                    // AndroidRuntimeException.
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // A null from resolveActivity means no installed app handles the URL, so the
                    // click does nothing instead of throwing ActivityNotFoundException.
                    if (browserIntent.resolveActivity(BaseApplication.getAppContext().packageManager) != null) {
                        BaseApplication.getAppContext().startActivity(browserIntent)
                    }
                }
            }

            else -> {
                // Same launch as the index 0 branch, with the same null, empty and no-handler
                // checks.
                if (urlSpan.url != null && urlSpan.url.isNotEmpty()) {
                    val browserIntent = Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(urlSpan.url)
                    )
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    if (browserIntent.resolveActivity(BaseApplication.getAppContext().packageManager) != null) {
                        BaseApplication.getAppContext().startActivity(browserIntent)
                    }
                }
            }
        }
    }
}
