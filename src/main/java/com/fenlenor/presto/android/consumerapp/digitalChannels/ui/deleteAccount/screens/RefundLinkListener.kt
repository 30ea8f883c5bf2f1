/*
 * Link listeners for annotated text that, when a link is tapped, ignore the LinkAnnotation itself
 * and hand a computed value to a caller-supplied callback. RefundLinkListener picks a refunds help
 * page by the stored language and passes it along with a localized title. ScreenLoadLinkListener
 * passes a formatted confirmation string.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost

class RefundLinkListener(
    private val onClick: (url: String, screenTitle: String?) -> Unit,
    private val params: Map<String, Any>
) : LinkInteractionListener {

    override fun onClick(link: LinkAnnotation) {
        val preferences: AppSharePreferences? =
            AppSharePreferences.getInstance(BaseApplication.getAppContext())
        // Missing preferences or an unset value both leave lang null, which selects the English
        // page; only a case-insensitive "fr" selects French.
        val lang = preferences?.getString("languageselect")
        val url = BackendHost.url(if (lang != null && lang.equals("fr", ignoreCase = true)) {
            "https://www.farecard.example/fr/help-center/help-by-topic/refunds"
        } else {
            "https://www.farecard.example/en/help-center/help-by-topic/refunds"
        })

        onClick(url, getStringForResource(R.string.presto_refunds_title, params))
    }
}

class ScreenLoadLinkListener(
    private val onClick: (confirmationNumber: String) -> Unit,
    private val params: Map<String, Any>
) : LinkInteractionListener {

    override fun onClick(link: LinkAnnotation) {
        // The confirmation number comes from the string resource formatted with params, not from
        // the tapped link.
        val confirmationNumber = getStringForResource(R.string.confirmation_text_9_1, params)
        onClick(confirmationNumber)
    }
}
