/*
 * Pairs a media identifier with a sales order UUID string as two settable fields. Both stay null
 * until set, and neither setter checks or copies its argument.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.request;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.MediaIdentifier;

public class ManualDebtRecoveryInitiateRequest {

    private MediaIdentifier mediaIdentifier;
    private String salesOrderUuid;

    public MediaIdentifier getMediaIdentifier() {
        return mediaIdentifier;
    }

    public String getSalesOrderUuid() {
        return salesOrderUuid;
    }

    public void setMediaIdentifier(MediaIdentifier mediaIdentifier) {
        this.mediaIdentifier = mediaIdentifier;
    }

    public void setSalesOrderUuid(String salesOrderUuid) {
        this.salesOrderUuid = salesOrderUuid;
    }
}
