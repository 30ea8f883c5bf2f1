/*
 * Sealed wallet outcome: Success holds a string payload, Error holds a wallet-specific DataError.
 */
package com.fenlenor.presto.android.consumerapp.common.util

import com.fenlenor.presto.android.consumerapp.networkLayer.DataError

sealed class WalletResult {
    class Success(val data: String) : WalletResult()
    class Error(val error: DataError.WalletError) : WalletResult()
}
