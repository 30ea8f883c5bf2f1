/*
 * A mutable bean serialized by Gson as this request's JSON body under fixed @SerializedName keys.
 * Unset fields stay null and are omitted by Gson's default settings.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.FareMediaTypeSystemStringSystemStringTuple;

/**
 * Body of media/IsPaperFormRegistered: the card, its CVN as the pin, and the login id.
 */
public class IsPaperFormRegisteredRequest {

    /**
     * Boxed, so an unset role is left out of the JSON instead of being sent as 0.
     */
    @SerializedName("Role")
    private Integer role;

    @SerializedName("LoginId")
    private String loginId;

    /**
     * This uses the tuple type from the common model package, while the other WeldeVan requests
     * use the one from the autorenew package.
     */
    @SerializedName("FareMediaInfo")
    private FareMediaTypeSystemStringSystemStringTuple fareMediaInfo;

    @SerializedName("Pin")
    private String pin;

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public FareMediaTypeSystemStringSystemStringTuple getFareMediaInfo() {
        return fareMediaInfo;
    }

    public void setFareMediaInfo(FareMediaTypeSystemStringSystemStringTuple fareMediaInfo) {
        this.fareMediaInfo = fareMediaInfo;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
