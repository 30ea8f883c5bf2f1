/*
 * Assembles the public TopUpInfo from the internal model. The payment options and the autoload
 * options each come from their own factory, and the balance, amount limits, request id and health
 * status are copied across.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue

import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpInfoInternal
import com.belsavik.talrovo.sdk.models.storedvalue.TopUpInfo

class TopUpInfoFactory(
    private val topUpPaymentOptionsFactory: TopUpPaymentOptionsFactory,
    private val autoloadOptionsFactory: AutoloadOptionsFactory) {

    fun createTopUpInfo(topUpInfoInternal: TopUpInfoInternal): TopUpInfo {
        // The balance's currency code is the only currency passed to the payment options factory.
        val fundsCurrencyCode = topUpInfoInternal.balance.currencyCode

        val topUpPaymentOptions = topUpPaymentOptionsFactory.createTopUpPaymentOptions(
            topUpInfoInternal.paymentOptions,
            fundsCurrencyCode
        )

        // A null autoload config leaves autoloadOptions null in the result.
        val autoloadOptions = autoloadOptionsFactory.createAutoloadOptions(topUpInfoInternal.autoloadConfig)

        return TopUpInfo(
            topUpPaymentOptions,
            topUpInfoInternal.balance,
            topUpInfoInternal.minimumAmount,
            topUpInfoInternal.maximumAmount,
            topUpInfoInternal.requestId,
            topUpInfoInternal.healthStatus,
            autoloadOptions
        )
    }
}
