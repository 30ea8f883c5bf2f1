/*
 * Sets a bearer token read from ConsumerAppEnvironment and fixed subscription, channel,
 * content-type and build headers on a copy of each request, then sends that copy down the OkHttp
 * chain.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors

import com.fenlenor.presto.android.consumerapp.common.environment.ConsumerAppEnvironment
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the stored guest token and the channel headers to the guest shop (channel manager) calls.
 */
class DcBackendGuestTokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val urlchain = chain.request().newBuilder()
        // The token is read on each call, so a newly stored guest token applies from the next
        // request.
        urlchain.header("Authorization", "Bearer " + ConsumerAppEnvironment.getGuestAccessToken())
        urlchain.header("Ocp-Apim-Subscription-Key", "YOUR_SUBSCRIPTION_KEY")
        urlchain.header("ChannelType", "SELF_MOBILE_APP")
        urlchain.header("Content-Type", "application/json")
        urlchain.header("BuildVersion", "3.0.9")
        return chain.proceed(urlchain.build())
    }
}
