package com.belsavik.talrovo.sdk.state;

import com.belsavik.talrovo.sdk.internal.models.abt.PaymentOptionsInfoInternal;

import java.util.HashMap;
import java.util.Map;

public class PaymentOptionsInfoCache {

    private final Map<String, PaymentOptionsInfoInternal> paymentOptionsInfos = new HashMap<>();

    public void addPaymentOptionsInfo(PaymentOptionsInfoInternal paymentOptionsInfo) {
        // One entry per request id (the id the callers hand out and look up by); a later add with
        // the same id replaces it.
        paymentOptionsInfos.put(paymentOptionsInfo.requestId, paymentOptionsInfo);
    }

    public PaymentOptionsInfoInternal getPaymentOptionsInfo(String selectedPaymentOptionId) {
        // Returns null when nothing is stored for that id.
        return paymentOptionsInfos.get(selectedPaymentOptionId);
    }
}
