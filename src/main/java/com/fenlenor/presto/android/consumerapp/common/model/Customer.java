/*
 * Holds one customer record that Gson reads from and writes to JSON. Each field's @SerializedName
 * gives the PascalCase key it binds to, and Gson fills the fields directly rather than through the
 * setters. Nested objects and lists hang off the record, including a parent Customer, so one
 * record can carry a chain of customers. Every field starts null, so a key missing from the JSON
 * stays null and callers must check before unboxing. Two nested enums name the integer codes kept
 * in type and emailVerificationStatus, but nothing here converts between the codes and the enums.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so Java serialization of a Customer walks every nested object and list
 * it holds. Each of those must also be serializable for it to succeed.
 */
public class Customer implements Serializable {
    @SerializedName("Id")
    private String id = null;

    @SerializedName("Type")
    private Integer type = null;

    @SerializedName("LanguageCode")
    private String languageCode = null;

    /**
     * Has the same type as its owner, so records nest, and toString prints the parent's full text
     * inside this one's.
     */
    @SerializedName("CustomerParent")
    private Customer customerParent = null;

    @SerializedName("Newsletters")
    private List<Newsletter> newsletters = null;

    @SerializedName("Concession")
    private Concession concession = null;

    @SerializedName("PersonalData")
    private PersonalData personalData = null;

    @SerializedName("CustomerSecurity")
    private CustomerSecurity customerSecurity = null;

    @SerializedName("FareMedias")
    private List<FareMedia> fareMedias = null;

    @SerializedName("Products")
    private List<Product> products = null;

    /**
     * The element type is an interface, so Gson can build these elements only through an adapter
     * registered for IPaymentMean on the Gson instance in use.
     */
    @SerializedName("PaymentMeans")
    private List<IPaymentMean> paymentMeans = null;

    @SerializedName("PaymentMeanModels")
    private List<PaymentMeanModel> paymentMeanModels = null;

    /**
     * Boxed so that null can mean the key was absent, separate from false. Both accessor pairs
     * below read and write this one field.
     */
    @SerializedName("IsLocked")
    private Boolean isLocked = null;

    /**
     * Stored as a raw int code rather than as EmailVerificationStatusEnum. To compare, use
     * getValue(): for example, 3 equals Verified.getValue().
     */
    @SerializedName("EmailVerificationStatus")
    private Integer emailVerificationStatus = null;

    @SerializedName("PrimaryFareMediaInfo")
    private TupleStringFareMediaTypeString primaryFareMediaInfo = null;

    @SerializedName("Extension")
    private List<PropertyBag> extension = null;

    public Concession getConcession() {
        return concession;
    }

    public Customer getCustomerParent() {
        return customerParent;
    }

    public CustomerSecurity getCustomerSecurity() {
        return customerSecurity;
    }

    public Integer getEmailVerificationStatus() {
        return emailVerificationStatus;
    }

    public List<PropertyBag> getExtension() {
        return extension;
    }

    public List<FareMedia> getFareMedias() {
        return fareMedias;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsLocked() {
        return isLocked;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * Reads the same field as getIsLocked(). The two names return one value, and setLocked and
     * setIsLocked likewise both write it.
     */
    public Boolean getLocked() {
        return isLocked;
    }

    public List<Newsletter> getNewsletters() {
        return newsletters;
    }

    public List<PaymentMeanModel> getPaymentMeanModels() {
        return paymentMeanModels;
    }

    public List<IPaymentMean> getPaymentMeans() {
        return paymentMeans;
    }

    public PersonalData getPersonalData() {
        return personalData;
    }

    public TupleStringFareMediaTypeString getPrimaryFareMediaInfo() {
        return primaryFareMediaInfo;
    }

    public List<Product> getProducts() {
        return products;
    }

    public Integer getType() {
        return type;
    }

    public void setConcession(Concession concession) {
        this.concession = concession;
    }

    public void setCustomerParent(Customer customerParent) {
        this.customerParent = customerParent;
    }

    public void setCustomerSecurity(CustomerSecurity customerSecurity) {
        this.customerSecurity = customerSecurity;
    }

    public void setEmailVerificationStatus(Integer emailVerificationStatus) {
        this.emailVerificationStatus = emailVerificationStatus;
    }

    public void setExtension(List<PropertyBag> extension) {
        this.extension = extension;
    }

    public void setFareMedias(List<FareMedia> fareMedias) {
        this.fareMedias = fareMedias;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsLocked(Boolean isLocked) {
        this.isLocked = isLocked;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setLocked(Boolean locked) {
        isLocked = locked;
    }

    public void setNewsletters(List<Newsletter> newsletters) {
        this.newsletters = newsletters;
    }

    public void setPaymentMeanModels(List<PaymentMeanModel> paymentMeanModels) {
        this.paymentMeanModels = paymentMeanModels;
    }

    public void setPaymentMeans(List<IPaymentMean> paymentMeans) {
        this.paymentMeans = paymentMeans;
    }

    public void setPersonalData(PersonalData personalData) {
        this.personalData = personalData;
    }

    public void setPrimaryFareMediaInfo(TupleStringFareMediaTypeString primaryFareMediaInfo) {
        this.primaryFareMediaInfo = primaryFareMediaInfo;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints one field per line in declaration order. StringBuilder writes a null reference as
        // the text null, so absent fields show as null rather than failing.
        StringBuilder sb = new StringBuilder();
        sb.append("class Customer {\n");

        sb.append("  id: ").append(id).append("\n");
        sb.append("  type: ").append(type).append("\n");
        sb.append("  languageCode: ").append(languageCode).append("\n");
        sb.append("  customerParent: ").append(customerParent).append("\n");
        sb.append("  newsletters: ").append(newsletters).append("\n");
        sb.append("  concession: ").append(concession).append("\n");
        sb.append("  personalData: ").append(personalData).append("\n");
        sb.append("  customerSecurity: ").append(customerSecurity).append("\n");
        sb.append("  fareMedias: ").append(fareMedias).append("\n");
        sb.append("  products: ").append(products).append("\n");
        sb.append("  paymentMeans: ").append(paymentMeans).append("\n");
        sb.append("  paymentMeanModels: ").append(paymentMeanModels).append("\n");
        sb.append("  isLocked: ").append(isLocked).append("\n");
        sb.append("  emailVerificationStatus: ").append(emailVerificationStatus).append("\n");
        sb.append("  primaryFareMediaInfo: ").append(primaryFareMediaInfo).append("\n");
        sb.append("  extension: ").append(extension).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

    /**
     * Codes for emailVerificationStatus. The constant NULL is a real value, code 2, and differs
     * from a Java null field, which means no status was sent.
     */
    public enum EmailVerificationStatusEnum {
        NewPending(0),
    
        Pending(1),
    
        NULL(2),
    
        Verified(3),
    
        VerifiedByPass(4);


        private int value;

        EmailVerificationStatusEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }



    /**
     * Codes for type, running from 0 to 2. An Integer type of 1 matches Registered.getValue().
     */
    public enum TypeEnum {
        Anonymous(0),
    
        Registered(1),
    
        RegisteredWithNewCard(2);


        private int value;

        TypeEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

}
