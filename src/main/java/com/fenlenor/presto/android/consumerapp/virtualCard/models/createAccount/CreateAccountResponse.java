/*
 * Carries the reply to an account-creation request, a status and an account id that Gson fills by
 * JSON key. It can also be passed between Android components as a Parcelable.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateAccountResponse implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("accountId")
    @Expose
    private String accountId;

    public CreateAccountResponse(Parcel in) {
        // Reads status and then account id, the order writeToParcel writes them. Both are strings,
        // so swapping either side would silently swap the two values.
        status = ((String) in.readValue((String.class.getClassLoader())));
        accountId = ((String) in.readValue((String.class.getClassLoader())));
    }

    public CreateAccountResponse() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public String toString() {
        return "status='" + status + '\'' +
                ", accountId=" + accountId + "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records nulls, so a reply missing either field still round-trips with that
        // field null.
        dest.writeValue(status);
        dest.writeValue(accountId);
    }

    public static final Creator<CreateAccountResponse> CREATOR = new Creator<CreateAccountResponse>() {

        @Override
        public CreateAccountResponse createFromParcel(Parcel in) {
            return new CreateAccountResponse(in);
        }

        @Override
        public CreateAccountResponse[] newArray(int size) {
            return new CreateAccountResponse[size];
        }

    };
}
