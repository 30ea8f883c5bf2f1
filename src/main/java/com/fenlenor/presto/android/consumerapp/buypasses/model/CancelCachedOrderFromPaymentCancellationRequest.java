package com.fenlenor.presto.android.consumerapp.buypasses.model;

/** Body of the cancel-cached-order call after a cancelled payment; nothing in the app fills it yet. */
public class CancelCachedOrderFromPaymentCancellationRequest {
}
