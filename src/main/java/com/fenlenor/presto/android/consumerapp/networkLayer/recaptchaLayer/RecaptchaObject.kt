package com.fenlenor.presto.android.consumerapp.networkLayer.recaptchaLayer

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient

/** The reCAPTCHA client of the payment requests: a token for the PAYMENT action, or null when there is none. */
object RecaptchaObject {
    private const val SITE_KEY = "YOUR_RECAPTCHA_SITE_KEY"
    private var client: RecaptchaClient? = null

    suspend fun performSensitiveAction(): String? {
        val recaptchaClient = client
            ?: Recaptcha.getClient(BaseApplication.getAppContext(), SITE_KEY).getOrNull()?.also { client = it }
            ?: return null
        return recaptchaClient.execute(RecaptchaAction.custom("PAYMENT")).getOrNull()
    }
}
