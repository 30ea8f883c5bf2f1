/*
 * Holds one media item: a media type and subtype, several identifier strings, an Emv object, a
 * masked value, a validity end date and an instance id. Gson fills it from the @SerializedName
 * keys, and components pass it between them as a Parcelable. Every field except emv is a String,
 * so values such as validityEndDate and versionNbr arrive unparsed and stay exactly as sent. The
 * Parcel constructor and writeToParcel handle all eleven fields in one fixed order, and that order
 * must stay matched.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewMediaOrdered implements Parcelable {

    @SerializedName("mediaType")
    @Expose
    private String mediaType;
    @SerializedName("dpan")
    @Expose
    private String dpan;
    /**
     * Kept as a String rather than a number, so whatever format the JSON holds is stored
     * unchanged.
     */
    @SerializedName("versionNbr")
    @Expose
    private String versionNbr;
    @SerializedName("fpan")
    @Expose
    private String fpan;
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
    /**
     * Date kept as raw text; nothing in this class parses or validates it.
     */
    @SerializedName("validityEndDate")
    @Expose
    private String validityEndDate;
    @SerializedName("mediaInstanceId")
    @Expose
    private String mediaInstanceId;

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getDpan() {
        return dpan;
    }

    public void setDpan(String dpan) {
        this.dpan = dpan;
    }

    public String getVersionNbr() {
        return versionNbr;
    }

    public void setVersionNbr(String versionNbr) {
        this.versionNbr = versionNbr;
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

    public Emv getEmv() {
        return emv;
    }

    public void setEmv(Emv emv) {
        this.emv = emv;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    public String getMediaSubType() {
        return mediaSubType;
    }

    public void setMediaSubType(String mediaSubType) {
        this.mediaSubType = mediaSubType;
    }

    public String getMediaProviderId() {
        return mediaProviderId;
    }

    public void setMediaProviderId(String mediaProviderId) {
        this.mediaProviderId = mediaProviderId;
    }

    public String getValidityEndDate() {
        return validityEndDate;
    }

    public void setValidityEndDate(String validityEndDate) {
        this.validityEndDate = validityEndDate;
    }

    public String getMediaInstanceId() {
        return mediaInstanceId;
    }

    public void setMediaInstanceId(String mediaInstanceId) {
        this.mediaInstanceId = mediaInstanceId;
    }

    /**
     * Field order here differs from declaration and parcel order and has no effect on parcelling
     * or JSON; unset fields print as null.
     */
    @Override
    public String toString() {
        return "NewMediaOrdered{" +
                "mediaType=" + mediaType +
                ", dpan=" + dpan +
                ", fpan=" + fpan +
                ", mediaSubType=" + mediaSubType +
                ", versionNbr=" + versionNbr +
                ", emv=" + emv +
                ", maskedPan=" + maskedPan +
                ", par=" + par +
                ", mediaProviderId=" + mediaProviderId +
                ", validityEndDate=" + validityEndDate +
                ", mediaInstanceId=" + mediaInstanceId +
                '}';
    }

    /**
     * Creator that Parcel uses to rebuild instances and arrays; createFromParcel delegates
     * entirely to the Parcel constructor.
     */
    public final static Parcelable.Creator<NewMediaOrdered> CREATOR = new Creator<NewMediaOrdered>() {



        @SuppressWarnings({
                "unchecked"
        })
        public NewMediaOrdered createFromParcel(Parcel in) {
            return new NewMediaOrdered(in);
        }


        public NewMediaOrdered[] newArray(int size) {
            return (new NewMediaOrdered[size]);
        }

    };

    /**
     * Reads the eleven values back in the order writeToParcel wrote them: mediaType, dpan,
     * versionNbr, fpan, par, emv, then maskedPan through mediaInstanceId. This differs from the
     * toString order. A new field must go at the same position on both sides, or every later value
     * lands in the wrong field and the String casts fail.
     */
    public NewMediaOrdered(Parcel in) {
        this.mediaType = ((String) in.readValue((String.class.getClassLoader())));
        this.dpan = ((String) in.readValue((String.class.getClassLoader())));
        this.versionNbr = ((String) in.readValue((String.class.getClassLoader())));
        this.fpan = ((String) in.readValue((String.class.getClassLoader())));
        this.par = ((String) in.readValue((String.class.getClassLoader())));
        // Read with Emv's class loader so its parcelled form can be resolved; this works only if
        // Emv is a type that Parcel.writeValue supports.
        this.emv = ((Emv) in.readValue((Emv.class.getClassLoader())));
        this.maskedPan = ((String) in.readValue((String.class.getClassLoader())));
        this.mediaSubType = ((String) in.readValue((String.class.getClassLoader())));
        this.mediaProviderId = ((String) in.readValue((String.class.getClassLoader())));
        this.validityEndDate = ((String) in.readValue((String.class.getClassLoader())));
        this.mediaInstanceId = ((String) in.readValue((String.class.getClassLoader())));
    }

    public NewMediaOrdered() {
    }


    public int describeContents() {
        return 0;
    }


    /**
     * writeValue tags each value with its type, so a null field is written and later read back as
     * null.
     */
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
    }

}
