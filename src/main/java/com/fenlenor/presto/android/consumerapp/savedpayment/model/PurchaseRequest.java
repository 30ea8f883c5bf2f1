/*
 * Describes one purchase: its type, amount, customer, order id, descriptor, a cavvUUID string and
 * a payment method, plus channel, media and payment-profile settings chosen from enums nested
 * here. PurchaseBaseRequest carries it under the purchaseRequest key. All fields are boxed or
 * references, so any left unset stay null, and nothing checks combinations such as an amount with
 * no payment method.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.google.gson.annotations.SerializedName;

public class PurchaseRequest {
    /**
     * Gets or Sets PurchaseType
     */
    public enum PurchaseTypeEnum {
        ADHOC,

        CONTRACT
    }
    @SerializedName("purchaseType")
    private PurchaseTypeEnum purchaseType;

    /**
     * Boxed Boolean, so it can be true, false or null, and null is left out of the JSON under
     * Gson's default settings.
     */
    @SerializedName("statusCheck")
    private Boolean statusCheck;

    @SerializedName("customerId")
    private String customerId;

    /**
     * Boxed Integer: an unset amount is null, not 0, and a JSON value with a fraction such as 12.5
     * makes Gson fail the read instead of truncating it.
     */
    @SerializedName("amount")
    private Integer amount;

    @SerializedName("cavvUUID")
    private String cavvUUID;

    @SerializedName("dynamicDescriptor")
    private String dynamicDescriptor;

    /**
     * Points to a PaymentMethod with googleWallet and vaultId slots; this class does not look
     * inside it.
     */
    @SerializedName("paymentMethod")
    private PaymentMethod paymentMethod;

    @SerializedName("orderId")
    private String orderId;

    /**
     * Gets or Sets ChannelType
     */
    public enum ChannelTypeEnum {
        DEVICE_IN_PERSON,

        SELF_CUSTOMER_WEBSITE,

        SELF_MOBILE_APP,

        SELF_CHATBOT,

        ENTERPRISE_CALL_CENTRE,

        ENTERPRISE_AGENCY_WEBSITE,

        ENTERPRISE_B2B_WEBSITE
    }
    @SerializedName("channelType")
    private ChannelTypeEnum channelType = null;

    /**
     * Gets or Sets MediaType
     */
    public enum MediaTypeEnum {
        OPENP,

        CRDNC,

        STRVC
    }
    @SerializedName("mediaType")
    private MediaTypeEnum mediaType = null;

    /**
     * Gets or Sets PaymentProfileType
     */
    public enum PaymentProfileTypeEnum {
        PURCHASE,

        TOKENIZE,

        TOKENIZE_NO_3DS
    }
    @SerializedName("paymentProfileType")
    private PaymentProfileTypeEnum paymentProfileType = null;

    /**
     * Get amount
     *
     * @return amount
     */
    public Integer getAmount() {
        return amount;
    }

    /**
     * Get cavvUUID
     *
     * @return cavvUUID
     */
    public String getCavvUUID() {
        return cavvUUID;
    }

    /**
     * Get channelType
     *
     * @return channelType
     */
    public ChannelTypeEnum getChannelType() {
        return channelType;
    }

    /**
     * Get customerId
     *
     * @return customerId
     */
    public String getCustomerId() {
        return customerId;
    }

    /**
     * Get dynamicDescriptor
     *
     * @return dynamicDescriptor
     */
    public String getDynamicDescriptor() {
        return dynamicDescriptor;
    }

    /**
     * Get mediaType
     *
     * @return mediaType
     */
    public MediaTypeEnum getMediaType() {
        return mediaType;
    }

    /**
     * Get orderId
     *
     * @return orderId
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * Get paymentMethod
     *
     * @return paymentMethod
     */
    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Get paymentProfileType
     *
     * @return paymentProfileType
     */
    public PaymentProfileTypeEnum getPaymentProfileType() {
        return paymentProfileType;
    }

    /**
     * Get purchaseType
     *
     * @return purchaseType
     */
    public PurchaseTypeEnum getPurchaseType() {
        return purchaseType;
    }

    /**
     * Get statusCheck
     *
     * @return statusCheck
     */
    public Boolean getStatusCheck() {
        return statusCheck;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setCavvUUID(String cavvUUID) {
        this.cavvUUID = cavvUUID;
    }

    public void setChannelType(ChannelTypeEnum channelType) {
        this.channelType = channelType;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDynamicDescriptor(String dynamicDescriptor) {
        this.dynamicDescriptor = dynamicDescriptor;
    }

    public void setMediaType(MediaTypeEnum mediaType) {
        this.mediaType = mediaType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentProfileType(PaymentProfileTypeEnum paymentProfileType) {
        this.paymentProfileType = paymentProfileType;
    }

    public void setPurchaseType(PurchaseTypeEnum purchaseType) {
        this.purchaseType = purchaseType;
    }

    public void setStatusCheck(Boolean statusCheck) {
        this.statusCheck = statusCheck;
    }

}
