package com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each call's method, URL, status code and time taken; bodies and headers are not logged.
 */
class LoggingInterceptors : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Log.d("Network", "${request.method} ${request.url} -> ${response.code} (${tookMs}ms)")
        return response
    }
}
