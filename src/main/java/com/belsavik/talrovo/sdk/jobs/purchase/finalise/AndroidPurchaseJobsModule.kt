/*
 * Wires the Android purchase objects into the service locator. Construction runs as a chain:
 * GooglePayHelpers feeds GooglePayPaymentOptionFactory, which feeds PaymentOptionsFactory, which
 * feeds FinalisedOrderFactory. One FinalisedOrderFactory is shared by both finalise use cases. The
 * three jobs are read from the locator, and the helpers, factories and use cases are then
 * registered so other code can look them up by class.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.finalise

import com.belsavik.talrovo.sdk.jobs.purchase.GetSaveCardInfoUseCase
import com.belsavik.talrovo.sdk.jobs.purchase.SaveCardInfoFactory
import com.belsavik.talrovo.sdk.jobs.purchase.get.GetFinalisedOrderByIdJob
import com.belsavik.talrovo.sdk.jobs.purchase.get.GetSaveCardInfoInternalJob
import com.belsavik.talrovo.sdk.service_locator.Module
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator

/**
 * Container for purchase dependencies specific to Android.
 */
internal class AndroidPurchaseJobsModule(
    private val merchantId: String?,
    private val brandName: String
) : Module {

    /**
     * Helpers are built before use cases because each factory takes the one built before it.
     * FinaliseOrderJob, GetFinalisedOrderByIdJob and GetSaveCardInfoInternalJob must already be in
     * the locator when this runs, because the get calls below read them.
     */
    override fun populateDependencies(serviceLocator: ServiceLocator) {

        // Helper classes.
        val googlePayHelpers = GooglePayHelpers()

        // merchantId may be null and is handed on as is, so its handling lives in
        // GooglePayPaymentOptionFactory.
        val googlePayPaymentOptionFactory =
            GooglePayPaymentOptionFactory(merchantId, brandName, googlePayHelpers)

        val paymentOptionsFactory = PaymentOptionsFactory(
            googlePayPaymentOptionFactory
        )

        // A single instance is passed to both FinaliseOrderUseCase and
        // GetFinalisedOrderByIdUseCase.
        val finalisedOrderFactory =
            FinalisedOrderFactory(paymentOptionsFactory)

        // Use cases.
        val finaliseOrderJob = serviceLocator.get(FinaliseOrderJob::class.java)
        val finaliseOrderUseCase =
            FinaliseOrderUseCase(
                finaliseOrderJob,
                finalisedOrderFactory
            )

        val getFinalisedOrderByIdJob: GetFinalisedOrderByIdJob =
            serviceLocator.get(
                GetFinalisedOrderByIdJob::class.java
            )
        val getFinalisedOrderByIdUseCase =
            GetFinalisedOrderByIdUseCase(
                getFinalisedOrderByIdJob,
                finalisedOrderFactory
            )

        // Save card.
        val saveCardInfoFactory = SaveCardInfoFactory()
        val getSaveCardInfoInternalJob =
            serviceLocator.get(GetSaveCardInfoInternalJob::class.java)
        val getSaveCardInfoUseCase =
            GetSaveCardInfoUseCase(
                getSaveCardInfoInternalJob,
                saveCardInfoFactory
            )

        // Register.
        serviceLocator.registerInstance(googlePayHelpers)
        // finalisedOrderFactory and saveCardInfoFactory are not registered. They are reachable
        // only through the use cases built above.
        serviceLocator.registerInstance(googlePayPaymentOptionFactory)
        serviceLocator.registerInstance(paymentOptionsFactory)
        serviceLocator.registerInstance(finaliseOrderUseCase)
        serviceLocator.registerInstance(getFinalisedOrderByIdUseCase)
        serviceLocator.registerInstance(getSaveCardInfoUseCase)

    }

}
