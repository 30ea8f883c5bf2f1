package com.belsavik.talrovo.sdk.platform.network

import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse
import com.belsavik.talrovo.sdk.jobs.network.HttpResponseListener
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Turns an OkHttp answer into an HttpResponse (every status, with the first value of each
 * header) and a failed call into an Error, for the listener.
 */
internal class ResponseCallback(
    private val listener: HttpResponseListener,
    private val exceptionToErrorConverter: ExceptionToErrorConverter
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        listener.onError(exceptionToErrorConverter.convertExceptionToError(e))
    }

    override fun onResponse(call: Call, response: Response) {
        val httpResponse = try {
            response.use {
                // Header names are case-insensitive: the SDK reads "Last-Modified" and "jr-encrypted-content".
                HttpResponse(it.headers.names().associateWithTo(java.util.TreeMap(String.CASE_INSENSITIVE_ORDER)) { name -> it.header(name).orEmpty() }, it.body?.bytes() ?: ByteArray(0), it.code)
            }
        } catch (e: IOException) {
            listener.onError(exceptionToErrorConverter.convertExceptionToError(e))
            return
        }
        listener.onResponse(httpResponse)
    }

    internal class Factory(private val exceptionToErrorConverter: ExceptionToErrorConverter) {
        fun create(listener: HttpResponseListener): Callback = ResponseCallback(listener, exceptionToErrorConverter)
    }
}
