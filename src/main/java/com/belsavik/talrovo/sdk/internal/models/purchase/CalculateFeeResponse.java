package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.internal.models.network.BrokerResponse;
import com.belsavik.talrovo.sdk.models.ticket.Price;

/** The broker's fee answer: the transaction fee for the order, if any. */
public class CalculateFeeResponse extends BrokerResponse {
    private final Price transactionFee;

    public CalculateFeeResponse(
            final Price transactionFee) {
        this.transactionFee = transactionFee;
    }

    public Price getTransactionFee() {
        return transactionFee;
    }
}
