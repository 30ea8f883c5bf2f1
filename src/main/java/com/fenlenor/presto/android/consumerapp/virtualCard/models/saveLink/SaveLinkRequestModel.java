/*
 * Carries the fields sent to the save-link endpoint, which Gson writes as JSON under the keys
 * given in SerializedName. As a Parcelable it can also pass between Android components. Parceling
 * writes and reads nonce, oemId, deviceId and mediaReference in that fixed order.
 * IsBypassValidation is left out of the parcel, so a copy rebuilt from a Parcel has it null
 * whatever the source held.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveLinkRequestModel implements Parcelable {

    @SerializedName("nonce")
    @Expose
    private String nonce;
    @SerializedName("oemId")
    @Expose
    private String oemId;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    /**
     * The wire key starts with a capital letter. The field starts null, and a default Gson, as
     * used by SaveLinkRequest, skips null fields, so this key only appears in the JSON once a
     * value is set.
     */
    @SerializedName("IsBypassValidation")
    @Expose
    private String IsBypassValidation = null;
    @SerializedName("mediaReference")
    @Expose
    private String mediaReference;

    /**
     * Reads in exactly the order writeToParcel writes. Changing one order without the other shifts
     * every later field into the wrong slot.
     */
    public SaveLinkRequestModel(Parcel in) {
        nonce = (String) in.readValue(String.class.getClassLoader());
        oemId = (String) in.readValue(String.class.getClassLoader());
        deviceId = (String) in.readValue(String.class.getClassLoader());
        mediaReference = (String) in.readValue(String.class.getClassLoader());
    }

    public SaveLinkRequestModel() {
    }

    public static final Parcelable.Creator<SaveLinkRequestModel> CREATOR = new Parcelable.Creator<SaveLinkRequestModel>() {
        @Override
        public SaveLinkRequestModel createFromParcel(Parcel in) {
            return new SaveLinkRequestModel(in);
        }

        @Override
        public SaveLinkRequestModel[] newArray(int size) {
            return new SaveLinkRequestModel[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. writeValue tags each string with its type, so null fields are written and
     * restored as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(nonce);
        dest.writeValue(oemId);
        dest.writeValue(deviceId);
        dest.writeValue(mediaReference);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getIsBypassValidation() {
        return IsBypassValidation;
    }

    public String getMediaReference() {
        return mediaReference;
    }

    public String getNonce() {
        return nonce;
    }

    public String getOemId() {
        return oemId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIsBypassValidation(String isBypassValidation) {
        IsBypassValidation = isBypassValidation;
    }

    public void setMediaReference(String mediaReference) {
        this.mediaReference = mediaReference;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setOemId(String oemId) {
        this.oemId = oemId;
    }

    @Override
    public String toString() {
        return "SaveLinkRequestModel{" +
                "nonce=" + nonce +
                ", oemId=" + oemId +
                ", deviceId=" + deviceId +
                ", IsBypassValidation=" + IsBypassValidation +
                ", mediaReference=" + mediaReference +
                '}';
    }
}
