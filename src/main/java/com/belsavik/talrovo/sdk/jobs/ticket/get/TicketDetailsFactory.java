/*
 * Maps an internal Ticket onto the public TicketDetails. The usage period comes from the
 * usage-period job, the activation summary from ActivationSummaryFactory and the dates from
 * SafeConversionUtils. Any RuntimeException while building is turned into the result's error by
 * ExceptionToErrorConverter instead of being thrown.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.helpers.PriceFormatter;
import com.belsavik.talrovo.sdk.helpers.SafeConversionUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.ticket.usage_period.UsagePeriodProcessorJob;
import com.belsavik.talrovo.sdk.models.ticket.ActivationSummary;
import com.belsavik.talrovo.sdk.models.ticket.TicketDetails;
import com.belsavik.talrovo.sdk.models.ticket.UsagePeriodInfo;

import java.util.ArrayList;

import javax.annotation.Nonnull;

/**
 * Builds the public TicketDetails of a loaded ticket. A usage-period failure, or a ticket without
 * the activation details or validity a loaded ticket carries, comes back as the result's error.
 */
public class TicketDetailsFactory {

    @Nonnull private final ActivationSummaryFactory activationSummaryFactory;
    @Nonnull private final PriceFormatter priceFormatter;
    @Nonnull private final SafeConversionUtils conversionUtils;
    @Nonnull private final UsagePeriodProcessorJob usagePeriodProcessorJob;
    @Nonnull private final ExceptionToErrorConverter exceptionToErrorConverter;

    public TicketDetailsFactory(
            @Nonnull final ActivationSummaryFactory activationSummaryFactory,
            @Nonnull final PriceFormatter priceFormatter,
            @Nonnull final SafeConversionUtils conversionUtils,
            @Nonnull final UsagePeriodProcessorJob usagePeriodProcessorJob,
            @Nonnull final ExceptionToErrorConverter exceptionToErrorConverter) {
        this.activationSummaryFactory = activationSummaryFactory;
        this.priceFormatter = priceFormatter;
        this.conversionUtils = conversionUtils;
        this.usagePeriodProcessorJob = usagePeriodProcessorJob;
        this.exceptionToErrorConverter = exceptionToErrorConverter;
    }

    @Nonnull
    public JobResult<TicketDetails> createTicketDetails(@Nonnull final Ticket ticket) {
        final JobResult<UsagePeriodInfo> usagePeriodInfoResult =
                usagePeriodProcessorJob.getUsagePeriodInfo(ticket);
        // The usage-period error is returned unchanged, before any other ticket field is read.
        if (usagePeriodInfoResult.hasError()) {
            return new JobResult<>(null, usagePeriodInfoResult.getError());
        }
        // Catches a RuntimeException from the summary factory or the date conversion, or from a
        // null field such as validityPeriod or state, which throws NullPointerException when
        // dereferenced.
        try {
            final ActivationSummary activationSummary =
                    activationSummaryFactory.createSummary(ticket.activationDetails);
            // The state is passed by its enum name, and null ticket symbols become an empty list,
            // so the details always carry a list.
            final TicketDetails ticketDetails = new TicketDetails(
                    ticket.id,
                    ticket.productName,
                    ticket.productDescription,
                    ticket.fareType,
                    ticket.state.name(),
                    conversionUtils.toDate(ticket.validityPeriod.validityStart),
                    conversionUtils.toDate(ticket.validityPeriod.validityEnd),
                    ticket.price,
                    activationSummary,
                    usagePeriodInfoResult.getValue(),
                    ticket.ticketSymbols == null
                            ? new ArrayList<String>() : ticket.ticketSymbols);
            return new JobResult<>(ticketDetails, null);
        } catch (RuntimeException e) {
            // Only RuntimeException is caught; the converter decides which error the caller gets.
            return new JobResult<>(null, exceptionToErrorConverter.convertExceptionToError(e));
        }
    }
}
