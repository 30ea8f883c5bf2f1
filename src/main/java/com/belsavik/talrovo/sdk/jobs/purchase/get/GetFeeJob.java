/*
 * Calculates the transaction fee for one order. The order is first turned into line-item
 * summaries, then into a fee request, and the request is executed once through the fee client. The
 * outcome is a JobResult that holds either the fee Price or an error. A failed call is wrapped in
 * a PurchaseError with code 200 that keeps the client's error as its cause. The nested Factory
 * holds the three shared collaborators and binds a new job to each order it is given.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.get;

import com.belsavik.talrovo.sdk.api.broker.fee.CalculateFeeClient;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.internal.models.purchase.CalculateFeeRequest;
import com.belsavik.talrovo.sdk.internal.models.purchase.CalculateFeeResponse;
import com.belsavik.talrovo.sdk.internal.models.purchase.LineItemSummary;
import com.belsavik.talrovo.sdk.internal.models.purchase.Order;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.List;

import javax.annotation.Nonnull;

public class GetFeeJob {

    @Nonnull
    private final CalculateFeeClient client;
    @Nonnull
    private final CalculateFeeRequest.Factory requestFactory;
    @Nonnull
    private final LineItemSummaryListFactory lineItemSummaryListFactory;

    /**
     * Only the order differs between jobs; the Factory passes it in, while the client and both
     * factories are shared by every job it makes.
     */
    @Nonnull
    private final Order order;

    public GetFeeJob(
            @Nonnull final CalculateFeeClient client,
            @Nonnull final CalculateFeeRequest.Factory requestFactory,
            @Nonnull final LineItemSummaryListFactory lineItemSummaryListFactory,
            @Nonnull final Order order
    ) {
        this.client = client;
        this.requestFactory = requestFactory;
        this.lineItemSummaryListFactory = lineItemSummaryListFactory;
        this.order = order;
    }

    /**
     * Wraps the given error as the cause of a new PurchaseError and returns a result with a null
     * value, so callers see a purchase-domain error whatever failed underneath.
     */
    @Nonnull
    private JobResult<Price> buildErrorResult(
            final Integer code,
            final String message,
            @Nonnull final Error underlyingError
    ) {
        final PurchaseError error = new PurchaseError(
                code,
                message,
                underlyingError
        );

        return new JobResult<>(null, error);
    }

    @Nonnull
    public JobResult<Price> calculateFee() {
        // The steps depend on each other: summaries come from the order, the request comes from
        // the summaries, and only then is the single synchronous execute made.
        final List<LineItemSummary> lineItems = lineItemSummaryListFactory.createLineItemSummaries(order);
        final CalculateFeeRequest request = requestFactory.create(lineItems);

        final JobResult<CalculateFeeResponse> result = client.createCall(request).execute();

        // The client's error is never returned bare; it is always nested inside a purchase error
        // with code 200.
        if (result.hasError()) {
            return buildErrorResult(
                    200,
                    "Underlying network error.",
                    result.getError()
            );
        }

        final CalculateFeeResponse response = result.getValue();

        // On success the value is the response's transaction fee and the error slot is null.
        return new JobResult<>(response.getTransactionFee(), null);
    }

    /**
     * Factory to create this job.
     */
    public static class Factory {

        @Nonnull
        private final CalculateFeeClient client;
        @Nonnull
        private final CalculateFeeRequest.Factory requestFactory;
        @Nonnull
        private final LineItemSummaryListFactory lineItemSummaryListFactory;

        public Factory(
                @Nonnull final CalculateFeeClient client,
                @Nonnull final CalculateFeeRequest.Factory requestFactory,
                @Nonnull final LineItemSummaryListFactory lineItemSummaryListFactory
        ) {
            this.client = client;
            this.requestFactory = requestFactory;
            this.lineItemSummaryListFactory = lineItemSummaryListFactory;
        }

        /**
         * Each call gives a new job bound to the given order, reusing the same client and
         * factories.
         */
        @Nonnull
        public GetFeeJob createJob(@Nonnull final Order order) {
            return new GetFeeJob(client, requestFactory, lineItemSummaryListFactory, order);
        }
    }
}
