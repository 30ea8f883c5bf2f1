package com.fenlenor.presto.android.consumerapp.landingpage

/** Shows a pushed message on the landing page, on the UI thread. */
class PopupMessageRunnable(
    private val activity: LandingPageActivity,
    private val title: String?,
    private val body: String?,
    val deepLink: String?
) : Runnable {
    override fun run() {
        activity.showMessageDialog(title, body, false)
    }
}
