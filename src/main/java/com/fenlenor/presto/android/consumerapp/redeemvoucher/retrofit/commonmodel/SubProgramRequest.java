/*
 * Holds one request under a sub-program, decoded by Gson from the JSON keys named in each
 * @SerializedName. SubProgram lists these in subProgramRequests. Each request in turn nests an
 * OrganizationShipping object and lists of GroupVoucher, SubProgramRequestActivity,
 * RefundOrderDetail and MediaOrderDetail. Status, payment and reason ids arrive as strings, while
 * counts, amounts and linked ids are ints that read 0 when their key is missing.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class SubProgramRequest {

    @SerializedName("SubProgramRequestID")
    public int subProgramRequestID;

    @SerializedName("SubProgramID")
    public int subProgramID;

    @SerializedName("ProgramProductID")
    public int programProductID;

    @SerializedName("RequestStatus")
    public String requestStatus;

    @SerializedName("RequestType")
    public String requestType;

    @SerializedName("RequestQuantity")
    public int requestQuantity;

    @SerializedName("RequestSumVarEpurse")
    public int requestSumVarEpurse;

    @SerializedName("RequestDateTime")
    public Date requestDateTime;

    @SerializedName("DateLastModified")
    public Date dateLastModified;

    @SerializedName("CreatedByUsername")
    public String createdByUsername;

    @SerializedName("CreatedByRoleType")
    public String createdByRoleType;

    @SerializedName("OrganizationShipping")
    public OrganizationShipping organizationShipping;

    /**
     * Held as a plain int beside the nested organizationShipping object; Gson fills each from its
     * own key, so this class does not keep the two in step.
     */
    @SerializedName("OrganizationShippingID")
    public int organizationShippingID;

    @SerializedName("IsNewOrganizationAddress")
    public boolean isNewOrganizationAddress;

    @SerializedName("PaymentStatusID")
    public String paymentStatusID;

    @SerializedName("PaymentTypeID")
    public String paymentTypeID;

    @SerializedName("PaymentReceivedAmount")
    public int paymentReceivedAmount;

    @SerializedName("PaymentReceivedDate")
    public Date paymentReceivedDate;

    @SerializedName("FileDetailID_Requested")
    public int fileDetailID_Requested;

    @SerializedName("FileDetailID_Returned")
    public int fileDetailID_Returned;

    @SerializedName("TargetDeliveryDate")
    public Date targetDeliveryDate;

    @SerializedName("DrawdownStatusID")
    public String drawdownStatusID;

    @SerializedName("GroupVouchers")
    public ArrayList<GroupVoucher> groupVouchers;

    /**
     * Reads 0 when the LinkedSubProgramRequestID key is absent, so here a missing link cannot be
     * told apart from an explicit 0.
     */
    @SerializedName("LinkedSubProgramRequestID")
    public int linkedSubProgramRequestID;

    @SerializedName("SubProgramRequestActivities")
    public ArrayList<SubProgramRequestActivity> subProgramRequestActivities;

    @SerializedName("ReplacementReasonID")
    public String replacementReasonID;

    @SerializedName("RejectionReasonId")
    public String rejectionReasonId;

    @SerializedName("DateInserted")
    public Date dateInserted;

    @SerializedName("RefundOrderDetails")
    public ArrayList<RefundOrderDetail> refundOrderDetails;

    @SerializedName("TriggerEmailNotificationError")
    public String triggerEmailNotificationError;

    /**
     * The SubProgram key is read as a String here, not as a nested SubProgram object.
     */
    @SerializedName("SubProgram")
    public String subProgram;

    @SerializedName("MediaOrderDetails")
    public ArrayList<MediaOrderDetail> mediaOrderDetails;

    @SerializedName("MediaSalesID")
    public String mediaSalesID;


}
