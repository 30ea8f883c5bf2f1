/*
 * Registers three loyalty use cases in the service locator: counters lookup, redeem-ticket info,
 * and ticket redemption. Each one wraps its own job taken from the same locator, and no job is
 * shared between use cases.
 */
package com.belsavik.talrovo.sdk.jobs.loyalty

import com.belsavik.talrovo.sdk.service_locator.Module
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator

class AndroidLoyaltyJobsModule : Module {
    override fun populateDependencies(serviceLocator: ServiceLocator) {
        // Each get expects its job to be resolvable from the locator at this point.
        val getLoyaltyCountersJob = serviceLocator.get(GetLoyaltyCountersJob::class.java)
        val getLoyaltyCountersUseCase = GetLoyaltyCountersUseCase(getLoyaltyCountersJob)
        serviceLocator.registerInstance(getLoyaltyCountersUseCase)

        val getRedeemTicketInfoJob = serviceLocator.get(GetRedeemLoyaltyTicketInfoJob::class.java)
        val getRedeemTicketInfoUseCase =
            GetRedeemLoyaltyTicketInfoUseCase(getRedeemTicketInfoJob)
        serviceLocator.registerInstance(getRedeemTicketInfoUseCase)

        val redeemLoyaltyTicketJob = serviceLocator.get(RedeemLoyaltyTicketJob::class.java)
        val redeemLoyaltyTicketUseCase = RedeemLoyaltyTicketUseCase(redeemLoyaltyTicketJob)
        serviceLocator.registerInstance(redeemLoyaltyTicketUseCase)
    }
}
