/*
 * Wires the ticket activation jobs and their use-case factories into the service locator. The
 * online activation job is built first, and that same instance is passed into ActivateTicketJob.
 * That single ActivateTicketJob is then shared by the three use-case factories registered here.
 * Every other collaborator is fetched with getDependency while this method runs, so each is
 * resolved once, at population time, and the same object is captured by whatever is constructed
 * with it.
 */
package com.belsavik.talrovo.sdk.jobs.ticket_activation;

import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.info_logging.InfoLogger;
import com.belsavik.talrovo.sdk.jobs.ticket.RawTicketFactory;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetImplicitlyActivatedTicketUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketJob;
import com.belsavik.talrovo.sdk.jobs.ticket.save.WriteTicketJob;
import com.belsavik.talrovo.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.talrovo.sdk.jobs.ticket.usage_period.UsagePeriodProcessorJob;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.activate.ActivateMtp8TicketJob;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.activate.ActivateTicketJob;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.activate.ActivateTicketUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.activate.ConfirmTicketActivationUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.activate.HasRemainingActivationsPredicate;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.activate.OnlineTicketActivationJob;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.save.SaveTicketActivationJob;
import com.belsavik.talrovo.sdk.platform.geolocation.PlatformGeolocationService;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public class ActivateTicketsJobModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // Kept in a local as well as registered, so ActivateTicketJob below receives exactly this
        // instance rather than one obtained by a second lookup.
        final OnlineTicketActivationJob onlineTicketActivationJob = new OnlineTicketActivationJob(
                serviceLocator.getDependency(ActivateMtp8TicketJob.class),
                serviceLocator.getDependency(RawTicketFactory.class),
                serviceLocator.getDependency(WriteTicketJob.class)
        );
        serviceLocator.registerInstance(onlineTicketActivationJob);
        // The online activation job is the last argument, so online activation inside
        // ActivateTicketJob goes through the instance registered just above.
        // TicketActivationExtraInfoStorage is fetched from the locator here, although this module
        // does not register it.
        final ActivateTicketJob activateTicketJob = new ActivateTicketJob(
                serviceLocator.getDependency(GetTicketJob.class),
                serviceLocator.getDependency(SaveTicketActivationJob.class),
                serviceLocator.getDependency(CurrentTimeProvider.class),
                serviceLocator.getDependency(UsagePeriodProcessorJob.class),
                serviceLocator.getDependency(HasRemainingActivationsPredicate.class),
                serviceLocator.getDependency(SyncTicketsJobExecutor.class),
                serviceLocator.getDependency(PlatformGeolocationService.class),
                serviceLocator.getDependency(TicketActivationExtraInfoStorage.class),
                serviceLocator.getDependency(ErrorLogger.class),
                serviceLocator.getDependency(InfoLogger.class),
                onlineTicketActivationJob
        );
        serviceLocator.registerInstance(activateTicketJob);

        // The three factories share one ActivateTicketJob. The explicit activation factory also
        // reads ApiEntitlements and GetTicketJob, while the implicit-activation factory needs only
        // ticket lookup and the activation job.
        serviceLocator.registerInstance(new ActivateTicketUseCase.Factory(
                activateTicketJob,
                serviceLocator.getDependency(GetTicketJob.class),
                serviceLocator.getDependency(ApiEntitlements.class)
        ));

        serviceLocator.registerInstance(new GetImplicitlyActivatedTicketUseCase.Factory(
                serviceLocator.getDependency(GetTicketJob.class),
                activateTicketJob));

        // Unlike ActivateTicketUseCase.Factory above, this factory takes ApiEntitlements as its
        // first argument.
        serviceLocator.registerInstance(new ConfirmTicketActivationUseCase.Factory(
                serviceLocator.getDependency(ApiEntitlements.class),
                activateTicketJob,
                serviceLocator.getDependency(GetTicketJob.class)
        ));
    }
}
