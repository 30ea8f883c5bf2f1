/*
 * Parcelable placeholder with no fields: writeToParcel emits nothing and the Parcel constructor
 * reads nothing, so a round trip through a Parcel yields a fresh empty instance and leaves
 * neighbouring values in the Parcel untouched.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaSubType implements Parcelable {

    public final static Parcelable.Creator<MediaSubType> CREATOR = new Creator<MediaSubType>() {


        @SuppressWarnings({
            "unchecked"
        })
        public MediaSubType createFromParcel(Parcel in) {
            return new MediaSubType(in);
        }

        public MediaSubType[] newArray(int size) {
            return (new MediaSubType[size]);
        }

    }
    ;

    public MediaSubType(Parcel in) {
    }

    public MediaSubType() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The builder always ends in '[' at this point, so the else branch appends ']' and the
        // result looks like com...MediaSubType@1a2b3c[].
        sb.append(MediaSubType.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

}
