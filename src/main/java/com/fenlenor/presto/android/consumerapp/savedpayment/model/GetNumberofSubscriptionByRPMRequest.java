package com.fenlenor.presto.android.consumerapp.savedpayment.model;

/** Body of GetNumberOfSubscriptionsByRPMAPIRequest; nothing in the app fills it yet. */
public class GetNumberofSubscriptionByRPMRequest {
}
