/*
 * Stands for a media subtype but holds no state. It writes nothing to a Parcel, reads nothing
 * back, and Gson serializes it as an empty JSON object.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount;

import android.os.Parcel;
import android.os.Parcelable;

import net.bytebuddy.a_2;

public class MediaSubType implements Parcelable {

    public MediaSubType(Parcel in) {
    }

    public MediaSubType() {
    }


    @Override
    public String toString() {
        // The result has the default Object form followed by an empty bracket pair. It is the
        // class name, an @ and the identity hash in hex, for example ending in
        // MediaSubType@1b6d3586[].
        StringBuilder builder = new StringBuilder();
        builder.append(MediaSubType.class.getName());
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
     * The empty body matches the Parcel constructor, which reads nothing, so the two stay in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<MediaSubType> CREATOR = new Parcelable.Creator<MediaSubType>() {


        @Override
        public MediaSubType createFromParcel(Parcel in) {
            return new MediaSubType(in);
        }

        @Override
        public MediaSubType[] newArray(int size) {
            return new MediaSubType[size];
        }

    };
}
