/*
 * A mutable bean that Gson writes out as this request's JSON body. The keys come from
 * @SerializedName, not from the field names. Any field that is never set stays null, and by
 * default Gson omits it from the output.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple;

/**
 * Body of media/EnrollMedia: the card to enrol for the parent customer.
 */
public class EnrollMediaRequest {

    /**
     * Boxed Integer, so an unset role is omitted rather than sent as 0.
     */
    @SerializedName("Role")
    private Integer role;

    /**
     * This nested object becomes a JSON object under the FareMediaInfo key.
     */
    @SerializedName("FareMediaInfo")
    private FareMediaTypeSystemStringTuple fareMediaInfo;

    @SerializedName("ParentCustomerId")
    private String parentCustomerId;

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public FareMediaTypeSystemStringTuple getFareMediaInfo() {
        return fareMediaInfo;
    }

    public void setFareMediaInfo(FareMediaTypeSystemStringTuple fareMediaInfo) {
        this.fareMediaInfo = fareMediaInfo;
    }

    public String getParentCustomerId() {
        return parentCustomerId;
    }

    public void setParentCustomerId(String parentCustomerId) {
        this.parentCustomerId = parentCustomerId;
    }
}
