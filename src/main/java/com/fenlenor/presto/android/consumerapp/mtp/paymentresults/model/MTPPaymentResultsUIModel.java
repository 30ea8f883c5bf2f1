package com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.AcquirerFailedReason;

/**
 * Icon and title as resource ids, plus a message and the acquirer failure reason.
 */
public class MTPPaymentResultsUIModel {
    public int iconResId;
    public int titleResId;

    public String message;
    public AcquirerFailedReason failedReason;
}
