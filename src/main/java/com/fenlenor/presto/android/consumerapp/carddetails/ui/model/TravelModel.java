/*
 * Gson response model for the travel history query, holding the list of Travel entries, an error
 * text, a success flag and cookies, all null until Gson or a setter fills them.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.model;

import androidx.datastore.preferences.protobuf.SharedHelpers;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.Travel;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class TravelModel implements Serializable {
    /**
     * Null rather than empty when the TravelList key is absent, so check for null before
     * iterating.
     */
    @SerializedName("TravelList")
    private List<Travel> travelList = null;
    @SerializedName("Error")
    private String error = null;
    /**
     * Boxed Boolean, so null stands for a missing Success key and must be checked before unboxing.
     */
    @SerializedName("Success")
    private Boolean success = null;
    @SerializedName("Cookies")
    private Map<String, String> cookies = null;

    public Map<String, String> getCookies() {
        return this.cookies;
    }

    public String getError() {
        return this.error;
    }

    public Boolean getSuccess() {
        return this.success;
    }

    public List<Travel> getTravelList() {
        return this.travelList;
    }

    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setTravelList(List<Travel> travelList) {
        this.travelList = travelList;
    }

    /**
     * Dumps travelList, error and success line by line, then finishes with cookies and the closing
     * brace via SharedHelpers.appendAndBuild.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetTravelResponse {\n");
        sb.append("  travelList: ");
        sb.append(this.travelList);
        sb.append("\n");
        sb.append("  error: ");
        sb.append(this.error);
        sb.append("\n");
        sb.append("  success: ");
        sb.append(this.success);
        sb.append("\n");
        sb.append("  cookies: ");
        return SharedHelpers.appendAndBuild(sb, this.cookies, "\n}\n");
    }
}
