/*
 * Logs a purchase-sync result's acceptance status through ElasticApmLogger, then hands the
 * response to handlePurchaseSync. The result is cast to PurchaseSyncResponse before type is read,
 * so every type needs that response.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import com.fenlenor.presto.android.consumerapp.elasticAPM.ElasticApmLogger
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse

class PurchaseSyncHandler (val vm : ShoppingCartVM, private val type: Int) : (Any?) -> Unit{
    override fun invoke(result: Any?) {
        val response =  result as PurchaseSyncResponse
        // Both branches run identical code, so type does not change the outcome.
        when(type){
            0 -> {
                ElasticApmLogger.triggerSalesLogPurchaseSync(vm.salesLogInfo,
                    acceptanceStatus = response.acceptanceStatus)
                vm.handlePurchaseSync(response)
            }
            else -> {
                ElasticApmLogger.triggerSalesLogPurchaseSync(vm.salesLogInfo,
                    acceptanceStatus = response.acceptanceStatus)
                vm.handlePurchaseSync(response)
            }
        }

    }
}
