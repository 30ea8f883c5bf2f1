/*
 * Enum of channel kinds. It crosses Parcel boundaries as its ordinal, while Gson writes it in JSON
 * as the constant name.
 */
package com.fenlenor.presto.android.consumerapp.revoke.model;

import android.os.Parcel;
import android.os.Parcelable;

public enum ChannelType implements Parcelable {
    DEVICE_IN_PERSON,
    DEVICE_SELF_SERVE,
    DEVICE_THIRD_PARTY,
    SELF_CUSTOMER_WEBSITE,
    SELF_MOBILE_APP,
    SELF_CHATBOT,
    SELF_IVR,
    SELF_MOBILE_APP_NFC,
    ENTERPRISE_CALL_CENTRE,
    ENTERPRISE_AGENCY_WEBSITE,
    ENTERPRISE_B2B_WEBSITE,
    WALLET,
    SYSTEM;


    public static final Creator<ChannelType> CREATOR = new Creator<ChannelType>() {
        @Override
        public ChannelType createFromParcel(Parcel in) {
            // Indexes values() with the int that writeToParcel stored. For example,
            // SELF_MOBILE_APP is written as 4 and read back as values()[4]. An int outside 0..12
            // throws, and reordering the constants changes what already-parcelled values mean.
            return values()[in.readInt()];
        }

        @Override
        public ChannelType[] newArray(int size) {
            return new ChannelType[size];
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
