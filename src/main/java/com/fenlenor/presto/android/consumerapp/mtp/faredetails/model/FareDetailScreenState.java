/*
 * Lists the states a fare details screen can be in, and sends them through an Android Parcel as
 * their ordinal.
 */
package com.fenlenor.presto.android.consumerapp.mtp.faredetails.model;

import android.os.Parcel;
import android.os.Parcelable;

public enum FareDetailScreenState implements Parcelable {
    PENDING_FARE, UNPAID_FARE, PENALTY_FARE, CANCELLED_FARE, UNPAID_FARE_SETTELED, NEGATIVE_AMOUNT_SALES_ORDER, ADJUSTMENT_FARE, AUTOMATIC_TAP_OFF_FARE, VERIFIED_FARE, REGULAR_FARE;

    /**
     * Reading looks up values() by the int that was written. VERIFIED_FARE writes 8 and reads back
     * as values()[8]. An int outside 0 to 9 throws ArrayIndexOutOfBoundsException.
     */
    public static final Creator<FareDetailScreenState> CREATOR = new Creator<FareDetailScreenState>() {
        @Override
        public FareDetailScreenState createFromParcel(Parcel in) {
            return FareDetailScreenState.values()[in.readInt()];
        }

        @Override
        public FareDetailScreenState[] newArray(int size) {
            return new FareDetailScreenState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is written, so adding or reordering constants changes what earlier
        // parcels decode to.
        dest.writeInt(ordinal());
    }
}
