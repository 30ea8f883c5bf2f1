/*
 * Receives the response of a concession media request: Gson fills nine String fields from their
 * JSON keys, and getters and setters expose them. Every field is set to null explicitly, which is
 * also the Java default, so a key missing from the response leaves its field null. The class adds
 * no validation or conversion, and dates and ids stay as the text that was sent.
 */
package com.fenlenor.presto.android.consumerapp.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model for handling the Response of ConcessionMedia Get request
 */

@SuppressWarnings("FieldCanBeLocal")
public class ConcessionMediaGet implements Serializable {

    @SerializedName("id")
    private String id = null;

    @SerializedName("activationDate")
    private String activationDate = null;

    @SerializedName("expirationDate")
    private String expirationDate = null;

    @SerializedName("userBirthDate")
    private String userBirthDate = null;

    @SerializedName("serviceProviderId")
    private String serviceProviderId = null;

    /**
     * These four keys are capitalised (Name, SpecificName, SPName, SPCode) while the rest are
     * camelCase; Gson matches keys by exact case, so a response that sends name in lower case
     * leaves this field null.
     */
    @SerializedName("Name")
    private String name = null;

    @SerializedName("SpecificName")
    private String specificName = null;

    @SerializedName("SPName")
    private String spName = null;

    @SerializedName("SPCode")
    private String spCode = null;

    /**
     * The getters and setters below return and store the values as given, with no copying or
     * trimming.
     */
    public String getActivationDate() {
        return activationDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getServiceProviderId() {
        return serviceProviderId;
    }

    public String getSpCode() {
        return spCode;
    }

    public String getSpName() {
        return spName;
    }

    public String getSpecificName() {
        return specificName;
    }

    public String getUserBirthDate() {
        return userBirthDate;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServiceProviderId(String serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }

    public void setSpCode(String spCode) {
        this.spCode = spCode;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public void setSpecificName(String specificName) {
        this.specificName = specificName;
    }

    public void setUserBirthDate(String userBirthDate) {
        this.userBirthDate = userBirthDate;
    }

    @Override
    public String toString() {
        // Prints only id, the two dates, userBirthDate and serviceProviderId; name, specificName,
        // spName and spCode do not appear in the output.
        return "ConcessionMediaGet{" +
                "id='" + id + '\'' +
                ", activationDate='" + activationDate + '\'' +
                ", expirationDate='" + expirationDate + '\'' +
                ", userBirthDate='" + userBirthDate + '\'' +
                ", serviceProviderId='" + serviceProviderId + '\'' +
                '}';
    }
}
