/*
 * Converts the internal payment options record into the public TopUpPaymentOptions model. Cash
 * options are rebuilt one by one. Google Pay is reduced to a yes/no flag by asking
 * GooglePayPaymentOptionFactory to build an option. All other fields pass through unchanged.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue

import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentOptionsInternal
import com.belsavik.talrovo.sdk.jobs.purchase.finalise.GooglePayPaymentOptionFactory
import com.belsavik.talrovo.sdk.models.storedvalue.CashPaymentOption
import com.belsavik.talrovo.sdk.models.storedvalue.TopUpPaymentOptions
import org.json.JSONException

class TopUpPaymentOptionsFactory(
        private val googlePayPaymentOptionFactory: GooglePayPaymentOptionFactory
) {

    @Throws(JSONException::class)
    fun createTopUpPaymentOptions(paymentOptionsInternal: PaymentOptionsInternal,
                                  countryCode: String?): TopUpPaymentOptions {
        // Each cash option is copied field by field (type and both limits), keeping the order. An
        // empty list gives an empty list.
        val cashPaymentOptions = paymentOptionsInternal.cashPaymentOptions
                .map {
                    CashPaymentOption(
                            it.type,
                            it.minAmount,
                            it.maxAmount
                    )
                }

        // Only whether the factory returns null matters, because the built option itself is not
        // kept. The second argument is always null here, and countryCode is forwarded as given,
        // even if it is null.
        val googlePayPaymentOption =
                googlePayPaymentOptionFactory.createGooglePayPaymentOption(
                        paymentOptionsInternal.googlePayPaymentOptionInternal,
                        null, countryCode
                )

        // Arguments are positional, so their order must match the TopUpPaymentOptions constructor.
        // The final flag is true only when a Google Pay option was built.
        return TopUpPaymentOptions(
                paymentOptionsInternal.supports3ds(),
                paymentOptionsInternal.newCardPaymentOption,
                paymentOptionsInternal.savedCards,
                paymentOptionsInternal.webPaymentOptions,
                cashPaymentOptions,
                googlePayPaymentOption != null
        )
    }
}
