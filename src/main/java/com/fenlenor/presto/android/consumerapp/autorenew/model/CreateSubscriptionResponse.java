/*
 * Read-only Gson model of the CreateSubscription reply; Gson sets its three fields by reflection.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance;

/**
 * Reply of media/CreateSubscription: success or an error code, and the subscription created.
 */
public class CreateSubscriptionResponse {

    /**
     * Boxed Boolean that stays null when the key is missing, so callers should check for null
     * before unboxing.
     */
    @SerializedName("Success")
    private Boolean success;

    @SerializedName("Error")
    private String error;

    @SerializedName("CreatedSubscriptionInstance")
    private SubscriptionInstance createdSubscriptionInstance;

    public Boolean getSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public SubscriptionInstance getCreatedSubscriptionInstance() {
        return createdSubscriptionInstance;
    }
}
