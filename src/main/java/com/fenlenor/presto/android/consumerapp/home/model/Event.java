/*
 * Plain data holder that Gson fills from a JSON object and that callers read and write through
 * getters and setters. Each field carries a SerializedName equal to its own name, so the
 * annotation string, not the Java name, decides which JSON key maps to it. Numeric and flag fields
 * are boxed types, so a key missing from the JSON leaves the field null instead of zero or false.
 * Nested objects and lists are held by reference, and toString joins every field into one line for
 * logging.
 */
package com.fenlenor.presto.android.consumerapp.home.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Event {
    /**
     * Renaming this field in Java keeps the JSON key mediaKey because the annotation fixes it;
     * changing the annotation string changes which key is read and written.
     */
    @SerializedName("mediaKey")
    private String mediaKey;
    @SerializedName("mediaType")
    private String mediaType;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("cardInfo")
    private CardInfo cardInfo;
    /**
     * The three time fields are kept as raw strings; nothing here parses them, so each holds
     * exactly the text found in the JSON.
     */
    @SerializedName("originalDeviceTimestamp")
    private String originalDeviceTimestamp;
    @SerializedName("discriminator")
    private String discriminator;
    @SerializedName("createdTime")
    private String createdTime;
    @SerializedName("modifiedTime")
    private String modifiedTime;
    @SerializedName("actionType")
    private String actionType;
    @SerializedName("channelInfo")
    private ChannelInfo channelInfo;
    /**
     * When the key is absent Gson leaves this null rather than an empty list, so callers have to
     * check for null before iterating.
     */
    @SerializedName("paymentMeans")
    private List<PaymentMean> paymentMeans = null;
    @SerializedName("languageCode")
    private String languageCode;
    /**
     * Boxed Integer: an absent key gives null, and assigning that to an int unboxes it and throws
     * NullPointerException.
     */
    @SerializedName("issuingFee")
    private Integer issuingFee;
    @SerializedName("accountId")
    private String accountId;
    @SerializedName("salesOrderDetails")
    private SalesOrderDetails salesOrderDetails;
    /**
     * Three states: true, false, or null when the JSON has no such key.
     */
    @SerializedName("deactivateAutoLoad")
    private Boolean deactivateAutoLoad;
    @SerializedName("loadAmount")
    private Integer loadAmount;
    @SerializedName("previousEpurseBalance")
    private Integer previousEpurseBalance;
    @SerializedName("newEpurseBalance")
    private Integer newEpurseBalance;
    @SerializedName("productOwnerId")
    private Integer productOwnerId;
    @SerializedName("loadType")
    private String loadType;
    /**
     * Same rule as paymentMeans: null when absent, otherwise the list as Gson built it.
     */
    @SerializedName("passes")
    private List<Pass> passes = null;
    @SerializedName("autoloadConfig")
    private AutoloadConfig autoloadConfig;

    /**
     * Getters return the field as stored, with no defaults, so any of them may return null.
     */
    public String getAccountId() {
        return accountId;
    }

    public String getActionType() {
        return actionType;
    }

    public AutoloadConfig getAutoloadConfig() {
        return autoloadConfig;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public Boolean getDeactivateAutoLoad() {
        return deactivateAutoLoad;
    }

    public String getDiscriminator() {
        return discriminator;
    }

    public Integer getIssuingFee() {
        return issuingFee;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public Integer getLoadAmount() {
        return loadAmount;
    }

    public String getLoadType() {
        return loadType;
    }

    public String getMediaKey() {
        return mediaKey;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public Integer getNewEpurseBalance() {
        return newEpurseBalance;
    }

    public String getOriginalDeviceTimestamp() {
        return originalDeviceTimestamp;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this Event.
     */
    public List<Pass> getPasses() {
        return passes;
    }

    public List<PaymentMean> getPaymentMeans() {
        return paymentMeans;
    }

    public Integer getPreviousEpurseBalance() {
        return previousEpurseBalance;
    }

    public Integer getProductOwnerId() {
        return productOwnerId;
    }

    public SalesOrderDetails getSalesOrderDetails() {
        return salesOrderDetails;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Setters assign without validation, and null is accepted for every field.
     */
    public void setAccountId(String accountId) {
        this.accountId=accountId;
    }

    public void setActionType(String actionType) {
        this.actionType=actionType;
    }

    public void setAutoloadConfig(AutoloadConfig autoloadConfig) {
        this.autoloadConfig=autoloadConfig;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo=cardInfo;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo=channelInfo;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime=createdTime;
    }

    public void setDeactivateAutoLoad(Boolean deactivateAutoLoad) {
        this.deactivateAutoLoad=deactivateAutoLoad;
    }

    public void setDiscriminator(String discriminator) {
        this.discriminator=discriminator;
    }

    public void setIssuingFee(Integer issuingFee) {
        this.issuingFee=issuingFee;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode=languageCode;
    }

    public void setLoadAmount(Integer loadAmount) {
        this.loadAmount=loadAmount;
    }

    public void setLoadType(String loadType) {
        this.loadType=loadType;
    }

    public void setMediaKey(String mediaKey) {
        this.mediaKey=mediaKey;
    }

    public void setMediaType(String mediaType) {
        this.mediaType=mediaType;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime=modifiedTime;
    }

    public void setNewEpurseBalance(Integer newEpurseBalance) {
        this.newEpurseBalance=newEpurseBalance;
    }

    public void setOriginalDeviceTimestamp(String originalDeviceTimestamp) {
        this.originalDeviceTimestamp=originalDeviceTimestamp;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getPasses.
     */
    public void setPasses(List<Pass> passes) {
        this.passes=passes;
    }

    public void setPaymentMeans(List<PaymentMean> paymentMeans) {
        this.paymentMeans=paymentMeans;
    }

    public void setPreviousEpurseBalance(Integer previousEpurseBalance) {
        this.previousEpurseBalance=previousEpurseBalance;
    }

    public void setProductOwnerId(Integer productOwnerId) {
        this.productOwnerId=productOwnerId;
    }

    public void setSalesOrderDetails(SalesOrderDetails salesOrderDetails) {
        this.salesOrderDetails=salesOrderDetails;
    }

    public void setUuid(String uuid) {
        this.uuid=uuid;
    }

    @Override
    public String toString() {
        // Fields print in declaration order. String fields are wrapped in single quotes, so a null
        // string prints as mediaKey='null', while null objects, lists and numbers print bare, as
        // cardInfo=null; nested objects and lists use their own toString.
        return "Event{" +
                "mediaKey='" + mediaKey + '\'' +
                ", mediaType='" + mediaType + '\'' +
                ", uuid='" + uuid + '\'' +
                ", cardInfo=" + cardInfo +
                ", originalDeviceTimestamp='" + originalDeviceTimestamp + '\'' +
                ", discriminator='" + discriminator + '\'' +
                ", createdTime='" + createdTime + '\'' +
                ", modifiedTime='" + modifiedTime + '\'' +
                ", actionType='" + actionType + '\'' +
                ", channelInfo=" + channelInfo +
                ", paymentMeans=" + paymentMeans +
                ", languageCode='" + languageCode + '\'' +
                ", issuingFee=" + issuingFee +
                ", accountId='" + accountId + '\'' +
                ", salesOrderDetails=" + salesOrderDetails +
                ", deactivateAutoLoad=" + deactivateAutoLoad +
                ", loadAmount=" + loadAmount +
                ", previousEpurseBalance=" + previousEpurseBalance +
                ", newEpurseBalance=" + newEpurseBalance +
                ", productOwnerId=" + productOwnerId +
                ", loadType='" + loadType + '\'' +
                ", passes=" + passes +
                ", autoloadConfig=" + autoloadConfig +
                '}';
    }
}
