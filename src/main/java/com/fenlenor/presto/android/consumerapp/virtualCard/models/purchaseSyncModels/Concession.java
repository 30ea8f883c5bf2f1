/*
 * Serializable bean for a concession record: id, service provider id, activation and expiration
 * dates, and user birth date, each mapped to a JSON key of the same name. Dates stay as strings
 * with no parsing or format check. Every setter stores its argument unchanged, so null values pass
 * through.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Concession implements Serializable{

    /**
     * Integer fields are boxed, so a missing JSON value stays null instead of becoming zero.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("serviceProviderId")
    private Integer serviceProviderId;
    @SerializedName("expirationDate")
    private String expirationDate;
    @SerializedName("activationDate")
    private String activationDate;
    @SerializedName("userBirthDate")
    private String userBirthDate;

    public String getActivationDate() {
        return activationDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public Integer getId() {
        return id;
    }

    public Integer getServiceProviderId() {
        return serviceProviderId;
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

    public void setId(Integer id) {
        this.id = id;
    }

    public void setServiceProviderId(Integer serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }

    public void setUserBirthDate(String userBirthDate) {
        this.userBirthDate = userBirthDate;
    }
}
