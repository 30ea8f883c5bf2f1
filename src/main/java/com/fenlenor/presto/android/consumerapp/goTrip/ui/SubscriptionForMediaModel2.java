/*
 * Holds a subscription list response as read through Gson. The SerializedName keys map the JSON
 * fields SubscriptionList, Error, Success and Cookies onto private fields that start as null and
 * stay null when a key is absent. toString prints each field on its own line under a fixed class
 * header.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SubscriptionForMediaModel2 implements Serializable {

    @SerializedName("SubscriptionList")
    private List<SubscriptionInstance> subscriptionList = null;

    @SerializedName("Error")
    private String error = null;

    @SerializedName("Success")
    private Boolean success = null;

    @SerializedName("Cookies")
    private Map<String, String> cookies = null;


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetSubscriptionForMediaResponse {\n");
        sb.append("  subscriptionList: ").append(subscriptionList).append("\n");
        sb.append("  error: ").append(error).append("\n");
        sb.append("  success: ").append(success).append("\n");
        sb.append("  cookies: ").append(cookies).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
