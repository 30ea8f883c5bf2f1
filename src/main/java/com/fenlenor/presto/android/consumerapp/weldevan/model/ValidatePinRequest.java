/*
 * A mutable bean that Gson writes as this request's JSON body, with keys fixed by @SerializedName.
 * Unset fields stay null, and Gson's default settings leave them out.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple;
import java.util.Map;

/**
 * Body of media/ValidatePin: the card and the PIN the user typed.
 */
public class ValidatePinRequest {

    /**
     * Boxed Integer, so an unset role is not sent as 0.
     */
    @SerializedName("Role")
    private Integer role;

    @SerializedName("UserPin")
    private String userPin;

    @SerializedName("FareMediaInfo")
    private FareMediaTypeSystemStringTuple fareMediaInfo;

    /**
     * Gson writes the map as a JSON object under Cookies, with each entry as a string key and
     * value. A null map omits the key.
     */
    @SerializedName("Cookies")
    private Map<String, String> cookies;

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public String getUserPin() {
        return userPin;
    }

    public void setUserPin(String userPin) {
        this.userPin = userPin;
    }

    public FareMediaTypeSystemStringTuple getFareMediaInfo() {
        return fareMediaInfo;
    }

    public void setFareMediaInfo(FareMediaTypeSystemStringTuple fareMediaInfo) {
        this.fareMediaInfo = fareMediaInfo;
    }

    public Map<String, String> getCookies() {
        return cookies;
    }

    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }
}
