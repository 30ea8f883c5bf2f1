/*
 * Holds one purchase record as plain fields that Gson maps to and from JSON through the
 * @SerializedName keys, and that Android can pass between components as a Parcelable.
 * writeToParcel and the Parcel constructor walk the same 29 fields in the same order, and that
 * shared order is the whole parcel format. Adding, removing or moving a field in one of them
 * without the other shifts every later value and breaks the cast on read. CREATOR is the entry
 * point Android uses to rebuild an instance, and toString gives a one-line dump of every field.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is optional: an instance starts all-null from the no-argument constructor and is
 * filled by Gson or the setters, with no checks on any value.
 */
public class PurchaseModel implements Parcelable {

    @SerializedName("mediaType")
    @Expose
    private String mediaType;
    @SerializedName("dpan")
    @Expose
    private String dpan;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("productType")
    @Expose
    private String productType;
    /**
     * Held as text, not a Boolean, so callers compare string values rather than test a flag.
     */
    @SerializedName("isCommutePlan")
    @Expose
    private String isCommutePlan;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    /**
     * The numeric fields are boxed Integers, so null stands for a value that was never set or was
     * absent from the JSON; unboxing one of them while it is null throws a NullPointerException.
     */
    @SerializedName("loadAmount")
    @Expose
    private Integer loadAmount;
    @SerializedName("productPrice")
    @Expose
    private Integer productPrice;
    @SerializedName("discountedPrice")
    @Expose
    private Integer discountedPrice;
    @SerializedName("mediaSubType")
    @Expose
    private String mediaSubType;
    @SerializedName("customName")
    @Expose
    private String customName;
    @SerializedName("languageCode")
    @Expose
    private String languageCode;
    @SerializedName("accountId")
    @Expose
    private String accountId;
    @SerializedName("overdraftFee")
    @Expose
    private Integer overdraftFee;
    @SerializedName("shoppingCartTotal")
    @Expose
    private Integer shoppingCartTotal;
    @SerializedName("shoppingCartDiscount")
    @Expose
    private Integer shoppingCartDiscount;
    /**
     * Unlike shoppingCartTotal and shoppingCartDiscount, this cart sum is text, so any arithmetic
     * on it needs a parse first, and that parse fails on null or non-numeric content.
     */
    @SerializedName("shoppingCartDiscountedTotal")
    @Expose
    private String shoppingCartDiscountedTotal;
    @SerializedName("paymentType")
    @Expose
    private String paymentType;
    @SerializedName("paymentSubType")
    @Expose
    private String paymentSubType;
    @SerializedName("paymentReceived")
    @Expose
    private Integer paymentReceived;
    @SerializedName("orderId")
    @Expose
    private String orderId;
    /**
     * The JSON key is upper-case UUID while the field and its accessors use uuid; toString prints
     * it as UUID= to match the key.
     */
    @SerializedName("UUID")
    @Expose
    private String uuid;
    /**
     * walletSignature, protocolVersion and signedMessage are carried as opaque strings; nothing in
     * this class reads or builds their contents.
     */
    @SerializedName("walletSignature")
    @Expose
    private String walletSignature;
    @SerializedName("protocolVersion")
    @Expose
    private String protocolVersion;
    @SerializedName("signedMessage")
    @Expose
    private String signedMessage;
    @SerializedName("network")
    @Expose
    private String network;
    @SerializedName("channelType")
    @Expose
    private String channelType;
    @SerializedName("providerId")
    @Expose
    private String providerId;

