/*
 * Carries one line of a fare or usage record between Android components as a Parcelable: ids,
 * amount, timestamps, tap details, refund state, discount strings and card flags. Callers fill it
 * through the no-argument constructor and setters, or CREATOR rebuilds it from a Parcel through
 * the Parcel constructor. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order and with matching read and write kinds, since a Parcel carries no field
 * names. Beyond storing and returning values, the type holds no logic.
 */
package com.fenlenor.presto.android.consumerapp.mtp.uimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlenor.presto.android.consumerapp.mtp.faredetails.model.LineUsageTapType;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.RefundReason;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.TapMode;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.TapType;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.UsageType;

public class MTPLinesModel implements Parcelable {

    /**
     * Most values, including amount and the timestamps, are kept as strings exactly as given;
     * nothing here parses or validates them.
     */
    private String acquirerTapId, amount, createdTime, deviceTimestamp, linkedSalesOrderUuid, linkedUsageUuid,
            lineId, refundedLineId, usageUuid, serviceProviderName, usageLocation, usageDate;

    private boolean refunded, isDiscountPresent;

    /**
     * TapMode, TapType, RefundReason, LineUsageTapType and UsageType are written with
     * writeParcelable, so each of those types must be Parcelable. A null value is written and read
     * back as null.
     */
    private TapMode tapMode;

    private TapType tapType;

    private RefundReason refundReason;

    private LineUsageTapType lineUsageTapType;

    private UsageType usageType;

    /**
     * Written with writeInt, so an id that was never set travels as 0.
     */
    private int serviceProviderId;

    /**
     * These start as empty strings only for objects made with the no-argument constructor. The
     * Parcel constructor replaces them with whatever was written, which is null if a setter stored
     * null.
     */
    private String dailyCapDiscount = "", weeklyCapDiscount = "", monthlyCapDiscount = "", transferDiscount = "", loyaltyDiscount = "";

    private String actionType;
    private boolean credentialCardRegistered;

    /**
     * Required by the Android Parcelable contract. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Creator<MTPLinesModel> CREATOR = new Creator<MTPLinesModel>() {
        @Override
        public MTPLinesModel createFromParcel(Parcel in) {
            return new MTPLinesModel(in);
        }

        @Override
        public MTPLinesModel[] newArray(int size) {
            return new MTPLinesModel[size];
        }
    };

    /**
     * Leaves every field at its default (null, false, 0, or empty for the discount strings) for
     * the caller to fill with setters.
     */
    public MTPLinesModel() {

    }

