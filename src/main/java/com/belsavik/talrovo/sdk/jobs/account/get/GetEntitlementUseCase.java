/*
 * Fetches the user's entitlements from the broker and returns them as EntitlementSummary values.
 * execute sends an empty request and maps any failure through BrokerHttpErrorMapper for
 * "account.entitlement". Otherwise it hands the response's entitlements list to
 * EntitlementSummaryFactory, which keeps the order.
 */
package com.belsavik.talrovo.sdk.jobs.account.get;

import com.belsavik.talrovo.sdk.api.broker.account.EntitlementClient;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.internal.models.account.EntitlementResponse;
import com.belsavik.talrovo.sdk.internal.models.network.EmptyBrokerRequest;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpErrorMapper;
import com.belsavik.talrovo.sdk.models.account.EntitlementSummary;

import java.util.List;

import javax.annotation.Nonnull;

public class GetEntitlementUseCase implements UseCase<List<EntitlementSummary>> {
	private final EntitlementClient entitlementClient;
	private final EntitlementSummaryFactory entitlementSummaryFactory;

	public GetEntitlementUseCase(
		final EntitlementClient entitlementClient,
		final EntitlementSummaryFactory entitlementSummaryFactory
	) {
		this.entitlementClient = entitlementClient;
		this.entitlementSummaryFactory = entitlementSummaryFactory;
	}

	/**
	 * A fresh mapper is built for each failure; the mapped error is returned with a null value.
	 */
	private JobResult<List<EntitlementSummary>> errorResult(Error cause) {
		final BrokerHttpErrorMapper mapper =
			new BrokerHttpErrorMapper.Builder("account.entitlement")
				.build();
		return new JobResult<>(null, mapper.mapError(cause));
	}

	@Override
	@Nonnull
	public JobResult<List<EntitlementSummary>> execute() {
		final EmptyBrokerRequest entitlementRequest = new EmptyBrokerRequest();
		JobResult<EntitlementResponse> result = entitlementClient.getEntitlements(entitlementRequest).execute();

		if (result.hasFailed()) {
			return errorResult(result.getFailure());
		}

		List<EntitlementSummary> summaries =
			entitlementSummaryFactory.createSummaries(result.getSuccess().entitlements);
		return new JobResult<>(summaries, null);
	}
}
