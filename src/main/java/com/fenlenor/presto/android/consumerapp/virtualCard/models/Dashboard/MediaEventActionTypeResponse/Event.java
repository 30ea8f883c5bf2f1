/*
 * Holds one media event or usage record that Gson reads from JSON. Each field's @SerializedName
 * gives the JSON key it maps to, and Gson fills the fields directly, so the setters matter only to
 * code that builds or edits an Event by hand. GetVirtualCardMediaEventActionTypeResponse and
 * GetVirtualCardMediaUsagesActionTypeResponse both hold lists of this class, so one shape covers
 * their "events" and "usages" arrays. No method checks or derives a value: each getter returns
 * what is stored. A key missing from the JSON leaves its field null, except the one primitive
 * boolean, which is left false.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.home.model.ChannelInfo;
import com.fenlenor.presto.android.consumerapp.home.model.Refund;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.CommutePlanSubscriptionforVirtualCard;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field. Serializing an Event therefore works only
 * when each nested object and list element it holds, such as a CardInfo or PassUsage, is itself
 * serializable at run time. A null field is written as null and needs nothing.
 */
public class Event implements Serializable {

    /**
     * Kept as plain text and never read by any method in this class; Gson fills it like any other
     * string key.
     */
    @SerializedName("discriminator")
    private String discriminator;

    @SerializedName("mediaKey")
    private String mediaKey;

    @SerializedName("mediaType")
    private String mediaType;

    /**
     * uuid, previousUsageUuid and originalUsageUuid are only stored. No code here compares them or
     * links one Event to another, so a caller that chains events by previous or original id has to
     * do the matching itself.
     */
    @SerializedName("uuid")
    private String uuid;

    /**
     * Boxed, so an absent "seqNbr" reads as null. Unboxing it into an int, for example to sort
     * events by sequence, throws NullPointerException unless the caller checks for null first.
     */
    @SerializedName("seqNbr")
    private Integer seqNbr;

    @SerializedName("previousUsageUuid")
    private String previousUsageUuid;

    @SerializedName("status")
    private String status;

    @SerializedName("originalUsageUuid")
    private String originalUsageUuid;

    /**
     * offline and notRated are Boolean, not boolean, so each has three states: true, false, or
     * null when the key is missing. if (event.getOffline()) throws NullPointerException on null,
     * while Boolean.TRUE.equals(event.getOffline()) treats null as false.
     */
    @SerializedName("offline")
    private Boolean offline;
    @SerializedName("notRated")
    private Boolean notRated;

    /**
     * Returns the single PassUsage read from the JSON key "passUsage". It is not the list from
     * "passes" that getPassUsage returns.
     */
    public PassUsage getVcPassUsage() {
        return VcPassUsage;
    }

    /**
     * rejectedReason and status are free text; no method here requires a reason to be present for
     * any particular status.
     */
    @SerializedName("rejectedReason")
    private String rejectedReason;

    @SerializedName("usageType")
    private String usageType;

    public void setVcPassUsage(PassUsage vcPassUsage) {
        VcPassUsage = vcPassUsage;
    }

    /**
     * The capitalised field name has no effect on parsing, because Gson uses the annotation's key.
     * Gson rejects a class that maps two fields to the same JSON name, so changing this key to
     * "passes" would make every parse of Event fail.
     */
    @SerializedName("passUsage")
    private PassUsage VcPassUsage;

    /**
     * cardInfo, deviceInfo and operatorInfo are nested JSON objects parsed into their own classes.
     * An absent key leaves the reference null, so a chain such as
     * getOperatorInfo().getOperatorId() needs a null check on the first call.
     */
    @SerializedName("cardInfo")
    private CardInfo cardInfo;

    @SerializedName("deviceInfo")
    private DeviceInfo deviceInfo;

    @SerializedName("operatorInfo")
    private OperatorInfo operatorInfo;

    @SerializedName("newTransfer")
    private NewTransfer newTransfer;
    /**
     * transactionType, concessionType, routeType and usageAdjustmentType are raw Integer codes.
     * This class gives them no names, ranges or checks, and each is null when its key is absent.
     */
    @SerializedName("transactionType")
    private Integer transactionType;

