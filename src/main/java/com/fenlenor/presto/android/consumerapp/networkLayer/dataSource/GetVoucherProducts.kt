/*
 * Declares a suspend extension on PfmDataSource, typed to return GetVoucherProductsResponse, whose
 * body throws NullPointerException on every call.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response.GetVoucherProductsResponse

internal suspend fun PfmDataSource.getVoucherProducts(): GetVoucherProductsResponse = throw NullPointerException()
