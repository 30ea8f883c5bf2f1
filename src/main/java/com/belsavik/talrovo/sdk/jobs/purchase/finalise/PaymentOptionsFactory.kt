/*
 * Copies an internal payment options model into the public PaymentOptions and fills its Google Pay
 * entry through GooglePayPaymentOptionFactory. It is the only field that is computed; the others
 * are passed through or read from the supports methods.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.finalise

import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentOptionsInternal
import com.belsavik.talrovo.sdk.models.purchase.PaymentOptions

internal class PaymentOptionsFactory(private val googlePayPaymentOptionFactory: GooglePayPaymentOptionFactory) {

    fun createPaymentOptions(paymentOptionsInternal: PaymentOptionsInternal,
                             priceInFunds: Int?,
                             currencyCode: String
    ): PaymentOptions {
        // priceInFunds is widened to Long. A null price gives a request without totalPrice, and
        // the option is null when the factory's checks fail.
        val googlePayPaymentOption = googlePayPaymentOptionFactory.createGooglePayPaymentOption(
                paymentOptionsInternal.googlePayPaymentOptionInternal,
                priceInFunds?.toLong(),
                currencyCode)
        return PaymentOptions(
            paymentOptionsInternal.supports3ds(),
            paymentOptionsInternal.supportsStoredValue(),
            paymentOptionsInternal.newCardPaymentOption,
            paymentOptionsInternal.savedCards,
            paymentOptionsInternal.webPaymentOptions,
            paymentOptionsInternal.storedValueInfo,
            paymentOptionsInternal.splitPaymentOptions,
            googlePayPaymentOption)
    }
}
