/*
 * Models one media instance on an account: reference and instance ids, type and subtype, version,
 * custom name, primary marker and the dpan and fpan values, all as strings, plus trip details, a
 * visible card number, virtual-card data and a map of display text. Instances come from Gson,
 * either nested in Account's mediaInstances list or one at a time through create. Every other
 * member just reads or writes a field without checks.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.TripDetails;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo;

import java.io.Serializable;
import java.util.Map;

public class MediaInstances implements Serializable {

    private TripDetails tripDetails = null;

    @SerializedName("mediaReferenceId")
    private String mediaReferenceId;

    @SerializedName("mediaInstanceId")
    private String mediaInstanceId;

    @SerializedName("mediaType")
    private String mediaType;

    @SerializedName("mediaSubType")
    private String mediaSubType;

    @SerializedName("versionNbr")
    private String versionNbr;

    @SerializedName("customName")
    private String customName;

    /**
     * A String even though it reads like a flag: a JSON true arrives as "true", so comparisons
     * must be made on text.
     */
    @SerializedName("primary")
    private String primary;

    @SerializedName("dpan")
    private String dpan;

    @SerializedName("fpan")
    private String fpan;

    private String visibleCardNumber;

    @Nullable
    private VirtualCardMediaInfo mediaInstanceData;

    /**
     * Declared as the Map interface, so Gson picks the concrete map type when it fills this field;
     * keys and values must both be strings in the JSON.
     */
    private Map<String, String> displayTextData;

    /**
     * Same parsing as Destinations.create: a fresh default Gson per call, null for null or empty
     * input, and JsonSyntaxException on malformed JSON.
     */
    public static MediaInstances create(String json) {
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(json, MediaInstances.class);
    }

    public String getCustomName() {
        return customName;
    }

    public Map<String, String> getDisplayTextData() {
        return displayTextData;
    }

    public String getDpan() {
        return dpan;
    }

    public String getFpan() {
        return fpan;
    }

    @Nullable
    public VirtualCardMediaInfo getMediaInstanceData() {
        return mediaInstanceData;
    }

    public String getMediaInstanceId() {
        return mediaInstanceId;
    }

    public String getMediaReferenceId() {
        return mediaReferenceId;
    }

    public String getMediaSubType() {
        return mediaSubType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getPrimary() {
        return primary;
    }

    public TripDetails getTripDetails() {
        return tripDetails;
    }

    public String getVersionNbr() {
        return versionNbr;
    }

    public String getVisibleCardNumber() {
        return visibleCardNumber;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public void setDisplayTextData(Map<String, String> displayTextData) {
        this.displayTextData = displayTextData;
    }

    public void setDpan(String dpan) {
        this.dpan = dpan;
    }

    public void setFpan(String fpan) {
        this.fpan = fpan;
    }

    public void setMediaInstanceData(VirtualCardMediaInfo mediaInstanceData) {
        this.mediaInstanceData = mediaInstanceData;
    }

    public void setMediaInstanceId(String mediaInstanceId) {
        this.mediaInstanceId = mediaInstanceId;
    }

    public void setMediaReferenceId(String mediaReferenceId) {
        this.mediaReferenceId = mediaReferenceId;
    }

    public void setMediaSubType(String mediaSubType) {
        this.mediaSubType = mediaSubType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }

    public void setTripDetails(TripDetails tripDetails) {
        this.tripDetails = tripDetails;
    }

    public void setVersionNbr(String versionNbr) {
        this.versionNbr = versionNbr;
    }

    public void setVisibleCardNumber(String visibleCardNumber) {
        this.visibleCardNumber = visibleCardNumber;
    }

    /**
     * Prints the nine annotated string fields and leaves out tripDetails, visibleCardNumber,
     * mediaInstanceData and displayTextData.
     */
    @Override
    public String toString() {
        return "MediaInstances{" +
                "mediaReferenceId='" + mediaReferenceId + '\'' +
                ", mediaInstanceId='" + mediaInstanceId + '\'' +
                ", mediaType='" + mediaType + '\'' +
                ", mediaSubType='" + mediaSubType + '\'' +
                ", versionNbr='" + versionNbr + '\'' +
                ", customName='" + customName + '\'' +
                ", primary='" + primary + '\'' +
                ", dpan='" + dpan + '\'' +
                ", fpan='" + fpan + '\'' +
                '}';
    }
}
