/*
 * Maps failures to DataError.Network categories. fromThrowable checks the exception type first
 * and, for HTTP errors, the status code. In fallback cases it defers to fromMessage, applied to
 * the cause's message. fromMessage classifies by case-sensitive substring checks in a fixed order.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.io.IOException

object Util {
    @JvmStatic fun fromThrowable(e: Throwable): DataError.Network {
        return when (e) {
            is HttpException  -> when (e.code()) {
                400  ->  DataError.Network.REQUEST_TIMEOUT
                401  ->  DataError.Network.AUTHENTICATION_ERROR
                403  ->  DataError.Network.CLIENT_FORBIDDEN
                404  ->  DataError.Network.RESOURCE_NOT_FOUND
                500  ->  DataError.Network.SERVER_ERROR
                511 -> DataError.Network.NETWORK_AUTHENTICATION_REQUIRED

                //Generic Error Handler
                else -> {e.cause?.message?.let { fromMessage(it) } ?: DataError.Network.UNKNOWN
                }
            }
            is IOException -> {
                e.cause.toString()
                e.message
                DataError.Network.NO_INTERNET
            }
            is JsonParseException -> {
                e.cause.toString()
                e.message
                DataError.Network.SERVER_ERROR
            }
            //Generic Error Handler
            else -> {
                e.cause.toString()
                e.message
                // An unrecognised exception with no cause, or a cause with no message, gives
                // UNKNOWN.
                e.cause?.message?.let { fromMessage(it) } ?: DataError.Network.UNKNOWN
            }
            }
        }

    fun fromMessage(message: String): DataError.Network {
        return try {
            // Checks run from top to bottom, so the first match wins. For example, a message
            // containing both "ServerErr" and "AuthErr" gives SERVER_ERROR, and a message matching
            // none of the substrings gives UNKNOWN.
            if (message.contains("ServerErr") || message.contains("InternalErr") || message.contains(
                    "ServerConflictErr"
                )
            ) {
                DataError.Network.SERVER_ERROR
            } else if (message.contains("ItemNotFoundErr")) {
                DataError.Network.RESOURCE_NOT_FOUND
            } else if (message.contains("OfflineErr")) {
                DataError.Network.NO_INTERNET
            } else if (message.contains("AuthErr")) {
                DataError.Network.AUTHENTICATION_ERROR
            } else {
                DataError.Network.UNKNOWN
            }
        } catch (exception: Exception) {
            DataError.Network.UNKNOWN
        }
    }
    }
