/*
 * Sends SDK HTTP requests through OkHttp without blocking the caller. performRequest turns the URL
 * and parameter map into a URI, then builds an OkHttp request that must carry a Content-Type
 * header, and then queues the call with a callback made for the given listener. A missing body is
 * sent as an empty one, and GET requests carry no body.
 */
package com.belsavik.talrovo.sdk.platform.network

import android.net.Uri
import com.belsavik.talrovo.sdk.exception.TalroVoSdkException
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod
import com.belsavik.talrovo.sdk.jobs.network.HttpResponseListener
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class AndroidHttpClient(
    private val okHttpClient: OkHttpClient,
    private val responseCallbackFactory: ResponseCallback.Factory
) : PlatformHttpClient {

    override fun performRequest(
        url: String,
        httpMethod: HttpMethod,
        parameters: Map<String, Set<String>>,
        headers: Map<String, String>,
        body: ByteArray?,
        httpResponseListener: HttpResponseListener
    ) {
        val requestUri = buildUri(url, parameters)
        val request = buildRequest(requestUri, headers, httpMethod, body)

        // The call is queued and this returns at once; the listener is answered later by the
        // callback the factory builds for it.
        okHttpClient.newCall(request).enqueue(responseCallbackFactory.create(httpResponseListener))
    }

    internal fun buildUri(
        url: String,
        parameters: Map<String, Set<String>>
    ): Uri {
        val parsedUri = Uri.parse(url)
        val builder = parsedUri.buildUpon()
        // Every value in a key's set becomes its own query parameter, added after any query
        // already in the URL. For example, {"tag": {"a", "b"}} adds tag=a&tag=b, and an empty map
        // leaves the URL as parsed.
        parameters.forEach { pair ->
            pair.value.forEach { value ->
                builder.appendQueryParameter(pair.key, value)
            }
        }
        return builder.build()
    }

    internal fun buildRequest(
        requestUri: Uri,
        headers: Map<String, String>,
        httpMethod: HttpMethod,
        body: ByteArray?
    ): Request {
        // The key lookup is case-sensitive, so a header named content-type still throws here,
        // before any request is built.
        if (!headers.containsKey("Content-Type")) {
            throw TalroVoSdkException("You must supply a Content-Type header")
        }

        val builder = Request.Builder()
        builder.url(requestUri.toString())
        // Names and values are trimmed and validated while the headers are built
        builder.headers(headers.toHeaders())

        val requestBody = buildRequestBody(headers, body)

        when (httpMethod) {
            // GET drops the body built above.
            HttpMethod.GET -> builder.get()
            HttpMethod.POST -> builder.post(requestBody)
            HttpMethod.PUT -> builder.put(requestBody)
            HttpMethod.DELETE -> builder.delete(requestBody)
            HttpMethod.PATCH -> builder.patch(requestBody)
        }

        return builder.build()
    }

    /**
     * A null body becomes an empty array, so POST, PUT, DELETE and PATCH always send a body. A
     * Content-Type that cannot be parsed leaves the body's media type null.
     */
    private fun buildRequestBody(
        headers: Map<String, String>,
        body: ByteArray?
    ): RequestBody = body
        .let { it ?: ByteArray(0) }
        .toRequestBody(headers["Content-Type"]?.toMediaTypeOrNull())
}
