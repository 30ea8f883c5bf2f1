package com.belsavik.talrovo.sdk.internal.models.purchase;

/** A payment method as sent to the payment service: a new card, a saved card or none. */
public interface PaymentModel {
}
