/*
 * Holds the data for a new media entry. Gson fills it from JSON through the @SerializedName keys,
 * and Android components pass it between them as a Parcelable. The getters and setters only store
 * and return the six fields. writeToParcel and the Parcel constructor move those same six fields
 * in the same order, and any change here must keep the two in step.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewMedia implements Parcelable {

    @SerializedName("mediaType")
    @Expose
    private String mediaType;
    @SerializedName("mediaSubType")
    @Expose
    private String mediaSubType;
    @SerializedName("concession")
    @Expose
    private Concession concession;
    @SerializedName("customName")
    @Expose
    private String customName;
    /**
     * Boxed Boolean, so a missing JSON key leaves it null rather than false; callers that unbox it
     * must check for null first.
     */
    @SerializedName("nonRevenue")
    @Expose
    private Boolean nonRevenue;
    @SerializedName("languageCode")
    @Expose
    private String languageCode;

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaSubType() {
        return mediaSubType;
    }

    public void setMediaSubType(String mediaSubType) {
        this.mediaSubType = mediaSubType;
    }

    public Concession getConcession() {
        return concession;
    }

    public void setConcession(Concession concession) {
        this.concession = concession;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public Boolean getNonRevenue() {
        return nonRevenue;
    }

    public void setNonRevenue(Boolean nonRevenue) {
        this.nonRevenue = nonRevenue;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    /**
     * Debug text only; concession prints through its own toString, and unset fields print as null.
     */
    @Override
    public String toString() {
        return "NewMedia{" +
                "mediaType=" + mediaType +
                ", mediaSubType=" + mediaSubType +
                ", concession=" + concession +
                ", customName=" + customName +
                ", nonRevenue=" + nonRevenue +
                ", languageCode=" + languageCode +
                '}';
    }

    public final static Parcelable.Creator<NewMedia> CREATOR = new Creator<NewMedia>() {



        @SuppressWarnings({
                "unchecked"
        })
        public NewMedia createFromParcel(Parcel in) {
            return new NewMedia(in);
        }


        public NewMedia[] newArray(int size) {
            return (new NewMedia[size]);
        }

    };

    /**
     * Reads the fields in exactly the order writeToParcel writes them. readValue relies on a type
     * tag per value, so nulls survive. Adding, removing or reordering a field on one side only
     * shifts every later value into the wrong field and makes the casts throw ClassCastException.
     */
    public NewMedia(Parcel in) {
        this.mediaType = ((String) in.readValue((String.class.getClassLoader())));
        this.mediaSubType = ((String) in.readValue((String.class.getClassLoader())));
        // Passes Concession's class loader so that readValue can resolve a parcelled value of that
        // type.
        this.concession = ((Concession) in.readValue((Concession.class.getClassLoader())));
        this.customName = ((String) in.readValue((String.class.getClassLoader())));
        this.nonRevenue = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.languageCode = ((String) in.readValue((String.class.getClassLoader())));
    }

    public NewMedia() {
    }


    public int describeContents() {
        return 0;
    }


    /**
     * writeValue records a type tag before each value and accepts null; keep this list in step
     * with the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mediaType);
        dest.writeValue(mediaSubType);
        dest.writeValue(concession);
        dest.writeValue(customName);
        dest.writeValue(nonRevenue);
        dest.writeValue(languageCode);
    }

}
