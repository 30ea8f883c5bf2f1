/*
 * Any link click, whichever link it is, builds the refunds help URL with helpLinkUrl and hands it
 * to onUrlOpen.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class HelpLinkListener(val onUrlOpen: (String) -> Unit) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        val url = helpLinkUrl()
        onUrlOpen(url)
    }
}
