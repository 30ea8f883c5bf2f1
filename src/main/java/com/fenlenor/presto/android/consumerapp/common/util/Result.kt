/*
 * Sealed outcome: Success carries a string whatever T is; Error carries nothing.
 */
package com.fenlenor.presto.android.consumerapp.common.util

sealed class Result<T> {
    class Success<T>(val data: String) : Result<T>()
    class Error<T> : Result<T>()
}
