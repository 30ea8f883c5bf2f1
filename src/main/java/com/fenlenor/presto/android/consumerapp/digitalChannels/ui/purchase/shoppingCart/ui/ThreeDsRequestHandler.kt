package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui

import android.content.Intent

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.ui.GoogleChallengeRequestScreen

/** Opens the Google 3DS challenge screen for the given URL and challenge request. */
class ThreeDsRequestHandler(private val receiver: ShoppingCartActivity) :
    (String, String) -> Unit {
    /**
     * challengeUrl is sent as the challenge URL and challengeRequest as the challenge request. It needs
     * google3DSTransactionId set by a prior Google Pay success. The outcome returns as 1051 or
     * 1052.
     */
    override fun invoke(challengeUrl: String, challengeRequest: String) {
        val intent = Intent(receiver, GoogleChallengeRequestScreen::class.java).apply {
            putExtra("GOOGLE_3DS_URL", challengeUrl)
            putExtra("GOOGLE_3DS_REQUEST", challengeRequest)
            putExtra("GOOGLE_3DS_TRANSACTION_ID", receiver.google3DSTransactionId)
        }
        receiver.threeDsLauncher.launch(intent)
    }
}
