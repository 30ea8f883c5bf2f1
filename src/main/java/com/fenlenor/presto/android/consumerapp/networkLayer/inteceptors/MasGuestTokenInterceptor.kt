package com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors

import com.fenlenor.presto.android.consumerapp.common.environment.ConsumerAppEnvironment
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the stored guest token and the subscription key to the guest MAS calls.
 */
class MasGuestTokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val urlchain = chain.request().newBuilder()
        urlchain.header("Authorization", "Bearer " + ConsumerAppEnvironment.getGuestAccessToken())
        urlchain.header("Ocp-Apim-Subscription-Key", "YOUR_SUBSCRIPTION_KEY")
        return chain.proceed(urlchain.build())
    }
}
