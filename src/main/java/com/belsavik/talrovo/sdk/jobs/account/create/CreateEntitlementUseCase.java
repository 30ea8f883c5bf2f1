/*
 * Creates an entitlement to a product restriction for the logged-in account, optionally under a
 * token path. Both public entry points delegate to createEntitlementCore. It reads login status,
 * then runs local checks on the inputs in a fixed order and returns the first failure before any
 * network call. The request is sent as a POST through the broker HTTP job. Broker errors go
 * through a mapper built on each call that turns known service error constants into
 * ProductRestrictionError codes, while a successful response's entitlement becomes an
 * EntitlementSummary via the factory.
 */
package com.belsavik.talrovo.sdk.jobs.account.create;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.account.AccountError;
import com.belsavik.talrovo.sdk.error.account.ProductRestrictionError;
import com.belsavik.talrovo.sdk.error.constants.RestrictedProductsErrorConstants;
import com.belsavik.talrovo.sdk.internal.models.account.CreateEntitlementRequest;
import com.belsavik.talrovo.sdk.internal.models.account.CreateEntitlementRequestDetails;
import com.belsavik.talrovo.sdk.internal.models.account.CreateEntitlementResponse;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.EntitlementSummaryFactory;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpErrorMapper;
import com.belsavik.talrovo.sdk.jobs.network.broker.TypedBrokerHttpJob2;
import com.belsavik.talrovo.sdk.models.account.EntitlementSummary;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;
import com.belsavik.talrovo.sdk.models.account.ProductRestriction;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Holds only its three collaborators; login status is read afresh on every call, so results never
 * depend on an earlier call.
 */
public class CreateEntitlementUseCase {

    @Nonnull
    private final TypedBrokerHttpJob2 brokerHttpJob;
    @Nonnull
    private final GetLoginStatusUseCase loginStatusUseCase;
    @Nonnull
    private final EntitlementSummaryFactory entitlementSummaryFactory;

    public CreateEntitlementUseCase(
        @Nonnull final TypedBrokerHttpJob2 brokerHttpJob,
        @Nonnull final GetLoginStatusUseCase loginStatusUseCase,
        @Nonnull final EntitlementSummaryFactory entitlementSummaryFactory
    ) {
        this.brokerHttpJob = brokerHttpJob;
        this.loginStatusUseCase = loginStatusUseCase;
        this.entitlementSummaryFactory = entitlementSummaryFactory;
    }

    /**
     * Used only for the not-logged-in case, which is reported as an AccountError instead of a
     * ProductRestrictionError.
     */
    private JobResult<EntitlementSummary> accountFailure(
        Integer code,
        String description,
        Error failure
    ) {
        AccountError error = new AccountError(code, description, failure);
        return new JobResult<>(null, error);
    }

    /**
     * Shorthand for a ProductRestrictionError with no cause, used by the local input checks where
     * no underlying error exists.
     */
    private JobResult<EntitlementSummary> productRestrictionFailure(
        Integer code,
        String description
    ) {
        return productRestrictionFailureWithCause(code, description, null);
    }

    private JobResult<EntitlementSummary> productRestrictionFailureWithCause(
        Integer code,
        String description,
        Error failure
    ) {
        ProductRestrictionError error =
            new ProductRestrictionError(code, description, failure);
        return new JobResult<>(null, error);
    }

