/*
 * Carries the card and media details for one media item, mapped to JSON by Gson through the
 * @SerializedName keys and marked Serializable for Java serialization. Getters and setters only
 * move values in and out, and toString builds a multi-line text form of the fields.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaType;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.RejectedReason;

import java.io.Serializable;

public class MediaInput implements Serializable {


    /**
     * Each key matches its field name, so renaming a Java field keeps the JSON key as long as the
     * annotation is left unchanged.
     */
    @SerializedName("dpan")
    private String dpan;

    @SerializedName("mediaType")
    private MediaType mediaType;

    @SerializedName("versionNbr")
    private String versionNbr;

    /**
     * Unlike mediaType, the subtype is a plain String, so any text the other side sends is kept
     * without mapping to an enum.
     */
    @SerializedName("mediaSubType")
    private String mediaSubType;

    @SerializedName("fpan")
    private String fpan;

    /**
     * Left null when the JSON has no declineReason key.
     */
    @SerializedName("declineReason")
    private RejectedReason declineReason;

    @SerializedName("maskedPan")
    private String maskedPan;

    @SerializedName("par")
    private String par;

    @SerializedName("mediaProviderId")
    private String mediaProviderId;

    @SerializedName("emv")
    private EMV emv;

    /**
     * Kept as text, and no date parsing happens in this class.
     */
    @SerializedName("validityEndDate")
    private String validityEndDate;

    @SerializedName("mediaInstanceId")
    private String mediaInstanceId;

    public RejectedReason getDeclineReason() {
        return declineReason;
    }

    public String getDpan() {
        return dpan;
    }

    public EMV getEmv() {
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

    public MediaType getMediaType() {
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

    public void setDeclineReason(RejectedReason declineReason) {
        this.declineReason = declineReason;
    }

    public void setDpan(String dpan) {
        this.dpan = dpan;
    }

    public void setEmv(EMV emv) {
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

    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public void setPar(String par) {
        this.par = par;

    }

    public void setValidityEndDate(String validityEndDate) {
        this.validityEndDate = validityEndDate;
    }

    public void setVersionNbr(String versionNbr) {
        this.versionNbr = versionNbr;
    }

    @Override
    public String toString() {
        // Starts with the class name and an opening brace; each later field goes on its own line
        // as name='value', and the string closes with a brace on a new line.
        final StringBuilder sb = new StringBuilder("MediaInput{");
        // A null field appends the text null instead of throwing.
        sb.append("dpan='").append(dpan).append('\'');
        sb.append("\nmediaType='").append(mediaType).append('\'');
        sb.append("\nversionNbr='").append(versionNbr).append('\'');
        sb.append("\nmediaSubType='").append(mediaSubType).append('\'');
        sb.append("\nfpan='").append(fpan).append('\'');
        sb.append("\ndeclineReason='").append(declineReason).append('\'');
        sb.append("\nmaskedPan='").append(maskedPan).append('\'');
        sb.append("\npar='").append(par).append('\'');
        sb.append("\nmediaProviderId='").append(mediaProviderId).append('\'');
        // The EMV value prints through its own toString.
        sb.append("\nemv='").append(emv).append('\'');
        sb.append("\nvalidityEndDate='").append(validityEndDate).append('\'');
        sb.append("\n}");
        return sb.toString();
    }
}
