/*
 * Lists the kinds of card activity or tap a line can show, and moves them across a Parcel as their
 * ordinal.
 */
package com.fenlenor.presto.android.consumerapp.mtp.faredetails.model;

import android.os.Parcel;
import android.os.Parcelable;

public enum LineUsageTapType implements Parcelable{
    PENDING_FARE, TAP_ON, TAP_OFF, AUTOMATIC_TAP_OFF, FARE_REVERSAL,FARE_ADJUSTMENT, REFUND,INSPECTION_FARE,
    TAP_DECLINED, TRANSFER, FARE_PAYMENT, UNDIFINED, TAP_ON_DEFAULT_TRIP, UPDATE_UNIVERSAL_CONCESSION,
    UPDATE_SP_DEFAULT_TRIP, BLOCK_CARD, UNBLOCK_CARD, UPDATE_MEDIA_LANGUAGE, UPDATE_SP_SPECIFIC_CONCESSION,
    UPDATE_REGISTRATION_STATUS;

    public static final Creator<LineUsageTapType> CREATOR = new Creator<LineUsageTapType>() {
        @Override
        public LineUsageTapType createFromParcel(Parcel in) {
            // The index is the ordinal written by writeToParcel. TAP_OFF was written as 2 and
            // comes back as values()[2]. Any int below 0 or above 19 throws
            // ArrayIndexOutOfBoundsException.
            return LineUsageTapType.values()[in.readInt()];
        }

        @Override
        public LineUsageTapType[] newArray(int size) {
            return new LineUsageTapType[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Because the ordinal is the wire format, new constants must be added at the end to keep
        // existing parcels decoding the same.
        dest.writeInt(ordinal());
    }
}
