/*
 * Serializable, Gson-exposed pair of an action type and a DefaultTripObj. Java serialization of an
 * instance also needs DefaultTripObj to be Serializable whenever the field is non-null.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MediaConfigurations implements Serializable {

    @Expose
    @SerializedName("actionType")
    private String actionType;

    /**
     * Starts null and stays null when the defaultTrip key is absent.
     */
    @Expose
    @SerializedName("defaultTrip")
    private DefaultTripObj defaultTripObj = null;

    public String getActionType() {
        return actionType;
    }

    public DefaultTripObj getDefaultTripObj() {
        return defaultTripObj;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setDefaultTripObj(DefaultTripObj defaultTripObj) {
        this.defaultTripObj = defaultTripObj;
    }
}
