package com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the subscription key and build version to content (CDN) calls; the caller's
 * if-none-match header is kept.
 */
class CdnHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val urlchain = chain.request().newBuilder()
        urlchain.header("Ocp-Apim-Subscription-Key", "YOUR_SUBSCRIPTION_KEY")
        urlchain.header("BuildVersion", "3.0.9")
        return chain.proceed(urlchain.build())
    }
}
