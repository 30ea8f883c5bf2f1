package com.fenlenor.presto.android.consumerapp.networkLayer.sealedClasses

import com.fenlenor.presto.android.consumerapp.networkLayer.DataError

/** The states of one API call as SafeApiCaller emits them: Loading, then Success or Error. */
sealed class Resource<out T> {
    object Loading : Resource<Nothing>()

    data class Success<out T>(val data: T) : Resource<T>()

    data class Error(val error: DataError, val throwable: Throwable? = null) : Resource<Nothing>()
}
