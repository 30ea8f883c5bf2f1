/*
 * Declares a suspend extension on PfmDataSource, typed to return RedeemVoucherResponse, whose body
 * throws NullPointerException on every call.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response.RedeemVoucherResponse

internal suspend fun PfmDataSource.redeemVoucher(): RedeemVoucherResponse = throw NullPointerException()
