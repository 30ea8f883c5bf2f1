/*
 * Lists the two tap modes and parcels each as its ordinal, decoded by indexing values().
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How a sales order line was tapped.
 */
public enum TapMode implements Parcelable {
    /**
     * Written as 0, with TAP_ON_TAP_OFF as 1; inserting a constant ahead of them shifts both
     * codes.
     */
    TAP_ON_ONLY,
    TAP_ON_TAP_OFF;

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<TapMode> CREATOR = new Parcelable.Creator<TapMode>() {
        @Override
        public TapMode createFromParcel(Parcel source) {
            return TapMode.values()[source.readInt()];
        }

        @Override
        public TapMode[] newArray(int size) {
            return new TapMode[size];
        }
    };
}
