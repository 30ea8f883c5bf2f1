/*
 * Carries the walletId and oemId sent in the getFromWallet body. Gson writes the two fields under
 * their serialized names. Parcelable support lets the same object pass between Android components,
 * with writeToParcel and the Parcel constructor sharing one fixed field order.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFromWalletRequestModel implements Parcelable {

    @Expose
    @SerializedName(value = "walletId")
    public String walletId;

    @Expose
    @SerializedName(value = "oemId")
    public String oemId;


    public GetFromWalletRequestModel() {

    }

    /**
     * Reads walletId then oemId, matching writeToParcel; swapping either side would silently swap
     * the two values. readValue gives back null wherever null was written.
     */
    public GetFromWalletRequestModel(Parcel in) {
        this.walletId = (String) in.readValue(String.class.getClassLoader());
        this.oemId = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<GetFromWalletRequestModel> CREATOR = new Creator<GetFromWalletRequestModel>() {
        @Override
        public GetFromWalletRequestModel createFromParcel(Parcel source) {
            return new GetFromWalletRequestModel(source);
        }

        @Override
        public GetFromWalletRequestModel[] newArray(int size) {
            return new GetFromWalletRequestModel[size];
        }
    };

    public String getOemId() {
        return oemId;
    }

    public String getWalletId() {
        return walletId;
    }

    public void setOemId(String oemId) {
        this.oemId = oemId;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds the class name, @, the identity hash in hex and [, then each field with <null>
        // for missing values, each followed by a comma. For example, walletId w1 and oemId null
        // give ...@<hex>[walletId=w1,oemId=<null>].
        sb.append(GetFromWalletRequestModel.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("walletId");
        sb.append('=');
        sb.append(((this.walletId == null) ? "<null>" : this.walletId));
        sb.append(',');
        sb.append("oemId");
        sb.append('=');
        sb.append(((this.oemId == null) ? "<null>" : this.oemId));
        sb.append(',');
        // The last character is the comma appended just above, so this branch replaces it with the
        // closing bracket.
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.walletId);
        dest.writeValue(this.oemId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
