/*
 * Holds one payment: its type, subtype, amount received, method details and an authentication
 * context. Gson maps it, and components pass it as a Parcelable. The first four fields go through
 * Parcel.writeValue. paymentAuthenticationContext is instead turned into a JSON string with Gson
 * and parsed back, so that field only needs to be Gson-mappable, not parcelable. The Parcel
 * constructor and writeToParcel must keep the same five-step order.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentInfo implements Parcelable {

    @SerializedName("paymentType")
    @Expose
    private String paymentType;
    @SerializedName("paymentSubType")
    @Expose
    private String paymentSubType;
    @SerializedName("paymentReceived")
    @Expose
    private Integer paymentReceived;
    @SerializedName("paymentDetails")
    @Expose
    private PaymentDetails paymentDetails;
    @Expose
    @SerializedName("paymentAuthenticationContext")
    private PaymentAuthenticationContext paymentAuthenticationContext;

    public PaymentAuthenticationContext getPaymentAuthenticationContext() {
        return paymentAuthenticationContext;
    }

    public void setPaymentAuthenticationContext(PaymentAuthenticationContext paymentAuthenticationContext) {
        this.paymentAuthenticationContext = paymentAuthenticationContext;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentSubType() {
        return paymentSubType;
    }

    public void setPaymentSubType(String paymentSubType) {
        this.paymentSubType = paymentSubType;
    }

    public Integer getPaymentReceived() {
        return paymentReceived;
    }

    public void setPaymentReceived(Integer paymentReceived) {
        this.paymentReceived = paymentReceived;
    }

    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    public void setPaymentDetails(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    /**
     * Output has no class name or braces, for example paymentType='CARD', paymentSubType='null',
     * paymentReceived=100, ...; note that null Strings print as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "paymentType='" + paymentType + '\'' +
                ", paymentSubType='" + paymentSubType + '\'' +
                ", paymentReceived=" + paymentReceived +
                ", paymentDetails=" + paymentDetails +
                ", paymentAuthenticationContext=" + paymentAuthenticationContext;
    }

    public final static Parcelable.Creator<PaymentInfo> CREATOR = new Creator<PaymentInfo>() {



        @SuppressWarnings({
                "unchecked"
        })
        public PaymentInfo createFromParcel(Parcel in) {
            return new PaymentInfo(in);
        }


        public PaymentInfo[] newArray(int size) {
            return (new PaymentInfo[size]);
        }

    }
            ;

    public PaymentInfo(Parcel in) {
        this.paymentType = ((String) in.readValue((String.class.getClassLoader())));
        this.paymentSubType = ((String) in.readValue((String.class.getClassLoader())));
        this.paymentReceived = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // PaymentDetails is Serializable but not Parcelable, so writeValue stores it through Java
        // serialization and this read deserializes it.
        this.paymentDetails = ((PaymentDetails) in.readValue((PaymentDetails.class.getClassLoader())));
        // Gson writes a null context as the text null and fromJson turns that text back into null,
        // so an unset context survives the round trip.
        this.paymentAuthenticationContext = new Gson().fromJson(in.readString(), PaymentAuthenticationContext.class);
    }

    public PaymentInfo() {
    }


    public int describeContents() {
        return 0;
    }


    /**
     * A new Gson is built on every call; the JSON string is written last to match the readString
     * that ends the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(paymentType);
        dest.writeValue(paymentSubType);
        dest.writeValue(paymentReceived);
        dest.writeValue(paymentDetails);
        dest.writeString(new Gson().toJson(paymentAuthenticationContext));
    }


}
