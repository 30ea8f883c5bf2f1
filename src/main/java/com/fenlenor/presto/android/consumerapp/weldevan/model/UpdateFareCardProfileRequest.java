/*
 * A mutable bean that Gson writes as this request's JSON body. Every field has a plain getter and
 * setter. The JSON keys come only from @SerializedName, so renaming a Java field does not change
 * the key. Fields that are never set are null, and Gson's default settings omit them.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple;

/**
 * Body of media/UpdateFareCardProfile: the card's customer, PIN and nickname.
 */
public class UpdateFareCardProfileRequest {

    /**
     * Boxed Integer, so leaving it unset drops the key instead of sending 0.
     */
    @SerializedName("Role")
    private Integer role;

    @SerializedName("CustomerId")
    private String customerId;

    @SerializedName("FareMediaInfo")
    private FareMediaTypeSystemStringTuple fareMediaInfo;

    /**
     * The JSON key is IvrPIN. Changing the annotation, not the field name, is what changes what is
     * sent.
     */
    @SerializedName("IvrPIN")
    private String ivrPIN;

    /**
     * The key is NickName with a capital N, which differs from the Java field's casing.
     */
    @SerializedName("NickName")
    private String nickName;

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public FareMediaTypeSystemStringTuple getFareMediaInfo() {
        return fareMediaInfo;
    }

    public void setFareMediaInfo(FareMediaTypeSystemStringTuple fareMediaInfo) {
        this.fareMediaInfo = fareMediaInfo;
    }

    public String getIvrPIN() {
        return ivrPIN;
    }

    public void setIvrPIN(String ivrPIN) {
        this.ivrPIN = ivrPIN;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
