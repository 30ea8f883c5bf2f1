/*
 * Lists pending and completed preauthorization and authorization states. The enum is Parcelable,
 * with each constant sent as its ordinal.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc : This contains the enum for Acquirer Status
 */

public enum AcquirerStatus implements Parcelable {
  /**
   * Order matters for parcels: PENDING_PREAUTHORIZED is 0 and AUTHORIZED is 3.
   */
  PENDING_PREAUTHORIZED, PREAUTHORIZED, PENDING_AUTHORIZED, AUTHORIZED;

  public static final Parcelable.Creator<AcquirerStatus> CREATOR = new Creator<AcquirerStatus>() {
    @Override
    public AcquirerStatus createFromParcel(Parcel in) {
      // Reverses writeToParcel by indexing values(), so it accepts only 0 to 3.
      return AcquirerStatus.values()[in.readInt()];
    }

    @Override
    public AcquirerStatus[] newArray(int size) {
      return new AcquirerStatus[size];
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
