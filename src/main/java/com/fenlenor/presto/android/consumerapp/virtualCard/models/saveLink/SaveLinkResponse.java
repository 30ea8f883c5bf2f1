/*
 * Holds the save-link endpoint's reply, which Gson fills from the keys virtualCardUid,
 * digitizationReference and termsAndConditions. As a Parcelable it can be passed between Android
 * components. writeToParcel and the Parcel constructor handle the three strings in the same fixed
 * order, so a round trip restores every field, including nulls.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveLinkResponse implements Parcelable {

    @SerializedName("virtualCardUid")
    @Expose
    private String virtualCardUid;
    @SerializedName("digitizationReference")
    @Expose
    private String digitizationReference;
    @SerializedName("termsAndConditions")
    @Expose
    private String termsAndConditions;

    /**
     * The order must match writeToParcel: uid, then digitization reference, then terms. readValue
     * returns null for any field that was written as null.
     */
    public SaveLinkResponse(Parcel in) {
        virtualCardUid = (String) in.readValue(String.class.getClassLoader());
        digitizationReference = (String) in.readValue(String.class.getClassLoader());
        termsAndConditions = (String) in.readValue(String.class.getClassLoader());
    }

    public SaveLinkResponse() {
    }

    /**
     * The Android framework uses this creator to rebuild instances from a Parcel and to allocate
     * typed arrays of them.
     */
    public static final Creator<SaveLinkResponse> CREATOR = new Creator<SaveLinkResponse>() {
        @Override
        public SaveLinkResponse createFromParcel(Parcel in) {
            return new SaveLinkResponse(in);
        }

        @Override
        public SaveLinkResponse[] newArray(int size) {
            return new SaveLinkResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDigitizationReference() {
        return digitizationReference;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public String getVirtualCardUid() {
        return virtualCardUid;
    }

    public void setDigitizationReference(String digitizationReference) {
        this.digitizationReference = digitizationReference;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public void setVirtualCardUid(String virtualCardUid) {
        this.virtualCardUid = virtualCardUid;
    }

    @Override
    public String toString() {
        return "SaveLinkResponse{" +
                "virtualCardUid=" + virtualCardUid +
                ", digitizationReference=" + digitizationReference +
                ", termsAndConditions=" + termsAndConditions +
                '}';
    }

    /**
     * writeValue writes a type tag before each string, so a null field does not fail and comes
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(virtualCardUid);
        dest.writeValue(digitizationReference);
        dest.writeValue(termsAndConditions);
    }
}
