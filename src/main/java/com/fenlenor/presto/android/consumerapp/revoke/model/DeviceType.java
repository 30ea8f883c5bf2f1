/*
 * Enum of device kinds that is parcelled as its ordinal and written by Gson as its constant name.
 */
package com.fenlenor.presto.android.consumerapp.revoke.model;

import android.os.Parcel;
import android.os.Parcelable;

public enum DeviceType implements Parcelable {
    AVM,
    BFTP,
    DCU,
    FAREGATE,
    FMVD,
    GPS_CONTROLLER,
    HHPOS,
    LFTP,
    MFPA,
    MFTP,
    MOBILE_APP,
    MPOS,
    SFTP,
    SPOS,
    SRVM_OFFBOARD,
    SRVM_ONBOARD,
    TPT,
    TVM,
    CALL_CENTRE,
    OTHER,
    NOT_APPLICABLE;


    public static final Creator<DeviceType> CREATOR = new Creator<DeviceType>() {
        @Override
        public DeviceType createFromParcel(Parcel in) {
            // Reads back the ordinal that writeToParcel stored. For example, MOBILE_APP goes out
            // as 10 and returns as values()[10]. Any int outside 0..20 throws, and reordering the
            // constants changes the meaning of older parcels.
            return values()[in.readInt()];
        }

        @Override
        public DeviceType[] newArray(int size) {
            return new DeviceType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
