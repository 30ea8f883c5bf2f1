/*
 * Holds one delivery destination that Gson binds to JSON with lowercase keys such as routingType,
 * unlike the PascalCase keys of the other models here. Every field carries @Expose, so each stays
 * in the output even when Gson is built to skip unexposed fields.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Destination implements Serializable {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("method")
    private String method;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("routingType")
    private String routingType;

    /**
     * Boxed, so an absent key leaves null, not 0.
     */
    @Expose
    @SerializedName("failedAttempts")
    private Integer failedAttempts;

    public Integer getFailedAttempts() {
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

    public void setFailedAttempts(Integer failedAttempts) {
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

    @Override
    public String toString() {
        // Wraps every value in single quotes, numbers included, so a missing count prints as
        // failedAttempts='null'.
        return "Destination{" +
                "id='" + id + '\'' +
                ", method='" + method + '\'' +
                ", type='" + type + '\'' +
                ", routingType='" + routingType + '\'' +
                ", failedAttempts='" + failedAttempts + '\'' +
                '}';
    }
}
