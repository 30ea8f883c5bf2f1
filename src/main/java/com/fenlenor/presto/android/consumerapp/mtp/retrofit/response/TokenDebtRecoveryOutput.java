/*
 * Mutable outcome of a debt recovery attempted through a token purchase: a success flag, the
 * request id, acquirer details and log, and an enum acquirer failure reason. Getters and setters
 * pass values straight through, with no checks and no defaults beyond Java's own.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.response;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.AcquirerDetail;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.AcquirerLog;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.AcquirerFailedReason;

public class TokenDebtRecoveryOutput {

    private AcquirerDetail acquirerDetails;
    /**
     * Nothing here ties this to purchaseSuccessful; each field is set on its own, so a reason may
     * be null on failure or present on success.
     */
    private AcquirerFailedReason acquirerFailedReason;
    private AcquirerLog acquirerLog;
    /**
     * Defaults to false, so a response that never sets it reads as an unsuccessful purchase.
     */
    private boolean purchaseSuccessful;
    private String requestId;

    public AcquirerDetail getAcquirerDetails() {
        return acquirerDetails;
    }

    public AcquirerFailedReason getAcquirerFailedReason() {
        return acquirerFailedReason;
    }

    public AcquirerLog getAcquirerLog() {
        return acquirerLog;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isPurchaseSuccessful() {
        return purchaseSuccessful;
    }

    public void setAcquirerDetails(AcquirerDetail acquirerDetails) {
        this.acquirerDetails = acquirerDetails;
    }

    public void setAcquirerFailedReason(AcquirerFailedReason acquirerFailedReason) {
        this.acquirerFailedReason = acquirerFailedReason;
    }

    public void setAcquirerLog(AcquirerLog acquirerLog) {
        this.acquirerLog = acquirerLog;
    }

    public void setPurchaseSuccessful(boolean purchaseSuccessful) {
        this.purchaseSuccessful = purchaseSuccessful;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
