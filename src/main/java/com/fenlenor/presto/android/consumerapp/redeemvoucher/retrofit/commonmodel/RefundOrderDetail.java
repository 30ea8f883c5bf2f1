/*
 * Gson holder for the refund figures of one sub-program request.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class RefundOrderDetail {

    @SerializedName("RefundOrderDetailsID")
    public int refundOrderDetailsID;
    @SerializedName("SubProgramRequestID")
    public int subProgramRequestID;
    /**
     * Order value, fee and net amount are parsed independently; nothing checks that net equals
     * value minus fee.
     */
    @SerializedName("RefundOrderValue")
    public int refundOrderValue;
    @SerializedName("RefundFee")
    public int refundFee;
    @SerializedName("NetRefundAmount")
    public int netRefundAmount;
    @SerializedName("ReturnToPresto")
    public boolean returnToPresto;
    @SerializedName("RefundReasonId")
    public int refundReasonId;
    /**
     * Start and end media values are read as given; start is not checked to be at most end.
     */
    @SerializedName("RefundMediaStart")
    public int refundMediaStart;
    @SerializedName("RefundMediaEnd")
    public int refundMediaEnd;
    @SerializedName("DateInserted")
    public Date dateInserted;
    @SerializedName("DateLastModified")
    public Date dateLastModified;
}
