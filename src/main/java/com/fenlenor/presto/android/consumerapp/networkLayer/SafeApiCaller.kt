/*
 * Wraps a suspending call in a cold Flow that emits Loading, then either Success with the result
 * or one Error that classifies the thrown exception. The block and the error mapping run on
 * Dispatchers.IO because of flowOn. Because catch emits the Error as an ordinary value, a
 * collector sees the flow finish normally. It does not see the exception itself.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.google.gson.JsonParseException
import com.fenlenor.presto.android.consumerapp.networkLayer.sealedClasses.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException
import java.io.IOException

object SafeApiCaller {
    fun <T> safeApiCall(function: suspend () -> T): Flow<Resource<T>> {
        return flow {
            // Loading is emitted before the call starts so collectors can show progress while it
            // runs.
            emit(Resource.Loading)
            val result = function()
            emit(Resource.Success(result))
        }.catch { error->
            val errorHandler = when (error) {
                is HttpException -> {

                    error.response()?.raw().toString()

                    // This mirrors Util.fromThrowable, but it also maps 406 to
                    // RECAPTCHA_TOKEN_EXPIRED, which fromThrowable leaves to its fallback.
                    when (error.code()) {
                        400  ->  Resource.Error(DataError.Network.REQUEST_TIMEOUT, error)
                        401  ->  Resource.Error(DataError.Network.AUTHENTICATION_ERROR, error)
                        403  ->  Resource.Error(DataError.Network.CLIENT_FORBIDDEN, error)
                        404  ->  Resource.Error(DataError.Network.RESOURCE_NOT_FOUND, error)
                        406  -> Resource.Error(DataError.Network.RECAPTCHA_TOKEN_EXPIRED, error)
                        500  ->  Resource.Error(DataError.Network.SERVER_ERROR, error)
                        511 -> Resource.Error(DataError.Network.NETWORK_AUTHENTICATION_REQUIRED, error)

                        //Generic Error Handler
                        else -> {
                            // For unlisted codes, the cause's message is classified by substring.
                            // For example, a cause message containing "AuthErr" gives
                            // AUTHENTICATION_ERROR. Util.fromMessage never returns null, so
                            // UNKNOWN is used only when there is no cause or no message.
                            error.cause?.message?.let { Util.fromMessage(it) }?.let {
                                Resource.Error(it, error)
                            } ?: Resource.Error(DataError.Network.UNKNOWN, error)
                        }
                    }
                }

                is IOException -> {
                    error.cause.toString()
                    error.message
                    Resource.Error(DataError.Network.NO_INTERNET,error)
                }

                is JsonParseException -> {
                    error.cause.toString()
                    error.message
                    Resource.Error(DataError.Network.SERVER_ERROR, error)
                }

                //Generic Error Handler
                else -> {
                    error.cause.toString()
                    error.message
                    error.cause?.message?.let { Util.fromMessage(it) }?.let {
                        Resource.Error(it, error)
                    } ?: Resource.Error(DataError.Network.UNKNOWN, error)
                }
            }
           // Exactly one Error is emitted after Loading, and no Success follows, because the
           // exception ended the upstream block.
           emit(errorHandler)
        }.flowOn(Dispatchers.IO)
    }
}
