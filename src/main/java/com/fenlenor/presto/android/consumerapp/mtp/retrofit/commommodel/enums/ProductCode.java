/*
 * Declares a Parcelable enum with an empty constant list, using the ordinal-as-int parcel scheme
 * shared by the other enums here.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Product code of a pass. The code names no value; the server sends them.
 */
public enum ProductCode implements Parcelable {
    /**
     * This semicolon ends an empty constant list, so values() has length zero and the enum has no
     * instances.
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

    public static final Parcelable.Creator<ProductCode> CREATOR = new Parcelable.Creator<ProductCode>() {
        @Override
        public ProductCode createFromParcel(Parcel source) {
            return ProductCode.values()[source.readInt()];
        }

        @Override
        public ProductCode[] newArray(int size) {
            return new ProductCode[size];
        }
    };
}
