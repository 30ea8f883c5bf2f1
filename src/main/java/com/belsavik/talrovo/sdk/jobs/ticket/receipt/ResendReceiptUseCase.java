/*
 * Asks the broker to resend a receipt. execute puts the stored id into a ResendReceiptRequest and
 * runs the client call. Any broker failure becomes an SDK error through a BrokerHttpErrorMapper
 * built for the key "ticket.resend.receipt". Factory holds one client and creates a use case per
 * id.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.receipt;

import com.belsavik.talrovo.sdk.api.broker.ticket.receipt.ResendReceiptClient;
import com.belsavik.talrovo.sdk.internal.models.ticket.ResendReceiptRequest;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpErrorMapper;

import javax.annotation.Nonnull;

public class ResendReceiptUseCase implements UseCase<Void> {

    public static class Factory {

        private final ResendReceiptClient client;

        public Factory(ResendReceiptClient client) {
            this.client = client;
        }

        /**
         * The id given here becomes the use case's ticketId, which execute sends as the request's
         * receiptId.
         */
        public ResendReceiptUseCase create(String receiptId) {
            return new ResendReceiptUseCase(receiptId, client);
        }

    }

    private final String ticketId;
    private final ResendReceiptClient client;

    public ResendReceiptUseCase(String ticketId, ResendReceiptClient client) {
        this.ticketId = ticketId;
        this.client = client;
    }

    @Nonnull
    @Override
    public JobResult<Void> execute() {
        ResendReceiptRequest request = new ResendReceiptRequest();
        request.receiptId = ticketId;

        JobResult<?> jobResult = client.resendReceipt(request).execute();
        if (jobResult.hasError()) {
            // The mapper is built only on the failure path. Success returns a result with neither
            // value nor error.
            BrokerHttpErrorMapper brokerHttpErrorMapper = new BrokerHttpErrorMapper.Builder(
                    "ticket.resend.receipt")
                    .build();
            com.belsavik.talrovo.sdk.error.Error error = brokerHttpErrorMapper.mapError(jobResult.getError());
            return new JobResult<>(null, error);
        }

        return new JobResult<>(null, null);
    }

}
