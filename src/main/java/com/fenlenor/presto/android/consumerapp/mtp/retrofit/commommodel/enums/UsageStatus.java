/*
 * Enumerates five usage statuses, parcelled by ordinal and restored by indexing values().
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums;

import android.os.Parcel;
import android.os.Parcelable;

public enum UsageStatus implements Parcelable{
    NOT_RATED,
    ACCEPTED,
    REVERSED,
    RERATED,
    REJECTED;

    @Override
    public int describeContents() {
        // 0 declares no file descriptors or other special objects in the parcelled form.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<UsageStatus> CREATOR = new Parcelable.Creator<UsageStatus>() {
        @Override
        public UsageStatus createFromParcel(Parcel source) {
            // REJECTED, the last constant, is 4, so any int read above 4 or below 0 throws.
            return UsageStatus.values()[source.readInt()];
        }

        @Override
        public UsageStatus[] newArray(int size) {
            return new UsageStatus[size];
        }
    };
}
