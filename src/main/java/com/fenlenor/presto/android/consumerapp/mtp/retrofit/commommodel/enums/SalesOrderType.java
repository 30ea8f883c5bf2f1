/*
 * Declares a Parcelable enum with an empty constant list, using the ordinal-as-int parcel scheme
 * shared by the other enums here.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Type of a sales order. The code names no value; the server sends them.
 */
public enum SalesOrderType implements Parcelable {
    ;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<SalesOrderType> CREATOR = new Parcelable.Creator<SalesOrderType>() {
        @Override
        public SalesOrderType createFromParcel(Parcel source) {
            // Indexes values() with the read int; with no constants declared, values() is empty
            // and has no valid index.
            return SalesOrderType.values()[source.readInt()];
        }

        @Override
        public SalesOrderType[] newArray(int size) {
            return new SalesOrderType[size];
        }
    };
}
