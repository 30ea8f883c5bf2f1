/*
 * Parcelable type with no fields, so writeToParcel stores nothing and the Parcel constructor reads
 * nothing. It does not override equals or hashCode, so two instances are equal only when they are
 * the same object.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.os.Parcel;
import android.os.Parcelable;

public class ConflictingProductGroups implements Parcelable
{

    public final static Creator<ConflictingProductGroups> CREATOR = new Creator<ConflictingProductGroups>() {


        public ConflictingProductGroups createFromParcel(Parcel in) {
            return new ConflictingProductGroups(in);
        }

        public ConflictingProductGroups[] newArray(int size) {
            return (new ConflictingProductGroups[size]);
        }

    }
    ;

    public ConflictingProductGroups(Parcel in) {
    }

    public ConflictingProductGroups() {
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
    /**
     * The text is the class name, @, the identity hash in hex and then []; the comma branch never
     * applies because the last character is always '['.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ConflictingProductGroups.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

}
