/*
 * Holds the broker's restricted product error codes, 1 to 12, as boxed Integer constants. The
 * class is final and its constructor private, so it serves only as a namespace.
 */
package com.belsavik.talrovo.sdk.error.constants;

/**
 * Codes of the broker's "RestrictedProductServiceError" domain that the SDK maps.
 */
public final class RestrictedProductsErrorConstants {

    /**
     * These are the broker's numbers, distinct from the ProductRestrictionError codes the SDK
     * reports, which start at 100.
     */
    public static final Integer NON_EXISTING_PRODUCT_RESTRICTION_NAME = 1;
    public static final Integer MISSING_REQUIRED_PROOF_ID = 2;
    public static final Integer CODE_ENTITLEMENT_DOES_NOT_EXIST = 3;
    public static final Integer CODE_UNAUTHORIZED_ENTITLEMENT_UPDATE_ATTEMPT = 4;
    public static final Integer CODE_INVALID_PROOF_ID = 5;
    public static final Integer CODE_PROOF_ID_EXPIRED = 6;
    public static final Integer CODE_PROOF_ID_ALREADY_USED = 7;
    public static final Integer CODE_ACTIVE_ENTITLEMENT_ALREADY_EXIST = 8;
    public static final Integer CODE_ENTITLEMENT_CREATION_PROHIBITED = 9;
    public static final Integer CODE_ENTITLEMENT_CREATION_REQUEST_FOR_RIDER_LIMIT_RESTRICTION = 10;
    public static final Integer CODE_PROOF_ID_HAS_AN_INVALID_SIZE = 11;
    public static final Integer CODE_CANNOT_VERIFY_TOKEN_ASSOCIATION = 12;

    private RestrictedProductsErrorConstants() {
    }
}
