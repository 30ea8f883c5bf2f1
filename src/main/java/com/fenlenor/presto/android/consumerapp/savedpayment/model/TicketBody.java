/*
 * Mutable Gson body for a ticket request. It pairs a payment profile type, a channel, a media type
 * and an amount with a customer, language, order number, descriptor and a list of vault id
 * entries. Gson reads and writes the fields by reflection under their camelCase SerializedName
 * keys. The three nested enums have no SerializedName on their constants, so each is written as
 * its constant name: TOKENIZE_NO_3DS becomes "TOKENIZE_NO_3DS". All fields start null, and a
 * default Gson instance leaves null fields out of the JSON.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketBody {

    @SerializedName("paymentProfileType")
    private PaymentProfileTypeEnum paymentProfileType = null;
    /**
     * Boxed Integer so it can stay null and be left out of the body; this class does not fix its
     * units.
     */
    @SerializedName("amount")
    private Integer amount = null;
    @SerializedName("channelType")
    private ChannelTypeEnum channelType = null;
    @SerializedName("customerId")
    private String customerId = null;
    @SerializedName("language")
    private String language = null;
    @SerializedName("mediaType")
    private MediaTypeEnum mediaType = null;
    @SerializedName("orderNumber")
    private String orderNumber = null;
    /**
     * Each element is a VaultIds entry holding one vaultId; the setter keeps the caller's list
     * itself, not a copy.
     */
    @SerializedName("vaultIds")
    private List<VaultIds> vaultIds = null;
    /**
     * The key string must stay exactly as written, since it is the wire field name; the accessors
     * use the same spelling.
     */
    @SerializedName("dynamicDesciptor")
    private String dynamicDesciptor = null;

    public Integer getAmount() {
        return amount;
    }

    public ChannelTypeEnum getChannelType() {
        return channelType;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDynamicDesciptor() {
        return dynamicDesciptor;
    }

    public String getLanguage() {
        return language;
    }

    public MediaTypeEnum getMediaType() {
        return mediaType;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public PaymentProfileTypeEnum getPaymentProfileType() {
        return paymentProfileType;
    }

    public List<VaultIds> getVaultIds() {
        return vaultIds;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setChannelType(ChannelTypeEnum channelType) {
        this.channelType = channelType;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDynamicDesciptor(String dynamicDesciptor) {
        this.dynamicDesciptor = dynamicDesciptor;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMediaType(MediaTypeEnum mediaType) {
        this.mediaType = mediaType;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPaymentProfileType(PaymentProfileTypeEnum paymentProfileType) {
        this.paymentProfileType = paymentProfileType;
    }

    public void setVaultIds(List<VaultIds> vaultIds) {
        this.vaultIds = vaultIds;
    }

    /**
     * Sent by constant name, so any constant added here must be a string the server accepts.
     */
    public enum PaymentProfileTypeEnum {

        /**
         * value = "PURCHASE"
         */
        PURCHASE,

        /**
         * value = "TOKENIZE"
         */
        TOKENIZE,

        /**
         * value = "TOKENIZE_NO_3DS"
         */
        TOKENIZE_NO_3DS
    }


    public enum ChannelTypeEnum {

        /**
         * value = "DEVICE_IN_PERSON"
         */
        DEVICE_IN_PERSON,

        /**
         * value = "SELF_CUSTOMER_WEBSITE"
         */
        SELF_CUSTOMER_WEBSITE,

        /**
         * value = "SELF_MOBILE_APP"
         */
        SELF_MOBILE_APP,

        /**
         * value = "SELF_CHATBOT"
         */
        SELF_CHATBOT,

        /**
         * value = "ENTERPRISE_CALL_CENTRE"
         */
        ENTERPRISE_CALL_CENTRE,

        /**
         * value = "ENTERPRISE_AGENCY_WEBSITE"
         */
        ENTERPRISE_AGENCY_WEBSITE,

        /**
         * value = "ENTERPRISE_B2B_WEBSITE"
         */
        ENTERPRISE_B2B_WEBSITE
    }


    /**
     * When Gson reads a value not listed here, its default enum handling yields null instead of
     * failing.
     */
    public enum MediaTypeEnum {

        /**
         * value = "OPENP"
         */
        OPENP,

        /**
         * value = "CRDNC"
         */
        CRDNC,

        /**
         * value = "STRVC"
         */
        STRVC
    }
}
