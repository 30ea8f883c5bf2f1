/*
 * Carries the nine fields of a getTicket request body. Gson writes them under their serialized
 * names, and Parcelable support moves the object between Android components. writeToParcel and the
 * Parcel constructor share one fixed field order, so a new field must be added at the same
 * position in both. toString gives a readable dump of all nine values.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTicketRequestModel implements Parcelable {
    @Expose
    @SerializedName("paymentProfileType")
    private String paymentProfileType;
    @Expose
    @SerializedName("accountId")
    private String accountId;
    @Expose
    @SerializedName("customerId")
    private String customerId;
    @Expose
    @SerializedName("orderNumber")
    private String orderNumber;
    @Expose
    @SerializedName("channelType")
    private String channelType;
    @Expose
    @SerializedName("mediaType")
    private String mediaType;
    /**
     * The JSON key is the exact string dynamicDesciptor; changing it changes what the server
     * receives.
     */
    @Expose
    @SerializedName("dynamicDesciptor")
    private String dynamicDesciptor;
    @Expose
    @SerializedName("language")
    private String language;
    /**
     * A boxed Integer so it can be null. A null amount is left out of the JSON and round-trips
     * through the parcel as null, where an int would default to 0.
     */
    @Expose
    @SerializedName("amount")
    private Integer amount;

    public GetTicketRequestModel() {

    }

    /**
     * Reads the nine values in writeToParcel's order, eight strings then amount. If the order
     * drifts so that a String lands in amount, the cast throws ClassCastException; a drift among
     * the strings only swaps values silently.
     */
    public GetTicketRequestModel(Parcel in) {
        this.paymentProfileType = (String) in.readValue(String.class.getClassLoader());
        this.accountId = (String) in.readValue(String.class.getClassLoader());
        this.customerId = (String) in.readValue(String.class.getClassLoader());
        this.orderNumber = (String) in.readValue(String.class.getClassLoader());
        this.channelType = (String) in.readValue(String.class.getClassLoader());
        this.mediaType = (String) in.readValue(String.class.getClassLoader());
        this.dynamicDesciptor = (String) in.readValue(String.class.getClassLoader());
        this.language = (String) in.readValue(String.class.getClassLoader());
        this.amount = ((Integer) in.readValue(Integer.class.getClassLoader()));
    }

    /**
     * Android looks up this static field by name to rebuild instances and arrays when reading the
     * object from a Parcel.
     */
    public static final Creator<GetTicketRequestModel> CREATOR = new Creator<GetTicketRequestModel>() {
        @Override
        public GetTicketRequestModel createFromParcel(Parcel source) {
            return new GetTicketRequestModel(source);
        }

        @Override
        public GetTicketRequestModel[] newArray(int size) {
            return new GetTicketRequestModel[size];
        }
    };

    public String getAccountId() {
        return accountId;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDynamicDesciptor() {
        return dynamicDesciptor;
    }

    public String getLanguage() {
        return language;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPaymentProfileType() {
        return paymentProfileType;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDynamicDesciptor(String dynamicDesciptor) {
        this.dynamicDesciptor = dynamicDesciptor;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPaymentProfileType(String paymentProfileType) {
        this.paymentProfileType = paymentProfileType;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, since StringBuilder.append writes null that way for
        // both the String and the Integer field.
        StringBuilder builder = new StringBuilder()
                .append("paymentProfileType='").append(paymentProfileType).append('\'')
                .append(", accountId=").append(accountId)
                .append("', customerId='").append(customerId).append('\'')
                .append("orderNumber='").append(orderNumber).append('\'')
                .append(", channelType=").append(channelType)
                .append("', mediaType='").append(mediaType).append('\'')
                .append("dynamicDesciptor='").append(dynamicDesciptor).append('\'')
                .append(", language=").append(language)
                .append("', amount='").append(amount).append('\'');
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so nulls and the Integer amount survive the
        // trip. The order here is the order the constructor reads.
        dest.writeValue(this.paymentProfileType);
        dest.writeValue(this.accountId);
        dest.writeValue(this.customerId);
        dest.writeValue(this.orderNumber);
        dest.writeValue(this.channelType);
        dest.writeValue(this.mediaType);
        dest.writeValue(this.dynamicDesciptor);
        dest.writeValue(this.language);
        dest.writeValue(this.amount);
    }
}