    @SerializedName("tapMode")
    private String tapMode;

    @SerializedName("tapType")
    private String tapType;

    @SerializedName("concessionType")
    private Integer concessionType;

    /**
     * The fare amounts and taxes here are Integers, while loadAmount, fundsToTransfer and
     * issuingFee further down are Strings. Code that compares or adds values across the two groups
     * has to convert one side first; this class does no arithmetic on either.
     */
    @SerializedName("tripPrice")
    private Integer tripPrice;

    @SerializedName("cashFare")
    private Integer cashFare;
    @SerializedName("ratedFare")
    private Integer ratedFare;

    @SerializedName("deductedFare")
    private Integer deductedFare;

    @SerializedName("farePriceTax1")
    private Integer farePriceTax1;

    @SerializedName("farePriceTax2")
    private Integer farePriceTax2;
    @SerializedName("ratingRulesVersion")
    private Integer ratingRulesVersion;

    @SerializedName("usedTransfer")
    private UsedTransfer usedTransfer;

    @SerializedName("reratedCount")
    private Integer reratedCount;


    /**
     * The explicit null matches the default. An absent "discountItems" key leaves the list null
     * rather than empty, so check for null before looping; the same holds for paymentMeans and the
     * passes list.
     */
    @SerializedName("discountItems")
    private List<DiscountItem> discountItems = null;
    @SerializedName("routeType")
    private Integer routeType;

    /**
     * originalDeviceTimestamp, tapTime, effectiveTime and createdTime stay as unparsed Strings
     * exactly as sent. Formatting them, or ordering events by time, is left to the caller.
     */
    @SerializedName("originalDeviceTimestamp")
    private String originalDeviceTimestamp;

    @SerializedName("defaultTrip")
    private DefaultTrip defaultTrip;

    @SerializedName("tapTime")
    private String tapTime;

    @SerializedName("effectiveTime")
    private String effectiveTime;

    @SerializedName("fareRunningTotal")
    private Integer fareRunningTotal;

    /**
     * Both balances are stored as sent, and nothing checks that newEpurseBalance equals
     * previousEpurseBalance minus a fare. A display of the change must compute it, for example
     * previous 1000 and new 680 gives 320, and must guard against either value being null.
     */
    @SerializedName("previousEpurseBalance")
    private Integer previousEpurseBalance;

    @SerializedName("newEpurseBalance")
    private Integer newEpurseBalance;

    @SerializedName("usageAdjustmentType")
    private Integer usageAdjustmentType;

    /**
     * Origin and destination are independent Integers; either can be null without the other.
     */
    @SerializedName("travelOrigin")
    private Integer travelOrigin;

    @SerializedName("travelDestination")
    private Integer travelDestination;

    @SerializedName("paymentMeans")
    private List<PaymentMean> paymentMeans = null;

    /**
     * channelInfo, linkedTransferMedia, refund and commutePlanSubscription use model classes from
     * the home, contactlessdashboard and virtualCard.models.Dashboard packages. A change to those
     * classes therefore also changes what Gson reads into an Event.
     */
    @SerializedName("channelInfo")
    private ChannelInfo channelInfo;

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("actionType")
    private String actionType;

    /**
     * The only primitive boolean in the class. A missing "credentialCardRegistered" key leaves it
     * false, so an absent value cannot be told apart from an explicit false, unlike offline and
     * notRated.
     */
    @SerializedName("credentialCardRegistered")
    private boolean credentialCardRegistered;

    @SerializedName("linkedTransferMedia")
    private MediaInstances linkedTransferMedia;

    /**
     * fundsToTransfer, loadAmount, loadType and issuingFee are Strings, so Gson keeps the JSON
     * text as it is. Any numeric use needs parsing, which can fail.
     */
    @SerializedName("fundsToTransfer")
    private String fundsToTransfer;

    @SerializedName("loadAmount")
    private String loadAmount;

    @SerializedName("loadType")
    private String loadType;

    @SerializedName("issuingFee")
    private String issuingFee;

    @SerializedName("refund")
    private Refund refund;

    @SerializedName("concession")
    private Concession concession;

