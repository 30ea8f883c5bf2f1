/*
 * Lists sub-kinds of payment media. The enum is Parcelable, with each constant written as its
 * ordinal in one int.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc : This contains the enum for Media Sub Type
 */

public enum MediaSubType implements android.os.Parcelable {
  /**
   * The OPENP_ constants take ordinals 0 to 3, the CRDNC_ constants take 4 to 6, and UNDEFINED is
   * 7.
   */
  OPENP_VISA, OPENP_AMEX, OPENP_MAST, OPENP_INTR,CRDNC_AAPL, CRDNC_GOOG, CRDNC_PHYS, UNDEFINED;

  public static final Parcelable.Creator<MediaSubType> CREATOR = new Creator<MediaSubType>() {
    @Override
    public MediaSubType createFromParcel(Parcel in) {
      // Valid input is 0 to 7; any other int throws ArrayIndexOutOfBoundsException.
      return MediaSubType.values()[in.readInt()];
    }

    @Override
    public MediaSubType[] newArray(int size) {
      return new MediaSubType[size];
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
