/*
 * Mutable holder for the details of one activity entry: times, amounts, the current and previous
 * media status, payment and provider fields, discount data and several boolean flags, with a
 * getter and setter for each. No method reads another field or checks its argument, so callers
 * fill the object field by field and read it back unchanged. Until set, the strings, the enum and
 * the list stay null, the int stays 0 and every boolean stays false.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.common;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.DiscountType;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.DiscountItem;

import java.util.List;

public class ActivityInfoModel {
    /**
     * Times and amounts are kept as text exactly as set, so any parsing, formatting or arithmetic
     * is left to the caller.
     */
    private String actionType;
    private DiscountType discountType;
    private String createdTime;
    private String provisionedMediaStatus;
    private String prevProvisionedMediaStatus;
    private String provisionMediaType;
    private String transactionTime;
    private String amount;
    /**
     * Unlike the other fields, this name starts with a capital letter. Its accessors still use the
     * names getOriginalDeviceTimestamp and setOriginalDeviceTimestamp, so anything that maps by
     * field name rather than by accessor sees the capitalized spelling.
     */
    private String OriginalDeviceTimestamp;
    private String dpanApplicable;
    private String paymentType;
    private String spIdForIcon;
    private String productOwnerId;
    private String serviceProvider;
    private String stationName;
    /**
     * A primitive int that defaults to 0 and cannot hold null. transferDiscountAmount on the next
     * line is a String, so combining the two amounts needs an explicit conversion.
     */
    private int discountAmount;
    private String transferDiscountAmount;
    /**
     * The boolean getters keep the is prefix (isMultiTAPass) while the setters drop it
     * (setMultiTAPass), the usual bean pattern for boolean properties.
     */
    private boolean isMultiTAPass;
    private boolean isPeriodPassRversalOrRefund;
    private boolean isCappingNotRequired;
    private boolean isTransferDiscountPresent;
    private boolean isTapOffNotDetected;
    private boolean isDiscountRequired;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * changes made through either side are visible to both.
     */
    private List<DiscountItem> discountItems;

    public boolean isMultiTAPass() {
        return isMultiTAPass;
    }

    public void setMultiTAPass(boolean multiTAPass) {
        isMultiTAPass = multiTAPass;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public boolean isTransferDiscountPresent() {
        return isTransferDiscountPresent;
    }

    public void setTransferDiscountPresent(boolean transferDiscountPresent) {
        isTransferDiscountPresent = transferDiscountPresent;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getTransferDiscountAmount() {
        return transferDiscountAmount;
    }

    public void setTransferDiscountAmount(String transferDiscountAmount) {
        this.transferDiscountAmount = transferDiscountAmount;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getSpIdForIcon() {
        return spIdForIcon;
    }

    public void setSpIdForIcon(String spIdForIcon) {
        this.spIdForIcon = spIdForIcon;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public DiscountType getDiscountType() {
        return discountType;
    }

    public void setDiscountType(DiscountType discountType) {
        this.discountType = discountType;
    }

    public String getProvisionedMediaStatus() {
        return provisionedMediaStatus;
    }

    public void setProvisionedMediaStatus(String provisionedMediaStatus) {
        this.provisionedMediaStatus = provisionedMediaStatus;
    }

    public String getPrevProvisionedMediaStatus() {
        return prevProvisionedMediaStatus;
    }

    public void setPrevProvisionedMediaStatus(String prevProvisionedMediaStatus) {
        this.prevProvisionedMediaStatus = prevProvisionedMediaStatus;
    }

    public String getProvisionMediaType() {
        return provisionMediaType;
    }

    public void setProvisionMediaType(String provisionMediaType) {
        this.provisionMediaType = provisionMediaType;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOriginalDeviceTimestamp() {
        return OriginalDeviceTimestamp;
    }

    /**
     * The setter's parameter is lower-case while the field is capitalized, which is why no this
     * qualifier is needed here.
     */
    public void setOriginalDeviceTimestamp(String originalDeviceTimestamp) {
        OriginalDeviceTimestamp = originalDeviceTimestamp;
    }

    public String getDpanApplicable() {
        return dpanApplicable;
    }

    public void setDpanApplicable(String dpanApplicable) {
        this.dpanApplicable = dpanApplicable;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getProductOwnerId() {
        return productOwnerId;
    }

    public void setProductOwnerId(String productOwnerId) {
        this.productOwnerId = productOwnerId;
    }

    public boolean isPeriodPassRversalOrRefund() {
        return isPeriodPassRversalOrRefund;
    }

    public void setPeriodPassRversalOrRefund(boolean periodPassRversalOrRefund) {
        isPeriodPassRversalOrRefund = periodPassRversalOrRefund;
    }

    public boolean isCappingNotRequired() {
        return isCappingNotRequired;
    }

    public void setCappingNotRequired(boolean cappingNotRequired) {
        isCappingNotRequired = cappingNotRequired;
    }

    public boolean isTapOffNotDetected() {
        return isTapOffNotDetected;
    }

    public void setTapOffNotDetected(boolean tapOffNotDetected) {
        isTapOffNotDetected = tapOffNotDetected;
    }

    public boolean isDiscountRequired() {
        return isDiscountRequired;
    }

    public void setDiscountRequired(boolean discountRequired) {
        isDiscountRequired = discountRequired;
    }

    public List<DiscountItem> getDiscountItems() {
        return discountItems;
    }

    public void setDiscountItems(List<DiscountItem> discountItems) {
        this.discountItems = discountItems;
    }
}