    @SerializedName("createdTime")
    private String createdTime;

    @SerializedName("provisionedMedia")
    private ProvisionedMedia provisionedMedia;

    /**
     * Holds the JSON array "passes", even though the field is named passUsage. The single
     * "passUsage" object is read into VcPassUsage instead.
     */
    @SerializedName("passes")
    private List<PassUsage> passUsage;

    @SerializedName("commutePlanSubscription")
    private CommutePlanSubscriptionforVirtualCard commutePlanSubscription;

    @SerializedName("prevProvisionedMediaStatus")
    private String prevProvisionedMediaStatus;
    /**
     * Getters return the stored object or list itself, and setters keep the caller's instance
     * without copying. Changing a list obtained from getDiscountItems or getPaymentMeans therefore
     * changes this Event too.
     */
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public OperatorInfo getOperatorInfo() {
        return operatorInfo;
    }

    public void setOperatorInfo(OperatorInfo operatorInfo) {
        this.operatorInfo = operatorInfo;
    }

    public NewTransfer getNewTransfer() {
        return newTransfer;
    }

    public void setNewTransfer(NewTransfer newTransfer) {
        this.newTransfer = newTransfer;
    }

    public Integer getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(Integer transactionType) {
        this.transactionType = transactionType;
    }

    public String getTapMode() {
        return tapMode;
    }

    public void setTapMode(String tapMode) {
        this.tapMode = tapMode;
    }

    public String getTapType() {
        return tapType;
    }

    public void setTapType(String tapType) {
        this.tapType = tapType;
    }

    public Integer getConcessionType() {
        return concessionType;
    }

    public void setConcessionType(Integer concessionType) {
        this.concessionType = concessionType;
    }

    public Integer getTripPrice() {
        return tripPrice;
    }

    public void setTripPrice(Integer tripPrice) {
        this.tripPrice = tripPrice;
    }

    public Integer getCashFare() {
        return cashFare;
    }

    public void setCashFare(Integer cashFare) {
        this.cashFare = cashFare;
    }

    public Integer getRatedFare() {
        return ratedFare;
    }

    public void setRatedFare(Integer ratedFare) {
        this.ratedFare = ratedFare;
    }

    public Integer getDeductedFare() {
        return deductedFare;
    }

    public void setDeductedFare(Integer deductedFare) {
        this.deductedFare = deductedFare;
    }

    public Integer getFarePriceTax1() {
        return farePriceTax1;
    }

    public void setFarePriceTax1(Integer farePriceTax1) {
        this.farePriceTax1 = farePriceTax1;
    }

    public Integer getFarePriceTax2() {
        return farePriceTax2;
    }

    public void setFarePriceTax2(Integer farePriceTax2) {
        this.farePriceTax2 = farePriceTax2;
    }

    public Integer getRatingRulesVersion() {
        return ratingRulesVersion;
    }

    public void setRatingRulesVersion(Integer ratingRulesVersion) {
        this.ratingRulesVersion = ratingRulesVersion;
    }

    public UsedTransfer getUsedTransfer() {
        return usedTransfer;
    }

    public void setUsedTransfer(UsedTransfer usedTransfer) {
        this.usedTransfer = usedTransfer;
    }

    public Integer getReratedCount() {
        return reratedCount;
    }

    public void setReratedCount(Integer reratedCount) {
        this.reratedCount = reratedCount;
    }

    public List<DiscountItem> getDiscountItems() {
        return discountItems;
    }

    public void setDiscountItems(List<DiscountItem> discountItems) {
        this.discountItems = discountItems;
    }

    public Integer getRouteType() {
        return routeType;
    }

    public void setRouteType(Integer routeType) {
        this.routeType = routeType;
    }

    public String getOriginalDeviceTimestamp() {
        return originalDeviceTimestamp;
    }

    public void setOriginalDeviceTimestamp(String originalDeviceTimestamp) {
        this.originalDeviceTimestamp = originalDeviceTimestamp;
    }

    public DefaultTrip getDefaultTrip() {
        return defaultTrip;
    }

    public void setDefaultTrip(DefaultTrip defaultTrip) {
        this.defaultTrip = defaultTrip;
    }

