/*
 * Parcelable type with no fields: writing stores nothing and reading back gives an empty object.
 * equals treats every ChannelType as equal, and hashCode is fixed at 1 to stay consistent with
 * that.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelType implements Parcelable
{

    /**
     * Parcel uses CREATOR to rebuild single instances and arrays; newArray returns an array of the
     * requested size filled with nulls.
     */
    public final static Creator<ChannelType> CREATOR = new Creator<ChannelType>() {


        public ChannelType createFromParcel(Parcel in) {
            return new ChannelType(in);
        }

        public ChannelType[] newArray(int size) {
            return (new ChannelType[size]);
        }

    }
    ;

    public ChannelType(Parcel in) {
    }

    public ChannelType() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ChannelType) == false) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    /**
     * Nothing follows '[', so the comma branch is not taken and the text ends in []; for example
     * ...ChannelType@5a1f[].
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ChannelType.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

}
