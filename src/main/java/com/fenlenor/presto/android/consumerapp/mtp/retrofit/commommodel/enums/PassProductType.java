/*
 * Lists pass product kinds: a calendar-aligned period, a floating period or multi-ride. The enum
 * is Parcelable, with each constant written as its ordinal.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc : This contains the enum for Pass Product Type
 */

public enum PassProductType implements Parcelable {
  /**
   * Encoded by position: CALENDAR_ALIGNED_PERIOD_PASS is 0, MULTI_RIDE_PASS is 2 and UNDEFINED is
   * 3.
   */
  CALENDAR_ALIGNED_PERIOD_PASS, FLOATING_PERIOD_PASS, MULTI_RIDE_PASS, UNDEFINED;

  public static final Parcelable.Creator<PassProductType> CREATOR = new Creator<PassProductType>() {
    @Override
    public PassProductType createFromParcel(Parcel in) {
      // Accepts only 0 to 3, because it indexes values() directly.
      return PassProductType.values()[in.readInt()];
    }

    @Override
    public PassProductType[] newArray(int size) {
      return new PassProductType[size];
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
