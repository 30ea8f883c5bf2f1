/*
 * Gson response model returning the subscriptions on a fare medium, along with an error text, a
 * success flag and a cookie map. Each field starts null and changes only through Gson or the
 * setters.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.model;

import androidx.datastore.preferences.protobuf.SharedHelpers;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SubscriptionForMediaModel implements Serializable {
    /**
     * Null, not empty, when the reply omits SubscriptionList, so callers iterating it must check
     * for null first.
     */
    @SerializedName("SubscriptionList")
    private List<SubscriptionInstance> subscriptionList = null;
    @SerializedName("Error")
    private String error = null;
    /**
     * Boxed, so a missing Success key stays null; unboxing it directly would throw.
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

    public List<SubscriptionInstance> getSubscriptionList() {
        return this.subscriptionList;
    }

    public Boolean getSuccess() {
        return this.success;
    }

    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setSubscriptionList(List<SubscriptionInstance> subscriptionList) {
        this.subscriptionList = subscriptionList;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Prints subscriptionList, error and success each on its own line, then has
     * SharedHelpers.appendAndBuild add cookies and the closing brace.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetSubscriptionForMediaResponse {\n");
        sb.append("  subscriptionList: ");
        sb.append(this.subscriptionList);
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
