/*
 * Defines the error type for the "ticket.activation" domain: nine codes, each paired by name with
 * a DESCRIPTION_ constant, and one constructor that fixes the domain.
 */
package com.belsavik.talrovo.sdk.error.ticket_activation;

import com.belsavik.talrovo.sdk.error.Error;

public class ActivationError extends Error {
    public static final String DOMAIN_TICKET_ACTIVATION = "ticket.activation";

    /**
     * Codes run from 100 to 108 without gaps, and each one has a matching DESCRIPTION_ constant
     * below.
     */
    public static final Integer CODE_INVALID_TICKET = 100;
    public static final Integer CODE_INVALID_STATE = 101;
    public static final Integer CODE_ACTIVATION_LIMIT_EXCEEDED = 102;
    public static final Integer CODE_NOT_IN_USAGE_PERIOD = 103;
    public static final Integer CODE_ENTITLEMENT_REQUIRED = 104;
    public static final Integer CODE_DISCLAIMER_PRESENT = 105;
    public static final Integer CODE_ALREADY_ACTIVE = 106;
    public static final Integer CODE_NO_CONNECTIVITY = 107;
    public static final Integer CODE_ONLINE_ACTIVATION_FAILED = 108;

    public static final String DESCRIPTION_INVALID_TICKET = "Invalid ticket";
    public static final String DESCRIPTION_INVALID_STATE = "Invalid state";
    public static final String DESCRIPTION_ACTIVATION_LIMIT_EXCEEDED = "Activation limit exceeded";
    public static final String DESCRIPTION_NOT_IN_USAGE_PERIOD = "The ticket is not in its usage period";
    public static final String DESCRIPTION_ENTITLEMENT_REQUIRED = "The ticket-activation entitlement is required for this API";
    public static final String DESCRIPTION_DISCLAIMER_PRESENT = "Cannot programmatically activate a ticket that has a disclaimer";
    public static final String DESCRIPTION_ALREADY_ACTIVE = "Ticket is already active";
    public static final String DESCRIPTION_NO_CONNECTIVITY = "Device has no connectivity";
    public static final String DESCRIPTION_ONLINE_ACTIVATION_FAILED = "Online ticket activation failed";

    /**
     * The only constructor, so code, description and cause are always given together. A matching
     * pair is CODE_ALREADY_ACTIVE (106) with DESCRIPTION_ALREADY_ACTIVE, but nothing here checks
     * that the two agree.
     */
    public ActivationError(Integer code, String description, Error underlyingError) {
        super(DOMAIN_TICKET_ACTIVATION, code, description, underlyingError);
    }
}
