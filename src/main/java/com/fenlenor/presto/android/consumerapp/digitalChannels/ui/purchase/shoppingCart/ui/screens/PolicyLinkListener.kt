/*
 * Opens a policy page when a text link is clicked, choosing the address from the source code set
 * at construction. Sources 0 and 2 open one page, and 1 or any other value opens a second; each
 * address goes through BackendHost.url before reaching navigateToLink.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost

internal class PolicyLinkListener(
    private val source: Int,
    private val navigateToLink: (String) -> Unit
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        when (source) {
            0 -> navigateToLink(BackendHost.url("https://policies.google.com/privacy?hl=en&gl=ZZ"))
            1 -> navigateToLink(BackendHost.url("https://policies.google.com/terms?hl=en&gl=ZZ"))
            2 -> navigateToLink(BackendHost.url("https://policies.google.com/privacy?hl=en&gl=ZZ"))
            else -> navigateToLink(BackendHost.url("https://policies.google.com/terms?hl=en&gl=ZZ"))
        }
    }
}
