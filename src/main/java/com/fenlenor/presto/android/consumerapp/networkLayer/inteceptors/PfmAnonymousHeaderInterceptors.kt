/*
 * Sets fixed subscription, client, media, channel, content-type and build headers plus the device
 * ID on a copy of each request and proceeds; no Authorization header is added.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors

import com.fenlenor.presto.android.consumerapp.common.util.Util
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the anonymous PFM headers; calls made before sign-in carry no token.
 */
class PfmAnonymousHeaderInterceptors : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val urlchain = chain.request().newBuilder()
        urlchain.header("Ocp-Apim-Subscription-Key", "YOUR_SUBSCRIPTION_KEY")
        urlchain.header("ClientId", "YOUR_CLIENT_ID")
        // Fetched on every request.
        urlchain.header("DeviceID", Util.getAndroidId())
        urlchain.header("MediaType", "CRDNC")
        urlchain.header("ChannelType", "SELF_MOBILE_APP")
        urlchain.header("Content-Type", "application/json")
        // This sends ANONYMOUS; PfmHeaderInterceptors sends REGISTERED along with a bearer token.
        urlchain.header("RegistrationStatus", "ANONYMOUS")
        urlchain.header("BuildVersion", "3.0.9")
        return chain.proceed(urlchain.build())
    }
}
