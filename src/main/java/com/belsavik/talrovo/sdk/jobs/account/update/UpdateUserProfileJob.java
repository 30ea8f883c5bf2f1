/*
 * Updates the logged-in account's first name, last name and phone number through the account HTTP
 * jobs. A phone number, when given, is checked locally first, and an invalid one returns an
 * invalid-format AccountError without any network call. Otherwise the job looks up the logged-in
 * account id, sends the profile with a newly generated request id and expects status 204.
 * Validation failures and AccountDomainException failures are logged through ErrorLogger before
 * they are returned as failure results.
 */
package com.belsavik.talrovo.sdk.jobs.account.update;

import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.account.AccountError;
import com.belsavik.talrovo.sdk.internal.models.account.UserProfileInternal;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.AccountCommons;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.network.account.AccountHttpJobs;
import com.belsavik.talrovo.sdk.platform.crypto.PlatformUUIDGenerator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Changes the profile of the logged in account.
 */
public class UpdateUserProfileJob {

	@Nonnull
	private final GetLoginStatusUseCase loginStatusUseCase;
	@Nonnull
	private final AccountHttpJobs accountHttpJobs;
	@Nonnull
	private final PlatformUUIDGenerator uuidGenerator;
	@Nonnull
	private final ErrorLogger errorLogger;
	
	public UpdateUserProfileJob(
			@Nonnull final GetLoginStatusUseCase loginStatusUseCase,
			@Nonnull final AccountHttpJobs accountHttpJobs,
			@Nonnull final PlatformUUIDGenerator uuidGenerator,
			@Nonnull final ErrorLogger errorLogger
	) {
		this.loginStatusUseCase = loginStatusUseCase;
		this.accountHttpJobs = accountHttpJobs;
		this.uuidGenerator = uuidGenerator;
		this.errorLogger = errorLogger;
	}
	
	@Nonnull
	public JobResult<Void> updateProfile(
			@Nullable final String firstName,
			@Nullable final String lastName,
			@Nullable final String phoneNumber
	) {
		// A null phone number means none is supplied and skips validation; only a non-null value
		// must pass isValidPhoneNumber.
		if (phoneNumber != null && !JsonConverterUtils.isValidPhoneNumber(phoneNumber)) {
			final JobResult<Void> jobResult = AccountError.errorAsFailureResult(AccountError.invalidPhoneNumberFormat());
			errorLogger.logSdkError(jobResult.getError());
			return jobResult;
		}
		
		try {
			// Errors from this lookup and from the request below arrive as AccountDomainException
			// and are handled by the same catch.
			final String accountId = AccountCommons.getLoggedInAccountId(loginStatusUseCase);
			final UserProfileInternal userProfile = new UserProfileInternal(firstName, lastName, phoneNumber);
			// A new UUID is generated on every call, so a repeated update goes out under a
			// different request id.
			sendProfileUpdate(uuidGenerator.generateUuid(), accountId, userProfile);
			return new JobResult<>(null, null);
		} catch (AccountError.AccountDomainException e) {
			final Error error = e.getFailure();
			errorLogger.logSdkError(error);
			return AccountError.errorAsFailureResult(error);
		}
	}
	
	/**
	 * The expected status is 204. The value returned by checkedResponseBody is discarded, so only
	 * its check matters.
	 */
	private void sendProfileUpdate(
			final String requestId,
			final String accountId,
			final UserProfileInternal userProfileInternal
	) {
		AccountCommons.checkedResponseBody(accountHttpJobs.updateAccount(requestId, accountId, userProfileInternal), 204);
	}

}
