/*
 * Builds a colour generator for one ticket and returns it as a job result. The nested Factory
 * holds the internal-generator factory and makes one job per ticket and dimming flag. execute asks
 * that factory for an internal generator and wraps it in the public
 * VisualValidationColoursGenerator. No colours are worked out here; that waits until
 * calculateColours is called on the returned generator.
 */
package com.belsavik.talrovo.sdk.jobs.visval;

import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.jobs.Job;
import com.belsavik.talrovo.sdk.jobs.JobResult;

import javax.annotation.Nonnull;

/**
 * Gets the Visual Validation colours.
 */
public class GetVisualValidationColoursJob implements Job<VisualValidationColoursGenerator> {

    // Set by Constructor
    private final boolean dimmingEnabled;
    @Nonnull
    private final Ticket ticket;
    // Factory
    @Nonnull
    private final VisualValidationColoursInternalGenerator.Factory visualValidationColoursInternalGeneratorFactory;

    /**
     * The constructor is private, so the shown code builds jobs only through Factory.create, which
     * supplies the shared internal-generator factory.
     */
    private GetVisualValidationColoursJob(
        final boolean dimmingEnabled,
        @Nonnull final Ticket ticket,
        @Nonnull VisualValidationColoursInternalGenerator.Factory visualValidationColoursInternalGeneratorFactory) {
        this.dimmingEnabled = dimmingEnabled;
        this.ticket = ticket;
        this.visualValidationColoursInternalGeneratorFactory = visualValidationColoursInternalGeneratorFactory;
    }

    @Nonnull
    @Override
    public JobResult<VisualValidationColoursGenerator> execute() {
        VisualValidationColoursInternalGenerator internalGenerator = visualValidationColoursInternalGeneratorFactory.create(ticket, dimmingEnabled);
        VisualValidationColoursGenerator generator = new VisualValidationColoursGenerator(internalGenerator);
        // The error slot is always null because this job has no failure path of its own; any
        // exception thrown by the factory propagates to the caller.
        return new JobResult<VisualValidationColoursGenerator>(generator, null);
    }

    public static class Factory {

        private final VisualValidationColoursInternalGenerator.Factory visualValidationColoursInternalGeneratorFactory;

        public Factory(VisualValidationColoursInternalGenerator.Factory visualValidationColoursInternalGeneratorFactory) {
            this.visualValidationColoursInternalGeneratorFactory = visualValidationColoursInternalGeneratorFactory;
        }

        /**
         * The argument order differs from the constructor: ticket comes first here, while the
         * dimming flag comes first there.
         */
        public GetVisualValidationColoursJob create(Ticket ticket, boolean dimmingEnabled) {
            return new GetVisualValidationColoursJob(dimmingEnabled, ticket, visualValidationColoursInternalGeneratorFactory);
        }
    }
}
