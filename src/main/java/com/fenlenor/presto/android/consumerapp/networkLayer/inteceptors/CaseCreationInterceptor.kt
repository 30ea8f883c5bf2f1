/*
 * Adds a refreshed bearer token, a case subscription key and the build version to each request.
 * runBlocking keeps the calling thread waiting until the token is fetched and the chain returns.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors

import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class CaseCreationInterceptor(private val msalManager: MsalManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return runBlocking {
            val urlchain = chain.request().newBuilder()
            val token = msalManager.getRefreshedToken()
            // "Bearer %s".format(token) yields the same text as the string templates in the other
            // interceptors.
            urlchain.header("Authorization", "Bearer %s".format(token))
            urlchain.header("Ocp-Apim-Subscription-Key", "YOUR_CASE_SUBSCRIPTION_KEY")
            urlchain.header("BuildVersion", "3.0.9")
            chain.proceed(urlchain.build())
        }
    }
}
