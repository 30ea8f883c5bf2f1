/*
 * Builds the public FinalisedOrder from the internal one. Most fields are copied as they are, and
 * two are derived. Payment options come from PaymentOptionsFactory, which is given the internal
 * options and the amount and currency due. Promotion codes are rebuilt as public PromotionCode
 * objects and collected into a set.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.finalise

import com.belsavik.talrovo.sdk.internal.models.purchase.FinalisedOrderInternal
import com.belsavik.talrovo.sdk.models.purchase.FinalisedOrder
import com.belsavik.talrovo.sdk.models.purchase.PromotionCode
import org.json.JSONException

/**
 * Convert from internal [FinalisedOrderInternal] to public [FinalisedOrder]
 */
internal class FinalisedOrderFactory internal constructor(private val paymentOptionsFactory: PaymentOptionsFactory) {

    /**
     * Both finalise use cases catch this exception and turn it into a PurchaseError.
     */
    @Throws(JSONException::class)
    fun toFinalisedOrder(finalisedOrderInternal: FinalisedOrderInternal): FinalisedOrder {
        // Options are priced from paymentDue, not from totalPrice or initialTotalPrice.
        val paymentOptions =
            paymentOptionsFactory.createPaymentOptions(finalisedOrderInternal.paymentOptions,
                                                       finalisedOrderInternal.paymentDue.amount,
                                                       finalisedOrderInternal.paymentDue.currencyCode)

        return FinalisedOrder(
            finalisedOrderInternal.finalisedOrderId,
            finalisedOrderInternal.lineItems,
            finalisedOrderInternal.paymentDue,
            paymentOptions,
            finalisedOrderInternal.totalPrice,
            finalisedOrderInternal.transactionFee,
            finalisedOrderInternal.initialTotalPrice,
            finalisedOrderInternal.totalDiscount,
            finalisedOrderInternal.originStation,
            finalisedOrderInternal.destinationStation,
            finalisedOrderInternal.multiLegJourneyId,
            finalisedOrderInternal.previousTransferAgencyId,
            finalisedOrderInternal.nextTransferAgencyId,
            finalisedOrderInternal.promotionCodes.map {
                // toSet keeps first-seen order and drops any element equal to an earlier one.
                PromotionCode(it.code, it.status, it.message, it.campaignId, it.campaignName)
            }.toSet()
        )
    }

}
