/*
 * Parcelable with no fields: writeToParcel emits nothing and the Parcel constructor consumes
 * nothing, so parcelling it yields a new empty instance and leaves neighbouring values in the
 * Parcel untouched.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.os.Parcel;
import android.os.Parcelable;

public class PassProductType implements Parcelable {

    public final static Parcelable.Creator<PassProductType> CREATOR = new Creator<PassProductType>() {


        @SuppressWarnings({
            "unchecked"
        })
        public PassProductType createFromParcel(Parcel in) {
            return new PassProductType(in);
        }

        public PassProductType[] newArray(int size) {
            return (new PassProductType[size]);
        }

    }
    ;

    public PassProductType(Parcel in) {
    }

    public PassProductType() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The last character is '[' here, so the else branch closes with ']', giving a string like
        // com...PassProductType@1b2c3d4[].
        sb.append(PassProductType.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

}
