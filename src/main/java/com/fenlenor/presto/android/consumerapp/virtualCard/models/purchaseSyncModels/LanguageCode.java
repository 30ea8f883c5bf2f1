/*
 * An empty Parcelable: it has no fields, the Parcel constructor reads nothing and writeToParcel
 * writes nothing. Every instance therefore rebuilt from a parcel is a fresh object with no state,
 * and its toString differs only in the identity hash.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.os.Parcel;
import android.os.Parcelable;

public class LanguageCode implements Parcelable {


    @SuppressWarnings({
            "unchecked"
    })
    public LanguageCode(Parcel in) {
    }

    public LanguageCode() {
    }

    public static final Creator<LanguageCode> CREATOR = new Creator<LanguageCode>() {
        @Override
        public LanguageCode createFromParcel(Parcel in) {
            return new LanguageCode(in);
        }

        @Override
        public LanguageCode[] newArray(int size) {
            return new LanguageCode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * After '[' is appended, the last character can never be a comma, so the else branch always
     * runs. The result is the class name, '@', the identity hash in hex, and then '[]'.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(LanguageCode.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        if (buffer.charAt((buffer.length() - 1)) == ',') {
            buffer.setCharAt((buffer.length() - 1), ']');
        } else {
            buffer.append(']');
        }
        return buffer.toString();
    }
}
