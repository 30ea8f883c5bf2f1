/*
 * Holds five concession values that Gson maps from the JSON keys in @SerializedName, with plain
 * getters and setters and no other logic. A key absent from the JSON leaves its field null.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * There is no toString override, so printing an instance shows only the class name and identity
 * hash, not the field values the other models print.
 */
public class Concession implements Serializable {

    /**
     * Both dates and userBirthDate stay as unparsed JSON strings, so any comparison or expiry
     * check has to parse them first.
     */
    @SerializedName("activationDate")
    private String activationDate;
    @SerializedName("expirationDate")
    private String expirationDate;
    @SerializedName("id")
    private Integer id;
    @SerializedName("serviceProviderId")
    private Integer serviceProviderId;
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
