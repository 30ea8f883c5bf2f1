package com.belsavik.talrovo.sdk.internal.models.storedvalue;

import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentOption;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The payment options for a top-up and the stored-value account it tops up.
 */
public class TopUpInstrumentsResponse {
    @Nullable public final List<PaymentOption> items;
    @Nullable public final StoredValueBalanceResponse topupInfo;

    public TopUpInstrumentsResponse(
            @Nullable final List<PaymentOption> items,
            @Nullable final StoredValueBalanceResponse topupInfo) {
        this.items = items;
        this.topupInfo = topupInfo;
    }
}
