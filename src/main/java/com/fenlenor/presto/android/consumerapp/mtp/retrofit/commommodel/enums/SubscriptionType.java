/*
 * Declares a Parcelable enum with an empty constant list, using the ordinal-as-int parcel scheme
 * shared by the other enums here.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Type of a subscription. The code names no value; the server sends them.
 */
public enum SubscriptionType implements Parcelable {
    /**
     * The bare semicolon leaves the constant list empty, so values() has length zero and no
     * instance can be created.
     */
    ;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<SubscriptionType> CREATOR = new Parcelable.Creator<SubscriptionType>() {
        @Override
        public SubscriptionType createFromParcel(Parcel source) {
            return SubscriptionType.values()[source.readInt()];
        }

        @Override
        public SubscriptionType[] newArray(int size) {
            return new SubscriptionType[size];
        }
    };
}
