/*
 * Holds the usage-period error domain and its single code, and builds errors that carry an
 * underlying error but no description.
 */
package com.belsavik.talrovo.sdk.error.ticket.usage_period;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** Errors working out a ticket's usage period, in the "ticket.usage_period" domain. */
public class UsagePeriodError extends Error {
    public static final String DOMAIN_USAGE_PERIOD = "ticket.usage_period";

    /**
     * The only code here, for a failure reported by the usage-period calculation.
     */
    public static final Integer CODE_USAGE_PERIOD_CALCULATOR_ERROR = 100;

    public UsagePeriodError(@Nonnull final Integer code, @Nullable final Error underlyingError) {
        super(DOMAIN_USAGE_PERIOD, code, underlyingError);
    }
}
