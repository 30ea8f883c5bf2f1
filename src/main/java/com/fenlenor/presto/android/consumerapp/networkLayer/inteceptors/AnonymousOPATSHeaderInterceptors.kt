/*
 * Adds the headers for anonymous OPENP calls. It gets a token from the MsalManager and sets it as
 * a bearer Authorization header, together with fixed content, channel, registration and build
 * headers, then passes the request on.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors

import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AnonymousOPATSHeaderInterceptors(private val msalManager: MsalManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking holds the calling thread until the whole block returns, which covers the
        // token fetch and the rest of the chain.
        return runBlocking {
            val token = msalManager.getRefreshedToken()
            val urlchain = chain.request().newBuilder()
            urlchain.header("Authorization", "Bearer $token")
            urlchain.header("Content-Type", "application/json")
            urlchain.header("MediaType", "OPENP")
            urlchain.header("ChannelType", "SELF_MOBILE_APP")
            urlchain.header("RegistrationStatus", "ANONYMOUS")
            urlchain.header("Ocp-Apim-Subscription-Key", "YOUR_SUBSCRIPTION_KEY")
            urlchain.header("BuildVersion", "3.0.9")
            chain.proceed(
                urlchain.build()
            )
        }
    }
}
