/*
 * Posts a JSON telemetry payload to one fixed collector URL using a Ktor HttpClient created per
 * instance. Each call sets the JSON content type and the session id header. It also sets an
 * Authorization header built from the token type, a space and the token. It then adds extra
 * headers from the map, leaving out any that would clash. The raw response is returned without
 * checking its status, so callers decide what counts as success.
 */
package com.belsavik.talrovo.otellogforwarder.networking

import com.belsavik.talrovo.models.TokenType
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

class FaroCollectorClient(
    faroCollectorUrl: String
) : CollectorClient {
    private val url = faroCollectorUrl
    private val headers = mapOf<String, String>()
    private val client = HttpClient()

    suspend fun post(
        sessionId: String,
        body: String?,
        tokenType: TokenType,
        token: String?,
    ): HttpResponse {
        val response: HttpResponse = client.post {
            method = HttpMethod.Post
            url(this@FaroCollectorClient.url)
            contentType(ContentType.Application.Json)
            header("x-faro-session-id", sessionId)
            header(
                HttpHeaders.Authorization,
                "${tokenType.type} $token"
            )

            // basic filtering of headers to avoid conflicts with what we're already setting in this method
            // (eg we don't want to add two Content-Type headers, or overwrite the x-faro-session-id header)
            this@FaroCollectorClient.headers.forEach { (key, value) ->
                if (!(key.lowercase() == "content-type"
                            || key.lowercase() == "x-faro-session-id")) {
                    header(key, value)
                }
            }

            // A null body is still set explicitly, as a null String, rather than being skipped.
            if (body != null) {
                setBody(body)
            } else {
                setBody<String?>(null)
            }
        }

        return response
    }
}
