/*
 * Enumerates five usage types and writes each to a Parcel as its ordinal int.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums;

import android.os.Parcel;
import android.os.Parcelable;

public enum UsageType implements Parcelable {
    DIRECT_TAP,
    REVERSE_TAP,
    INSPECTION_PENALTY_FARE,
    INSPECTION_REGULAR_FARE,
    REFUND;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ordinal encoding ties each int to a position: REFUND is 4, and moving it would change
        // what a stored 4 reads as.
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<UsageType> CREATOR = new Parcelable.Creator<UsageType>() {
        @Override
        public UsageType createFromParcel(Parcel source) {
            // Out-of-range ints throw rather than returning null.
            return UsageType.values()[source.readInt()];
        }

        @Override
        public UsageType[] newArray(int size) {
            return new UsageType[size];
        }
    };
}
