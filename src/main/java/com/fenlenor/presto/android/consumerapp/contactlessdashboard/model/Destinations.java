/*
 * Describes one destination with id, method, type, routing type and failed-attempt count, all kept
 * as strings, and offers create to parse one from JSON.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Destinations implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("method")
    private String method;

    @SerializedName("type")
    private String type;

    @SerializedName("routingType")
    private String routingType;

    /**
     * Held as a String, so Gson's string adapter turns a JSON number into text: failedAttempts: 3
     * becomes "3".
     */
    @SerializedName("failedAttempts")
    private String failedAttempts;

    /**
     * Builds a default Gson on every call and parses json into a new instance; Gson returns null
     * for null or empty input, throws JsonSyntaxException for malformed text, and ignores JSON
     * keys with no matching field.
     */
    public static Destinations create(String json) {
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(json, Destinations.class);
    }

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

    @Override
    public String toString() {
        return "Destinations{" +
                "id='" + id + '\'' +
                ", method='" + method + '\'' +
                ", type='" + type + '\'' +
                ", routingType='" + routingType + '\'' +
                ", failedAttempts='" + failedAttempts + '\'' +
                '}';
    }
}
