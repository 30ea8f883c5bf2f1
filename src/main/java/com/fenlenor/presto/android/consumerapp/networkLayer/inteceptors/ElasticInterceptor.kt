package com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The hook of the Elastic APM agent on each client. The agent is not served here, so the call goes
 * on unchanged and no span is recorded.
 */
class ElasticInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