    public String getTapTime() {
        return tapTime;
    }

    public void setTapTime(String tapTime) {
        this.tapTime = tapTime;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public Integer getFareRunningTotal() {
        return fareRunningTotal;
    }

    public void setFareRunningTotal(Integer fareRunningTotal) {
        this.fareRunningTotal = fareRunningTotal;
    }

    public Integer getPreviousEpurseBalance() {
        return previousEpurseBalance;
    }

    public void setPreviousEpurseBalance(Integer previousEpurseBalance) {
        this.previousEpurseBalance = previousEpurseBalance;
    }

    public Integer getNewEpurseBalance() {
        return newEpurseBalance;
    }

    public void setNewEpurseBalance(Integer newEpurseBalance) {
        this.newEpurseBalance = newEpurseBalance;
    }

    public Integer getUsageAdjustmentType() {
        return usageAdjustmentType;
    }

    public void setUsageAdjustmentType(Integer usageAdjustmentType) {
        this.usageAdjustmentType = usageAdjustmentType;
    }

    public Integer getTravelOrigin() {
        return travelOrigin;
    }

    public void setTravelOrigin(Integer travelOrigin) {
        this.travelOrigin = travelOrigin;
    }

    public Integer getTravelDestination() {
        return travelDestination;
    }

    public void setTravelDestination(Integer travelDestination) {
        this.travelDestination = travelDestination;
    }

    public List<PaymentMean> getPaymentMeans() {
        return paymentMeans;
    }

    public void setPaymentMeans(List<PaymentMean> paymentMeans) {
        this.paymentMeans = paymentMeans;
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }
    public String getDiscriminator() {
        return discriminator;
    }

    public void setDiscriminator(String discriminator) {
        this.discriminator = discriminator;
    }

    public String getMediaKey() {
        return mediaKey;
    }

    public void setMediaKey(String mediaKey) {
        this.mediaKey = mediaKey;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getSeqNbr() {
        return seqNbr;
    }

    public void setSeqNbr(Integer seqNbr) {
        this.seqNbr = seqNbr;
    }

    public String getPreviousUsageUuid() {
        return previousUsageUuid;
    }

    public void setPreviousUsageUuid(String previousUsageUuid) {
        this.previousUsageUuid = previousUsageUuid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOriginalUsageUuid() {
        return originalUsageUuid;
    }

    public void setOriginalUsageUuid(String originalUsageUuid) {
        this.originalUsageUuid = originalUsageUuid;
    }

    public Boolean getOffline() {
        return offline;
    }

    public void setOffline(Boolean offline) {
        this.offline = offline;
    }

    public Boolean getNotRated() {
        return notRated;
    }

    public void setNotRated(Boolean notRated) {
        this.notRated = notRated;
    }

    public String getRejectedReason() {
        return rejectedReason;
    }

    public void setRejectedReason(String rejectedReason) {
        this.rejectedReason = rejectedReason;
    }

    public String getUsageType() {
        return usageType;
    }

    public void setUsageType(String usageType) {
        this.usageType = usageType;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    /**
     * Returns the "passes" list; getVcPassUsage returns the single "passUsage" object.
     */
    public List<PassUsage> getPassUsage() {
        return passUsage;
    }

    public void setPassUsage(List<PassUsage> passusage) {
        this.passUsage = passusage;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean. It never returns null, unlike
     * getOffline and getNotRated.
     */
    public boolean isCredentialCardRegistered() {
        return credentialCardRegistered;
    }

    public void setCredentialCardRegistered(boolean credentialCardRegistered) {
        this.credentialCardRegistered = credentialCardRegistered;
    }

    public MediaInstances getLinkedTransferMedia() {
        return linkedTransferMedia;
    }

    public String getFundsToTransfer() {
        return fundsToTransfer;
    }

    public String getLoadAmount() {
        return loadAmount;
    }

    public String getLoadType() {
        return loadType;
    }

    public String getIssuingFee() {
        return issuingFee;
    }

    public Refund getRefund() {
        return refund;
    }

    public Concession getConcession() {
        return concession;
    }

    public ProvisionedMedia getProvisionedMedia() {
        return provisionedMedia;
    }

    public CommutePlanSubscriptionforVirtualCard getCommutePlanSubscription() {
        return commutePlanSubscription;
    }

    public String getPrevProvisionedMediaStatus() {
        return prevProvisionedMediaStatus;
    }

    public void setFundsToTransfer(String fundsToTransfer) {
        this.fundsToTransfer = fundsToTransfer;
    }

    public void setLoadAmount(String loadAmount) {
        this.loadAmount = loadAmount;
    }

    public void setLoadType(String loadType) {
        this.loadType = loadType;
    }

    public void setIssuingFee(String issuingFee) {
        this.issuingFee = issuingFee;
    }

    public void setRefund(Refund refund) {
        this.refund = refund;
    }

    public void setConcession(Concession concession) {
        this.concession = concession;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setProvisionedMedia(ProvisionedMedia provisionedMedia) {
        this.provisionedMedia = provisionedMedia;
    }

    public void setCommutePlanSubscription(CommutePlanSubscriptionforVirtualCard commutePlanSubscription) {
        this.commutePlanSubscription = commutePlanSubscription;
    }

    public void setPrevProvisionedMediaStatus(String prevProvisionedMediaStatus) {
        this.prevProvisionedMediaStatus = prevProvisionedMediaStatus;
    }

    /**
     * Builds a one-line string for logging. Nested objects print through their own toString, and
     * OperatorInfo prints its four fields. VcPassUsage, and every field declared after accountId
     * except the passes list, do not appear. A new field shows up in this output only if it is
     * added here by hand.
     */
    @Override
    public String toString() {
        // String fields and the passes list are wrapped in single quotes, so a null uuid prints as
        // uuid='null' while a null seqNbr prints as seqNbr=null.
        return "Event{" +
                "discriminator='" + discriminator + '\'' +
                ", mediaKey='" + mediaKey + '\'' +
                ", mediaType='" + mediaType + '\'' +
                ", uuid='" + uuid + '\'' +
                ", seqNbr=" + seqNbr +
                ", previousUsageUuid='" + previousUsageUuid + '\'' +
                ", status='" + status + '\'' +
                ", originalUsageUuid='" + originalUsageUuid + '\'' +
                ", offline=" + offline +
                ", notRated=" + notRated +
                ", rejectedReason='" + rejectedReason + '\'' +
                ", usageType='" + usageType + '\'' +
                ", cardInfo=" + cardInfo +
                ", deviceInfo=" + deviceInfo +
                ", operatorInfo=" + operatorInfo +
                ", newTransfer=" + newTransfer +
                ", transactionType=" + transactionType +
                ", tapMode='" + tapMode + '\'' +
                ", passusage='" + passUsage + '\'' +
                ", tapType='" + tapType + '\'' +
                ", concessionType=" + concessionType +
                ", tripPrice=" + tripPrice +
                ", cashFare=" + cashFare +
                ", ratedFare=" + ratedFare +
                ", deductedFare=" + deductedFare +
                ", farePriceTax1=" + farePriceTax1 +
                ", farePriceTax2=" + farePriceTax2 +
                ", ratingRulesVersion=" + ratingRulesVersion +
                ", usedTransfer=" + usedTransfer +
                ", reratedCount=" + reratedCount +
                ", discountItems=" + discountItems +
                ", routeType=" + routeType +
                ", originalDeviceTimestamp='" + originalDeviceTimestamp + '\'' +
                ", defaultTrip=" + defaultTrip +
                ", tapTime='" + tapTime + '\'' +
                ", effectiveTime='" + effectiveTime + '\'' +
                ", fareRunningTotal=" + fareRunningTotal +
                ", previousEpurseBalance=" + previousEpurseBalance +
                ", newEpurseBalance=" + newEpurseBalance +
                ", usageAdjustmentType=" + usageAdjustmentType +
                ", travelOrigin=" + travelOrigin +
                ", travelDestination=" + travelDestination +
                ", paymentMeans=" + paymentMeans +
                ", channelInfo=" + channelInfo +
                ", accountId='" + accountId + '\'' +
                '}';
    }

}
