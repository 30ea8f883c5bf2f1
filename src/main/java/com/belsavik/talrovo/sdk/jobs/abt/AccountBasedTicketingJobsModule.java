/*
 * Builds the account-based ticketing object graph and registers its use cases and token factories
 * with the service locator. Shared collaborators such as login status, HTTP jobs, JSON conversion,
 * barcode token storage and entitlements are looked up from the locator. The token factories are
 * created once here and passed to every use case that converts server token responses, so they all
 * map tokens the same way. Every object is built before any is registered, and helpers such as
 * PassFactory, AccountTokensInfoFactory, the Payzone job and the history transformer are never
 * registered themselves.
 */
package com.belsavik.talrovo.sdk.jobs.abt;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.helpers.Base32;
import com.belsavik.talrovo.sdk.helpers.LuhnAlgorithm;
import com.belsavik.talrovo.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.talrovo.sdk.jobs.account.get.EntitlementSummaryFactory;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.network.datastore.DataStoreHttpJob;
import com.belsavik.talrovo.sdk.jobs.network.eta.ETAHttpJobs;
import com.belsavik.talrovo.sdk.jobs.purchase.get.GeneratePayzonePayloadJob;
import com.belsavik.talrovo.sdk.jobs.purchase.get.GeneratePayzonePayloadUseCase;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

import javax.annotation.Nonnull;

/**
 * The AccountBasedTicketingJobsModule provides all of the classes for getting and updating details
 * on the
 * account-based ticketing tokens and cards associated with the users account.
 */
public class AccountBasedTicketingJobsModule implements Module {

    /**
     * Held only so populateDependencies can pass it on to GeneratePayzonePayloadUseCase.
     */
    @Nonnull
    private final SdkConfiguration sdkConfiguration;

    public AccountBasedTicketingJobsModule(@Nonnull SdkConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public void populateDependencies(ServiceLocator serviceLocator) {
        // This PassFactory feeds only AccountTokenFactory and is not registered, so other modules
        // cannot get it from the locator.
        PassFactory passFactory = new PassFactory();

        // This single AccountTokenFactory is wrapped by both the list factory and the info
        // factory, and is also registered for other modules.
        AccountTokenFactory accountTokenFactory = new AccountTokenFactory(
                serviceLocator.getDependency(EntitlementSummaryFactory.class),
                passFactory
        );
        // The same list factory is given to AccountTokensInfoFactory and
        // AssociateSmartCardUseCase, so both mark the primary token by the same token-string rule.
        AccountTokenListFactory accountTokenListFactory = new AccountTokenListFactory(accountTokenFactory);
        AccountTokensInfoFactory accountTokensInfoFactory = new AccountTokensInfoFactory(
                accountTokenFactory,
                accountTokenListFactory
        );

        // Enrolment and update both depend on BarcodeTokenStorage, which AssociateSmartCardUseCase
        // also rewrites or deletes after an association.
        EnrolBarcodeTokenUseCase enrolBarcodeTokenUseCase = new EnrolBarcodeTokenUseCase(
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                serviceLocator.getDependency(ETAHttpJobs.class),
                serviceLocator.getDependency(BarcodeTokenStorage.class),
                serviceLocator.getDependency(JsonConverter.class),
                serviceLocator.getDependency(BarcodeTokenFactory.class),
                serviceLocator.getDependency(ApiEntitlements.class)
        );
        // The server token response is converted through the AccountTokensInfoFactory built above,
        // not through one taken from the locator.
        GetAccountTokensInfoUseCase getAccountTokensInfoUseCase = new GetAccountTokensInfoUseCase(
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                serviceLocator.getDependency(ETAHttpJobs.class),
                serviceLocator.getDependency(JsonConverter.class),
                serviceLocator.getDependency(ApiEntitlements.class),
                accountTokensInfoFactory
        );

        UpdateBarcodeTokenUseCase updateBarcodeTokenUseCase = new UpdateBarcodeTokenUseCase(
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                serviceLocator.getDependency(ETAHttpJobs.class),
                serviceLocator.getDependency(BarcodeTokenStorage.class),
                serviceLocator.getDependency(ApiEntitlements.class)
        );

        AssociateSmartCardUseCase associateSmartCardUseCase = new AssociateSmartCardUseCase(
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                serviceLocator.getDependency(ETAHttpJobs.class),
                serviceLocator.getDependency(JsonConverter.class),
                serviceLocator.getDependency(BarcodeTokenStorage.class),
                serviceLocator.getDependency(ApiEntitlements.class),
                accountTokenListFactory
        );

        GetBarcodeTokenUseCase getBarcodeTokenUseCase = new GetBarcodeTokenUseCase(
                serviceLocator.getDependency(BarcodeTokenStorage.class),
                serviceLocator.getDependency(BarcodeTokenFactory.class),
                serviceLocator.getDependency(ApiEntitlements.class),
                serviceLocator.getDependency(GetLoginStatusUseCase.class)
        );

        // The Payzone job is built from the locator's Base32 and LuhnAlgorithm helpers and is
        // reachable only through the use case below.
        GeneratePayzonePayloadJob generatePayzonePayloadJob = new GeneratePayzonePayloadJob(
                serviceLocator.getDependency(Base32.class),
                serviceLocator.getDependency(LuhnAlgorithm.class)
        );
        GeneratePayzonePayloadUseCase generatePayzonePayloadUseCase = new GeneratePayzonePayloadUseCase(
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                generatePayzonePayloadJob,
                sdkConfiguration
        );
        // Wraps the same GetAccountTokensInfoUseCase instance that is registered below, not a
        // second copy.
        GetPrimaryTapAndRideTokenUseCase getPrimaryTapAndRideTokenUseCase = new GetPrimaryTapAndRideTokenUseCase(
                getAccountTokensInfoUseCase
        );

        UpdateTokenLabelUseCase updateTokenLabelUseCase = new UpdateTokenLabelUseCase(
                serviceLocator.getDependency(ApiEntitlements.class),
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                serviceLocator.getDependency(ETAHttpJobs.class),
                serviceLocator.getDependency(JsonConverter.class)
        );

        // Created with no arguments and held only by GetTokenHistoryUseCase.
        TokenHistoryTransformer tokenHistoryTransformer = new TokenHistoryTransformer();

        GetTokenHistoryUseCase getTokenHistoryUseCase = new GetTokenHistoryUseCase(
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                serviceLocator.getDependency(DataStoreHttpJob.class),
                tokenHistoryTransformer
        );

        // Registration comes after all construction, so nothing built in this method is fetched
        // back from the locator; modules that populate later can look these instances up.
        serviceLocator.registerInstance(accountTokenFactory);
        serviceLocator.registerInstance(accountTokenListFactory);
        serviceLocator.registerInstance(updateBarcodeTokenUseCase);
        serviceLocator.registerInstance(enrolBarcodeTokenUseCase);
        serviceLocator.registerInstance(getAccountTokensInfoUseCase);
        serviceLocator.registerInstance(associateSmartCardUseCase);
        serviceLocator.registerInstance(getBarcodeTokenUseCase);
        serviceLocator.registerInstance(generatePayzonePayloadUseCase);
        serviceLocator.registerInstance(getPrimaryTapAndRideTokenUseCase);
        serviceLocator.registerInstance(updateTokenLabelUseCase);
        serviceLocator.registerInstance(getTokenHistoryUseCase);
    }
}
