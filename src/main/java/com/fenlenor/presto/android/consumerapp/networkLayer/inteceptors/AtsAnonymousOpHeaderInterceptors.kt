/*
 * Adds headers for anonymous OPENP calls. It takes the bearer token directly from
 * ConsumerAppEnvironment.getB2CAccessToken() and does not fetch a refreshed one, so it runs
 * without runBlocking.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors

import com.fenlenor.presto.android.consumerapp.common.environment.ConsumerAppEnvironment
import com.fenlenor.presto.android.consumerapp.common.util.Util
import okhttp3.Interceptor
import okhttp3.Response

class AtsAnonymousOpHeaderInterceptors : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val urlchain = chain.request().newBuilder()
        // The token is read again on every request, so a value stored after this interceptor was
        // built is still picked up.
        urlchain.header("Authorization", "Bearer "+ ConsumerAppEnvironment.getB2CAccessToken())
        urlchain.header("Ocp-Apim-Subscription-Key", "YOUR_SUBSCRIPTION_KEY")
        urlchain.header("Cache-Control", "no-cache")
        urlchain.header("DeviceID", Util.getAndroidId())
        urlchain.header(
            "ClientId",
            "YOUR_CLIENT_ID"
        )
        urlchain.header("MediaType", "OPENP")
        urlchain.header("Ocp-Apim-Trace", "false")
        urlchain.header("ChannelType", "SELF_MOBILE_APP")
        urlchain.header("Content-Type", "application/json")
        urlchain.header(
            "RegistrationStatus",
            "ANONYMOUS"
        )
        urlchain.header("BuildVersion", "3.0.9")
        // The caller's method, URL and body pass through unchanged; only headers are set.
        return chain.proceed(
            urlchain.build()
        )
    }
}
