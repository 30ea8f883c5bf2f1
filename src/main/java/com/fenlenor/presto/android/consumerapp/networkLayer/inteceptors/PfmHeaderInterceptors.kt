/*
 * Adds a bearer token from MsalManager plus the same fixed PFM headers as the anonymous variant,
 * with RegistrationStatus REGISTERED, to a copy of each request.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors

import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds a refreshed bearer token and the registered PFM headers. runBlocking waits for the token
 * refresh.
 */
class PfmHeaderInterceptors(private val msalManager: MsalManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking blocks the OkHttp calling thread until getRefreshedToken returns;
        // chain.proceed runs inside the block, so its Response becomes the block's result.
        return runBlocking {
            val urlchain = chain.request().newBuilder()
            val token = msalManager.getRefreshedToken()
            urlchain.header("Authorization", "Bearer $token")
            // header() replaces any value of the same name the caller already set.
            urlchain.header("Ocp-Apim-Subscription-Key", "YOUR_SUBSCRIPTION_KEY")
            urlchain.header("ClientId", "YOUR_CLIENT_ID")
            urlchain.header("DeviceID", Util.getAndroidId())
            urlchain.header("MediaType", "CRDNC")
            urlchain.header("ChannelType", "SELF_MOBILE_APP")
            urlchain.header("Content-Type", "application/json")
            urlchain.header("RegistrationStatus", "REGISTERED")
            urlchain.header("BuildVersion", "3.0.9")
            chain.proceed(urlchain.build())
        }
    }
}
