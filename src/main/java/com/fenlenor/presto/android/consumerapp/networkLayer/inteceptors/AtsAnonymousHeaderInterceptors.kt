/*
 * Adds fixed headers and the device's Android ID to anonymous CRDNC requests. When a request
 * carries the HEADER_RECAPTCHA_FLOW marker set to true, it also attaches a token from
 * RecaptchaObject. The marker is read from the original request before it is removed from the
 * builder, so the removal cannot hide it.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors

import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.networkLayer.recaptchaLayer.RecaptchaObject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AtsAnonymousHeaderInterceptors : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return runBlocking {
            val originalRequest: Request = chain.request()

            // Internal marker header that asks for a reCAPTCHA token; it is never sent on.
            val recaptchaFlow =
                originalRequest.header("HEADER_RECAPTCHA_FLOW")?.trim()
                    ?.toBoolean()
                    ?: false
            // Each header() call replaces any earlier value with that name, so these fixed values
            // override any that the caller set.
            val urlchain = originalRequest.newBuilder()
            urlchain.header("Ocp-Apim-Subscription-Key", "YOUR_SUBSCRIPTION_KEY")
            urlchain.header("Cache-Control", "no-cache")
            urlchain.header("DeviceID", Util.getAndroidId())
            urlchain.header(
                "ClientId",
                "YOUR_CLIENT_ID"
            )
            urlchain.header("MediaType", "CRDNC")
            urlchain.header("Ocp-Apim-Trace", "false")
            urlchain.header("ChannelType", "SELF_MOBILE_APP")
            urlchain.header("Content-Type", "application/json")
            urlchain.header(
                "RegistrationStatus",
                "ANONYMOUS"
            )
            urlchain.header("BuildVersion", "3.0.9")
            urlchain.removeHeader("HEADER_RECAPTCHA_FLOW")
            // A missing marker, or a value other than "true" in any letter case (for example "yes"
            // or "1"), sends the request from here, and RecaptchaObject is never called.
            if (!recaptchaFlow) {
                return@runBlocking chain.proceed(urlchain.build())
            }
            val sensitiveToken = RecaptchaObject.performSensitiveAction()
            // For example, a token "abc" adds x-recaptcha-token: abc together with the fixed
            // PAYMENT action and android source.
            val finalRequest = if (!sensitiveToken.isNullOrBlank()) {
                urlchain.header("x-recaptcha-token", sensitiveToken)
                urlchain.header(
                    "expectedAction",
                    "PAYMENT"
                )
                urlchain.header(
                    "source",
                    "android"
                )
                urlchain.build()
            } else {
                // A null or blank token still lets the request proceed, with the common headers
                // but none of the three reCAPTCHA ones; setting the original URL again leaves it
                // unchanged.
                urlchain
                    .url(originalRequest.url).build()
            }
            chain.proceed(finalRequest)
        }
    }
}
