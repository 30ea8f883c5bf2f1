/*
 * Plain Gson model for one route entry: a route id and two stop ids, all ints, so any missing JSON
 * key reads as 0.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouteData {

    @SerializedName("routeId")
    @Expose
    private int routeId;
    @SerializedName("stopA")
    @Expose
    private int stopA;
    @SerializedName("stopB")
    @Expose
    private int stopB;

    public int getRouteId() {
        return routeId;
    }

    public int getStopA() {
        return stopA;
    }

    public int getStopB() {
        return stopB;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public void setStopA(int stopA) {
        this.stopA = stopA;
    }

    public void setStopB(int stopB) {
        this.stopB = stopB;
    }
}
