/*
 * Registers GetAssociateEMVCardInfoUseCase in the service locator, built from a fresh info factory
 * (which wraps a fresh payment-options factory) and the internal job.
 */
package com.belsavik.talrovo.sdk.jobs.abt

import com.belsavik.talrovo.sdk.service_locator.Module
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator

class AndroidABTJobsModule : Module {
    override fun populateDependencies(serviceLocator: ServiceLocator) {
        val associateEMVCardPaymentOptionsFactory = AssociateEMVCardPaymentOptionsFactory()
        val associateEMVCardInfoFactory =
            AssociateEMVCardInfoFactory(associateEMVCardPaymentOptionsFactory)

        // The locator must already be able to supply this job when the module populates.
        val internalJob = serviceLocator.get(GetAssociateEMVCardInfoInternalJob::class.java)
        val associateEMVCardInfoUseCase =
            GetAssociateEMVCardInfoUseCase(internalJob, associateEMVCardInfoFactory)
        serviceLocator.registerInstance(associateEMVCardInfoUseCase)
    }
}