    /**
     * Builds a mapper for domain "account.productRestrictions" with ten entries. Each entry pairs
     * the service error type "RestrictedProductServiceError" and one service error constant with a
     * ProductRestrictionError code and message. MISSING_REQUIRED_PROOF_ID maps to the same
     * CODE_NO_PROOF_ID as the local check, so callers see one code whether the server or this
     * class catches it. The mapper is rebuilt on every call.
     */
    private JobResult<EntitlementSummary> mapBrokerError(Error error) {
        BrokerHttpErrorMapper errorMapper =
            new BrokerHttpErrorMapper.Builder("account.productRestrictions")
                .addErrorMapping(
                    "RestrictedProductServiceError",
                    RestrictedProductsErrorConstants.NON_EXISTING_PRODUCT_RESTRICTION_NAME,
                    "account.productRestrictions",
                    ProductRestrictionError.CODE_NON_EXISTING_PRODUCT_RESTRICTION_NAME,
                    "Non-existing product restriction name."
                )
                .addErrorMapping(
                    "RestrictedProductServiceError",
                    RestrictedProductsErrorConstants.MISSING_REQUIRED_PROOF_ID,
                    "account.productRestrictions",
                    ProductRestrictionError.CODE_NO_PROOF_ID,
                    "The provided product restriction requires a proof ID, but no proof ID " +
                        "provided."
                )
                .addErrorMapping(
                    "RestrictedProductServiceError",
                    RestrictedProductsErrorConstants.
                        CODE_ACTIVE_ENTITLEMENT_ALREADY_EXIST,
                    "account.productRestrictions",
                    ProductRestrictionError.CODE_ACTIVE_ENTITLEMENT_ALREADY_EXIST,
                    "Account ID already has an existing active entitlement for the provided " +
                        "product restriction."
                )
                .addErrorMapping(
                    "RestrictedProductServiceError",
                    RestrictedProductsErrorConstants.
                        CODE_INVALID_PROOF_ID,
                    "account.productRestrictions",
                    ProductRestrictionError.CODE_INVALID_PROOF_ID,
                    "Proof ID does not pass validation."
                )
                .addErrorMapping(
                    "RestrictedProductServiceError",
                    RestrictedProductsErrorConstants.
                        CODE_PROOF_ID_EXPIRED,
                    "account.productRestrictions",
                    ProductRestrictionError.CODE_EXPIRED_PROOF_ID,
                    "Proof ID has expired."
                )
                .addErrorMapping(
                    "RestrictedProductServiceError",
                    RestrictedProductsErrorConstants.
                        CODE_PROOF_ID_ALREADY_USED,
                    "account.productRestrictions",
                    ProductRestrictionError.CODE_PROOF_ID_ALREADY_USED,
                    "Proof ID has already been used."
                )
                .addErrorMapping(
                    "RestrictedProductServiceError",
                    RestrictedProductsErrorConstants.
                        CODE_ENTITLEMENT_CREATION_PROHIBITED,
                    "account.productRestrictions",
                    ProductRestrictionError.CODE_ENTITLEMENT_CREATION_PROHIBITED,
                    "The requested originated from a channel with no rights to create such an " +
                        "entitlement."
                )
                .addErrorMapping(
                    "RestrictedProductServiceError",
                    RestrictedProductsErrorConstants.
                        CODE_ENTITLEMENT_CREATION_REQUEST_FOR_RIDER_LIMIT_RESTRICTION,
                    "account.productRestrictions",
                    ProductRestrictionError.CODE_CREATION_REQUEST_FOR_RIDER_LIMIT_RESTRICTION,
                    "An entitlement cannot be created for RIDER LIMIT product restrictions."
                )
                .addErrorMapping(
                    "RestrictedProductServiceError",
                    RestrictedProductsErrorConstants.
                        CODE_PROOF_ID_HAS_AN_INVALID_SIZE,
                    "account.productRestrictions",
                    ProductRestrictionError.CODE_PROOF_ID_HAS_AN_INVALID_SIZE,
                    "See the 'Handling Errors from the SDK' page " +
                        "(https://wiki.example/x/JrNsAw) for information about this " +
                        "error."
                )
                .addErrorMapping(
                    "RestrictedProductServiceError",
                    RestrictedProductsErrorConstants.
                        CODE_CANNOT_VERIFY_TOKEN_ASSOCIATION,
                    "account.productRestrictions",
                    ProductRestrictionError.CODE_CANNOT_VERIFY_TOKEN_ASSOCIATION,
                    "See the 'Handling Errors from the SDK' page " +
                        "(https://wiki.example/x/JrNsAw) for information about this " +
                        "error."
                )
                .build();

        // Whatever the mapper returns becomes the error of a result with no value.
        return new JobResult<>(null, errorMapper.mapError(error));
    }

    /**
     * Creates an account-level entitlement to a product restriction.
     *
     * @param productRestriction The product restriction to register.
     * @param proofId If the provided product restriction requires a proof ID, it must be passed
     * in here. If the product restriction requires a proof ID, but a null value is
     * passed for this field an error is generated.
     *
     * @return JobResult object containing a
     * {@link com.belsavik.talrovo.sdk.models.account.EntitlementSummary} of the created
     * entitlement, or an error. Errors which may be returned include:
     * <ul>
     *     <li>{@link AccountError#CODE_NOT_LOGGED_IN}: No one logged in.</li>
     *     <li>{@link ProductRestrictionError#CODE_NON_EXISTING_PRODUCT_RESTRICTION_NAME}: The
     *     product restriction name does not exist.</li>
     *     <li>{@link ProductRestrictionError#CODE_NO_PROOF_ID}: The provided
     *     product restriction requires a proof ID, but no proof ID is provided.</li>
     *     <li>{@link ProductRestrictionError#CODE_NO_PRODUCT_RESTRICTION}:
     *     No product restriction provided.</li>
     *     <li>{@link ProductRestrictionError#CODE_IS_NOT_SELF_SERVICE}:
     *     The provided product restriction is not eligible for self-service enrolment</li>
     *     <li>{@link ProductRestrictionError#CODE_EMPTY_PROOF_ID}:
     *     The provided proof ID is empty</li>
     *     <li>{@link ProductRestrictionError#CODE_PROOF_ID_ALREADY_USED}:
     *     The provided proof ID has already been used</li>
     *     <li>{@link ProductRestrictionError#CODE_PROOF_ID_HAS_AN_INVALID_SIZE}:
     *     The proof ID has an invalid size</li>
     *     <li>{@link ProductRestrictionError#CODE_CANNOT_VERIFY_TOKEN_ASSOCIATION}:
     *     The proof ID has failed token association</li>
     * </ul>
     */
    @Nonnull
    public JobResult<EntitlementSummary> createEntitlement(
        @Nullable final ProductRestriction productRestriction,
        @Nullable final String proofId
    ) {
        // Passing a null token makes the endpoint just "/entitlements/create".
        return createEntitlementCore(null, productRestriction, proofId);
    }

