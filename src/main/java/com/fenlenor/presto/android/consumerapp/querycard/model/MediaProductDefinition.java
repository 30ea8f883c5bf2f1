/*
 * Describes a product definition as Gson reads it, mapping each field to a JSON key, with no logic
 * beyond getters and setters. Most scalars are wrapper types, so absent keys read as null. Of the
 * three nested definition fields, only the SWPeriodPass one has a concrete type. The other two are
 * typed Object and receive Gson's generic tree values. The Boolean flags are independent fields,
 * and nothing here enforces any relation between them.
 */
package com.fenlenor.presto.android.consumerapp.querycard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *This class contains the properties of the MediaProductDefinition extracted from JSON response.
 */
public class MediaProductDefinition implements Serializable {

    /**
     * Concession is an Integer code with a separate ConcessionLabel string. The two are set
     * independently, so nothing here ties the label to the code.
     */
    @SerializedName("Concession")
    @Expose
    private Integer concession;
    @SerializedName("ConcessionLabel")
    @Expose
    private String concessionLabel;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON. An object becomes a
     * LinkedTreeMap, an array an ArrayList, a number a Double (5 arrives as 5.0), a string a
     * String, and null stays null. Callers must check the type before casting.
     */
    @SerializedName("FixedDatePeriodPassProductDefinition")
    @Expose
    private Object fixedDatePeriodPassProductDefinition;
    /**
     * Typed as Object in the same way as the fixed-date definition, so cast it only after an
     * instanceof check, because its shape depends on what the JSON sent.
     */
    @SerializedName("FixedRideProductDefinition")
    @Expose
    private Object fixedRideProductDefinition;
    /**
     * Each Boolean flag below is null when its key is absent, so a plain if on one throws
     * NullPointerException when unboxed.
     */
    @SerializedName("IsActive")
    @Expose
    private Boolean isActive;
    @SerializedName("IsActiveByDefault")
    @Expose
    private Boolean isActiveByDefault;
    @SerializedName("IsAutoRenewable")
    @Expose
    private Boolean isAutoRenewable;
    @SerializedName("IsBlockedForRemote")
    @Expose
    private Boolean isBlockedForRemote;
    @SerializedName("IsPaymentMeans")
    @Expose
    private Boolean isPaymentMeans;
    @SerializedName("IsReadyForClearing")
    @Expose
    private Boolean isReadyForClearing;
    @SerializedName("ItemGroup")
    @Expose
    private String itemGroup;
    /**
     * The JSON key is "ItemID" with a capital ID, and the accessors keep that spelling. It is a
     * String, unlike the Integer productId.
     */
    @SerializedName("ItemID")
    @Expose
    private String itemID;
    /**
     * Typed Integer here, while MediaInfoBase holds its "MediaType" as a String, so a value read
     * there must be converted before it is compared with this one.
     */
    @SerializedName("MediaType")
    @Expose
    private Integer mediaType;
    /**
     * OwnerId and ProductId are Integers, so a JSON value with a fraction or beyond the int range
     * makes Gson fail the parse.
     */
    @SerializedName("OwnerId")
    @Expose
    private Integer ownerId;
    @SerializedName("ProductFamily")
    @Expose
    private String productFamily;
    @SerializedName("ProductId")
    @Expose
    private Integer productId;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    /**
     * This is the only nested definition with a concrete type. Gson builds it as a
     * SWPeriodPassProductDefinition when the key holds an object, and otherwise leaves it null.
     * Java serialization of this class also needs that type, and whatever sits in the two Object
     * fields, to be Serializable.
     */
    @SerializedName("SWPeriodPassProductDefinition")
    @Expose
    private SWPeriodPassProductDefinition sWPeriodPassProductDefinition;

    /**
     * 
     * @return
     *     The concession
     */
    public Integer getConcession() {
        return concession;
    }

    /**
     * 
     * @param concession
     *     The Concession
     */
    public void setConcession(Integer concession) {
        this.concession = concession;
    }

    /**
     * 
     * @return
     *     The concessionLabel
     */
    public String getConcessionLabel() {
        return concessionLabel;
    }

    /**
     * 
     * @param concessionLabel
     *     The ConcessionLabel
     */
    public void setConcessionLabel(String concessionLabel) {
        this.concessionLabel = concessionLabel;
    }

    /**
     * 
     * @return
     *     The fixedDatePeriodPassProductDefinition
     */
    public Object getFixedDatePeriodPassProductDefinition() {
        // Returns the stored value untyped, as described on the field. A map result is the stored
        // structure itself, not a copy.
        return fixedDatePeriodPassProductDefinition;
    }

    /**
     * 
     * @param fixedDatePeriodPassProductDefinition
     *     The FixedDatePeriodPassProductDefinition
     */
    public void setFixedDatePeriodPassProductDefinition(Object fixedDatePeriodPassProductDefinition) {
        // Accepts any object, so a value set here need not match what Gson would produce. When
        // writing, Gson serializes it using its runtime type.
        this.fixedDatePeriodPassProductDefinition = fixedDatePeriodPassProductDefinition;
    }

