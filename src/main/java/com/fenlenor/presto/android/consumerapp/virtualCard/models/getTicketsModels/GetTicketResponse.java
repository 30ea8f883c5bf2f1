/*
 * Holds the getTicket reply: Gson fills the four strings by their JSON keys, and Parcelable
 * support lets the parsed reply move between Android components. The parcel order is independent
 * of the declaration order below. A new field must therefore go at the same position in both the
 * Parcel constructor and writeToParcel.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTicketResponse implements Parcelable {
    /**
     * Any of these keys missing from the reply leaves its field null, and the parcel methods carry
     * such nulls through unchanged.
     */
    @Expose
    @SerializedName("paymentMethodId")
    private String paymentMethodId;
    @Expose
    @SerializedName("ticket")
    private String ticket;
    @Expose
    @SerializedName("acceptanceStatus")
    private String acceptanceStatus;

    @Expose
    @SerializedName("status")
    private String status;

    public GetTicketResponse() {

    }

    /**
     * Reads ticket, acceptanceStatus, paymentMethodId, then status, in the same order
     * writeToParcel writes them.
     */
    public GetTicketResponse(Parcel in) {
        this.ticket = (String) in.readValue(String.class.getClassLoader());
        this.acceptanceStatus = (String) in.readValue(String.class.getClassLoader());
        this.paymentMethodId = (String) in.readValue(String.class.getClassLoader());
        this.status = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Lets Android rebuild instances through the Parcel constructor; newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<GetTicketResponse> CREATOR = new Parcelable.Creator<GetTicketResponse>() {
        @Override
        public GetTicketResponse createFromParcel(Parcel source) {
            return new GetTicketResponse(source);
        }

        @Override
        public GetTicketResponse[] newArray(int size) {
            return new GetTicketResponse[size];
        }
    };

    public String getAcceptanceStatus() {
        return acceptanceStatus;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getStatus() {
        return status;
    }

    public String getTicket() {
        return ticket;
    }

    public void setAcceptanceStatus(String acceptanceStatus) {
        this.acceptanceStatus = acceptanceStatus;
    }

    public void setPaymentMethodId(String value) {
        this.paymentMethodId = value;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public String toString() {
        // Prints only ticket and acceptanceStatus, so paymentMethodId and status must be read
        // through their getters. A null ticket prints as null.
        StringBuilder builder = new StringBuilder()
                .append("ticket='").append(ticket)
                .append("', acceptanceStatus=").append(acceptanceStatus)
                .append("'");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor's readValue calls must see this same sequence. writeValue records a type
        // tag, so null strings come back as null.
        dest.writeValue(this.ticket);
        dest.writeValue(this.acceptanceStatus);
        dest.writeValue(this.paymentMethodId);
        dest.writeValue(this.status);
    }
}
