/*
 * Parcelable type with no fields: writing it to a Parcel stores nothing, and reading builds an
 * empty instance. Every instance equals every other one and all share hash code 1, which keeps
 * equals and hashCode consistent.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.os.Parcel;
import android.os.Parcelable;

public class AcceptanceStatus implements Parcelable
{

    public final static Creator<AcceptanceStatus> CREATOR = new Creator<AcceptanceStatus>() {


        public AcceptanceStatus createFromParcel(Parcel in) {
            return new AcceptanceStatus(in);
        }

        public AcceptanceStatus[] newArray(int size) {
            return (new AcceptanceStatus[size]);
        }

    }
    ;

    /**
     * Reads nothing, matching writeToParcel, which writes nothing.
     */
    public AcceptanceStatus(Parcel in) {
    }

    public AcceptanceStatus() {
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
        if ((other instanceof AcceptanceStatus) == false) {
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
     * No fields are appended, so the text is the class name, @, the identity hash in hex and then
     * []; for example ...AcceptanceStatus@1b2c3d[].
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AcceptanceStatus.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

}
