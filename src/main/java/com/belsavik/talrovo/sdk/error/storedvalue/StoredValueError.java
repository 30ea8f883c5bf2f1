/*
 * Error type for the stored_value domain, with named codes 101 to 105 and constructors with or
 * without an underlying error.
 */
package com.belsavik.talrovo.sdk.error.storedvalue;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Errors in the "stored_value" domain. 200 and 900 are the shared network and unexpected codes.
 */
public class StoredValueError extends Error {

    public static final String DOMAIN = "stored_value";

    public static final Integer CODE_NO_USER_LOGGED_IN = 101;
    public static final Integer CODE_STORED_VALUE_ENTITLEMENT_REQUIRED = 102;
    /**
     * 103 here means altered stored value, while 103 under abt means an empty network response. A
     * code check without DOMAIN can match the wrong error.
     */
    public static final Integer CODE_STORED_VALUE_ALTERED = 103;
    public static final Integer CODE_MAX_TOP_UP_VALUE_IS_TOO_LOW = 104;
    public static final Integer CODE_INCOMM_TYPE_DOES_NOT_EXIST = 105;

    public StoredValueError(@Nonnull final Integer code, @Nullable final String description) {
        super(DOMAIN, code, description);
    }

    public StoredValueError(@Nonnull final Integer code,
                            @Nullable final String description,
                            @Nullable final Error underlyingError) {
        super(DOMAIN, code, description, underlyingError);
    }
}
