/*
 * Turns an entitlement on or off on the server and returns an updated EntitlementSummary built
 * from the server's response. Both public methods check the login first and then send an
 * UpdateEntitlementRequest; enabling also needs a non-empty proof id. Internal steps report
 * failure by throwing a ConvertedErrorException made by the ExceptionToErrorConverter. Each public
 * method catches it and converts it back, so callers get an error result instead of the exception.
 * Server errors from the restricted-products service are mapped to ProductRestrictionError codes
 * before they are thrown.
 */
package com.belsavik.talrovo.sdk.jobs.account.update;

import com.belsavik.talrovo.sdk.api.broker.account.update.UpdateEntitlementClient;
import com.belsavik.talrovo.sdk.error.ConvertedErrorException;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.account.AccountError;
import com.belsavik.talrovo.sdk.error.account.ProductRestrictionError;
import com.belsavik.talrovo.sdk.error.constants.RestrictedProductsErrorConstants;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.helpers.StringUtils;
import com.belsavik.talrovo.sdk.internal.models.account.UpdateEntitlementRequest;
import com.belsavik.talrovo.sdk.internal.models.account.UpdateEntitlementRequestDetails;
import com.belsavik.talrovo.sdk.internal.models.account.UpdateEntitlementResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.EntitlementSummaryFactory;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpErrorMapper;
import com.belsavik.talrovo.sdk.models.account.EntitlementSummary;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;

import javax.annotation.Nonnull;

/**
 * Enables or Disables Entitlements.
 */
public class UpdateEntitlementUseCase {

	@Nonnull
	private final UpdateEntitlementClient client;
	@Nonnull
	private final GetLoginStatusUseCase loginStatusUseCase;
	@Nonnull
	private final EntitlementSummaryFactory summaryFactory;
	/**
	 * Converts errors into ConvertedErrorException for throwing and converts them back for
	 * results; this one instance handles both directions.
	 */
	@Nonnull
	private final ExceptionToErrorConverter exceptionConverter;
	
	public UpdateEntitlementUseCase(
			@Nonnull final UpdateEntitlementClient client,
			@Nonnull final GetLoginStatusUseCase loginStatusUseCase,
			@Nonnull final EntitlementSummaryFactory summaryFactory,
			@Nonnull final ExceptionToErrorConverter exceptionConverter
	) {
		this.client = client;
		this.loginStatusUseCase = loginStatusUseCase;
		this.summaryFactory = summaryFactory;
		this.exceptionConverter = exceptionConverter;
	}
	
	@Nonnull
	public JobResult<EntitlementSummary> disableEntitlement(@Nonnull final EntitlementSummary entitlementSummary) {
		try {
			// Throws when the login status cannot be read or no user is logged in, which skips the
			// server call.
			ensureLoggedIn();
			// Disabling sends no proof id.
			final UpdateEntitlementResponse response =
					updateEntitlement(
							entitlementSummary.getEntitlementId(),
							false,
							null 
					);
			
			// The summary is built from the entitlement in the response, so it shows the server's
			// state rather than the argument passed in.
			final EntitlementSummary updatedSummary = summaryFactory.createSummary(response.entitlement);
			
			return new JobResult<>(updatedSummary, null);
		} catch (ConvertedErrorException e) {
			return new JobResult<>(null, exceptionConverter.convertToError(e));
		}
	}
	
	@Nonnull
	public JobResult<EntitlementSummary> enableEntitlementWithProof(
			@Nonnull final EntitlementSummary entitlementSummary,
			@Nonnull final String proofId
	) {
		try {
			// Login is checked before the proof id. A logged-out caller with an empty proof id
			// therefore gets CODE_NOT_LOGGED_IN rather than CODE_EMPTY_PROOF_ID.
			ensureLoggedIn();
			
			// An empty proof id is rejected locally with CODE_EMPTY_PROOF_ID and no request is
			// sent; this path returns directly instead of throwing.
			if (StringUtils.isEmpty(proofId)) {
				return restrictionFailure(ProductRestrictionError.CODE_EMPTY_PROOF_ID);
			}
			
			final UpdateEntitlementResponse response =
					updateEntitlement(
							entitlementSummary.getEntitlementId(),
							true,
							proofId
					);
			
			final EntitlementSummary updatedSummary = summaryFactory.createSummary(response.entitlement);
			
			return new JobResult<>(updatedSummary, null);
		} catch (ConvertedErrorException e) {
			return new JobResult<>(null, exceptionConverter.convertToError(e));
		}
		
	}
	
	/**
	 * Reports failure only by throwing. A failed status read throws ProductRestrictionError 900
	 * wrapping the cause. A null status, or a login flag that Boolean.TRUE.equals does not accept,
	 * throws AccountError CODE_NOT_LOGGED_IN, so a null flag counts as logged out.
	 */
	private void ensureLoggedIn() throws ConvertedErrorException {
		final JobResult<LoginStatus> loginStatusJobResult = loginStatusUseCase.getLoginStatus();

		if (loginStatusJobResult.hasError()) {
			throwRestrictionError(900, "Unexpected error.", loginStatusJobResult.getError());
		}

		final LoginStatus loginStatus = loginStatusJobResult.getValue();
		if (loginStatus == null || !Boolean.TRUE.equals(loginStatus.isLoggedIn())) {
			throwAccountError(AccountError.CODE_NOT_LOGGED_IN, "There is no user logged in.", null);
		}
	}
	
