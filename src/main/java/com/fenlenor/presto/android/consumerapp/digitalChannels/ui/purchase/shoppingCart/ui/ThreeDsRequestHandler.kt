package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui

import android.content.Intent

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.ui.GoogleChallengeRequestScreen

/** Opens the Google 3DS challenge screen for the given URL and challenge request. */
class ThreeDsRequestHandler(private val receiver: ShoppingCartActivity) :
    (String, String) -> Unit {
    /**
     * arg1 is sent as the challenge URL and arg2 as the challenge request. It needs
     * google3DSTransactionId set by a prior Google Pay success. The outcome returns as 1051 or
     * 1052.
     */
    override fun invoke(arg1: String, arg2: String) {
        val intent = Intent(receiver, GoogleChallengeRequestScreen::class.java).apply {
            putExtra("GOOGLE_3DS_URL", arg1)
            putExtra("GOOGLE_3DS_REQUEST", arg2)
            putExtra("GOOGLE_3DS_TRANSACTION_ID", receiver.google3DSTransactionId)
        }
        receiver.threeDsLauncher.launch(intent)
    }
}
