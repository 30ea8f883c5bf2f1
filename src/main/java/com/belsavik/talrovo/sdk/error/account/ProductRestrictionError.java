/*
 * Error type for product restriction entitlements, with codes 100 to 114 in its own domain. Its
 * one constructor takes a code, a description and an underlying error, either of the last two
 * nullable.
 */
package com.belsavik.talrovo.sdk.error.account;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** An error creating, updating or reading a product restriction entitlement. */
public class ProductRestrictionError extends Error {
    public static final String DOMAIN_PRODUCT_RESTRICTIONS = "account.productRestrictions";

    /**
     * There is no fixed offset from the broker's RestrictedProductsErrorConstants. Broker codes 1
     * and 6 line up by name with 101 and 106 here, but broker code 3 lines up with 113.
     */
    public static final Integer CODE_NO_PRODUCT_RESTRICTION = 100;
    public static final Integer CODE_NON_EXISTING_PRODUCT_RESTRICTION_NAME = 101;
    public static final Integer CODE_IS_NOT_SELF_SERVICE = 102;
    public static final Integer CODE_NO_PROOF_ID = 103;
    public static final Integer CODE_EMPTY_PROOF_ID = 104;
    public static final Integer CODE_INVALID_PROOF_ID = 105;
    public static final Integer CODE_EXPIRED_PROOF_ID = 106;
    public static final Integer CODE_PROOF_ID_ALREADY_USED = 107;
    public static final Integer CODE_PROOF_ID_HAS_AN_INVALID_SIZE = 108;
    public static final Integer CODE_ACTIVE_ENTITLEMENT_ALREADY_EXIST = 109;
    public static final Integer CODE_ENTITLEMENT_CREATION_PROHIBITED = 110;
    public static final Integer CODE_CREATION_REQUEST_FOR_RIDER_LIMIT_RESTRICTION = 111;
    public static final Integer CODE_CANNOT_VERIFY_TOKEN_ASSOCIATION = 112;
    public static final Integer CODE_ENTITLEMENT_DOESNT_EXIST = 113;
    public static final Integer CODE_ENTITLEMENT_UPDATE_UNAUTHORIZED = 114;

    public ProductRestrictionError(
            @Nonnull final Integer code,
            @Nullable final String description,
            @Nullable final Error underlyingError) {
        super(DOMAIN_PRODUCT_RESTRICTIONS, code, description, underlyingError);
    }
}
