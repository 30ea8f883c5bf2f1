/*
 * Enumerates six rejection reasons, each parcelled as its ordinal int.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums;

import android.os.Parcel;
import android.os.Parcelable;

public enum RejectedReason implements Parcelable{
    MEDIA_HOTLISTED,
    MEDIA_INACTIVE,
    MEDIA_DOES_NOT_EXIST,
    MEDIA_IN_OVERDRAFT,
    INSUFFICIENT_BALANCE,
    ANTI_PASSBACK;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is written, so adding or moving a constant changes which reason a given
        // int decodes to.
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<RejectedReason> CREATOR = new Parcelable.Creator<RejectedReason>() {
        @Override
        public RejectedReason createFromParcel(Parcel source) {
            // An int outside 0 to 5 makes the array index throw.
            return RejectedReason.values()[source.readInt()];
        }

        @Override
        public RejectedReason[] newArray(int size) {
            return new RejectedReason[size];
        }
    };
}
