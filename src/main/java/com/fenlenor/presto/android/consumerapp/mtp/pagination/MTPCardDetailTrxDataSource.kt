/*
 * A String-keyed paging source of MtpTransactionModel items. loadInitial and loadAfter both fetch
 * the logger instance and set the language to EN_CA before throwing. loadBefore only fetches the
 * logger and never calls its callback, so no earlier page is ever delivered.
 */
package com.fenlenor.presto.android.consumerapp.mtp.pagination

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.Language
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel

class MTPCardDetailTrxDataSource : MTPBaseTrxSource() {

    companion object{

    }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, MtpTransactionModel>
    ) {
        LoggerImp.getInstance()
        val language = Language.EN_CA
        // this load always ends in a NullPointerException
        throw NullPointerException()
    }

    /**
     * The callback is never invoked here, so the paging library receives no page before the
     * current one.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, MtpTransactionModel>
    ) {
        LoggerImp.getInstance()
    }

    /**
     * Follows the same steps as loadInitial, so requesting a later page also throws.
     */
    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, MtpTransactionModel>
    ) {
        LoggerImp.getInstance()
        val language = Language.EN_CA
        // this load always ends in a NullPointerException
        throw NullPointerException()
    }
}