    /**
     * Same flow as createEntitlement, but the token becomes a path prefix, e.g. token "abc" gives
     * "/token/abc/entitlements/create". The token is appended as given.
     */
    @Nonnull
    public JobResult<EntitlementSummary> createEntitlementWithToken(
        @Nonnull final String token,
        @Nullable final ProductRestriction productRestriction,
        @Nullable final String proofId
    ) {
        return createEntitlementCore(token, productRestriction, proofId);
    }

    /**
     * Public, so callers can reach it directly as well as through the two wrappers. Checks run in
     * this order and the first failure is returned. A login-status failure gives code 900 with the
     * failure as cause. Not logged in gives CODE_NOT_LOGGED_IN. A null restriction, a
     * non-self-service restriction, a required but null proof id, or an empty proof id each give
     * their own code. Only after all pass is the request sent.
     */
    @Nonnull
    public JobResult<EntitlementSummary> createEntitlementCore(
        @Nullable final String token,
        @Nullable final ProductRestriction productRestriction,
        @Nullable final String proofId
    ) {
        JobResult<LoginStatus> loginStatusResult = loginStatusUseCase.getLoginStatus();
        if (loginStatusResult.hasError()) {
            return productRestrictionFailureWithCause(
                900,
                "Unexpected error.",
                loginStatusResult.getError()
            );
        }
        LoginStatus loginStatus = loginStatusResult.getValue();
        // A null status is treated the same as being logged out.
        if (loginStatus == null || !loginStatus.isLoggedIn()) {
            return accountFailure(
                AccountError.CODE_NOT_LOGGED_IN,
                "There is no user logged in.",
                null
            );
        } else if (productRestriction == null) {
            return productRestrictionFailure(
                ProductRestrictionError.CODE_NO_PRODUCT_RESTRICTION,
                "The provided product restriction is null."
            );
        } else if (!productRestriction.isSelfServiceSignUpPermitted()) {
            return productRestrictionFailure(
                ProductRestrictionError.CODE_IS_NOT_SELF_SERVICE,
                "The provided product restriction is not eligible for self-service enrolment."
            );
        } else if (productRestriction.isProofRequired() && proofId == null) {
            return productRestrictionFailure(
                ProductRestrictionError.CODE_NO_PROOF_ID,
                "The provided product restriction requires a proof ID, but no proof ID provided."
            );
        } else if ((proofId != null) && (proofId.length() == 0)) {
            return productRestrictionFailure(
                ProductRestrictionError.CODE_EMPTY_PROOF_ID,
                "See the 'Handling Errors from the SDK' page " +
                    "(https://wiki.example/x/JrNsAw) for information about this error."
            );
        }

        // The optional token prefix must come before the fixed suffix, so the path is assembled in
        // this order.
        StringBuilder endpoint = new StringBuilder();
        if (token != null) {
            endpoint.append("/token/");
            endpoint.append(token);
        }
        endpoint.append("/entitlements/create");

        // productId comes from the restriction's name, quantity from getProductRestrictionId, and
        // reference from proofId. proofId may still be null when the restriction does not require
        // proof.
        CreateEntitlementRequestDetails entitlementDetails = new CreateEntitlementRequestDetails();
        entitlementDetails.productId = productRestriction.getName();
        entitlementDetails.quantity = productRestriction.getProductRestrictionId();
        entitlementDetails.reference = proofId;

        CreateEntitlementRequest request = new CreateEntitlementRequest(entitlementDetails);
        JobResult<CreateEntitlementResponse> response =
            brokerHttpJob.execute(
                HttpMethod.POST,
                endpoint.toString(),
                request,
                CreateEntitlementResponse.class,
                true
            );

        // Any broker failure, transport or service, goes through the error mapper. On success,
        // only the response's entitlement field is used to build the summary.
        if (response.hasError()) {
            return mapBrokerError(response.getError());
        } else {
            CreateEntitlementResponse createResponse = response.getValue();
            EntitlementSummary entitlementSummary =
                entitlementSummaryFactory.createSummary(createResponse.entitlement);
            return new JobResult<>(entitlementSummary, null);
        }
    }
}