    /**
     * Reads the fields in the order writeToParcel writes them. Moving, adding or removing a read
     * without the matching write shifts every later read, which yields wrong values or a failed
     * read. Each class loader is taken from the field's own type so readParcelable can instantiate
     * it.
     */
    public MTPLinesModel(Parcel in) {
        lineId = in.readString();
        usageUuid = in.readString();
        createdTime = in.readString();
        linkedUsageUuid = in.readString();
        linkedSalesOrderUuid = in.readString();
        amount = in.readString();
        // Each boolean travels as one byte: writeToParcel stores 1 for true and 0 for false, and
        // any non-zero byte reads back as true. For example, refunded = true is written as byte 1,
        // and 1 != 0 restores true.
        refunded = in.readByte() != 0;
        refundedLineId = in.readString();
        acquirerTapId = in.readString();
        deviceTimestamp = in.readString();
        tapMode = in.readParcelable(TapMode.class.getClassLoader());
        tapType = in.readParcelable(TapType.class.getClassLoader());
        serviceProviderId = in.readInt();
        refundReason = in.readParcelable(RefundReason.class.getClassLoader());
        serviceProviderName = in.readString();
        usageLocation = in.readString();
        usageDate = in.readString();
        lineUsageTapType = in.readParcelable(LineUsageTapType.class.getClassLoader());
        usageType = in.readParcelable(UsageType.class.getClassLoader());
        dailyCapDiscount = in.readString();
        weeklyCapDiscount = in.readString();
        monthlyCapDiscount = in.readString();
        transferDiscount = in.readString();
        loyaltyDiscount = in.readString();
        isDiscountPresent = in.readByte() != 0;
        actionType = in.readString();
        credentialCardRegistered = in.readByte() != 0;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAcquirerTapId() {
        return acquirerTapId;
    }

    public String getActionType() {
        return actionType;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDailyCapDiscount() {
        return dailyCapDiscount;
    }

    public String getDeviceTimestamp() {
        return deviceTimestamp;
    }

    public String getLineId() {
        return lineId;
    }

    public LineUsageTapType getLineUsageTapType() {
        return lineUsageTapType;
    }

    public String getLinkedSalesOrderUuid() {
        return linkedSalesOrderUuid;
    }

    public String getLinkedUsageUuid() {
        return linkedUsageUuid;
    }

    public String getLoyaltyDiscount() {
        return loyaltyDiscount;
    }

    public String getMonthlyCapDiscount() {
        return monthlyCapDiscount;
    }

    public RefundReason getRefundReason() {
        return refundReason;
    }

    public String getRefundedLineId() {
        return refundedLineId;
    }

    public int getServiceProviderId() {
        return serviceProviderId;
    }

    public String getServiceProviderName() {
        return serviceProviderName;
    }

    public TapMode getTapMode() {
        return tapMode;
    }

    public TapType getTapType() {
        return tapType;
    }

    public String getTransferDiscount() {
        return transferDiscount;
    }

    public String getUsageDate() {
        return usageDate;
    }

    public String getUsageLocation() {
        return usageLocation;
    }

    public UsageType getUsageType() {
        return usageType;
    }

    public String getUsageUuid() {
        return usageUuid;
    }

    public String getWeeklyCapDiscount() {
        return weeklyCapDiscount;
    }

    public boolean isCredentialCardRegistered() {
        return credentialCardRegistered;
    }

    public boolean isDiscountPresent() {
        return isDiscountPresent;
    }

    public boolean isRefunded() {
        return refunded;
    }

    public void setAcquirerTapId(String acquirerTapId) {
        this.acquirerTapId = acquirerTapId;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCredentialCardRegistered(boolean credentialCardRegistered) {
        this.credentialCardRegistered = credentialCardRegistered;
    }

    public void setDailyCapDiscount(String dailyCapDiscount) {
        this.dailyCapDiscount = dailyCapDiscount;
    }

    public void setDeviceTimestamp(String deviceTimestamp) {
        this.deviceTimestamp = deviceTimestamp;
    }

    public void setDiscountPresent(boolean discountPresent) {
        isDiscountPresent = discountPresent;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public void setLineUsageTapType(LineUsageTapType lineUsageTapType) {
        this.lineUsageTapType = lineUsageTapType;
    }

    public void setLinkedSalesOrderUuid(String linkedSalesOrderUuid) {
        this.linkedSalesOrderUuid = linkedSalesOrderUuid;
    }

    public void setLinkedUsageUuid(String linkedUsageUuid) {
        this.linkedUsageUuid = linkedUsageUuid;
    }

    public void setLoyaltyDiscount(String loyaltyDiscount) {
        this.loyaltyDiscount = loyaltyDiscount;
    }

    public void setMonthlyCapDiscount(String monthlyCapDiscount) {
        this.monthlyCapDiscount = monthlyCapDiscount;
    }

    public void setRefundReason(RefundReason refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefunded(boolean refunded) {
        this.refunded = refunded;
    }

    public void setRefundedLineId(String refundedLineId) {
        this.refundedLineId = refundedLineId;
    }

    public void setServiceProviderId(int serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }

    public void setServiceProviderName(String serviceProviderName) {
        this.serviceProviderName = serviceProviderName;
    }

    public void setTapMode(TapMode tapMode) {
        this.tapMode = tapMode;
    }

    public void setTapType(TapType tapType) {
        this.tapType = tapType;
    }

    public void setTransferDiscount(String transferDiscount) {
        this.transferDiscount = transferDiscount;
    }

    public void setUsageDate(String usageDate) {
        this.usageDate = usageDate;
    }

    public void setUsageLocation(String usageLocation) {
        this.usageLocation = usageLocation;
    }

    public void setUsageType(UsageType usageType) {
        this.usageType = usageType;
    }

    public void setUsageUuid(String usageUuid) {
        this.usageUuid = usageUuid;
    }

    public void setWeeklyCapDiscount(String weeklyCapDiscount) {
        this.weeklyCapDiscount = weeklyCapDiscount;
    }

    /**
     * Writes in the same order the Parcel constructor reads, and passes flags on to each nested
     * Parcelable. A new field must be added here and in the Parcel constructor at the same
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lineId);
        dest.writeString(usageUuid);
        dest.writeString(createdTime);
        dest.writeString(linkedUsageUuid);
        dest.writeString(linkedSalesOrderUuid);
        dest.writeString(amount);
        dest.writeByte((byte) (refunded ? 1 : 0));
        dest.writeString(refundedLineId);
        dest.writeString(acquirerTapId);
        dest.writeString(deviceTimestamp);
        dest.writeParcelable(tapMode, flags);
        dest.writeParcelable(tapType, flags);
        dest.writeInt(serviceProviderId);
        dest.writeParcelable(refundReason, flags);
        dest.writeString(serviceProviderName);
        dest.writeString(usageLocation);
        dest.writeString(usageDate);
        dest.writeParcelable(lineUsageTapType, flags);
        dest.writeParcelable(usageType, flags);
        // The five discount strings form one block between usageType and the isDiscountPresent
        // byte; the read side must keep the same order within that block.
        dest.writeString(dailyCapDiscount);
        dest.writeString(weeklyCapDiscount);
        dest.writeString(monthlyCapDiscount);
        dest.writeString(transferDiscount);
        dest.writeString(loyaltyDiscount);
        dest.writeByte((byte) (isDiscountPresent ? 1 : 0));
        dest.writeString(actionType);
        dest.writeByte((byte) (credentialCardRegistered ? 1 : 0));
    }
}
