/*
 * Fetches a finalised order by its ID through GetFinalisedOrderByIdJob and converts it with the
 * shared FinalisedOrderFactory. A job failure is returned unchanged. A JSONException during
 * conversion produces a PurchaseError with code 900, a fixed message and a JsonError, rather than
 * the PurchaseError.unexpectedError that FinaliseOrderUseCase uses.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.finalise

import com.belsavik.talrovo.sdk.error.json.JsonError
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError
import com.belsavik.talrovo.sdk.internal.models.purchase.FinalisedOrderInternal
import com.belsavik.talrovo.sdk.jobs.JobResult
import com.belsavik.talrovo.sdk.jobs.purchase.get.GetFinalisedOrderByIdJob
import com.belsavik.talrovo.sdk.models.purchase.FinalisedOrder
import org.json.JSONException

/**
 * Retrieves the finalised order that matches the given finalised order ID.
 *
 * @see GetFinalisedOrderByIdJob
 */
internal class GetFinalisedOrderByIdUseCase internal constructor(
    private val getFinalisedOrderByIdJob: GetFinalisedOrderByIdJob,
    private val finalisedOrderFactory: FinalisedOrderFactory
) {

    fun getFinalisedOrderById(
        finalisedOrderId: String
    ): JobResult<FinalisedOrder> {

        val getFinalisedOrderJobResult: JobResult<FinalisedOrderInternal> =
            getFinalisedOrderByIdJob.getFinalisedOrder(finalisedOrderId)

        // The conversion below is reached only when the job reported no error.
        if (getFinalisedOrderJobResult.hasError()) {
            return JobResult(null, getFinalisedOrderJobResult.failure)
        }

        // Only JSONException is caught, so other exceptions thrown by the factory propagate to the
        // caller.
        try {

            val finalisedOrder: FinalisedOrder =
                finalisedOrderFactory.toFinalisedOrder(
                    getFinalisedOrderJobResult.success
                )

            return JobResult(finalisedOrder, null)
        } catch (e: JSONException) {
            // The failure is built directly here, so a change to the error code or message must be
            // made in this spot as well as in PurchaseError.
            return JobResult(
                null,
                PurchaseError(
                    900,
                    "See the 'Handling Errors from the SDK' page (https://wiki.example/x/JrNsAw) for information about this error.",
                    JsonError(e.message)
                )
            )
        }

    }

}
