/*
 * Defines the error type for the "ticket.validation" domain, covering barcode generation,
 * entitlement, ticket state and session-key failures. It holds only code and description constants
 * plus three constructors that fix the domain and forward to the base Error.
 */
package com.belsavik.talrovo.sdk.error.ticket;

import com.belsavik.talrovo.sdk.error.Error;

public class TicketValidationError extends Error {
    public static final String DOMAIN_TICKET_VALIDATION = "ticket.validation";

    /**
     * The barcode codes 104 and 105 are declared apart from the rest but share the same numbering
     * sequence, 100 to 109, with no gaps.
     */
    public static final int CODE_BARCODE_GENERATION_FAILED = 104;
    public static final int CODE_BARCODE_FOR_NAME_GENERATION_FAILED = 105;

    public static final Integer CODE_NO_ENTITLEMENT = 100;
    public static final int CODE_INCORRECT_TICKET_STATE = 101;
    public static final int CODE_NULL_PAYLOAD = 102;
    public static final int CODE_NO_BARCODE_PAYLOADS_IN_TICKET = 103;
    public static final int CODE_DYNAMIC_BARCODE_WITH_WRONG_ENCODING_TYPE = 106;
    public static final int CODE_FAILED_GENERATING_DYNAMIC_BARCODE = 107;
    public static final int CODE_FAILED_BARCODE_ENCODING = 108;
    public static final int CODE_MTP8_NO_VALID_SESSION_KEY = 109;

    /**
     * Not every code has a DESCRIPTION_ constant: 105, 106, 107 and 108 have none, so text for
     * those must come from elsewhere.
     */
    public static final String DESCRIPTION_BARCODE_GENERATION_FAILED = "Failed to generate barcode";

    public static final String DESCRIPTION_NO_ENTITLEMENT = "This API requires the ticket-validation entitlement";
    public static final String DESCRIPTION_INCORRECT_TICKET_STATE = "Ticket is not in an active state";
    public static final String DESCRIPTION_NULL_PAYLOAD = "Null payload";
    public static final String DESCRIPTION_MTP8_NO_VALID_SESSION_KEY = "No valid MTP8 session key available";

    public static final String DESCRIPTION_NO_BARCODE_PAYLOADS_IN_TICKET = "There is no barcode in the ticket";

    public TicketValidationError(Integer code, String description) {
        super(DOMAIN_TICKET_VALIDATION, code, description);
    }

    /**
     * Takes no description; what text the error carries is left to the base Error constructor.
     */
    public TicketValidationError(Integer code, Error underlyingError) {
        super(DOMAIN_TICKET_VALIDATION, code, underlyingError);
    }

    public TicketValidationError(Integer code, String description, Error underlyingError) {
        super(DOMAIN_TICKET_VALIDATION, code, description, underlyingError);
    }
}
