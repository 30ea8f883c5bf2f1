/*
 * Enumerates five tap kinds and round-trips each through a Parcel as its ordinal.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums;

import android.os.Parcel;
import android.os.Parcelable;

public enum TapType implements Parcelable{
    UNDEFINED,
    TAP_ON,
    TAP_OFF,
    TAP_OFF_AUTOMATIC,
    TAP_ON_DEFAULT_TRIP;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // TAP_OFF goes out as 2 and comes back as values()[2], so the order of the constants fixes
        // what each int means.
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<TapType> CREATOR = new Parcelable.Creator<TapType>() {
        @Override
        public TapType createFromParcel(Parcel source) {
            // Values outside 0 to 4 throw.
            return TapType.values()[source.readInt()];
        }

        @Override
        public TapType[] newArray(int size) {
            return new TapType[size];
        }
    };
}
