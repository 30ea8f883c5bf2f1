/*
 * Holds the one media status and parcels it as its ordinal, read back by indexing values().
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Status of a contactless medium; HOTLISTED is a blocked card.
 */
public enum MediaStatus implements Parcelable {
    HOTLISTED;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<MediaStatus> CREATOR = new Parcelable.Creator<MediaStatus>() {
        @Override
        public MediaStatus createFromParcel(Parcel source) {
            // HOTLISTED is written as 0, the only valid index; any other int read here throws
            // ArrayIndexOutOfBoundsException.
            return MediaStatus.values()[source.readInt()];
        }

        @Override
        public MediaStatus[] newArray(int size) {
            return new MediaStatus[size];
        }
    };
}
