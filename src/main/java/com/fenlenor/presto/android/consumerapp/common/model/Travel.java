/*
 * Holds one travel entry that Gson reads from JSON, matching each field to the key in its
 * @SerializedName. The class has only plain getters and setters and a toString dump. Every field
 * is a boxed or reference type that starts as null, so a missing or null key leaves null, and
 * callers must check before unboxing amounts, balances or counters. Amounts and balances are
 * Doubles, while dates and codes such as Type, LoadType and SequenceNumber are raw strings that
 * nothing here parses or relates to each other. Java serialization succeeds only if the
 * ServiceProvider and PropertyBag values are serializable too.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Travel entry data
 */
public class Travel implements Serializable {

    /**
     * Gson uses this constructor, so every field is null before the JSON values are copied in.
     */
    public Travel() {
    }

    @SerializedName("Location")
    private String location = null;
    @SerializedName("Date")
    private String date = null;
    @SerializedName("Type")
    private String type = null;
    /**
     * Amount and Balance come from separate keys, and no code here computes one from the other.
     */
    @SerializedName("Amount")
    private Double amount = null;
    @SerializedName("Balance")
    private Double balance = null;
    @SerializedName("LoyaltyMonth")
    private String loyaltyMonth = null;
    @SerializedName("DiscountSum")
    private Double discountSum = null;
    @SerializedName("LoyaltyStep")
    private Integer loyaltyStep = null;
    @SerializedName("TripNumber")
    private Integer tripNumber = null;
    /**
     * The before and after e-purse balances are stored as given; for example, before 10.0 and
     * after 7.5 stay two separate numbers, and their difference is neither computed nor checked
     * against Amount.
     */
    @SerializedName("EPurseBalanceBefore")
    private Double ePurseBalanceBefore = null;
    @SerializedName("EPurseBalanceAfter")
    private Double ePurseBalanceAfter = null;
    /**
     * The nested ServiceProvider object and the flat ServiceProviderID and ServiceProviderName
     * strings come from different keys and are filled independently, so either one may be null
     * while the other is set.
     */
    @SerializedName("ServiceProvider")
    private ServiceProvider serviceProvider = null;
    @SerializedName("TrxTypeId")
    private Integer trxTypeId = null;
    @SerializedName("LoadType")
    private String loadType = null;
    @SerializedName("ServiceProviderID")
    private String serviceProviderID = null;
    @SerializedName("ServiceProviderName")
    private String serviceProviderName = null;
    @SerializedName("ServiceClass")
    private String serviceClass = null;
    /**
     * SequenceNumber is a string, so ordering entries by it is textual: for example, "10" sorts
     * before "9".
     */
    @SerializedName("SequenceNumber")
    private String sequenceNumber = null;
    @SerializedName("TapType")
    private Integer tapType = null;
    /**
     * Gson builds this list from the Extension array, so it is null when the key is missing and
     * empty when the array is empty.
     */
    @SerializedName("Extension")
    private List<PropertyBag> extension = null;

    /**
     * Gets amount
     *
     * @return amount
     **/
    public Double getAmount() {
        // Returns null when Amount was absent, and assigning the result to a double then throws
        // NullPointerException.
        return amount;
    }

    /**
     * Gets balance
     *
     * @return balance
     **/
    public Double getBalance() {
        return balance;
    }

    /**
     * Gets date
     *
     * @return date
     **/
    public String getDate() {
        return date;
    }

    /**
     * Gets discountSum
     *
     * @return discountSum
     **/
    public Double getDiscountSum() {
        return discountSum;
    }

    /**
     * Gets ePurseBalanceAfter
     *
     * @return ePurseBalanceAfter
     **/
    public Double getEPurseBalanceAfter() {
        return ePurseBalanceAfter;
    }

    /**
     * Gets ePurseBalanceBefore
     *
     * @return ePurseBalanceBefore
     **/
    public Double getEPurseBalanceBefore() {
        return ePurseBalanceBefore;
    }

    /**
     * Gets extension
     *
     * @return extension
     **/
    public List<PropertyBag> getExtension() {
        // Returns the stored list itself, so adding or removing entries through it changes this
        // instance.
        return extension;
    }

    /**
     * Gets loadType
     *
     * @return loadType
     **/
    public String getLoadType() {
        return loadType;
    }

    /**
     * Gets location
     *
     * @return location
     **/
    public String getLocation() {
        return location;
    }

    /**
     * Gets loyaltyMonth
     *
     * @return loyaltyMonth
     **/
    public String getLoyaltyMonth() {
        return loyaltyMonth;
    }

    /**
     * Gets loyaltyStep
     *
     * @return loyaltyStep
     **/
    public Integer getLoyaltyStep() {
        return loyaltyStep;
    }

    /**
     * Gets sequenceNumber
     *
     * @return sequenceNumber
     **/
    public String getSequenceNumber() {
        return sequenceNumber;
    }

    /**
     * Gets serviceClass
     *
     * @return serviceClass
     **/
    public String getServiceClass() {
        return serviceClass;
    }

    /**
     * Gets serviceProvider
     *
     * @return serviceProvider
     **/
    public ServiceProvider getServiceProvider() {
        // Returns the shared ServiceProvider reference rather than a copy.
        return serviceProvider;
    }

    /**
     * Gets serviceProviderID
     *
     * @return serviceProviderID
     **/
    public String getServiceProviderID() {
        return serviceProviderID;
    }

    /**
     * Gets serviceProviderName
     *
     * @return serviceProviderName
     **/
    public String getServiceProviderName() {
        return serviceProviderName;
    }

