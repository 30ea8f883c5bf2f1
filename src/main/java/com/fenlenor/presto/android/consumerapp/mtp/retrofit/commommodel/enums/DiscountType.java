/*
 * Lists kinds of fare discount, including caps over several periods. The enum is Parcelable, with
 * each constant written as its ordinal.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc : This contains the enum for Discount Type
 */

public enum DiscountType implements Parcelable {
  /**
   * The lowercase unknown is the last constant with ordinal 11, after TIME_PROFILE at 10, and is
   * written and read like any other.
   */
  DAILY_CAP, WEEKLY_CAP, MONTHLY_CAP, TRANSFER, CONCESSION, LOYALTY, TRANSPORT_MODE, YEARLY_CAP, OTHER_CAP, ROUTE_TYPE, TIME_PROFILE,unknown;

  public static final Parcelable.Creator<DiscountType> CREATOR = new Creator<DiscountType>() {
    @Override
    public DiscountType createFromParcel(Parcel in) {
      // Maps the stored int back through values(); the valid range is 0 to 11.
      return DiscountType.values()[in.readInt()];
    }

    @Override
    public DiscountType[] newArray(int size) {
      return new DiscountType[size];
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
