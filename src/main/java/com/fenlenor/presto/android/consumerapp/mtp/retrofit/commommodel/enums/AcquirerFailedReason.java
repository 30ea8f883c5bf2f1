/*
 * Lists the reasons an acquirer call failed. The enum is made Parcelable by writing each
 * constant's ordinal as one int and reading it back.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc : This contains the enum for Acquirer Failed Reason
 */

public enum AcquirerFailedReason implements Parcelable {
  /**
   * Declaration order is the parcel encoding: DECLINED_NOT_RECOVERABLE is 0, TOKEN_TIMEOUT is 6
   * and UNDEFINED is 7.
   */
  DECLINED_NOT_RECOVERABLE, DECLINED_RECOVERABLE, ACQUIRER_INTERNAL_ERROR, TRANSACTION_ALREADY_EXECUTED, MISFORMATTED_REQUEST, ACQUIRER_NOT_REACHEABLE, TOKEN_TIMEOUT, UNDEFINED;

  public static final Parcelable.Creator<AcquirerFailedReason> CREATOR = new Creator<AcquirerFailedReason>() {
    @Override
    public AcquirerFailedReason createFromParcel(Parcel in) {
      // An int outside 0 to 7 makes the values() lookup throw ArrayIndexOutOfBoundsException.
      return AcquirerFailedReason.values()[in.readInt()];
    }

    @Override
    public AcquirerFailedReason[] newArray(int size) {
      return new AcquirerFailedReason[size];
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
