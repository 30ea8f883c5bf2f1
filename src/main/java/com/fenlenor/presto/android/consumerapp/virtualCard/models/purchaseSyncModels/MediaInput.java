/*
 * Describes one payment media entry, including a nested Emv object; Gson maps it from JSON and an
 * Android Parcel carries it between components. writeToParcel writes the eleven object fields
 * through writeValue and then the primary flag as a single byte. The Parcel constructor reads them
 * back in that same sequence, so the two methods must always be changed together. The emv field
 * travels inside this parcel as a nested Parcelable and is rebuilt through Emv's CREATOR.
 * Accessors store and return fields unchanged.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaInput implements Parcelable {

    /**
     * Each field takes the JSON key named in its annotation. Strings default to null, while
     * primary is a primitive and defaults to false when its key is missing.
     */
    @SerializedName("mediaType")
    @Expose
    private String mediaType;
    @SerializedName("dpan")
    @Expose
    private String dpan;
    @SerializedName("primary")
    @Expose
    private boolean primary;
    @SerializedName("fpan")
    @Expose
    private String fpan;
    @SerializedName("versionNbr")
    @Expose
    private String versionNbr;
    @SerializedName("par")
    @Expose
    private String par;
    @SerializedName("emv")
    @Expose
    private Emv emv;
    @SerializedName("maskedPan")
    @Expose
    private String maskedPan;
    @SerializedName("mediaSubType")
    @Expose
    private String mediaSubType;
    @SerializedName("mediaProviderId")
    @Expose
    private String mediaProviderId;
    @SerializedName("validityEndDate")
    @Expose
    private String validityEndDate;
    @SerializedName("mediaInstanceId")
    @Expose
    private String mediaInstanceId;


    /**
     * The read order differs from the order the fields are declared in. versionNbr comes before
     * fpan both here and in writeToParcel, and primary comes last. Keep both methods in this
     * sequence.
     */
    @SuppressWarnings({
            "unchecked"
    })
    public MediaInput(Parcel in) {
        this.mediaType = ((String) in.readValue((String.class.getClassLoader())));
        this.dpan = ((String) in.readValue((String.class.getClassLoader())));
        this.versionNbr = ((String) in.readValue((String.class.getClassLoader())));
        this.fpan = ((String) in.readValue((String.class.getClassLoader())));
        this.par = ((String) in.readValue((String.class.getClassLoader())));
        // Emv's class loader lets readValue locate Emv.CREATOR. The result is null when a null emv
        // was written.
        this.emv = ((Emv) in.readValue((Emv.class.getClassLoader())));
        this.maskedPan = ((String) in.readValue((String.class.getClassLoader())));
        this.mediaSubType = ((String) in.readValue((String.class.getClassLoader())));
        this.mediaProviderId = ((String) in.readValue((String.class.getClassLoader())));
        this.validityEndDate = ((String) in.readValue((String.class.getClassLoader())));
        this.mediaInstanceId = ((String) in.readValue((String.class.getClassLoader())));
        // Any non-zero byte reads as true. writeToParcel writes only 1 or 0, so the flag survives
        // the round trip exactly.
        this.primary = in.readByte() != 0;
    }

    public MediaInput() {
    }

    /**
     * The platform calls this creator to rebuild a MediaInput from a parcel. newArray returns an
     * array of nulls of the given size.
     */
    public static final Creator<MediaInput> CREATOR = new Creator<MediaInput>() {
        @Override
        public MediaInput createFromParcel(Parcel in) {
            return new MediaInput(in);
        }

        @Override
        public MediaInput[] newArray(int size) {
            return new MediaInput[size];
        }
    };

    public String getDpan() {
        return dpan;
    }

    public Emv getEmv() {
        return emv;
    }

    public String getFpan() {
        return fpan;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getMediaInstanceId() {
        return mediaInstanceId;
    }

    public String getMediaProviderId() {
        return mediaProviderId;
    }

    public String getMediaSubType() {
        return mediaSubType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getPar() {
        return par;
    }

    public String getValidityEndDate() {
        return validityEndDate;
    }

    public String getVersionNbr() {
        return versionNbr;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setDpan(String dpan) {
        this.dpan = dpan;
    }

    public void setEmv(Emv emv) {
        this.emv = emv;
    }

    public void setFpan(String fpan) {
        this.fpan = fpan;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    public void setMediaInstanceId(String mediaInstanceId) {
        this.mediaInstanceId = mediaInstanceId;
    }

    public void setMediaProviderId(String mediaProviderId) {
        this.mediaProviderId = mediaProviderId;
    }

    public void setMediaSubType(String mediaSubType) {
        this.mediaSubType = mediaSubType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setValidityEndDate(String validityEndDate) {
        this.validityEndDate = validityEndDate;
    }

    public void setVersionNbr(String versionNbr) {
        this.versionNbr = versionNbr;
    }

    @Override
    public String toString() {
        return "MediaInput{" +
                "mediaType=" + mediaType +
                ", dpan=" + dpan +
                ", fpan=" + fpan +
                ", versionNbr=" + versionNbr +
                ", par=" + par +
                ", emv=" + emv +
                ", maskedPan=" + maskedPan +
                ", mediaSubType=" + mediaSubType +
                ", mediaProviderId=" + mediaProviderId +
                ", validityEndDate=" + validityEndDate +
                ", mediaInstanceId=" + mediaInstanceId +
                ", primary=" + primary +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each object with its type, so null strings and a null emv round-trip as
     * null. For emv it writes the class name ahead of Emv's own parcel data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mediaType);
        dest.writeValue(dpan);
        dest.writeValue(versionNbr);
        dest.writeValue(fpan);
        dest.writeValue(par);
        dest.writeValue(emv);
        dest.writeValue(maskedPan);
        dest.writeValue(mediaSubType);
        dest.writeValue(mediaProviderId);
        dest.writeValue(validityEndDate);
        dest.writeValue(mediaInstanceId);
        dest.writeByte((byte) (primary ? 1 : 0));
    }
}
