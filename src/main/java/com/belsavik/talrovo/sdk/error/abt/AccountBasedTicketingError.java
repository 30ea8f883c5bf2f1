/*
 * Defines the error type for account-based ticketing: a fixed domain string, numeric codes, and
 * four constructors. The constructors differ only in whether a description and an underlying error
 * are attached, and each passes the domain to the Error base.
 */
package com.belsavik.talrovo.sdk.error.abt;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Errors in the "abt" (account-based ticketing) domain. 200 and 900 are the shared network and
 * unexpected codes; the others are listed below.
 */
public class AccountBasedTicketingError extends Error {

    /**
     * Codes repeat across domains, for instance 103 means an empty network response here but
     * altered stored value under stored_value. Checks must compare the domain as well as the code.
     */
    public static final String DOMAIN = "abt";

    /**
     * Codes are boxed Integer. Values 101 to 124 lie inside the range Integer.valueOf caches, so
     * == happens to work, but equals does not depend on that.
     */
    public static final Integer CODE_USER_NOT_LOGGED_IN = 101;
    public static final Integer CODE_ACCOUNT_BASED_TICKETING_ENTITLEMENT_REQUIRED = 102;
    public static final Integer CODE_EMPTY_RESPONSE_FROM_NETWORK = 103;
    public static final Integer CODE_NO_BARCODE_SCHEME = 104;
    public static final Integer CODE_NO_BARCODE_TOKEN = 105;
    public static final Integer CODE_USER_ALREADY_ENROLLED_IN_BARCODE_TOKEN_SCHEME = 106;
    public static final Integer CODE_NO_PRIMARY_TAP_AND_RIDE_TOKEN_EXISTS = 107;
    public static final Integer CODE_SINGLE_PRIMARY_TOKEN_ALLOWED = 108;
    public static final Integer CODE_SECONDARY_TOKENS_NOT_ALLOWED = 109;
    public static final Integer CODE_MAX_SECONDARY_TOKENS_LIMIT = 110;
    public static final Integer CODE_TOKEN_HIERARCHY_REQUIRED = 111;
    public static final Integer CODE_TOKEN_LABEL_REQUIRED = 112;
    public static final Integer CODE_DUPLICATE_TOKEN_LABEL = 113;
    public static final Integer CODE_TOKEN_NOT_ASSOCIATED_WITH_ACCOUNT = 114;
    public static final Integer CODE_SMART_CARD_ALREADY_ASSOCIATED = 115;
    public static final Integer CODE_SMART_CARD_ASSOCIATION_FAILED = 116;
    public static final Integer CODE_SMART_CARD_DOES_NOT_EXIST = 117;
    public static final Integer CODE_INVENTORY_CONTROL_NUMBER_IS_EMPTY = 118;
    public static final Integer CODE_VERIFICATION_CODE_NEEDED = 119;
    public static final Integer CODE_VERIFICATION_CODE_DOESNT_MATCH = 120;
    public static final Integer CODE_ASSOCIATE_EMV_INFO_NOT_FOUND = 121;
    public static final Integer CODE_UNABLE_TO_READ = 122;
    public static final Integer CODE_UNABLE_TO_SAVE = 123;
    public static final Integer CODE_UNABLE_TO_DELETE = 124;

    public AccountBasedTicketingError(@Nonnull final Integer code) {
        super(DOMAIN, code);
    }

    /**
     * This overload and the Error one differ only in the second parameter's type. A literal null
     * in that position is ambiguous and needs a cast.
     */
    public AccountBasedTicketingError(@Nonnull final Integer code, @Nullable final String description) {
        super(DOMAIN, code, description);
    }

    public AccountBasedTicketingError(@Nonnull final Integer code, @Nullable final Error underlyingError) {
        super(DOMAIN, code, underlyingError);
    }

    public AccountBasedTicketingError(@Nonnull final Integer code,
                                      @Nullable final String description,
                                      @Nullable final Error underlyingError) {
        super(DOMAIN, code, description, underlyingError);
    }
}
