/*
 * Works out a ticket's usage period by parsing its usage period spec and passing the parsed spec
 * to the calculator. The calculator also receives a reference time, the configured time zone and
 * the ticket's validity start and end. A ticket whose spec is empty succeeds with no data. A spec
 * that raises UsagePeriodSpecificationException comes back as a UsagePeriodError in the result
 * rather than as a thrown exception.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.usage_period;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.ticket.usage_period.UsagePeriodError;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.helpers.StringUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.ticket.ValidityPeriod;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.talrovo.usagePeriodCalculator.UsagePeriodCalculationResult;
import com.belsavik.talrovo.usagePeriodCalculator.UsagePeriodCalculator;
import com.belsavik.talrovo.usagePeriodCalculator.UsagePeriodSpecificationException;
import com.belsavik.talrovo.usagePeriodCalculator.model.UsagePeriodSpec;

import java.util.TimeZone;

import javax.annotation.Nonnull;

/**
 * Calculates the usage period for a ticket.
 */
public class GetUsagePeriodCalculationResultJob {

    @Nonnull
    private final UsagePeriodCalculator calculator;
    @Nonnull
    private final CurrentTimeProvider timeProvider;
    @Nonnull
    private final ExceptionToErrorConverter errorConverter;
    @Nonnull
    private final String timeZoneId;

    public GetUsagePeriodCalculationResultJob(
        @Nonnull UsagePeriodCalculator calculator,
        @Nonnull CurrentTimeProvider timeProvider,
        @Nonnull ExceptionToErrorConverter errorConverter,
        @Nonnull String timeZoneId) {
        this.calculator = calculator;
        this.timeProvider = timeProvider;
        this.errorConverter = errorConverter;
        this.timeZoneId = timeZoneId;
    }

    @Nonnull
    public JobResult<UsagePeriodCalculationResult> calculateUsagePeriod(@Nonnull final Ticket ticket) {
        // When StringUtils.isEmpty reports the spec empty, the result has neither data nor error,
        // so a success from this job can carry null data.
        if (StringUtils.isEmpty(ticket.usagePeriodSpec)) {
            // Ticket does not have a usage period spec, so just return a success.
            return new JobResult<>(null, null);
        }

        try {
            // A reference time recorded in the ticket's usage details takes priority; the
            // provider's clock is read only when there are no usage details or their reference
            // time is null.
            Long now = ticket.usageDetails != null ? ticket.usageDetails.referenceTime : null;
            if (now == null) {
                now = timeProvider.currentTimeMillis();
            }
            // TimeZone.getTimeZone falls back to GMT for an id it does not recognise, so an
            // unknown configured id does not throw here.
            TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);
            ValidityPeriod validityPeriod = ticket.validityPeriod;
            long validityStart = validityPeriod.validityStart;
            long validityEnd = validityPeriod.validityEnd;
            // Parsing comes before calculation, and both run inside the try, so a
            // UsagePeriodSpecificationException from either step becomes an error result.
            UsagePeriodSpec parsedSpec = calculator.specificationParser.parse(ticket.usagePeriodSpec);
            UsagePeriodCalculationResult usagePeriodCalculationResult = calculator.endTimeCalculator.calculateResult(
                    parsedSpec,
                    now,
                    timeZone,
                    validityStart,
                    validityEnd
            );

            return new JobResult<>(usagePeriodCalculationResult, null);
        } catch (UsagePeriodSpecificationException e) {
            final Error error = errorConverter.convertExceptionToError(e);
            final UsagePeriodError usagePeriodError = new UsagePeriodError(
                UsagePeriodError.CODE_USAGE_PERIOD_CALCULATOR_ERROR,
                error
            );
            return new JobResult<>(
                null,
                usagePeriodError
            );
        }

    }
}
