/*
 * Lists acceptance outcomes for a tap or trip. The enum is Parcelable, and each constant is stored
 * as its ordinal in a single int.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc : This contains the enum for Acceptance Status
 */

public enum AcceptanceStatus implements Parcelable {
  ACCEPTED, REJECTED_PASSBACK, REJECTED_OVERDRAFT, REJECTED_HOTLISTED, REJECTED_NOT_REGISTERED, REJECTED_EXCEPTION, REJECTED_REVERSAL, REJECTED_INSUFFICIENT_FUNDS, IGNORED_DEFAULT_TRIP_TAP_OFF, REJECTED_MEDIA_ALREADY_EXIST, REJECTED_FARECARD_EXPIRED, REJECTED_EXPIRED, REJECTED_INACTIVE, REJECTED_INVALID_CARD_DATA, REJECTED_MEDIA_NOT_FOUND, REJECTED_DEVICE, ACKNOWLEDGED, UNDEFINED,
  /**
   * These constants continue the same ordinal sequence: REVERSED is 18 and
   * NULLIFIED_DUE_TO_REJECTION is 22, so inserting or reordering any constant changes which value
   * an int written earlier decodes to.
   */
  REVERSED,
  NOT_RATED,
  RERATED,
  REJECTED,
  NULLIFIED_DUE_TO_REJECTION;

  public static final Parcelable.Creator<AcceptanceStatus> CREATOR = new Creator<AcceptanceStatus>() {
    @Override
    public AcceptanceStatus createFromParcel(Parcel in) {
      // Indexes values() with the stored int; the valid range is 0 to 22, and anything else throws
      // ArrayIndexOutOfBoundsException.
      return AcceptanceStatus.values()[in.readInt()];
    }

    @Override
    public AcceptanceStatus[] newArray(int size) {
      return new AcceptanceStatus[size];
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
