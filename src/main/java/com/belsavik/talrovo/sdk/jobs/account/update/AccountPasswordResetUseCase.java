/*
 * Sends a password-reset request through a broker client and reports only whether it failed. Any
 * server error goes through a BrokerHttpErrorMapper for the "account" domain that has no specific
 * mappings; success returns an empty result. The Factory keeps the client and makes one use case
 * for each value passed to create.
 */
package com.belsavik.talrovo.sdk.jobs.account.update;

import com.belsavik.talrovo.sdk.api.broker.account.update.AccountPasswordResetClient;
import com.belsavik.talrovo.sdk.internal.models.account.AccountPasswordResetRequest;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpErrorMapper;

import javax.annotation.Nonnull;

/**
 * Requests a password reset for an account.
 * */
public class AccountPasswordResetUseCase implements UseCase<Void> {

	private final AccountPasswordResetClient client;
	private final String newPassword;

	public AccountPasswordResetUseCase(
			AccountPasswordResetClient client,
			String newPassword
	) {
		this.client = client;
		this.newPassword = newPassword;
	}

	@Nonnull
	@Override
	public JobResult<Void> execute() {

		AccountPasswordResetRequest request = new AccountPasswordResetRequest();
		request.email = newPassword;

		// Raw JobResult type; only hasError and getError are used, so the response value is
		// ignored.
		JobResult result = client.createJob(request).execute();

		if(result.hasError()) {

			// No mappings are added, so every error gets the mapper's default handling for the
			// "account" domain.
			final BrokerHttpErrorMapper errorMapper =
					new BrokerHttpErrorMapper.Builder("account")
							.build();

			return new JobResult<>(null, errorMapper.mapError(result.getError()));
		}

		return new JobResult<>(null, null);
	}



	/**
	 * Holds the client so callers pass only the per-request value.
	 */
	public static class Factory {

	    private final AccountPasswordResetClient client;

	    public Factory(
	    		AccountPasswordResetClient client
	    ) {
		    this.client = client;
	    }

		public AccountPasswordResetUseCase create(String newPassword) {
			return new AccountPasswordResetUseCase(
					client,
					newPassword
			);
		}
	}

}
