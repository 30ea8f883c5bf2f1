/*
 * Wires the three loyalty jobs into the service locator. Each job is registered before the next
 * one is built, because GetRedeemLoyaltyTicketInfoJob fetches GetLoyaltyCountersJob from the
 * registry, and RedeemLoyaltyTicketJob fetches GetRedeemLoyaltyTicketInfoJob the same way. The
 * other collaborators are also read from the registry, so whatever supplies them must populate it
 * first.
 */
package com.belsavik.talrovo.sdk.jobs.loyalty;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.brand_data.StationsRepository;
import com.belsavik.talrovo.sdk.jobs.common.RequestReferenceGenerator;
import com.belsavik.talrovo.sdk.jobs.network.loyalty.LoyaltyHttpJobs;
import com.belsavik.talrovo.sdk.jobs.purchase.get.ProductLookupJob;
import com.belsavik.talrovo.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;
import com.belsavik.talrovo.sdk.state.RedeemLoyaltyTicketInfoCache;

public class LoyaltyModule implements Module {

    @Override
    public void populateDependencies(ServiceLocator registry) {
        // The constructor takes the HTTP jobs before the JSON converter, which differs from the
        // order of its fields.
        GetLoyaltyCountersJob countersJob =
            new GetLoyaltyCountersJob(
                registry.getDependency(GetLoginStatusUseCase.class),
                registry.getDependency(LoyaltyHttpJobs.class),
                registry.getDependency(JsonConverter.class)
            );
        registry.registerInstance(countersJob);

        // The counters job is resolved from the registry rather than taken from the local
        // variable, so this depends on the registration just above.
        GetRedeemLoyaltyTicketInfoJob getRedeemLoyaltyJob =
            new GetRedeemLoyaltyTicketInfoJob(
                registry.getDependency(GetLoyaltyCountersJob.class),
                registry.getDependency(StationsRepository.class),
                registry.getDependency(ProductLookupJob.class),
                registry.getDependency(PlatformUUIDGenerator.class),
                registry.getDependency(RedeemLoyaltyTicketInfoCache.class)
            );
        registry.registerInstance(getRedeemLoyaltyJob);

        // Reuses the GetLoginStatusUseCase and LoyaltyHttpJobs lookups of the counters job, plus
        // the request reference generator.
        RedeemLoyaltyTicketJob redeemLoyaltyTicketJob =
            new RedeemLoyaltyTicketJob(
                registry.getDependency(GetLoginStatusUseCase.class),
                registry.getDependency(GetRedeemLoyaltyTicketInfoJob.class),
                registry.getDependency(LoyaltyHttpJobs.class),
                registry.getDependency(RequestReferenceGenerator.class)
            );
        registry.registerInstance(redeemLoyaltyTicketJob);
    }
}
