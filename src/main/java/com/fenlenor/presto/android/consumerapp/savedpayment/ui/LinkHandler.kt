package com.fenlenor.presto.android.consumerapp.savedpayment.ui

/** Opens a reCAPTCHA policy link of the saved-payment terms in the app's web view. */
class LinkHandler(private val activity: SavedPaymentMainActivity) : (String) -> Unit {
    override fun invoke(url: String) {
        SavedPaymentResultHandler(activity, 1).invoke(url)
    }
}
