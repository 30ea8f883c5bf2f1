/*
 * Lists the reasons a refund was made; SalesOrderLine holds one in its refundReason field. The
 * enum is Parcelable, with each constant written as its ordinal.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc : This contains the enum for Refund Reason
 */

public enum RefundReason implements Parcelable {
  /**
   * Encoded by position: SERVICE_GUARANTEE is 0 and OTHER is 4.
   */
  SERVICE_GUARANTEE, BACK_OFFICE_INITIATED, TA_INITIATED, INCORRECT_CHARGE, OTHER;

  public static final Parcelable.Creator<RefundReason> CREATOR = new Creator<RefundReason>() {
    @Override
    public RefundReason createFromParcel(Parcel in) {
      // Any int outside 0 to 4 throws ArrayIndexOutOfBoundsException.
      return RefundReason.values()[in.readInt()];
    }

    @Override
    public RefundReason[] newArray(int size) {
      return new RefundReason[size];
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
