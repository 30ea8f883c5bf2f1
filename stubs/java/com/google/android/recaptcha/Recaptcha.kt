// Stand-in: reCAPTCHA Enterprise (com.google.android.recaptcha) is not served here. There is no
// reCAPTCHA service: getClient fails, so callers get no client and no token.
// Only the members the app calls, with the library's names and shapes.
package com.google.android.recaptcha

import android.app.Application

object Recaptcha {
    suspend fun getClient(application: Application, siteKey: String, timeout: Long = 10000L): Result<RecaptchaClient> =
        Result.failure(RecaptchaException(RecaptchaErrorCode.NETWORK_ERROR))
}

interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10000L): Result<String>
}

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmStatic
        fun custom(customAction: String): RecaptchaAction = RecaptchaAction(customAction)
    }
}

enum class RecaptchaErrorCode { UNKNOWN_ERROR, NETWORK_ERROR }

class RecaptchaException(val errorCode: RecaptchaErrorCode) : Exception(errorCode.name)
