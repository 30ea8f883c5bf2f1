/*
 * Describes a notification destination with the same five string fields and JSON keys as
 * Destinations, but has no create factory of its own.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationDestinations implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("method")
    private String method;

    @SerializedName("type")
    private String type;

    @SerializedName("routingType")
    private String routingType;

    /**
     * Kept as a String; Gson converts a JSON number such as 2 into "2" and a JSON boolean into
     * "true" or "false".
     */
    @SerializedName("failedAttempts")
    private String failedAttempts;

    public String getFailedAttempts() {
        return failedAttempts;
    }

    public String getId() {
        return id;
    }

    public String getMethod() {
        return method;
    }

    public String getRoutingType() {
        return routingType;
    }

    public String getType() {
        return type;
    }

    public void setFailedAttempts(String failedAttempts) {
        this.failedAttempts = failedAttempts;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setRoutingType(String routingType) {
        this.routingType = routingType;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Formats the fields exactly as Destinations.toString does, so log lines tell the two types
     * apart only by the class-name prefix.
     */
    @Override
    public String toString() {
        return "NotificationDestinations{" +
                "id='" + id + '\'' +
                ", method='" + method + '\'' +
                ", type='" + type + '\'' +
                ", routingType='" + routingType + '\'' +
                ", failedAttempts='" + failedAttempts + '\'' +
                '}';
    }
}
