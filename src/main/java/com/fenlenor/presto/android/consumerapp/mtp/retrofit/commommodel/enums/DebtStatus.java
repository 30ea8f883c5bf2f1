/*
 * Lists debt states: no debt, debt below or above a threshold, debt incurred, pending, written
 * off, or cleared by one of several routes. The enum is Parcelable, with each constant sent as its
 * ordinal.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc : This contains the enum for Debt Status
 */

public enum DebtStatus implements Parcelable {
  /**
   * Twelve constants with ordinals 0 to 11, e.g. DEBT_WRITTEN_OFF is 8; adding a constant in the
   * middle shifts every later ordinal and changes how stored ints decode.
   */
  NO_DEBT, DEBT_BELOW_THRESHOLD, DEBT_ABOVE_THRESHOLD, DEBT_EMV_EXPIRED, DEBT_CLEARED_BY_PAYMENT_PROTECTION, DEBT_CLEARED_BY_AUTO_RECOVERY, DEBT_CLEARED_BY_CUSTOMER, DEBT_CLEARED_BY_NEW_TAP, DEBT_WRITTEN_OFF, DEBT_INCURRED, DEBT_CLEARED_BY_CUSTOMER_DIFF_CARD, DEBT_PENDING_TAP_OFF;

  public static final Parcelable.Creator<DebtStatus> CREATOR = new Creator<DebtStatus>() {
    @Override
    public DebtStatus createFromParcel(Parcel in) {
      // An int outside 0 to 11 throws ArrayIndexOutOfBoundsException from the values() lookup.
      return DebtStatus.values()[in.readInt()];
    }

    @Override
    public DebtStatus[] newArray(int size) {
      return new DebtStatus[size];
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
