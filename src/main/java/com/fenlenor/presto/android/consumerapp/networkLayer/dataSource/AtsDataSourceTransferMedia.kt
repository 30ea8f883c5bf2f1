/*
 * Reuses TransferBalanceRequest for a media transfer, forwarding it to
 * atsService.transferMediaBalance and returning a common status model.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.transfer_balance.model.TransferBalanceRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel

suspend fun AtsDataSource.transferMedia(request: TransferBalanceRequest): CommonStatusModel {
    return atsService.transferMediaBalance(request)
}
