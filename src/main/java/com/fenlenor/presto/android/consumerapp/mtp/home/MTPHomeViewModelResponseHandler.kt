/*
 * Receives callback results for MTPHomeViewModel. caseIndex selects one of four branches: forward
 * a resource, mark the list empty, build a resource from a transaction-history response, or mark
 * the list empty and hide the loader. The history branch turns orders, usages and action items
 * into a resource, caches it, hands it to handleResource, and only then posts HIDE_LOADER on the
 * event bus.
 */
package com.fenlenor.presto.android.consumerapp.mtp.home

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.home2.emvcards.response.OpCardTransactionHistoryResponse
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPResource
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPTrxResponseConverter
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPViewEvent
import com.fenlenor.presto.android.consumerapp.mtp.utils.MtpUtils

class MTPHomeViewModelResponseHandler(
    private val model: MTPHomeViewModel,
    private val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> model.handleResource(value as MTPResource<*>)
            // Unlike the fallback branch, this one posts the empty state without posting
            // HIDE_LOADER.
            1 -> model.emptyState.postValue(true)
            2 -> {
                val response = value as OpCardTransactionHistoryResponse
                val opOrders = response.opOrders
                val usages = response.usages
                val actionItems = response.actionItems
                // opOrders and actionItems may be null, in which case buildTrxHistory gets null
                // lists and display texts; usages is passed through as is.
                val resource = MTPTrxResponseConverter.buildTrxHistoryResource(
                    MtpUtils.buildTrxHistory(
                        model.mediaInstanceId,
                        opOrders?.orders,
                        usages,
                        actionItems?.actionItems,
                        opOrders?.displayText,
                        actionItems?.displayText
                    ),
                    application = BaseApplication.getAppContext()
                )
                // The resource is cached before it is handled, so mtpCache already holds it while
                // handleResource runs.
                model.mtpCache.trxResource = resource
                model.handleResource(resource)
                model.eventBus.post(MTPViewEvent.HIDE_LOADER)
            }
            else -> model.run {
                emptyState.postValue(true)
                eventBus.post(MTPViewEvent.HIDE_LOADER)
            }
        }
    }
}
