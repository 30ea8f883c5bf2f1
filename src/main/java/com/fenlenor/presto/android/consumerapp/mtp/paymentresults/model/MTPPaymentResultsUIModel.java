/*
 * Plain data holder for a payment result: drawable and string resource ids for the icon and title,
 * a message, and the acquirer's failure reason.
 */
package com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.AcquirerFailedReason;

public class MTPPaymentResultsUIModel {
    /**
     * Both ids stay 0 until they are set, and 0 is not a valid Android resource id, so callers
     * should set both before the model is shown.
     */
    public int iconResId;
    public int titleResId;

    public String message;
    public AcquirerFailedReason failedReason;

    public int getIconResId() { return iconResId; }
    public void setIconResId(int iconResId) { this.iconResId = iconResId; }
    public int getTitleResId() { return titleResId; }
    public void setTitleResId(int titleResId) { this.titleResId = titleResId; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public AcquirerFailedReason getFailedReason() { return failedReason; }
    public void setFailedReason(AcquirerFailedReason failedReason) { this.failedReason = failedReason; }
}
