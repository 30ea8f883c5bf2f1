package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import com.fenlenor.presto.android.consumerapp.savedpayment.ui.LinkHandler
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost

/** Mode 0 opens the privacy policy, any other mode the terms of service. */
class LinkListener(
    private val linkHandler: LinkHandler,
    private val mode: Int
) : LinkInteractionListener {
    /**
     * The clicked annotation is ignored and only mode chooses the target.
     */
    override fun onClick(link: LinkAnnotation) {
        when (mode) {
            0 -> linkHandler(BackendHost.url("https://policies.google.com/privacy?hl=en&gl=ZZ"))
            else -> linkHandler(BackendHost.url("https://policies.google.com/terms?hl=en&gl=ZZ"))
        }
    }
}
