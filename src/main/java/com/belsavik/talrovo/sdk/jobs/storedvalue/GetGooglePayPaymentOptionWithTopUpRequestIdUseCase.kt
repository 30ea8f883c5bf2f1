/*
 * Builds a Google Pay option for an amount against top-up info already held in TopUpInfoCache.
 * Each failure is returned as a PurchaseError in the JobResult rather than thrown.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue

import com.belsavik.talrovo.sdk.error.purchase.PurchaseError
import com.belsavik.talrovo.sdk.jobs.JobResult
import com.belsavik.talrovo.sdk.jobs.purchase.finalise.GooglePayPaymentOptionFactory
import com.belsavik.talrovo.sdk.models.purchase.GooglePayPaymentOption
import com.belsavik.talrovo.sdk.state.TopUpInfoCache

class GetGooglePayPaymentOptionWithTopUpRequestIdUseCase(
    private val topUpInfoCache: TopUpInfoCache,
    private val googlePayPaymentOptionFactory: GooglePayPaymentOptionFactory) {

    fun execute(topUpInfoRequestId: String, amount: Long): JobResult<GooglePayPaymentOption> {
        // A request id with no cached entry ends with CODE_NO_TOP_UP_INFO_FOUND, and nothing is
        // fetched from elsewhere.
        val cachedTopUpInfo = topUpInfoCache.getTopUpInfo(topUpInfoRequestId) ?: return JobResult(
                null,
                PurchaseError(PurchaseError.CODE_NO_TOP_UP_INFO_FOUND,
                        "See the 'Handling Errors from the SDK' page (https://sdk-docs.example/wiki/x/JrNsAw) for information about this error.")
        )

        val cachedPaymentOptionsInternal = cachedTopUpInfo.paymentOptions
        // Cached info without a Google Pay option gives CODE_NO_GOOGLE_PAY_AVAILABLE.
        val googlePayPaymentOptionInternal = cachedPaymentOptionsInternal.googlePayPaymentOptionInternal
            ?: return JobResult(
                null,
                PurchaseError(PurchaseError.CODE_NO_GOOGLE_PAY_AVAILABLE,
                        "See the 'Handling Errors from the SDK' page (https://sdk-docs.example/wiki/x/JrNsAw) for information about this error.")
            )

        // The amount is formatted with the cached balance's currency, so it must be in that
        // currency's minor units. If the factory returns null, the result carries neither a value
        // nor an error.
        val googlePayPaymentOption = googlePayPaymentOptionFactory.createGooglePayPaymentOption(
            googlePayPaymentOptionInternal,
            amount,
            cachedTopUpInfo.balance.currencyCode
        )

        return JobResult(googlePayPaymentOption, null)
    }
}
