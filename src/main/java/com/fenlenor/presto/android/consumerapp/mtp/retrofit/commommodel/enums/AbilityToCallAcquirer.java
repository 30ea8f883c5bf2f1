/*
 * Lists four states for whether the acquirer can be called. The enum is Parcelable, so a constant
 * travels between Android components as its ordinal written as one int.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc : This contains the enum for Ability To Call Acquirer.
 */

public enum AbilityToCallAcquirer implements Parcelable {
  GOOD_TO_CALL, EMV_EXPIRED, MAXED_OUT_TRIES, ACQUIRER_ERROR;

  public static final Parcelable.Creator<AbilityToCallAcquirer> CREATOR = new Creator<AbilityToCallAcquirer>() {
    @Override
    public AbilityToCallAcquirer createFromParcel(Parcel in) {
      // Reads the ordinal back, e.g. 1 gives EMV_EXPIRED; an int outside 0 to 3 throws
      // ArrayIndexOutOfBoundsException.
      return AbilityToCallAcquirer.values()[in.readInt()];
    }

    @Override
    public AbilityToCallAcquirer[] newArray(int size) {
      return new AbilityToCallAcquirer[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes the position in declaration order, so that order is the encoding that
    // createFromParcel reverses.
    dest.writeInt(ordinal());
  }
}
