package com.fenlenor.presto.android.consumerapp.mtp.pagination

import androidx.paging.PageKeyedDataSource

import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel

/**
 * Common base for the MTP transaction paging sources.
 */
abstract class MTPBaseTrxSource: PageKeyedDataSource<String, MtpTransactionModel>() {

}
