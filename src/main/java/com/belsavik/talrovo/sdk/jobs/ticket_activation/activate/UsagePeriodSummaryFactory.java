package com.belsavik.talrovo.sdk.jobs.ticket_activation.activate;

import com.belsavik.talrovo.sdk.helpers.SafeConversionUtils;
import com.belsavik.talrovo.usagePeriodCalculator.UsagePeriodCalculationResult;

import java.util.Date;

import javax.annotation.Nullable;

/**
 * The part of a usage period calculation an activation preview shows: when the period expires.
 */
public class UsagePeriodSummaryFactory {

    private final SafeConversionUtils conversionUtils;

    public UsagePeriodSummaryFactory(final SafeConversionUtils conversionUtils) {
        this.conversionUtils = conversionUtils;
    }

    /** Null when the ticket has no usage period. */
    @Nullable
    public Date createUsagePeriodExpiry(@Nullable final UsagePeriodCalculationResult calculationResult) {
        if (calculationResult == null) {
            return null;
        }
        return conversionUtils.toDate(calculationResult.expiryTimeMillis);
    }
}
