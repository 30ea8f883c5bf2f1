/*
 * Holds a trip's source and destination stations, trip type, and creation and modification
 * timestamps, all read by Gson from the keys in each @SerializedName. All five fields are strings
 * that start as null and stay null when their key is missing. The getters and setters only read
 * and overwrite them, and nothing parses the timestamps. No constructor is written, so Gson uses
 * the implicit no-argument one. There is no toString, so printing an instance gives Object's
 * class-name-and-hash form.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Trip details
 */
public class TripDetails implements Serializable {
    @SerializedName("SourceStation")
    private String sourceStation = null;
    @SerializedName("DestinationStation")
    private String destinationStation = null;
    @SerializedName("TripType")
    private String tripType = null;
    /**
     * Both timestamps are kept as raw strings in whatever format the JSON carries.
     */
    @SerializedName("CreatedDateTime")
    private String createdDateTime = null;
    @SerializedName("ModifiedDateTime")
    private String modifiedDateTime = null;

    /**
     * Gets createdDateTime
     **/
    public String getCreatedDateTime() {
        return createdDateTime;
    }

    /**
     * Gets destinationStation
     **/
    public String getDestinationStation() {
        return destinationStation;
    }

    /**
     * Gets modifiedDateTime
     **/
    public String getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Gets sourceStation
     **/
    public String getSourceStation() {
        return sourceStation;
    }

    /**
     * Gets tripType
     **/
    public String getTripType() {
        return tripType;
    }

    /**
     * Sets createdDateTime
     **/
    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    /**
     * Sets destinationStation
     **/
    public void setDestinationStation(String destinationStation) {
        this.destinationStation = destinationStation;
    }

    /**
     * Sets modifiedDateTime
     **/
    public void setModifiedDateTime(String modifiedDateTime) {
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Sets sourceStation
     **/
    public void setSourceStation(String sourceStation) {
        this.sourceStation = sourceStation;
    }

    /**
     * Sets tripType
     **/
    public void setTripType(String tripType) {
        this.tripType = tripType;
    }
}
