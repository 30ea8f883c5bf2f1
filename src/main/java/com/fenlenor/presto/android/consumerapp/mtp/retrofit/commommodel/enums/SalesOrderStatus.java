/*
 * Lists the three sales order states and parcels each as its ordinal, decoded by indexing
 * values().
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Status of a sales order.
 */
public enum SalesOrderStatus implements Parcelable {
    OPEN,
    CLOSED,
    CANCELLED;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<SalesOrderStatus> CREATOR = new Parcelable.Creator<SalesOrderStatus>() {
        @Override
        public SalesOrderStatus createFromParcel(Parcel source) {
            // OPEN, CLOSED and CANCELLED map to 0, 1 and 2; reading 3 or a negative int throws
            // ArrayIndexOutOfBoundsException.
            return SalesOrderStatus.values()[source.readInt()];
        }

        @Override
        public SalesOrderStatus[] newArray(int size) {
            // Fills nothing; the array's slots start null.
            return new SalesOrderStatus[size];
        }
    };
}
