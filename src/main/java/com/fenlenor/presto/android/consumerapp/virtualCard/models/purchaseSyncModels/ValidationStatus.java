/*
 * Parcelable type with no fields, so parceling writes nothing, unparceling reads nothing, and
 * toString prints only the class name and identity hash.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.os.Parcel;
import android.os.Parcelable;

public class ValidationStatus implements Parcelable
{

    /**
     * Reads nothing, which matches the empty writeToParcel. Any field added later needs both sides
     * updated in the same order.
     */
    public ValidationStatus(Parcel in) {
    }

    public ValidationStatus() {
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ValidationStatus.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        // replace a trailing separator with the closing bracket
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    public void writeToParcel(Parcel dest, int flags) {
    }

    @SuppressWarnings("unused")
    public static final Creator<ValidationStatus> CREATOR = new Creator<ValidationStatus>() {
        @Override
        public ValidationStatus createFromParcel(Parcel in) {
            return new ValidationStatus(in);
        }

        @Override
        public ValidationStatus[] newArray(int size) {
            return new ValidationStatus[size];
        }
    };
}
