/*
 * Wires the refund flow into the service locator. It builds a FOrcHttpJob and registers it, then
 * builds a refund-details job, a refund-preview use case, a refund job and a refund use case,
 * registering each one as soon as it is built. The order matters because each later object takes
 * an earlier instance directly instead of looking it up. Every other collaborator comes from the
 * locator, so all of those types must be registered before this module runs.
 */
package com.belsavik.talrovo.sdk.jobs.network.forc;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.account.get.GetUserIdJob;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.info_logging.InfoLogger;
import com.belsavik.talrovo.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.talrovo.sdk.jobs.network.EncryptMeHttpJob;
import com.belsavik.talrovo.sdk.jobs.ticket.delete.DeleteTicketsJob;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketJob;
import com.belsavik.talrovo.sdk.jobs.ticket.refund.GetRefundDetailsJob;
import com.belsavik.talrovo.sdk.jobs.ticket.refund.RefundJob;
import com.belsavik.talrovo.sdk.jobs.ticket.refund.RefundPreviewFactory;
import com.belsavik.talrovo.sdk.jobs.ticket.refund.RefundPreviewUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket.refund.RefundUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket.save.SaveTicketsJob;
import com.belsavik.talrovo.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.talrovo.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

import javax.annotation.Nonnull;

public class FOrcHttpJobsModule implements Module {

    /**
     * Read only in populateDependencies, for the ETA hostname and the brand id.
     */
    private SdkConfiguration configuration;

    public FOrcHttpJobsModule(@Nonnull final SdkConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public void populateDependencies(@Nonnull final ServiceLocator serviceLocator) {
        // The request job reuses the ETA hostname and gets no brand id; the brand id is passed
        // instead to the jobs built below.
        final FOrcHttpJob fOrcHttpJob = new FOrcHttpJob(
                serviceLocator.getDependency(CommonHeadersProvider.class),
                serviceLocator.getDependency(EncryptMeHttpJob.class),
                serviceLocator.getDependency(EdgeAuthenticationTokenRepository.class),
                this.configuration.etaHostname
        );

        // Registered so that code outside this module can also get this job from the locator.
        serviceLocator.registerInstance(fOrcHttpJob);

        // Shares the fOrcHttpJob instance built above and carries the configured brand id.
        final GetRefundDetailsJob getRefundDetailsJob = new GetRefundDetailsJob(
                fOrcHttpJob,
                serviceLocator.getDependency(GetUserIdJob.class),
                serviceLocator.getDependency(JsonConverter.class),
                this.configuration.brandId
        );
        serviceLocator.registerInstance(getRefundDetailsJob);

        // The preview factory is created fresh here rather than taken from the locator.
        final RefundPreviewUseCase refundPreviewUseCase = new RefundPreviewUseCase(
                getRefundDetailsJob,
                serviceLocator.getDependency(GetTicketJob.class),
                new RefundPreviewFactory()
        );
        serviceLocator.registerInstance(refundPreviewUseCase);

        // Gets the same fOrcHttpJob directly and, like the details job, the configured brand id.
        final RefundJob refundJob = new RefundJob(
                fOrcHttpJob,
                serviceLocator.getDependency(DeleteTicketsJob.class),
                serviceLocator.getDependency(JsonConverter.class),
                serviceLocator.getDependency(SaveTicketsJob.class),
                serviceLocator.getDependency(ErrorLogger.class),
                serviceLocator.getDependency(InfoLogger.class),
                serviceLocator.getDependency(SyncTicketsJobExecutor.class),
                this.configuration.brandId
        );
        serviceLocator.registerInstance(refundJob);

        // Wraps the refund job with wallet id, login status and UUID generation dependencies from
        // the locator.
        final RefundUseCase refundUseCase = new RefundUseCase(
                refundJob,
                serviceLocator.getDependency(GetWalletIdUseCase.class),
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                serviceLocator.getDependency(PlatformUUIDGenerator.class)
        );
        serviceLocator.registerInstance(refundUseCase);
    }
}
