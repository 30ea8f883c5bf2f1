/*
 * Finalises an order from an order summary and a set of promotion codes. A job failure is passed
 * back unchanged. Otherwise the internal order is converted through FinalisedOrderFactory, and a
 * JSONException during that conversion becomes PurchaseError.unexpectedError wrapping a JsonError
 * built from the exception message.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.finalise

import com.belsavik.talrovo.sdk.error.json.JsonError
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError
import com.belsavik.talrovo.sdk.internal.models.purchase.FinalisedOrderInternal
import com.belsavik.talrovo.sdk.jobs.JobResult
import com.belsavik.talrovo.sdk.models.purchase.FinalisedOrder
import com.belsavik.talrovo.sdk.models.purchase.OrderSummary
import org.json.JSONException

internal class FinaliseOrderUseCase(
    private val finaliseOrderJob: FinaliseOrderJob,
    private val finalisedOrderFactory: FinalisedOrderFactory
) {


    fun finaliseOrder(
        orderSummary: OrderSummary,
        promotionCodes: Set<String>
    ): JobResult<FinalisedOrder> {
        val finalise: JobResult<FinalisedOrderInternal> =
            finaliseOrderJob.finaliseOrder(orderSummary, promotionCodes)

        // This checks failure directly, while the other use cases call hasError.
        if (finalise.failure != null) {
            return JobResult(null, finalise.failure)
        } else {
            try {
                val finalisedOrder =
                    finalisedOrderFactory.toFinalisedOrder(finalise.success)
                return JobResult(finalisedOrder, null)
            } catch (e: JSONException) {
                // Only JSONException is caught here, so any other exception from the factory
                // reaches the caller.
                return JobResult(null, PurchaseError.unexpectedError(JsonError(e.message)))

            }
        }

    }

}
