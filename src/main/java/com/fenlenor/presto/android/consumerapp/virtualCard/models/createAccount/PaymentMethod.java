/*
 * Describes one payment method as seven fields mapped to JSON keys by @SerializedName: six strings
 * and a validity flag. It can be passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor move the fields through writeValue and readValue in the same order,
 * so a change to either must be made in the other too.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentMethod implements Parcelable {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("acquirerToken")
    @Expose
    private String acquirerToken;
    @SerializedName("paymentReference")
    @Expose
    private String paymentReference;
    @SerializedName("maskedPaymentMethod")
    @Expose
    private String maskedPaymentMethod;
    @SerializedName("expiry")
    @Expose
    private String expiry;
    /**
     * The flag is a boxed Boolean, so it has three states: true, false, or null when the JSON
     * leaves valid out.
     */
    @SerializedName("valid")
    @Expose
    private Boolean valid;
    @SerializedName("customName")
    @Expose
    private String customName;

    /**
     * Reads the seven values in writeToParcel's order. Six of them are strings, so a reordering
     * among them would not fail but would put values into the wrong fields. A misplaced valid
     * would fail on the Boolean or String cast.
     */
    public PaymentMethod(Parcel in) {
        this.type = ((String) in.readValue((String.class.getClassLoader())));
        this.acquirerToken = ((String) in.readValue((String.class.getClassLoader())));
        this.paymentReference = ((String) in.readValue((String.class.getClassLoader())));
        this.maskedPaymentMethod = ((String) in.readValue((String.class.getClassLoader())));
        this.expiry = ((String) in.readValue((String.class.getClassLoader())));
        // readValue returns the Boolean or null exactly as written, keeping all three states.
        this.valid = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.customName = ((String) in.readValue((String.class.getClassLoader())));
    }

    public PaymentMethod() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAcquirerToken() {
        return acquirerToken;
    }

    public void setAcquirerToken(String acquirerToken) {
        this.acquirerToken = acquirerToken;
    }

    public String getPaymentReference() {
        return paymentReference;
    }

    public void setPaymentReference(String paymentReference) {
        this.paymentReference = paymentReference;
    }

    public String getMaskedPaymentMethod() {
        return maskedPaymentMethod;
    }

    public void setMaskedPaymentMethod(String maskedPaymentMethod) {
        this.maskedPaymentMethod = maskedPaymentMethod;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public Boolean getValid() {
        return valid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }


    @Override
    public String toString() {
        return "type='" + type + "', acquirerToken=" + acquirerToken +
                "', paymentReference='" + paymentReference + "'maskedPaymentMethod='" + maskedPaymentMethod +
                "', expiry=" + expiry + "', valid='" + valid +
                "'customName='" + customName + "'";
    }

    @Override
    public int describeContents() {
        // Zero, because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(acquirerToken);
        dest.writeValue(paymentReference);
        dest.writeValue(maskedPaymentMethod);
        dest.writeValue(expiry);
        // writeValue tags the Boolean with its type, which is why readValue can hand it back
        // boxed, or as null.
        dest.writeValue(valid);
        dest.writeValue(customName);
    }

    /**
     * The platform calls CREATOR to rebuild single PaymentMethod objects and arrays of them, for
     * instance when readList fills the payment-method list in CreateAccountRequestModel.
     */
    public static final Parcelable.Creator<PaymentMethod> CREATOR = new Parcelable.Creator<PaymentMethod>() {


        @Override
        public PaymentMethod createFromParcel(Parcel in) {
            return new PaymentMethod(in);
        }

        @Override
        public PaymentMethod[] newArray(int size) {
            return new PaymentMethod[size];
        }

    };
}
