/*
 * Builds a public barcode generator for one ticket id, but only when the ticket-validation
 * entitlement is present. execute checks the entitlement first. It then asks
 * GetBarcodeGeneratorJob for an internal generator and hands it to BarcodeGeneratorFactory to
 * wrap. Every failure comes back as a JobResult with a null value and a TicketValidationError. The
 * nested Factory holds the three shared collaborators, so callers supply only the ticket id for
 * each use case.
 */
package com.belsavik.talrovo.sdk.jobs.barcode;

import androidx.annotation.NonNull;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.ticket.TicketValidationError;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;

public class GetBarcodeGeneratorUseCase implements UseCase<BarcodeGenerator> {
    private final GetBarcodeGeneratorJob getBarcodeGeneratorJob;
    private final BarcodeGeneratorFactory barcodeGeneratorFactory;
    private final ApiEntitlements apiEntitlements;
    private final String ticketId;

    public GetBarcodeGeneratorUseCase(
            GetBarcodeGeneratorJob getBarcodeGeneratorJob,
            BarcodeGeneratorFactory barcodeGeneratorFactory,
            ApiEntitlements apiEntitlements,
            String ticketId
    ) {
        this.getBarcodeGeneratorJob = getBarcodeGeneratorJob;
        this.barcodeGeneratorFactory = barcodeGeneratorFactory;
        this.apiEntitlements = apiEntitlements;
        this.ticketId = ticketId;
    }

    @NonNull
    private JobResult<BarcodeGenerator> notifyUnexpectedError(final Error error) {
        return new JobResult<>(
                null,
                new TicketValidationError(
                        Integer.valueOf(900),
                        "Unexpected error.",
                        error
                )
        );
    }

    @NonNull
    @Override
    public JobResult<BarcodeGenerator> execute() {
        // Checked before any job call, so without the entitlement no generator lookup happens and
        // the result carries CODE_NO_ENTITLEMENT instead.
        if (!apiEntitlements.hasTicketValidation()) {
            return new JobResult<>(
                    null,
                    new TicketValidationError(
                            TicketValidationError.CODE_NO_ENTITLEMENT,
                            "This API requires the ticket-validation entitlement"
                    )
            );
        }

        final JobResult<BarcodeInternalGenerator> barcodeGeneratorResult =
                getBarcodeGeneratorJob.getBarcodeGenerator(ticketId);
        if (barcodeGeneratorResult.hasError()) {
            // The job's own error is not returned directly; it is kept only as the underlying
            // error of the code-900 wrapper.
            return notifyUnexpectedError(barcodeGeneratorResult.getError());
        }

        final BarcodeInternalGenerator barcodeInternalGenerator =
                barcodeGeneratorResult.getValue();
        // Reached only when the job reported no error; the factory wraps the internal generator
        // into the public BarcodeGenerator type.
        final BarcodeGenerator barcodeGenerator =
                barcodeGeneratorFactory.create(barcodeInternalGenerator);
        return new JobResult<>(barcodeGenerator, null);
    }

    public static class Factory {
        private final GetBarcodeGeneratorJob getBarcodeGeneratorJob;
        private final ApiEntitlements apiEntitlements;
        private final BarcodeGeneratorFactory barcodeGeneratorFactory;

        public Factory(
                GetBarcodeGeneratorJob getBarcodeGeneratorJob,
                BarcodeGeneratorFactory barcodeGeneratorFactory,
                ApiEntitlements apiEntitlements
        ) {
            this.getBarcodeGeneratorJob = getBarcodeGeneratorJob;
            this.apiEntitlements = apiEntitlements;
            this.barcodeGeneratorFactory = barcodeGeneratorFactory;
        }

        /**
         * Each call binds a new ticket id to the same job, factory and entitlements objects held
         * by this Factory.
         */
        public GetBarcodeGeneratorUseCase create(final String ticketId) {
            return new GetBarcodeGeneratorUseCase(
                    getBarcodeGeneratorJob,
                    barcodeGeneratorFactory,
                    apiEntitlements,
                    ticketId
            );
        }
    }
}
