/*
 * Forwards the flag and balance-transfer request to atsService.transferProductBalance.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.transfer_balance.model.TransferBalanceRequest
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.TransferBalanceResponse

suspend fun AtsDataSource.transferBalance(
    flag: Boolean,
    request: TransferBalanceRequest
): TransferBalanceResponse {
    // The flag is passed on as given and is not interpreted at this layer.
    return atsService.transferProductBalance(flag, request)
}
