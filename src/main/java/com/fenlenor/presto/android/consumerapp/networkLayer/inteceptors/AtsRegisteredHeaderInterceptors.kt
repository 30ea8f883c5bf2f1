/*
 * Adds headers to registered-user CRDNC requests. It picks the bearer token by login type, sets
 * fixed headers and the Android ID, and when the HEADER_RECAPTCHA_FLOW marker is true it also
 * attaches a reCAPTCHA token. Apart from the token choice and the REGISTERED status, its steps and
 * headers match the anonymous CRDNC interceptor.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors

import com.fenlenor.presto.android.consumerapp.common.environment.ConsumerAppEnvironment
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager
import com.fenlenor.presto.android.consumerapp.networkLayer.recaptchaLayer.RecaptchaObject
import com.google.auto.factory.processor.MergedAppHelpers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AtsRegisteredHeaderInterceptors(private val msalManager: MsalManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return runBlocking {
            val originalRequest: Request = chain.request()

            // Internal marker header that asks for a reCAPTCHA token; it is never sent on.
            val recaptchaFlow =
                originalRequest.header("HEADER_RECAPTCHA_FLOW")?.trim()
                    ?.toBoolean()
                    ?: false

            val urlchain = originalRequest.newBuilder()
            // A guest (login type BrandNewCustomer) has no signed-in token: its calls carry the guest
            // token that the app's start keeps (saveGuestB2cToken).
            val token = if (MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer")) ConsumerAppEnvironment.getGuestAccessToken() else msalManager.getRefreshedToken()
            // For any other login type the token comes from msalManager.getRefreshedToken(), and
            // runBlocking keeps the calling thread waiting until it returns.
            urlchain.header("Authorization", "Bearer $token")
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
                "REGISTERED"
            )
            urlchain.header("BuildVersion", "3.0.9")
            urlchain.removeHeader("HEADER_RECAPTCHA_FLOW")
            // A missing marker, or any value other than "true" (ignoring case), sends the request
            // from here without calling RecaptchaObject.
            if (!recaptchaFlow) {
                return@runBlocking chain.proceed(urlchain.build())
            }
            // The reCAPTCHA call runs only on the marked path, and the request waits until it
            // returns.
            val sensitiveToken = RecaptchaObject.performSensitiveAction()
            // A non-blank token is added with the fixed PAYMENT action and android source. A null
            // or blank token goes to the else branch, which keeps the original URL and sends only
            // the common headers.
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
                urlchain
                    .url(originalRequest.url).build()
            }
            chain.proceed(finalRequest)
        }
    }
}
