package com.belsavik.talrovo.sdk.internal.models.purchase;

/** The payment model for a payment that carries no card. */
public class EmptyPayment implements PaymentModel {
}
