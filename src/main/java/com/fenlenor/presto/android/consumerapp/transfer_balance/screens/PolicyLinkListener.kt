/*
 * Handles taps on the two policy links in annotated text: kind 0 opens the privacy-policy address
 * and any other kind opens the terms address, each passed through BackendHost.url before reaching
 * onUrlClick.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost

class PolicyLinkListener(private val kind: Int, private val onUrlClick: (String) -> Unit) :
    LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        when (kind) {
            0 -> onUrlClick(BackendHost.url("https://policies.google.com/privacy?hl=en&gl=ZZ"))
            else -> onUrlClick(BackendHost.url("https://policies.google.com/terms?hl=en&gl=ZZ"))
        }
    }
}
