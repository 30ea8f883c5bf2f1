/*
 * Calls the product-restriction broker endpoint with an empty request and turns the returned list
 * into ProductRestriction models through ProductRestrictionFactory. A failure from the client is
 * passed through a BrokerHttpErrorMapper built for the "account.entitlement" domain, and the
 * mapped error is returned as the result's failure.
 */
package com.belsavik.talrovo.sdk.jobs.account.get;

import com.belsavik.talrovo.sdk.api.broker.account.ProductRestrictionClient;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.internal.models.account.ProductRestrictionResponse;
import com.belsavik.talrovo.sdk.internal.models.network.EmptyBrokerRequest;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpErrorMapper;
import com.belsavik.talrovo.sdk.models.account.ProductRestriction;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * UseCase to get the available product restrictions for the user.
 */
public class GetAvailableProductRestrictionsUseCase implements UseCase<List<ProductRestriction>> {

	private final ProductRestrictionClient productRestrictionClient;
	private final ProductRestrictionFactory productRestrictionFactory;

	public GetAvailableProductRestrictionsUseCase(
		final ProductRestrictionClient productRestrictionClient,
		final ProductRestrictionFactory productRestrictionFactory
	) {
		this.productRestrictionClient = productRestrictionClient;
		this.productRestrictionFactory = productRestrictionFactory;
	}

	/**
	 * A fresh mapper is built on each failure; the mapped error becomes the failure, with a null
	 * value.
	 */
	private JobResult<List<ProductRestriction>> errorResult(Error cause) {
		BrokerHttpErrorMapper mapper =
			new BrokerHttpErrorMapper.Builder("account.entitlement")
				.build();

		return new JobResult<>(null, mapper.mapError(cause));
	}

	@Override
	@Nonnull
	public JobResult<List<ProductRestriction>> execute() {
        EmptyBrokerRequest req = new EmptyBrokerRequest();
		// The client returns a request object whose execute call yields the JobResult examined
		// below.
		final JobResult<ProductRestrictionResponse> getProductRestrictionsResult = productRestrictionClient.getProductRestrictions(req).execute();

		if (getProductRestrictionsResult.hasFailed()) {
			return errorResult(getProductRestrictionsResult.getFailure());
		}

		// The factory receives the response's productRestrictions field directly, and its output
		// is returned unchanged as the success value.
		final List<ProductRestriction> productRestrictions = this.productRestrictionFactory.toProductRestrictions(
			getProductRestrictionsResult.getSuccess().productRestrictions
		);

		return new JobResult<>(productRestrictions, null);
	}
}
