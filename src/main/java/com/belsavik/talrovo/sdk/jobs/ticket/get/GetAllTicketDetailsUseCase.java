/*
 * Guards the all-ticket-details lookup behind an entitlement check. When the ticket-details
 * entitlement is absent, it returns an access error without calling the job.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.error.ticket.TicketAccessError;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.models.ticket.TicketDetails;

import java.util.List;

import javax.annotation.Nonnull;

public class GetAllTicketDetailsUseCase implements UseCase<List<TicketDetails>> {
    private final ApiEntitlements entitlements;
    private final GetAllTicketDetailsJob detailsJob;

    public GetAllTicketDetailsUseCase(
            final ApiEntitlements entitlements,
            final GetAllTicketDetailsJob detailsJob
    ) {
        this.entitlements = entitlements;
        this.detailsJob = detailsJob;
    }

    @Nonnull
    @Override
    public JobResult<List<TicketDetails>> execute() {
        // The check runs on every execute call before any other work, so without the entitlement
        // the details job is never run.
        if (!entitlements.hasTicketDetails()) {
            return new JobResult<>(null, new TicketAccessError(
                            TicketAccessError.CODE_NO_ENTITLEMENT,
                            "This API requires the ticket-details entitlement",
                            null
                    )
            );
        }

        // The job's result, whether a value or an error, is returned as is.
        return detailsJob.getAllTicketDetails();
    }
}
