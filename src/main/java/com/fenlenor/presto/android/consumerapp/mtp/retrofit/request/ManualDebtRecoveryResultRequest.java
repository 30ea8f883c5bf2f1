/*
 * Carries a result record: the media identifier and sales order UUID, a success flag, and the
 * acquirer's sales order id, log and failure reason. All six fields are plain and independent, so
 * nothing ties the failure reason to the flag being false.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.request;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.AcquirerLog;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.MediaIdentifier;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.AcquirerFailedReason;

public class ManualDebtRecoveryResultRequest {

    /**
     * Left null unless set, and it can be set even when debtRecoverySuccessful is true, because no
     * setter looks at another field.
     */
    private AcquirerFailedReason acquirerFailedReason;
    private AcquirerLog acquirerLog;
    private String acquirerSalesOrderId;
    /**
     * Defaults to false, so an unset flag reads the same as an explicit false.
     */
    private boolean debtRecoverySuccessful;
    /**
     * Same pairing of media identifier and sales order UUID as the initiate request, and nothing
     * here checks that the values match those sent earlier.
     */
    private MediaIdentifier mediaIdentifier;
    private String salesOrderUuid;

    public AcquirerFailedReason getAcquirerFailedReason() {
        return acquirerFailedReason;
    }

    public AcquirerLog getAcquirerLog() {
        return acquirerLog;
    }

    public String getAcquirerSalesOrderId() {
        return acquirerSalesOrderId;
    }

    public MediaIdentifier getMediaIdentifier() {
        return mediaIdentifier;
    }

    public String getSalesOrderUuid() {
        return salesOrderUuid;
    }

    public boolean isDebtRecoverySuccessful() {
        return debtRecoverySuccessful;
    }

    public void setAcquirerFailedReason(AcquirerFailedReason acquirerFailedReason) {
        this.acquirerFailedReason = acquirerFailedReason;
    }

    public void setAcquirerLog(AcquirerLog acquirerLog) {
        this.acquirerLog = acquirerLog;
    }

    public void setAcquirerSalesOrderId(String acquirerSalesOrderId) {
        this.acquirerSalesOrderId = acquirerSalesOrderId;
    }

    public void setDebtRecoverySuccessful(boolean debtRecoverySuccessful) {
        this.debtRecoverySuccessful = debtRecoverySuccessful;
    }

    public void setMediaIdentifier(MediaIdentifier mediaIdentifier) {
        this.mediaIdentifier = mediaIdentifier;
    }

    public void setSalesOrderUuid(String salesOrderUuid) {
        this.salesOrderUuid = salesOrderUuid;
    }
}