    /**
     * Used by code that builds an instance and fills it through the setters; every field stays
     * null until set.
     */
    public PurchaseModel() {

    }
    /**
     * Rebuilds an instance from a parcel written by writeToParcel, reading the fields back in
     * exactly the order they were written; a mismatch in order would cast one field's value to
     * another's type and throw ClassCastException, or silently swap two values of the same type.
     */
    public PurchaseModel(Parcel in) {
        // The class loader only matters for Parcelable or Serializable values; for these String
        // and Integer entries the type tag written by writeValue decides what comes back, and a
        // null written there reads back as null.
        mediaType = (String) in.readValue(String.class.getClassLoader());
        dpan = (String) in.readValue(String.class.getClassLoader());
        productId = (String) in.readValue(String.class.getClassLoader());
        productType = (String) in.readValue(String.class.getClassLoader());
        isCommutePlan = (String) in.readValue(String.class.getClassLoader());
        startDate = (String) in.readValue(String.class.getClassLoader());
        endDate = (String) in.readValue(String.class.getClassLoader());
        // From here the reads switch to Integer for loadAmount, productPrice and discountedPrice;
        // each cast must match the type written at the same position in writeToParcel.
        loadAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        productPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        discountedPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        mediaSubType = (String) in.readValue(String.class.getClassLoader());
        customName = (String) in.readValue(String.class.getClassLoader());
        languageCode = (String) in.readValue(String.class.getClassLoader());
        accountId = (String) in.readValue(String.class.getClassLoader());
        overdraftFee = (Integer) in.readValue(Integer.class.getClassLoader());
        shoppingCartTotal = (Integer) in.readValue(Integer.class.getClassLoader());
        shoppingCartDiscount = (Integer) in.readValue(Integer.class.getClassLoader());
        shoppingCartDiscountedTotal = (String) in.readValue(String.class.getClassLoader());
        paymentType = (String) in.readValue(String.class.getClassLoader());
        paymentSubType = (String) in.readValue(String.class.getClassLoader());
        paymentReceived = (Integer) in.readValue(Integer.class.getClassLoader());
        orderId = (String) in.readValue(String.class.getClassLoader());
        uuid = (String) in.readValue(String.class.getClassLoader());
        walletSignature = (String) in.readValue(String.class.getClassLoader());
        protocolVersion = (String) in.readValue(String.class.getClassLoader());
        signedMessage = (String) in.readValue(String.class.getClassLoader());
        network = (String) in.readValue(String.class.getClassLoader());
        channelType = (String) in.readValue(String.class.getClassLoader());
        providerId = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * The getters return the stored references as they are, with no defaults, so any of them may
     * return null.
     */
    public String getAccountId() {
        return accountId;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getCustomName() {
        return customName;
    }

    public Integer getDiscountedPrice() {
        return discountedPrice;
    }

    public String getDpan() {
        return dpan;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getIsCommutePlan() {
        return isCommutePlan;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public Integer getLoadAmount() {
        return loadAmount;
    }

    public String getMediaSubType() {
        return mediaSubType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getNetwork() {
        return network;
    }

    public String getOrderId() {
        return orderId;
    }

    public Integer getOverdraftFee() {
        return overdraftFee;
    }

    public Integer getPaymentReceived() {
        return paymentReceived;
    }

    public String getPaymentSubType() {
        return paymentSubType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getProductId() {
        return productId;
    }

    public Integer getProductPrice() {
        return productPrice;
    }

    public String getProductType() {
        return productType;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public String getProviderId() {
        return providerId;
    }

    public Integer getShoppingCartDiscount() {
        return shoppingCartDiscount;
    }

    public String getShoppingCartDiscountedTotal() {
        return shoppingCartDiscountedTotal;
    }

    public Integer getShoppingCartTotal() {
        return shoppingCartTotal;
    }

    public String getSignedMessage() {
        return signedMessage;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWalletSignature() {
        return walletSignature;
    }

    /**
     * Returns 0 because the parcel holds only strings, integers and nulls, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The setters store the argument unchanged, null included, and do no validation or formatting.
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public void setDiscountedPrice(Integer discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setDpan(String dpan) {
        this.dpan = dpan;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIsCommutePlan(String isCommutePlan) {
        this.isCommutePlan = isCommutePlan;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setLoadAmount(Integer loadAmount) {
        this.loadAmount = loadAmount;
    }

    public void setMediaSubType(String mediaSubType) {
        this.mediaSubType = mediaSubType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOverdraftFee(Integer overdraftFee) {
        this.overdraftFee = overdraftFee;
    }

    public void setPaymentReceived(Integer paymentReceived) {
        this.paymentReceived = paymentReceived;
    }

    public void setPaymentSubType(String paymentSubType) {
        this.paymentSubType = paymentSubType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Android looks up this public static CREATOR field by name to unmarshal the class;
     * createFromParcel delegates to the Parcel constructor, and newArray supplies a typed array of
     * the given size filled with nulls.
     */
    public static final Creator<PurchaseModel> CREATOR = new Creator<PurchaseModel>() {
        @Override
        public PurchaseModel createFromParcel(Parcel in) {
            return new PurchaseModel(in);
        }

        @Override
        public PurchaseModel[] newArray(int size) {
            return new PurchaseModel[size];
        }
    };

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductPrice(Integer productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setShoppingCartDiscount(Integer shoppingCartDiscount) {
        this.shoppingCartDiscount = shoppingCartDiscount;
    }

    public void setShoppingCartDiscountedTotal(String shoppingCartDiscountedTotal) {
        this.shoppingCartDiscountedTotal = shoppingCartDiscountedTotal;
    }

    public void setShoppingCartTotal(Integer shoppingCartTotal) {
        this.shoppingCartTotal = shoppingCartTotal;
    }

    public void setSignedMessage(String signedMessage) {
        this.signedMessage = signedMessage;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWalletSignature(String walletSignature) {
        this.walletSignature = walletSignature;
    }

    /**
     * Lists all 29 fields, with nulls shown as null; its field order differs from the parcel order
     * and has no effect on serialization, so it can be reordered freely.
     */
    @Override
    public String toString() {
        return "PurchaseModel{" +
                "mediaType=" + mediaType +
                ", dpan=" + dpan +
                ", productId=" + productId +
                ", productType=" + productType +
                ", isCommutePlan=" + isCommutePlan +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", loadAmount=" + loadAmount +
                ", productPrice=" + productPrice +
                ", discountedPrice=" + discountedPrice +
                ", mediaSubType=" + mediaSubType +
                ", customName=" + customName +
                ", languageCode=" + languageCode +
                ", overdraftFee=" + overdraftFee +
                ", accountId=" + accountId +
                ", shoppingCartTotal=" + shoppingCartTotal +
                ", shoppingCartDiscount=" + shoppingCartDiscount +
                ", shoppingCartDiscountedTotal=" + shoppingCartDiscountedTotal +
                ", paymentType=" + paymentType +
                ", paymentReceived=" + paymentReceived +
                ", paymentSubType=" + paymentSubType +
                ", UUID=" + uuid +
                ", orderId=" + orderId +
                ", walletSignature=" + walletSignature +
                ", network=" + network +
                ", protocolVersion=" + protocolVersion +
                ", signedMessage=" + signedMessage +
                ", channelType=" + channelType +
                ", providerId=" + providerId +
                '}';
    }

    /**
     * Every field goes through writeValue, which prefixes a type tag, so a null is written as a
     * null tag and survives the round trip; flags is unused because nothing here depends on the
     * write context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mediaType);
        dest.writeValue(dpan);
        dest.writeValue(productId);
        dest.writeValue(productType);
        dest.writeValue(isCommutePlan);
        dest.writeValue(startDate);
        dest.writeValue(endDate);
        // loadAmount, productPrice and discountedPrice are written as Integer values here and read
        // back with Integer casts at the matching positions in the constructor.
        dest.writeValue(loadAmount);
        dest.writeValue(productPrice);
        dest.writeValue(discountedPrice);
        dest.writeValue(mediaSubType);
        dest.writeValue(customName);
        dest.writeValue(languageCode);
        dest.writeValue(accountId);
        dest.writeValue(overdraftFee);
        dest.writeValue(shoppingCartTotal);
        dest.writeValue(shoppingCartDiscount);
        dest.writeValue(shoppingCartDiscountedTotal);
        dest.writeValue(paymentType);
        dest.writeValue(paymentSubType);
        dest.writeValue(paymentReceived);
        dest.writeValue(orderId);
        dest.writeValue(uuid);
        dest.writeValue(walletSignature);
        dest.writeValue(protocolVersion);
        dest.writeValue(signedMessage);
        dest.writeValue(network);
        dest.writeValue(channelType);
        // providerId is the final entry; any new field must be appended at the same point in both
        // this method and the Parcel constructor.
        dest.writeValue(providerId);
    }
}
