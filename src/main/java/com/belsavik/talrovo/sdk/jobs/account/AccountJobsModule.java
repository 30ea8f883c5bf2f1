/*
 * Registers the account jobs and use cases in the service locator, building each from dependencies
 * it looks up by class. Some collaborators, such as the entitlement summary factory and the
 * history transformer, are created once here and handed to several consumers. GetUserIdJob and
 * ExchangeAuthCodeForTokenJob are registered first and then looked up by later constructors in the
 * same method. Several lookups, including GetLoginStatusUseCase, SaveUserAccountJob.Factory and
 * ExternalAccountLoginUseCase, resolve instances that AccountLoginJobsModule registers, so this
 * module relies on that one having populated the locator first.
 */
package com.belsavik.talrovo.sdk.jobs.account;

import com.belsavik.talrovo.sdk.api.broker.account.EntitlementClient;
import com.belsavik.talrovo.sdk.api.broker.account.ProductRestrictionClient;
import com.belsavik.talrovo.sdk.api.broker.account.RewardsMagicLinkClient;
import com.belsavik.talrovo.sdk.api.broker.account.update.UpdateEntitlementClient;
import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.jobs.account.create.CreateAccountJob;
import com.belsavik.talrovo.sdk.jobs.account.create.CreateEntitlementUseCase;
import com.belsavik.talrovo.sdk.jobs.account.create.RegisterEbtCardJob;
import com.belsavik.talrovo.sdk.jobs.account.get.AccountHistoryTransformer;
import com.belsavik.talrovo.sdk.jobs.account.get.EntitlementSummaryFactory;
import com.belsavik.talrovo.sdk.jobs.account.get.GetAccountHistoryUseCase;
import com.belsavik.talrovo.sdk.jobs.account.get.GetAvailableProductRestrictionsUseCase;
import com.belsavik.talrovo.sdk.jobs.account.get.GetEntitlementUseCase;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.account.get.GetPurchaseReceiptJob;
import com.belsavik.talrovo.sdk.jobs.account.get.GetPurchaseSummaryJob;
import com.belsavik.talrovo.sdk.jobs.account.get.GetRewardsMagicLinkUseCase;
import com.belsavik.talrovo.sdk.jobs.account.get.GetUserIdJob;
import com.belsavik.talrovo.sdk.jobs.account.get.GetUserProfileJob;
import com.belsavik.talrovo.sdk.jobs.account.get.ProductRestrictionFactory;
import com.belsavik.talrovo.sdk.jobs.account.login.AuthCodeLoginUseCase;
import com.belsavik.talrovo.sdk.jobs.account.login.ExchangeAuthCodeForTokenJob;
import com.belsavik.talrovo.sdk.jobs.account.login.ExternalAccountLoginUseCase;
import com.belsavik.talrovo.sdk.jobs.account.save.SaveUserAccountJob;
import com.belsavik.talrovo.sdk.jobs.account.update.UpdateEntitlementUseCase;
import com.belsavik.talrovo.sdk.jobs.account.update.UpdateUserProfileJob;
import com.belsavik.talrovo.sdk.jobs.authentication.AuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.jobs.authentication.authenticate.AuthenticateDeviceJobExecutor;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.info.get.GetLocalEnvironmentInfoUseCase;
import com.belsavik.talrovo.sdk.jobs.network.TalrovoV4HttpJob;
import com.belsavik.talrovo.sdk.jobs.network.account.AccountHttpJobs;
import com.belsavik.talrovo.sdk.jobs.network.account.OAuth2TokenHttpJobs;
import com.belsavik.talrovo.sdk.jobs.network.broker.TypedBrokerHttpJob2;
import com.belsavik.talrovo.sdk.jobs.network.datastore.DataStoreHttpJob;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.talrovo.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.talrovo.sdk.platform.time.TimestampConverter;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

import javax.annotation.Nullable;

public class AccountJobsModule implements com.belsavik.talrovo.sdk.service_locator.Module {

    /**
     * Optional partner code supplied at construction. It is passed unchanged, possibly null, to
     * CreateAccountJob and is not used anywhere else in this module.
     */
    @Nullable
    private final String partnerCode;

    public AccountJobsModule(@Nullable final String partnerCode) {
        this.partnerCode = partnerCode;
    }

