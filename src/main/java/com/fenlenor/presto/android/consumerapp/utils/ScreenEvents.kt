/*
 * Screen load states: loading, loaded with optional data, or an error code defaulting to zero.
 */
package com.fenlenor.presto.android.consumerapp.utils

sealed class ScreenEvents<out T> {
    data object DataLoading : ScreenEvents<Nothing>()
    data class DataLoaded<T>(val data: T? = null) : ScreenEvents<T>()
    data class Error(val errorCode: Int = 0) : ScreenEvents<Nothing>()
}