    /**
     * Gets tapType
     *
     * @return tapType
     **/
    public Integer getTapType() {
        return tapType;
    }

    /**
     * Gets tripNumber
     *
     * @return tripNumber
     **/
    public Integer getTripNumber() {
        return tripNumber;
    }

    /**
     * Gets trxTypeId
     *
     * @return trxTypeId
     **/
    public Integer getTrxTypeId() {
        return trxTypeId;
    }

    /**
     * Gets type
     *
     * @return type
     **/
    public String getType() {
        return type;
    }

    /**
     * Sets amount
     *
     * @param amount
     **/
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * Sets balance
     *
     * @param balance
     **/
    public void setBalance(Double balance) {
        this.balance = balance;
    }

    /**
     * Sets date
     *
     * @param date
     **/
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Sets discountSum
     *
     * @param discountSum
     **/
    public void setDiscountSum(Double discountSum) {
        this.discountSum = discountSum;
    }

    /**
     * Sets ePurseBalanceAfter
     *
     * @param ePurseBalanceAfter
     **/
    public void setEPurseBalanceAfter(Double ePurseBalanceAfter) {
        this.ePurseBalanceAfter = ePurseBalanceAfter;
    }

    /**
     * Sets ePurseBalanceBefore
     *
     * @param ePurseBalanceBefore
     **/
    public void setEPurseBalanceBefore(Double ePurseBalanceBefore) {
        this.ePurseBalanceBefore = ePurseBalanceBefore;
    }

    /**
     * Sets extension
     *
     * @param extension
     **/
    public void setExtension(List<PropertyBag> extension) {
        // Keeps the caller's list by reference instead of copying it.
        this.extension = extension;
    }

    /**
     * Sets loadType
     *
     * @param loadType
     **/
    public void setLoadType(String loadType) {
        this.loadType = loadType;
    }

    /**
     * Sets location
     *
     * @param location
     **/
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Sets loyaltyMonth
     *
     * @param loyaltyMonth
     **/
    public void setLoyaltyMonth(String loyaltyMonth) {
        this.loyaltyMonth = loyaltyMonth;
    }

    /**
     * Sets loyaltyStep
     *
     * @param loyaltyStep
     **/
    public void setLoyaltyStep(Integer loyaltyStep) {
        this.loyaltyStep = loyaltyStep;
    }

    /**
     * Sets sequenceNumber
     *
     * @param sequenceNumber
     **/
    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    /**
     * Sets serviceClass
     *
     * @param serviceClass
     **/
    public void setServiceClass(String serviceClass) {
        this.serviceClass = serviceClass;
    }

    /**
     * Sets serviceProvider
     *
     * @param serviceProvider
     **/
    public void setServiceProvider(ServiceProvider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    /**
     * Sets serviceProviderID
     *
     * @param serviceProviderID
     **/
    public void setServiceProviderID(String serviceProviderID) {
        this.serviceProviderID = serviceProviderID;
    }

    /**
     * Sets serviceProviderName
     *
     * @param serviceProviderName
     **/
    public void setServiceProviderName(String serviceProviderName) {
        this.serviceProviderName = serviceProviderName;
    }

    /**
     * Sets tapType
     *
     * @param tapType
     **/
    public void setTapType(Integer tapType) {
        this.tapType = tapType;
    }

    /**
     * Sets tripNumber
     *
     * @param tripNumber
     **/
    public void setTripNumber(Integer tripNumber) {
        this.tripNumber = tripNumber;
    }

    /**
     * Sets trxTypeId
     *
     * @param trxTypeId
     **/
    public void setTrxTypeId(Integer trxTypeId) {
        this.trxTypeId = trxTypeId;
    }

    /**
     * Sets type
     *
     * @param type
     **/
    public void setType(String type) {
        this.type = type;
    }


    /**
     * Prints each field on its own line in "name: value" form, with null fields shown as the text
     * null; sequenceNumber is not printed.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Travel {\n");

        sb.append("  location: ").append(location).append("\n");
        sb.append("  date: ").append(date).append("\n");
        sb.append("  type: ").append(type).append("\n");
        sb.append("  amount: ").append(amount).append("\n");
        sb.append("  balance: ").append(balance).append("\n");
        sb.append("  loyaltyMonth: ").append(loyaltyMonth).append("\n");
        sb.append("  discountSum: ").append(discountSum).append("\n");
        sb.append("  loyaltyStep: ").append(loyaltyStep).append("\n");
        sb.append("  tripNumber: ").append(tripNumber).append("\n");
        sb.append("  ePurseBalanceBefore: ").append(ePurseBalanceBefore).append("\n");
        sb.append("  ePurseBalanceAfter: ").append(ePurseBalanceAfter).append("\n");
        sb.append("  serviceProvider: ").append(serviceProvider).append("\n");
        sb.append("  trxTypeId: ").append(trxTypeId).append("\n");
        sb.append("  loadType: ").append(loadType).append("\n");
        sb.append("  serviceProviderID: ").append(serviceProviderID).append("\n");
        sb.append("  serviceProviderName: ").append(serviceProviderName).append("\n");
        sb.append("  serviceClass: ").append(serviceClass).append("\n");
        // The list is printed through List.toString, which wraps each PropertyBag's own toString
        // in square brackets.
        sb.append("  extension: ").append(extension).append("\n");
        sb.append("  tapType: ").append(tapType).append("\n");
        sb.append("}\n");
        return  sb.toString();
    }
}
