/*
 * Enum of operator kinds that is parcelled by ordinal and serialized by Gson under its constant
 * name.
 */
package com.fenlenor.presto.android.consumerapp.revoke.model;

import android.os.Parcel;
import android.os.Parcelable;

public enum OperatorType implements Parcelable {


    CUSTOMER_CALL_CENTRE,
    SOCIAL_MEDIA,
    CHAT_BOT,
    BACK_OFFICE,
    ENFORCEMENT_OFFICER,
    CUSTOMER_SERVICE_OUTLET,
    RETAILER,
    VEHICLE,
    PARA_TRANSIT;


    public static final Creator<OperatorType> CREATOR = new Creator<OperatorType>() {
        @Override
        public OperatorType createFromParcel(Parcel in) {
            // Turns the stored ordinal back into a constant. For example, PARA_TRANSIT travels as
            // 8 and returns as values()[8]. Ints outside 0..8 throw
            // ArrayIndexOutOfBoundsException.
            return values()[in.readInt()];
        }

        @Override
        public OperatorType[] newArray(int size) {
            return new OperatorType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
