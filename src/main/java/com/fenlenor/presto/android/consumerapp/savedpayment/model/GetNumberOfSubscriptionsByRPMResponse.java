package com.fenlenor.presto.android.consumerapp.savedpayment.model;

/** Answer of GetNumberOfSubscriptionsByRPMAPIRequest; nothing in the app reads its fields yet. */
public class GetNumberOfSubscriptionsByRPMResponse {
}
