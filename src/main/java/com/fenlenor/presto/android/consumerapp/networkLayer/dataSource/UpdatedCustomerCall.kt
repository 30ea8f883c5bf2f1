/*
 * Holds one customer and, when invoked, sends it to the service's updateCustomer call, returning
 * the status response it gives back.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CommonStatusResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.Customer

internal class UpdatedCustomerCall(
    private val dataSource: AtsDataSource,
    private val customer: Customer
) {
    /**
     * Nothing is cached, so each invocation repeats the request with the same customer.
     */
    suspend operator fun invoke(): CommonStatusResponse {
        return dataSource.atsService.updateCustomer(customer)
    }
}