    /**
     * Builds every account job in one pass. Any registration that a later constructor looks up is
     * kept above its first lookup, as with GetUserIdJob and ExchangeAuthCodeForTokenJob.
     */
    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // Combines the login status and wallet id use cases. It is registered before the purchase
        // receipt and summary jobs, which look it up by class.
        serviceLocator.registerInstance(new GetUserIdJob(
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                serviceLocator.getDependency(GetWalletIdUseCase.class)
        ));
        // This one factory instance is registered for other lookups and also passed directly to
        // the get, create and update entitlement use cases, so all of them share the same object.
        final EntitlementSummaryFactory entitlementSummaryFactory = new EntitlementSummaryFactory();
        serviceLocator.registerInstance(entitlementSummaryFactory);
        serviceLocator.registerInstance(new GetEntitlementUseCase(
                serviceLocator.getDependency(EntitlementClient.class),
                entitlementSummaryFactory
        ));
        // The product restriction factory is created inline and not registered, so only this use
        // case holds it.
        serviceLocator.registerInstance(new GetAvailableProductRestrictionsUseCase(
                serviceLocator.getDependency(ProductRestrictionClient.class),
                new ProductRestrictionFactory()
        ));
        // Unlike the get and update entitlement use cases, creation goes through the typed broker
        // HTTP job rather than an entitlement client.
        serviceLocator.registerInstance(new CreateEntitlementUseCase(
                serviceLocator.getDependency(TypedBrokerHttpJob2.class),
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                entitlementSummaryFactory
        ));
        // Only this entitlement use case also receives the exception-to-error converter.
        serviceLocator.registerInstance(new UpdateEntitlementUseCase(
                serviceLocator.getDependency(UpdateEntitlementClient.class),
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                entitlementSummaryFactory,
                serviceLocator.getDependency(ExceptionToErrorConverter.class)
        ));
        // Built from the timestamp converter, then registered and also handed straight to
        // GetAccountHistoryUseCase, so both refer to the same transformer.
        final AccountHistoryTransformer accountHistoryTransformer = new AccountHistoryTransformer(
                serviceLocator.getDependency(TimestampConverter.class)
        );
        serviceLocator.registerInstance(accountHistoryTransformer);
        serviceLocator.registerInstance(new GetAccountHistoryUseCase(
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                serviceLocator.getDependency(DataStoreHttpJob.class),
                accountHistoryTransformer
        ));
        // Besides the login status and the client, this use case receives the API entitlements
        // configuration.
        serviceLocator.registerInstance(new GetRewardsMagicLinkUseCase(
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                serviceLocator.getDependency(RewardsMagicLinkClient.class),
                serviceLocator.getDependency(ApiEntitlements.class)
        ));
        // Receipt and summary share four inputs: the user id job, the V4 HTTP job, the edge token
        // repository and the JSON converter. The summary also adds the timestamp converter.
        serviceLocator.registerInstance(new GetPurchaseReceiptJob(
                serviceLocator.getDependency(GetUserIdJob.class),
                serviceLocator.getDependency(TalrovoV4HttpJob.class),
                serviceLocator.getDependency(EdgeAuthenticationTokenRepository.class),
                serviceLocator.getDependency(JsonConverter.class)
        ));
        serviceLocator.registerInstance(new GetPurchaseSummaryJob(
                serviceLocator.getDependency(GetUserIdJob.class),
                serviceLocator.getDependency(TalrovoV4HttpJob.class),
                serviceLocator.getDependency(EdgeAuthenticationTokenRepository.class),
                serviceLocator.getDependency(TimestampConverter.class),
                serviceLocator.getDependency(JsonConverter.class)
        ));
        // Profile update takes a UUID generator and an error logger, which the profile read in
        // GetUserProfileJob does not.
        serviceLocator.registerInstance(new UpdateUserProfileJob(
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                serviceLocator.getDependency(AccountHttpJobs.class),
                serviceLocator.getDependency(PlatformUUIDGenerator.class),
                serviceLocator.getDependency(ErrorLogger.class)
        ));
        // Registered before AuthCodeLoginUseCase, whose constructor looks it up by class directly
        // below.
        serviceLocator.registerInstance(new ExchangeAuthCodeForTokenJob(
                serviceLocator.getDependency(OAuth2TokenHttpJobs.class),
                serviceLocator.getDependency(JsonConverter.class)
        ));
        // Chains the code-for-token exchange with ExternalAccountLoginUseCase, which
        // AccountLoginJobsModule registers.
        serviceLocator.registerInstance(new AuthCodeLoginUseCase(
                serviceLocator.getDependency(ExchangeAuthCodeForTokenJob.class),
                serviceLocator.getDependency(ExternalAccountLoginUseCase.class)
        ));
        serviceLocator.registerInstance(new GetUserProfileJob(
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                serviceLocator.getDependency(AccountHttpJobs.class),
                serviceLocator.getDependency(JsonConverter.class)
        ));
        // Uses the same V4 HTTP job and edge token repository as the purchase jobs, but takes
        // GetLoginStatusUseCase instead of GetUserIdJob.
        serviceLocator.registerInstance(new RegisterEbtCardJob(
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                serviceLocator.getDependency(TalrovoV4HttpJob.class),
                serviceLocator.getDependency(EdgeAuthenticationTokenRepository.class),
                serviceLocator.getDependency(JsonConverter.class),
                serviceLocator.getDependency(PlatformUUIDGenerator.class)
        ));
        // This is the only constructor here that takes a plain value rather than a lookup or a
        // locally built object: the nullable partner code from this module's constructor. It also
        // receives the SaveUserAccountJob factory that AccountLoginJobsModule registers.
        serviceLocator.registerInstance(new CreateAccountJob(
                serviceLocator.getDependency(AccountHttpJobs.class),
                serviceLocator.getDependency(JsonConverter.class),
                serviceLocator.getDependency(SaveUserAccountJob.Factory.class),
                serviceLocator.getDependency(GetLocalEnvironmentInfoUseCase.class),
                partnerCode,
                serviceLocator.getDependency(AuthenticationTokenRepository.class),
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                serviceLocator.getDependency(PlatformUUIDGenerator.class),
                serviceLocator.getDependency(AuthenticateDeviceJobExecutor.class)
        ));
    }

}
