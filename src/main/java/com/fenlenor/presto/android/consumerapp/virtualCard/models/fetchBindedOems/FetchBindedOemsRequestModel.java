/*
 * Wraps the DeviceData sent as the body of the fetch-binded-OEMs call; Gson writes it as a JSON
 * object under "deviceData". It is also a Parcelable, and its equals and hashCode depend only on
 * that single field.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.fetchBindedOems;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import net.bytebuddy.a_2;

public class FetchBindedOemsRequestModel implements Parcelable {

    @SerializedName("deviceData")
    @Expose
    public DeviceData deviceData;

    public FetchBindedOemsRequestModel(Parcel in) {
        // readValue with DeviceData's class loader can rebuild the nested object through
        // DeviceData.CREATOR; a null deviceData comes back as null.
        deviceData = ((DeviceData) in.readValue((DeviceData.class.getClassLoader())));
    }

    public FetchBindedOemsRequestModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(deviceData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FetchBindedOemsRequestModel> CREATOR = new Creator<FetchBindedOemsRequestModel>() {
        @Override
        public FetchBindedOemsRequestModel createFromParcel(Parcel in) {
            return new FetchBindedOemsRequestModel(in);
        }

        @Override
        public FetchBindedOemsRequestModel[] newArray(int size) {
            return (new FetchBindedOemsRequestModel[size]);
        }

    };

    @Override
    public boolean equals(Object other) {
        boolean equals;
        if (other == this) {
            equals = true;
        } else {
            if (!(other instanceof FetchBindedOemsRequestModel)) {
                equals = false;
            } else {
                FetchBindedOemsRequestModel rhs = ((FetchBindedOemsRequestModel) other);
                // Equal when both deviceData are the same reference or both null, or when
                // deviceData.equals agrees. DeviceData keeps Object's equals, so two separate
                // DeviceData with identical fields still make the models unequal.
                equals = ((this.deviceData == rhs.deviceData) || ((this.deviceData != null) && this.deviceData.equals(rhs.deviceData)));
            }
        }
        return equals;
    }

    @Override
    public int hashCode() {
        // A null deviceData gives 31; otherwise the result is 31 plus DeviceData's identity-based
        // hash, consistent with equals above.
        return 31 + ((this.deviceData == null) ? 0 : this.deviceData.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder().append(FetchBindedOemsRequestModel.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append("[deviceData=").append(this.deviceData == null ? "<null>" : this.deviceData).append(',');
        if (sb.charAt(sb.length() - 1) == ',') {
            a_2.setCharFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

}
