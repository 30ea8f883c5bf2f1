package com.belsavik.talrovo.sdk.models.purchase;

/** When a payment may be split between two cards: the smallest amount either part may be. */
public class SplitPaymentOptions {
    private final long minimumSplitPaymentAmount;

    public SplitPaymentOptions(
            final long minimumSplitPaymentAmount) {
        this.minimumSplitPaymentAmount = minimumSplitPaymentAmount;
    }

    public long getMinimumSplitPaymentAmount() {
        return minimumSplitPaymentAmount;
    }
}
