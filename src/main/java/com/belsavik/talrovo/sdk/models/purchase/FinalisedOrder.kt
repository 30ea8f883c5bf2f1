/*
 * Holds an order's line items, payment options, promotion codes and price figures (total, amount
 * due, initial total, discount and optional transaction fee), plus optional stations, multi-leg
 * journey id and transfer agency ids.
 */
package com.belsavik.talrovo.sdk.models.purchase

import com.belsavik.talrovo.sdk.models.brand_data.Station
import com.belsavik.talrovo.sdk.models.ticket.Price

/**
 * The station, transaction fee, journey and transfer agency fields default to null, so callers may
 * omit them; every other field must be passed in.
 */
data class FinalisedOrder(
    val finalisedOrderId: String,
    val lineItems: List<LineItem>,
    val paymentDue: Price,
    val availablePaymentOptions: PaymentOptions,
    val totalPrice: Price,
    val transactionFee: Price? = null,
    val initialTotalPrice: Price,
    val totalDiscount: Price,
    val originStation: Station? = null,
    val destinationStation: Station? = null,
    val multiLegJourneyId: String? = null,
    val previousTransferAgencyId: String? = null,
    val nextTransferAgencyId: String? = null,
    val promotionCodes: Set<PromotionCode>,
)
