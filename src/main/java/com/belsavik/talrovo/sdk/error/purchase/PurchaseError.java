/*
 * Defines the purchase error domain: numeric codes, reusable description texts, and factories that
 * build errors or job results from errors. Every constructor funnels through the three-argument
 * one, which passes the purchase domain, code, description and optional cause to the base error.
 * Factories either build a PurchaseError from a code and the shared errors-page description, or
 * hand the purchase domain to static helpers on the base error for the network, unexpected and
 * failure-result cases. Callers choose a code constant and, where they need one, a matching
 * description constant; this class does not link the two.
 */
package com.belsavik.talrovo.sdk.error.purchase;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.jobs.JobResult;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PurchaseError extends Error {
    public static final String DOMAIN_PURCHASE = "purchase";

    /**
     * Shared description used by the four factory methods below; it sends the reader to the
     * purchase errors documentation page instead of explaining the specific code.
     */
    public static final String DESCRIPTION_SEE_PURCHASE_ERRORS_PAGE = "See the 'Purchase Errors' page (" +
                                                                       "https://docs.example/wiki" +
                                                                       "/x" +
                                                                       "/NQDmAw" +
                                                                       ") for information about this error.";

    /**
     * Description texts are not tied to codes in this class; callers pair them by name, for
     * example this text with CODE_COULD_NOT_GET_TOKEN (109).
     */
    public static final String DESCRIPTION_COULD_NOT_GET_TOKEN = "Could not get token";

    public static final String DESCRIPTION_NO_SUPPORTED_PRODUCTS = "No products for the given selection key are supported by this version of" +
                                                                    " the SDK";
    public static final String DESCRIPTION_ORIGIN_AND_DESTINATION_DO_NOT_MATCH = "The origin and destination pair provided is not valid";
    public static final String DESCRIPTION_COULD_NOT_CHECK_DESTINATION_AGAINST_ORIGIN = "There was an issue checking that the destination " +
                                                                                         "matches the origin";
    public static final String DESCRIPTION_EMAIL_ADDRESS_REQUIRED_FOR_GUESTS = "An email address must be included when the user is on a guest " +
                                                                                "account so that they can receive a purchase receipt";
    public static final String DESCRIPTION_PURCHASE_ALREADY_SUCCEEDED = "The purchase for this order has already succeeded";
    public static final String DESCRIPTION_PURCHASE_ALREADY_IN_PROGRESS = "The purchase for this order is already in progress";
    public static final String DESCRIPTION_CONCURRENT_PURCHASE_ERROR = "Multiple concurrent purchases for the same order have conflicted";
    public static final String DESCRIPTION_EFFECTIVE_PURCHASE_DATE_ENTITLEMENT_NEEDED = "The api entitlement effective-purchase-date is " +
                                                                                         "required to perform a purchase with a specified " +
                                                                                         "date";

    /**
     * These four texts distinguish card data that was never found (138, 139) from card data whose
     * retrieval failed (140, 141).
     */
    public static final String DESCRIPTION_PAN_NOT_FOUND = "Card number not found for the selected " +
                                                            "finalised order. Ensure you have called the setUp method of the secure text " +
                                                            "view";
    public static final String DESCRIPTION_SECURITY_CODE_NOT_FOUND = "Security code not found for the selected " +
                                                                      "finalised order. Ensure you have called the setUp method of the secure " +
                                                                      "text " +
                                                                      "view.";
    public static final String DESCRIPTION_FAILED_GETTING_SECURITY_CODE = "Failed getting the security code for the selected " +
                                                                           "finalised order.";
    public static final String DESCRIPTION_FAILED_GETTING_PAN = "Failed getting the card number for the selected " +
                                                                 "finalised order.";
    /**
     * Pairs with CODE_IIN_NOT_FOUND (160); the next text pairs with code 161, the not-logged-in
     * case for the same payload.
     */
    public static final String DESCRIPTION_IIN_NOT_FOUND = "No IIN could be found in sdkConfiguration which is required to generate Payzone " +
                                                            "payloads.";
    public static final String DESCRIPTION_PAYZONE_USER_NOT_LOGGED_IN = "User is not logged in which they must be to generate a Payzone payload" +
                                                                         ".";

    /**
     * Pairs by name with CODE_EMAIL_ADDRESS_REQUIRED (112), while the guest-account variant above
     * pairs with 133 and the next text with CODE_NO_FINALISED_ORDER_FOUND (118).
     */
    public static final String DESCRIPTION_EMAIL_ADDRESS_REQUIRED = "Email address required to complete purchase.";
    public static final String DESCRIPTION_NO_FINALISED_ORDER_FOUND = "No finalised order found with given ID";

    /**
     * Codes are boxed Integer values, so compare them with equals: == on Integer is only
     * guaranteed to match for values from -128 to 127, and most codes here are above that range,
     * such as 130.
     */
    public static final Integer CODE_NO_PRODUCTS_AVAILABLE = 100;
    public static final Integer CODE_NO_ORDER_FOUND_WITH_GIVEN_ID = 101;
    public static final Integer CODE_NO_PRODUCT_FOUND_WITH_GIVEN_ID = 102;
    public static final Integer CODE_EXCEEDS_MAX_PURCHASE_LIMIT = 103;
    public static final Integer CODE_QUANTITY_CANNOT_BE_NEGATIVE = 104;
    public static final Integer CODE_NO_PRODUCTS_SELECTED = 105;
    public static final Integer CODE_PRODUCTS_REQUIRE_USER_ACCOUNT = 106;
    public static final Integer CODE_NO_PAYMENT_OPTIONS_AVAILABLE = 107;
    public static final Integer CODE_FINALISE_ORDER_NOT_AVAILABLE = 108;
    public static final Integer CODE_COULD_NOT_GET_TOKEN = 109;
    public static final Integer CODE_EXPIRED_CARD = 110;
    public static final Integer CODE_FAILED_MAKING_PAYMENT = 111;
    public static final Integer CODE_EMAIL_ADDRESS_REQUIRED = 112;
    public static final Integer CODE_PAN_INVALID = 113;
    public static final Integer CODE_SECURITY_CODE_INCORRECT = 114;
    public static final Integer CODE_SECURITY_CODE_LENGTH_INCORRECT = 115;
    public static final Integer CODE_SECURITY_CODE_FORMAT_INCORRECT = 116;
    public static final Integer CODE_SECURITY_CODE_REQUIRED = 117;
    public static final Integer CODE_NO_FINALISED_ORDER_FOUND = 118;
    public static final Integer CODE_PAYMENT_DECLINED = 119;

    /**
     * Codes are grouped by feature rather than kept in one numeric run, so before adding a code,
     * check every constant in the class for that value so that two meanings never share one
     * number.
     */
    public static final Integer CODE_NO_SUPPORTED_PRODUCTS = 130;

    public static final Integer CODE_ORIGIN_AND_DESTINATION_DO_NOT_MATCH = 131;
    public static final Integer CODE_COULD_NOT_CHECK_DESTINATION_AGAINST_ORIGIN = 132;
    public static final Integer CODE_EMAIL_ADDRESS_REQUIRED_FOR_GUESTS = 133;
    public static final Integer CODE_PURCHASE_ALREADY_SUCCEEDED = 134;
    public static final Integer CODE_PURCHASE_ALREADY_IN_PROGRESS = 135;
    public static final Integer CODE_CONCURRENT_PURCHASE_ERROR = 136;
    public static final Integer CODE_EFFECTIVE_PURCHASE_DATE_ENTITLEMENT_NEEDED = 137;

    /**
     * Codes from 138 onward cover card-data retrieval, stored value, split payments, top-ups and
     * payment-type support; CODE_NO_TOP_UP_INFO_FOUND (163) is a separate value from
     * CODE_TOP_UP_INFO_NOT_FOUND (149).
     */
    public static final Integer CODE_PAN_NOT_FOUND = 138;
    public static final Integer CODE_SECURITY_CODE_NOT_FOUND = 139;
    public static final Integer CODE_FAILED_GETTING_PAN = 140;
    public static final Integer CODE_FAILED_GETTING_SECURITY_CODE = 141;
    public static final Integer CODE_PAYMENT_OPTIONS_INFO_NOT_FOUND = 142;
    public static final Integer CODE_SAVE_CARD_PROPERTY_REQUIRED = 143;
    public static final Integer CODE_SDK_PURCHASE_MODE_NOT_FOUND = 144;
    public static final Integer CODE_EMPTY_PAYMENT_DATA_WHEN_PAYMENT_DUE = 145;
    public static final Integer CODE_PAYMENT_TYPE_UNSUPPORTED_BY_THE_SERVER = 146;
    public static final Integer CODE_TOP_UP_USER_NOT_LOGGED_IN = 147;
    public static final Integer CODE_PROMOS_NOT_SUPPORTED_YET = 148;
    public static final Integer CODE_TOP_UP_INFO_NOT_FOUND = 149;
    public static final Integer CODE_AMOUNT_ABOVE_MAX = 150;
    public static final Integer CODE_AMOUNT_BELOW_MIN = 151;
    public static final Integer CODE_LOGGED_IN_USER_REQUIRED_FOR_STORE_VALUE_PAY = 152;
    public static final Integer CODE_INSUFFICIENT_FUNDS_IN_STORED_VALUE = 153;
    public static final Integer CODE_STORED_VALUE_ALTERED = 154;
    public static final Integer CODE_AMOUNT_ABOVE_INTEGER_MAX = 155;
    public static final Integer CODE_STORED_VALUE_ENTITLEMENT_REQUIRED = 156;
    public static final Integer CODE_SPLIT_PAYMENT_AMOUNT_LESS_THAN_MIN_SPLIT_PAYMENT_AMOUNT = 157;
    public static final Integer CODE_SUM_OF_SPLIT_PAYMENT_AMOUNTS_NOT_EQUAL_TO_THE_PAYMENT_DUE = 158;
    public static final Integer CODE_PAYMENT_TYPE_UNSUPPORTED_BY_API = 159;
    public static final Integer CODE_IIN_NOT_FOUND = 160;
    public static final Integer CODE_PAYZONE_USER_NOT_LOGGED_IN = 161;
    public static final Integer CODE_NO_TOP_UP_INFO_FOUND = 163;
    public static final Integer CODE_TOKEN_MISSING_OR_EMPTY = 164;
    public static final Integer CODE_SPLIT_PAYMENT_NOT_SUPPORTED = 168;
    public static final Integer CODE_NO_APPLE_PAY_AVAILABLE = 169;
    public static final Integer CODE_NO_GOOGLE_PAY_AVAILABLE = 170;
    public static final Integer CODE_NO_TRANSFER_AGENCY_IDS = 171;
    public static final Integer CODE_CANNOT_GET_MASKED_PAN_FROM_SECURITY_CODE = 172;
    public static final Integer CODE_ADDRESS_VERIFICATION_FAILED = 173;
    public static final Integer CODE_NEW_CARD_PAYMENT_NOT_SUPPORTED = 174;

    /**
     * Required-field checks for billing details, 175 to 182; the last two depend on the country
     * code, requiring a state or rejecting a state that does not belong to it.
     */
    public static final Integer CODE_FIRST_NAME_REQUIRED = 175;
    public static final Integer CODE_LAST_NAME_REQUIRED = 176;
    public static final Integer CODE_CARD_NUMBER_REQUIRED = 177;
    public static final Integer CODE_ADDRESS_LINE_1_REQUIRED = 178;
    public static final Integer CODE_CITY_REQUIRED = 179;
    public static final Integer CODE_COUNTRY_CODE_REQUIRED = 180;
    public static final Integer CODE_STATE_REQUIRED_FOR_COUNTRY_CODE = 181;
    public static final Integer CODE_INVALID_STATE_FOR_COUNTRY_CODE = 182;

    /**
     * This block reuses values below 130 (120 to 128) and is listed out of numeric order, with 123
     * before 120.
     */
    public static final Integer CODE_CARDHOLDER_NAME_REQUIRED = 123;
    public static final Integer CODE_CARD_EXPIRY_DATE_REQUIRED = 120;
    public static final Integer CODE_CARD_EXPIRY_DATE_FORMAT_INCORRECT = 121;
    public static final Integer CODE_POSTAL_CODE_REQUIRED = 122;
    public static final Integer CODE_SAVED_CARD_TOKEN_REQUIRED = 125;
    public static final Integer CODE_EXTERNAL_PROVISIONING_PURCHASE_MODE_NOT_FOUND = 126;
    public static final Integer CODE_EXTERNAL_MPG_PURCHASE_MODE_NOT_FOUND = 127;
    public static final Integer CODE_UNSUPPORTED_CARD_NETWORK = 128;

    /**
     * Not-editable counterparts of the required-field codes, 186 to 194, one per billing or card
     * field.
     */
    public static final Integer CODE_ADDRESS_LINE_1_NOT_EDITABLE = 186;
    public static final Integer CODE_CARDHOLDER_NAME_NOT_EDITABLE = 187;
    public static final Integer CODE_CITY_NOT_EDITABLE = 188;
    public static final Integer CODE_CARD_EXPIRY_DATE_NOT_EDITABLE = 189;
    public static final Integer CODE_FIRST_NAME_NOT_EDITABLE = 190;
    public static final Integer CODE_LAST_NAME_NOT_EDITABLE = 191;
    public static final Integer CODE_POSTAL_CODE_NOT_EDITABLE = 192;
    public static final Integer CODE_COUNTRY_CODE_NOT_EDITABLE = 193;
    public static final Integer CODE_STATE_NOT_EDITABLE = 194;

    /**
     * Autoload rules, 195 to 198, including a check that creation and update are not requested
     * together.
     */
    public static final Integer CODE_SAVE_CARD_REQUIRED_FOR_AUTOLOAD_PAYMENT = 195;
    public static final Integer CODE_BRAND_DOES_NOT_SUPPORT_AUTOLOAD = 196;
    public static final Integer CODE_PAYMENT_TYPE_UNSUPPORTED_FOR_AUTOLOAD = 197;
    public static final Integer CODE_TRYING_TO_CREATE_AND_UPDATE_AUTOLOAD_SIMULTANEOUSLY = 198;

    public static final Integer CODE_3DS_NOT_SUPPORTED = 199;

    /**
     * Promotion and group-limit codes start at 201; the group limit (202) is separate from the
     * single-purchase limit CODE_EXCEEDS_MAX_PURCHASE_LIMIT (103).
     */
    public static final Integer CODE_PROMOTION_ADDED_PRODUCTS_NOT_IN_AVAILABLE_PRODUCTS = 201;
    public static final Integer CODE_EXCEEDS_GROUP_PURCHASE_LIMIT = 202;

    /**
     * Chains to the two-argument constructor with a general text pointing to the error-handling
     * documentation page; for example, new PurchaseError(CODE_EXPIRED_CARD) yields domain
     * purchase, code 110, that text and a null cause.
     */
    public PurchaseError(final Integer code) {
        this(code, "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error.");
    }

    /**
     * Passes a null cause, so errors that have a description but no underlying error still reach
     * the three-argument constructor.
     */
    public PurchaseError(final Integer code, final String description) {
        this(code, description, null);
    }

    /**
     * Single point where purchase errors reach the base error; every constructor and factory in
     * this class that builds a PurchaseError ends here, which fixes the domain to purchase.
     */
    public PurchaseError(final Integer code, final String description, final Error cause) {
        super(
            DOMAIN_PURCHASE,
            code,
            description,
            cause
        );
    }

    /**
     * Shortcut for the two-argument overload with a null timeout, for callers that have no timeout
     * to report.
     */
    @Nonnull
    public static <T> JobResult<T> errorAsFailureResult(@Nonnull final Error e) {
        return errorAsFailureResult(
            e,
            null
        );
    }

    /**
     * The type parameter T is free, so one call fits any job's result type; the error and the
     * nullable timeout are handed to the base error's helper together with the purchase domain.
     */
    @Nonnull
    public static <T> JobResult<T> errorAsFailureResult(
        @Nonnull final Error e,
        @Nullable final Long timeout
    ) {
        return Error.errorAsFailureResult(
            DOMAIN_PURCHASE,
            e,
            timeout
        );
    }

    /**
     * Uses code 163 with the shared errors-page text and no cause.
     */
    @Nonnull
    public static Error noTopUpInfoFoundError() {
        return new PurchaseError(
            CODE_NO_TOP_UP_INFO_FOUND,
            DESCRIPTION_SEE_PURCHASE_ERRORS_PAGE
        );
    }

    /**
     * Unlike the other factories, this one returns the PurchaseError type and accepts a nullable
     * cause, so a lower-level validation failure can be kept as the cause of code 113.
     */
    @Nonnull
    public static PurchaseError panInvalidError(@Nullable final Error cause) {
        return new PurchaseError(
            CODE_PAN_INVALID,
            DESCRIPTION_SEE_PURCHASE_ERRORS_PAGE,
            cause
        );
    }

    /**
     * Code 159 with the shared text and no cause; it is a separate code from
     * CODE_PAYMENT_TYPE_UNSUPPORTED_BY_THE_SERVER (146).
     */
    @Nonnull
    public static Error paymentTypeUnsupportedByApiError() {
        return new PurchaseError(
            CODE_PAYMENT_TYPE_UNSUPPORTED_BY_API,
            DESCRIPTION_SEE_PURCHASE_ERRORS_PAGE
        );
    }

    /**
     * Builds code 148 (CODE_PROMOS_NOT_SUPPORTED_YET) with the shared text and no cause.
     */
    @Nonnull
    public static Error promotionCodesNotSupportedError() {
        return new PurchaseError(
            CODE_PROMOS_NOT_SUPPORTED_YET,
            DESCRIPTION_SEE_PURCHASE_ERRORS_PAGE
        );
    }

    /**
     * Wraps e through the base error's network helper under the purchase domain; the code and text
     * chosen there are not set by this class.
     */
    @Nonnull
    public static Error underlyingNetworkError(@Nonnull final Error e) {
        return Error.underlyingNetworkError(
            DOMAIN_PURCHASE,
            e
        );
    }

    /**
     * Same pattern for unexpected failures: the base error's helper receives the purchase domain
     * and e, unlike OtelLoggerError, which builds its own code 900 directly.
     */
    @Nonnull
    public static Error unexpectedError(@Nonnull final Error e) {
        return Error.unexpectedError(
            DOMAIN_PURCHASE,
            e
        );
    }
}
