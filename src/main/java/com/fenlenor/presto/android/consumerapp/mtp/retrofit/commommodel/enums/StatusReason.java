/*
 * Enumerates eighteen status reasons and carries each through a Parcel as its ordinal, decoded by
 * indexing values().
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums;

import android.os.Parcel;
import android.os.Parcelable;

public enum StatusReason implements Parcelable{
	UNBLOCKED,
    LOST_STOLEN,
    NOT_INITIALIZED,
    NOT_ACTIVATED,
    LOAD_PAYMENT_REJECTED,
    SUSPECTED_COUNTERFEIT,
    OPERATIONS_CARD_SP_EMPLOYEE_TERMINATED,
    RETAINED_BY_DEVICE,
    OPERATIONS_CARD_PIN_ERROR,
    MEDIA_IN_DEBT,
    FIND,
    LOAD_PAYMENT,
    CENTRAL_ORDER,
    MEDIA_DEBT_CLEARED,
    FAILED_TOO_MANY_INSPECTIONS,
    BACK_OFFICE_OVERRIDE,
    CHARGEBACK_FRAUD,
    OTHERS;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// For example, LOST_STOLEN is written as 1 and read back as values()[1], so inserting a
		// constant before it would make a stored 1 decode to something else.
		dest.writeInt(this.ordinal());
	}

	public static final Parcelable.Creator<StatusReason> CREATOR = new Parcelable.Creator<StatusReason>() {
		@Override
		public StatusReason createFromParcel(Parcel source) {
			// Ints outside 0 to 17 throw ArrayIndexOutOfBoundsException.
			return StatusReason.values()[source.readInt()];
		}

		@Override
		public StatusReason[] newArray(int size) {
			return new StatusReason[size];
		}
	};
}
