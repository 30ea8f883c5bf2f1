package com.fenlenor.presto.android.consumerapp.common.util

import com.fenlenor.presto.android.consumerapp.networkLayer.DataError

/**
 * Like Result, but Error carries a WalletError; Success still holds a String.
 */
sealed class WalletResult<T> {
    class Success<T>(val data: String) : WalletResult<T>()
    class Error<T>(val error: DataError.WalletError) : WalletResult<T>()
}
