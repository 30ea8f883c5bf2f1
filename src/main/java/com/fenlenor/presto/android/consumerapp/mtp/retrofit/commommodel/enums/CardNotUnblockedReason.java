/*
 * Lists the reasons a card stays blocked. The enum is Parcelable: writeToParcel writes each
 * constant's ordinal as one int, and createFromParcel reads it back.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc : This contains the enum for CardNotUnblocked Reason
 */

public enum CardNotUnblockedReason implements Parcelable {
  /**
   * Ordinals run 0 to 3 in this order, e.g. PAYMENT_FAILED is 0 and TOO_MANY_FAILED_INSPECTIONS is
   * 3.
   */
  PAYMENT_FAILED, ANOTHER_DEBT_NOT_CLEARED, DEBT_CLEARED_WITH_DIFFERENT_CARD, TOO_MANY_FAILED_INSPECTIONS;

  public static final Parcelable.Creator<CardNotUnblockedReason> CREATOR = new Creator<CardNotUnblockedReason>() {
    @Override
    public CardNotUnblockedReason createFromParcel(Parcel in) {
      // Expects the same enum order on the reading side; an int outside 0 to 3 throws
      // ArrayIndexOutOfBoundsException.
      return CardNotUnblockedReason.values()[in.readInt()];
    }

    @Override
    public CardNotUnblockedReason[] newArray(int size) {
      return new CardNotUnblockedReason[size];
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
