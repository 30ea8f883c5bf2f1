/*
 * Describes one media entry with seven strings, a type object and a subtype object, each mapped to
 * a JSON key by @SerializedName. It can be passed between Android components as a Parcelable. The
 * nine fields cross a Parcel through writeValue and readValue in one fixed order, so the
 * constructor and writeToParcel must list them identically. The type and subtype are Parcelables
 * of their own and are nested inside this object's Parcel.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Media implements Parcelable {
    @SerializedName("mediaReferenceId")
    @Expose
    private String mediaReferenceId;
    @SerializedName("mediaInstanceId")
    @Expose
    private String mediaInstanceId;
    @SerializedName("dpan")
    @Expose
    private String dpan;
    @SerializedName("fpan")
    @Expose
    private String fpan;
    @SerializedName("par")
    @Expose
    private String par;
    @SerializedName("mediaType")
    @Expose
    private MediaType mediaType;
    @SerializedName("mediaSubType")
    @Expose
    private MediaSubType mediaSubType;
    @SerializedName("versionNbr")
    @Expose
    private String versionNbr;
    @SerializedName("customName")
    @Expose
    private String customName;

    /**
     * Each readValue call takes the next value writeToParcel wrote, so the order here is the
     * contract with that method. A missing or extra read shifts every later field.
     */
    public Media(Parcel in) {
        this.mediaReferenceId = ((String) in.readValue((String.class.getClassLoader())));
        this.mediaInstanceId = ((String) in.readValue((String.class.getClassLoader())));
        this.dpan = ((String) in.readValue((String.class.getClassLoader())));
        this.fpan = ((String) in.readValue((String.class.getClassLoader())));
        this.par = ((String) in.readValue((String.class.getClassLoader())));
        // For a Parcelable value, readValue uses the given class loader to find the class and then
        // its CREATOR. For MediaType that CREATOR reads nothing.
        this.mediaType = ((MediaType) in.readValue((MediaType.class.getClassLoader())));
        this.mediaSubType = ((MediaSubType) in.readValue((MediaSubType.class.getClassLoader())));
        this.versionNbr = ((String) in.readValue((String.class.getClassLoader())));
        this.customName = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Media() {
    }

    public String getMediaReferenceId() {
        return mediaReferenceId;
    }

    public void setMediaReferenceId(String mediaReferenceId) {
        this.mediaReferenceId = mediaReferenceId;
    }

    public String getMediaInstanceId() {
        return mediaInstanceId;
    }

    public void setMediaInstanceId(String mediaInstanceId) {
        this.mediaInstanceId = mediaInstanceId;
    }

    public String getDpan() {
        return dpan;
    }

    public void setDpan(String dpan) {
        this.dpan = dpan;
    }

    public String getFpan() {
        return fpan;
    }

    public void setFpan(String fpan) {
        this.fpan = fpan;
    }

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public MediaSubType getMediaSubType() {
        return mediaSubType;
    }

    public void setMediaSubType(MediaSubType mediaSubType) {
        this.mediaSubType = mediaSubType;
    }

    public String getVersionNbr() {
        return versionNbr;
    }

    public void setVersionNbr(String versionNbr) {
        this.versionNbr = versionNbr;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }


    @Override
    public String toString() {
        return "mediaReferenceId='" + mediaReferenceId + "', mediaInstanceId=" + mediaInstanceId +
                ", dpan='" + dpan + "'fpan='" + fpan +
                "', par=" + par + ", mediaType='" + mediaType +
                "'mediaSubType='" + mediaSubType + "', versionNbr=" + versionNbr +
                ", customName='" + customName + "'";
    }

    @Override
    public int describeContents() {
        // Zero, because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mediaReferenceId);
        dest.writeValue(mediaInstanceId);
        dest.writeValue(dpan);
        dest.writeValue(fpan);
        dest.writeValue(par);
        // writeValue on a Parcelable writes its class name followed by its own writeToParcel
        // output. That output is empty for these two types, so only the class name, or a null
        // marker, travels for each.
        dest.writeValue(mediaType);
        dest.writeValue(mediaSubType);
        dest.writeValue(versionNbr);
        dest.writeValue(customName);
    }

    /**
     * The platform calls CREATOR to rebuild single Media objects and arrays of them, for instance
     * when a list of them is read with readList.
     */
    public static final Creator<Media> CREATOR = new Creator<Media>() {


        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }

    };
}