    /**
     * 
     * @return
     *     The fixedRideProductDefinition
     */
    public Object getFixedRideProductDefinition() {
        return fixedRideProductDefinition;
    }

    /**
     * 
     * @param fixedRideProductDefinition
     *     The FixedRideProductDefinition
     */
    public void setFixedRideProductDefinition(Object fixedRideProductDefinition) {
        this.fixedRideProductDefinition = fixedRideProductDefinition;
    }

    /**
     * 
     * @return
     *     The isActive
     */
    public Boolean getIsActive() {
        return isActive;
    }

    /**
     * 
     * @param isActive
     *     The IsActive
     */
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * 
     * @return
     *     The isActiveByDefault
     */
    public Boolean getIsActiveByDefault() {
        return isActiveByDefault;
    }

    /**
     * 
     * @param isActiveByDefault
     *     The IsActiveByDefault
     */
    public void setIsActiveByDefault(Boolean isActiveByDefault) {
        this.isActiveByDefault = isActiveByDefault;
    }

    /**
     * 
     * @return
     *     The isAutoRenewable
     */
    public Boolean getIsAutoRenewable() {
        return isAutoRenewable;
    }

    /**
     * 
     * @param isAutoRenewable
     *     The IsAutoRenewable
     */
    public void setIsAutoRenewable(Boolean isAutoRenewable) {
        this.isAutoRenewable = isAutoRenewable;
    }

    /**
     * 
     * @return
     *     The isBlockedForRemote
     */
    public Boolean getIsBlockedForRemote() {
        return isBlockedForRemote;
    }

    /**
     * 
     * @param isBlockedForRemote
     *     The IsBlockedForRemote
     */
    public void setIsBlockedForRemote(Boolean isBlockedForRemote) {
        this.isBlockedForRemote = isBlockedForRemote;
    }

    /**
     * 
     * @return
     *     The isPaymentMeans
     */
    public Boolean getIsPaymentMeans() {
        return isPaymentMeans;
    }

    /**
     * 
     * @param isPaymentMeans
     *     The IsPaymentMeans
     */
    public void setIsPaymentMeans(Boolean isPaymentMeans) {
        this.isPaymentMeans = isPaymentMeans;
    }

    /**
     * 
     * @return
     *     The isReadyForClearing
     */
    public Boolean getIsReadyForClearing() {
        return isReadyForClearing;
    }

    /**
     * 
     * @param isReadyForClearing
     *     The IsReadyForClearing
     */
    public void setIsReadyForClearing(Boolean isReadyForClearing) {
        this.isReadyForClearing = isReadyForClearing;
    }

    /**
     * 
     * @return
     *     The itemGroup
     */
    public String getItemGroup() {
        return itemGroup;
    }

    /**
     * 
     * @param itemGroup
     *     The ItemGroup
     */
    public void setItemGroup(String itemGroup) {
        this.itemGroup = itemGroup;
    }

    /**
     * 
     * @return
     *     The itemID
     */
    public String getItemID() {
        return itemID;
    }

    /**
     * 
     * @param itemID
     *     The ItemID
     */
    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    /**
     * 
     * @return
     *     The mediaType
     */
    public Integer getMediaType() {
        // Returns null when the key is absent, and unboxing it for a switch or an == against an
        // int throws NullPointerException.
        return mediaType;
    }

    /**
     * 
     * @param mediaType
     *     The MediaType
     */
    public void setMediaType(Integer mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * 
     * @return
     *     The ownerId
     */
    public Integer getOwnerId() {
        return ownerId;
    }

    /**
     * 
     * @param ownerId
     *     The OwnerId
     */
    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * 
     * @return
     *     The productFamily
     */
    public String getProductFamily() {
        return productFamily;
    }

    /**
     * 
     * @param productFamily
     *     The ProductFamily
     */
    public void setProductFamily(String productFamily) {
        this.productFamily = productFamily;
    }

    /**
     * 
     * @return
     *     The productId
     */
    public Integer getProductId() {
        return productId;
    }

    /**
     * 
     * @param productId
     *     The ProductId
     */
    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    /**
     * 
     * @return
     *     The productName
     */
    public String getProductName() {
        return productName;
    }

    /**
     * 
     * @param productName
     *     The ProductName
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * 
     * @return
     *     The sWPeriodPassProductDefinition
     */
    public SWPeriodPassProductDefinition getSWPeriodPassProductDefinition() {
        // The getter name keeps the capital SW prefix, so bean introspection names the property
        // SWPeriodPassProductDefinition.
        return sWPeriodPassProductDefinition;
    }

    /**
     * 
     * @param sWPeriodPassProductDefinition
     *     The SWPeriodPassProductDefinition
     */
    public void setSWPeriodPassProductDefinition(SWPeriodPassProductDefinition sWPeriodPassProductDefinition) {
        // Stores the reference as given, without making a copy.
        this.sWPeriodPassProductDefinition = sWPeriodPassProductDefinition;
    }

}
