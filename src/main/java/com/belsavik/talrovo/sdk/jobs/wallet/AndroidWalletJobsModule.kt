/*
 * Builds a GetPaginatedTicketHistoryUseCase around the GetPaginatedTicketHistoryJob already held
 * by the service locator, then registers it there.
 */
package com.belsavik.talrovo.sdk.jobs.wallet

import com.belsavik.talrovo.sdk.jobs.wallet.get.GetPaginatedTicketHistoryJob
import com.belsavik.talrovo.sdk.service_locator.Module
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator

class AndroidWalletJobsModule: Module {
override fun populateDependencies(serviceLocator: ServiceLocator) {
// The job is looked up rather than created, so it must be registered before this module populates.
val getPaginatedTicketHistoryJob =
serviceLocator.getDependency(GetPaginatedTicketHistoryJob::class.java)

        val getPaginatedTicketHistoryUseCase = GetPaginatedTicketHistoryUseCase(
                getPaginatedTicketHistoryJob
        )
        serviceLocator.registerInstance(getPaginatedTicketHistoryUseCase)
    }
}
