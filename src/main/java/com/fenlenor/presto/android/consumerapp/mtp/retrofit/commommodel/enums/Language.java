/*
 * Lists the two request languages and parcels each one as its ordinal, read back by indexing
 * values().
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Language of MTP requests and media profiles.
 */
public enum Language implements Parcelable {
    EN_CA,
    FR_CA;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<Language> CREATOR = new Parcelable.Creator<Language>() {
        @Override
        public Language createFromParcel(Parcel source) {
            // EN_CA travels as 0 and FR_CA as 1; an int outside 0..1 throws
            // ArrayIndexOutOfBoundsException on read.
            return Language.values()[source.readInt()];
        }

        @Override
        public Language[] newArray(int size) {
            return new Language[size];
        }
    };
}
