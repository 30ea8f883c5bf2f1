// Stand-in: Google Pay (play-services-wallet) is not served here. It answers unpaid: isReadyToPay is
// false and loadPaymentData is cancelled, unless a test has called PaymentsClient.setPaidForTest.
package com.google.android.gms.wallet;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;

/** What the payment sheet answers: Google Pay's PaymentData JSON. */
public final class PaymentData extends AbstractSafeParcelable implements AutoResolvableResult {
    static final String EXTRA = "com.google.android.gms.wallet.PaymentData";

    public static final Parcelable.Creator<PaymentData> CREATOR = new Parcelable.Creator<PaymentData>() {
        @Override
        public PaymentData createFromParcel(Parcel in) {
            return new PaymentData(in.readString());
        }

        @Override
        public PaymentData[] newArray(int size) {
            return new PaymentData[size];
        }
    };

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    public static PaymentData getFromIntent(Intent data) {
        byte[] bytes = data.getByteArrayExtra(EXTRA);
        return bytes == null ? null : SafeParcelableSerializer.deserializeFromBytes(bytes, CREATOR);
    }

    public String toJson() {
        return json;
    }

    @Override
    public void putIntoIntent(Intent data) {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        data.putExtra(EXTRA, parcel.marshall());
        parcel.recycle();
    }

    /**
     * The parcel carries only the JSON string, not the library's SafeParcel field layout, so only
     * this class's CREATOR can read the bytes that putIntoIntent stores.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(json);
    }
}
