/*
 * Turns an internal Google Pay option into two ready-made JSON request strings. The country code
 * and brand name are fixed per factory instance, and GooglePayHelpers writes the JSON.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.finalise

import com.belsavik.talrovo.sdk.internal.models.purchase.GooglePayPaymentOptionInternal
import com.belsavik.talrovo.sdk.models.purchase.GooglePayPaymentOption

class GooglePayPaymentOptionFactory(private val countryCode: String?,
                                        private val brandName: String,
                                        private val googlePayHelpers: GooglePayHelpers) {

    fun createGooglePayPaymentOption(
            googlePayPaymentOption: GooglePayPaymentOptionInternal?,
            priceLong: Long?,
            currencyCode: String?
    ): GooglePayPaymentOption? {
        // A missing option, country code or currency code yields null rather than an error, so
        // callers must handle a null option.
        if(googlePayPaymentOption == null) {
            return null
        }
        if(countryCode == null) {
            return null
        }
        if(currencyCode == null) {
            return null
        }

        // Both requests use the same networks and methods, so the readiness check matches what the
        // payment request offers.
        val isReadyToPayRequest = googlePayHelpers.createIsReadyToPayRequest(
                googlePayPaymentOption.networks,
                googlePayPaymentOption.methods)

        val paymentDataRequest = googlePayHelpers.createPaymentDataRequest(
                googlePayPaymentOption,
                priceLong,
                currencyCode,
                countryCode,
                brandName)

        return GooglePayPaymentOption(isReadyToPayRequest, paymentDataRequest)
    }
}
