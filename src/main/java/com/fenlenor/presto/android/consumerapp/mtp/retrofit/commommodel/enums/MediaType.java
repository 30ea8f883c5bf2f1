/*
 * Lists top-level media kinds. The enum is Parcelable, with each constant written as its ordinal.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc : This contains the enum for Media Type
 */

public enum MediaType implements Parcelable {
  /**
   * Ordinals run from OPENP at 0 to UNDEFINED at 4, so reordering the list changes how parcels
   * already written are decoded.
   */
  OPENP, CRDNC, TICKT, FARECARD, UNDEFINED;

  public static final Parcelable.Creator<MediaType> CREATOR = new Creator<MediaType>() {
    @Override
    public MediaType createFromParcel(Parcel in) {
      // Any int outside 0 to 4 throws ArrayIndexOutOfBoundsException.
      return MediaType.values()[in.readInt()];
    }

    @Override
    public MediaType[] newArray(int size) {
      return new MediaType[size];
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
