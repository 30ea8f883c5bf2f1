/*
 * Serializable Gson model mapping the keys defaultTrip and actionType.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.goTrip.model.DefaultTripObj;

import java.io.Serializable;

public class MediaConfigurations implements Serializable {

    @SerializedName("defaultTrip")
    @Expose
    private DefaultTripObj defaultTripObj = null;

    @SerializedName("actionType")
    @Expose
    private String actionType;
}
