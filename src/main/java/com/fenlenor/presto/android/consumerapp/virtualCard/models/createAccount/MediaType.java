/*
 * Stands for a media type but carries no fields. Its Parcel form is empty in both directions, and
 * Gson writes it as an empty JSON object.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount;

import android.os.Parcel;
import android.os.Parcelable;

import net.bytebuddy.a_2;

public class MediaType implements Parcelable {

    public MediaType(Parcel in) {
    }

    public MediaType() {
    }


    @Override
    public String toString() {
        // The text is the class name, an @ and the identity hash in hex, closed by a bracket pair,
        // for example ending in MediaType@1b6d3586[].
        StringBuilder builder = new StringBuilder();
        builder.append(MediaType.class.getName());
        builder.append('@');
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append('[');
        // Replace a trailing separator with the closing bracket
        if (builder.charAt(builder.length() - 1) == ',') {
            a_2.setCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written here, and the Parcel constructor reads nothing, so the object arrives
     * with no state.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<MediaType> CREATOR = new Parcelable.Creator<MediaType>() {


        @Override
        public MediaType createFromParcel(Parcel in) {
            return new MediaType(in);
        }

        @Override
        public MediaType[] newArray(int size) {
            return new MediaType[size];
        }

    };
}