	/**
	 * Builds the request from the flag, the id and the optional proof id, runs the client job and
	 * returns the response value. On error it maps the broker error and throws it as a
	 * ConvertedErrorException, so a mapped error never comes back as a return value.
	 */
	private UpdateEntitlementResponse updateEntitlement(
			final int entitlementId,
			final boolean isEnabled,
			final String proofId
	) throws ConvertedErrorException {
		final UpdateEntitlementRequestDetails updateDetails = new UpdateEntitlementRequestDetails(isEnabled, entitlementId, proofId);
		final UpdateEntitlementRequest request = new UpdateEntitlementRequest(updateDetails);
		final JobResult<UpdateEntitlementResponse> updateEntitlementJobResult = client.createJob(request).execute();

		if (updateEntitlementJobResult.hasError()) {
			final JobResult<EntitlementSummary> mappedErrorResult = mapEntitlementError(updateEntitlementJobResult.getError());
			// The mapped result only carries the error into the exception.
			throw exceptionConverter.convertToException(mappedErrorResult.getError());
		}

		return updateEntitlementJobResult.getValue();
	}
	
	/**
	 * Rebuilt on every call. Each mapping pairs a RestrictedProductServiceError code with a
	 * ProductRestrictionError code in "account.productRestrictions". For example,
	 * CODE_PROOF_ID_EXPIRED becomes CODE_EXPIRED_PROOF_ID with "Proof ID has expired.". Codes with
	 * no mapping are left to the mapper's handling for that domain.
	 */
	@Nonnull
	private JobResult<EntitlementSummary> mapEntitlementError(@Nonnull final Error brokerError) {
		// @formatter:off
		final BrokerHttpErrorMapper brokerErrorMapper =
				new BrokerHttpErrorMapper.Builder("account.productRestrictions")
						.addErrorMapping(
								"RestrictedProductServiceError",
								RestrictedProductsErrorConstants.CODE_ENTITLEMENT_DOES_NOT_EXIST,
								"account.productRestrictions",
								ProductRestrictionError.CODE_ENTITLEMENT_DOESNT_EXIST,
								"No entitlement with provided entitlement id."
						).addErrorMapping(
								"RestrictedProductServiceError",
								RestrictedProductsErrorConstants.CODE_UNAUTHORIZED_ENTITLEMENT_UPDATE_ATTEMPT,
								"account.productRestrictions",
								ProductRestrictionError.CODE_ENTITLEMENT_UPDATE_UNAUTHORIZED,
								"Customer cannot update entitlements created by customer services."
						).addErrorMapping(
								"RestrictedProductServiceError",
								RestrictedProductsErrorConstants.CODE_INVALID_PROOF_ID,
								"account.productRestrictions",
								ProductRestrictionError.CODE_INVALID_PROOF_ID,
								"Proof ID does not pass validation."
						).addErrorMapping(
								"RestrictedProductServiceError",
								RestrictedProductsErrorConstants.CODE_PROOF_ID_EXPIRED,
								"account.productRestrictions",
								ProductRestrictionError.CODE_EXPIRED_PROOF_ID,
								"Proof ID has expired."
						).addErrorMapping(
								"RestrictedProductServiceError",
								RestrictedProductsErrorConstants.CODE_PROOF_ID_ALREADY_USED,
								"account.productRestrictions",
								ProductRestrictionError.CODE_PROOF_ID_ALREADY_USED,
								"Proof ID has already been used."
						).build();
		// @formatter:on

		return new JobResult<>(null, brokerErrorMapper.mapError(brokerError));
	}
	
	/**
	 * Builds an error result directly, with the shared generic message and no cause; it is used
	 * for a local validation failure before any request is sent.
	 */
	@Nonnull
	private JobResult<EntitlementSummary> restrictionFailure(final Integer code) {
		final ProductRestrictionError error =
				new ProductRestrictionError(
						code,
						"See the 'Handling Errors from the SDK' page " +
						"(https://wiki.example/wiki/x/JrNsAw) for information " +
						"about this error.",
						null
				);
		return new JobResult<>(null, error);
	}
	
	/**
	 * Never returns normally; the public methods catch the converted exception.
	 */
	private void throwAccountError(final Integer code, final String message, final Error failure)
			throws ConvertedErrorException {
		final AccountError error = new AccountError(code, message, failure);
		throw exceptionConverter.convertToException(error);
	}
	
	/**
	 * Same as throwAccountError but in the product-restrictions domain; it is used for the code
	 * 900 failure to read the login status.
	 */
	private void throwRestrictionError(final Integer code, final String message, final Error failure)
			throws ConvertedErrorException {
		final ProductRestrictionError error = new ProductRestrictionError(code, message, failure);
		throw exceptionConverter.convertToException(error);
	}


}
