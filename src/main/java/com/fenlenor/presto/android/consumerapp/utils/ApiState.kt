/*
 * Models an API call's state as nothing yet, loading, success with data, or an error message.
 */
package com.fenlenor.presto.android.consumerapp.utils

sealed class ApiState<out T> {
    data object NothingState : ApiState<Nothing>()
    data class Success<T>(val data: T) : ApiState<T>()
    data class Error(val error: String) : ApiState<Nothing>()
    object Loading : ApiState<Nothing>()
}
