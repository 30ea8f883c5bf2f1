/*
 * Gson holder for the order details of one sub-program request. Money and count fields are ints,
 * so a JSON number with a fractional part makes Gson fail the whole parse instead of rounding it.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class MediaOrderDetail {

    @SerializedName("MediaOrderDetailsID")
    public int mediaOrderDetailsID;
    /**
     * Links this record to its sub-program request; 0 when the key is absent.
     */
    @SerializedName("SubProgramRequestID")
    public int subProgramRequestID;
    @SerializedName("PrimaryEmailAddress")
    public String primaryEmailAddress;
    @SerializedName("SecondaryEmailAddress")
    public String secondaryEmailAddress;
    @SerializedName("Comments")
    public String comments;
    /**
     * customerPaymentAmount, shippingFee, totalDiscount, opPaymentAmount and netTicketPrice are
     * parsed independently; nothing here checks that they add up.
     */
    @SerializedName("CustomerPaymentAmount")
    public int customerPaymentAmount;
    @SerializedName("ShippingFee")
    public int shippingFee;
    @SerializedName("EmailOptIn")
    public boolean emailOptIn;
    @SerializedName("ExternalCustomerReferenceNumber")
    public String externalCustomerReferenceNumber;
    /**
     * Dates follow the Gson instance's configured format.
     */
    @SerializedName("DateInserted")
    public Date dateInserted;
    @SerializedName("DateLastModified")
    public Date dateLastModified;
    @SerializedName("TotalTicketValue")
    public int totalTicketValue;
    @SerializedName("BatchCount")
    public int batchCount;
    @SerializedName("TotalDiscount")
    public int totalDiscount;
    @SerializedName("OpPaymentAmount")
    public int opPaymentAmount;
    @SerializedName("NetTicketPrice")
    public int netTicketPrice;
    @SerializedName("SubProgramRequest")
    public String subProgramRequest;
}
