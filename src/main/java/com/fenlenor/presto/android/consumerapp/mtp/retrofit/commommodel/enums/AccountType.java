/*
 * Lists the two accounts and makes them Parcelable by writing each constant's ordinal as an int
 * and reading it back as an index into values().
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Account a sales order is posted to.
 */
public enum AccountType implements Parcelable {
    /**
     * Travels as ordinal 0 on a Parcel; reordering these constants changes what stored parcels
     * decode to.
     */
    CUSTOMER_INITIATED_DEBT_RECOVERY,
    INSPECTION_FARES;

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<AccountType> CREATOR = new Parcelable.Creator<AccountType>() {
        @Override
        public AccountType createFromParcel(Parcel source) {
            return AccountType.values()[source.readInt()];
        }

        @Override
        public AccountType[] newArray(int size) {
            return new AccountType[size];
        }
    };
}
