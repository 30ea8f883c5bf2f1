/*
 * Turns one broker error record into a ServerError and fills in fallbacks, so the result always
 * has a domain, a numeric code and a non-null description.
 */
package com.belsavik.talrovo.sdk.jobs.network.broker;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.network.ServerError;
import com.belsavik.talrovo.sdk.internal.models.network.BrokerError;

import javax.annotation.Nonnull;

public class BrokerErrorMapper {
    @Nonnull
    public Error mapError(@Nonnull final BrokerError from) {
        String domain = from.domain;
        if (domain == null || domain.isEmpty()) {
            domain = "unknown";
        }

        // Stays -1 when the code text is null or not a decimal integer, because Integer.valueOf
        // throws NumberFormatException for both; for example "E42" maps to -1.
        int code = -1;
        try {
            code = Integer.valueOf(from.code);
        } catch (NumberFormatException ignored) { }

        String description = from.description;
        if (description == null) {
            description = "";
        }

        return new ServerError(domain, code, description);
    }
}
