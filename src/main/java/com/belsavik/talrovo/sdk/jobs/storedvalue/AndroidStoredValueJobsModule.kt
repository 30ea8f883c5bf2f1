/*
 * Wires the stored-value top-up objects into the service locator. It builds the payment-options,
 * autoload and TopUpInfo factories from existing dependencies, then registers three use cases:
 * lookup by id from the cache, fetch through the internal job, and Google Pay for a cached top-up
 * request. The intermediate factories themselves are not registered.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue

import com.belsavik.talrovo.sdk.jobs.purchase.finalise.GooglePayPaymentOptionFactory
import com.belsavik.talrovo.sdk.service_locator.Module
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator
import com.belsavik.talrovo.sdk.state.TopUpInfoCache

internal class AndroidStoredValueJobsModule : Module {

    /**
     * The locator must already hold GooglePayPaymentOptionFactory, TopUpInfoCache and
     * GetTopUpInfoInternalJob, because get is called on them before anything is registered here.
     */
    override fun populateDependencies(serviceLocator: ServiceLocator) {
        val googlePayPaymentOptionFactory = serviceLocator.get(GooglePayPaymentOptionFactory::class.java)
        val topUpPaymentOptionsFactory = TopUpPaymentOptionsFactory(googlePayPaymentOptionFactory)
        val autoloadOptionsFactory = AutoloadOptionsFactory()
        // One TopUpInfoFactory instance serves both top-up info use cases, so both build TopUpInfo
        // the same way.
        val topUpInfoFactory = TopUpInfoFactory(topUpPaymentOptionsFactory, autoloadOptionsFactory)
        val getTopUpInfoByIdUseCase = GetTopUpInfoByIdUseCase(
                serviceLocator.get(TopUpInfoCache::class.java),
                topUpInfoFactory)

        val getTopUpInfoInternalJob = serviceLocator.get(GetTopUpInfoInternalJob::class.java)
        val getTopUpInfoUseCase = GetTopUpInfoUseCase(
                getTopUpInfoInternalJob,
                topUpInfoFactory
        )

        val getGooglePayPaymentOptionWithTopUpRequestIdUseCase = GetGooglePayPaymentOptionWithTopUpRequestIdUseCase(
                serviceLocator.get(TopUpInfoCache::class.java),
                serviceLocator.get(GooglePayPaymentOptionFactory::class.java))

        serviceLocator.registerInstance(getTopUpInfoByIdUseCase)
        serviceLocator.registerInstance(getTopUpInfoUseCase)
        serviceLocator.registerInstance(getGooglePayPaymentOptionWithTopUpRequestIdUseCase)
    }
}
