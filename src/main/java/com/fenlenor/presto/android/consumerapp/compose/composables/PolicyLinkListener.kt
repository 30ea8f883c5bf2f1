/*
 * Turns a link click into a URL from BackendHost.url and hands it to urlOpener. The clicked
 * annotation is not read, so kind alone decides which page opens, and each click opens exactly
 * one.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import com.fenlenor.presto.android.consumerapp.savedpayment.ui.SavedPaymentResultHandler
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost

/** Kind 0 opens the privacy policy, any other kind the terms of service. */
class PolicyLinkListener(
    val urlOpener: SavedPaymentResultHandler,
    val kind: Int
) : LinkInteractionListener {
    /**
     * Any kind other than 0, including negative values, opens the terms page.
     */
    override fun onClick(link: LinkAnnotation) {
        when (kind) {
            0 -> {
                urlOpener.invoke(BackendHost.url("https://policies.google.com/privacy?hl=en&gl=ZZ"))
                return
            }
            else -> {
                urlOpener.invoke(BackendHost.url("https://policies.google.com/terms?hl=en&gl=ZZ"))
                return
            }
        }
    }
}
