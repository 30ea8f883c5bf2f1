/*
 * Groups a FareMediaInfo object from the authentication package with customer, guest and client
 * ids, role, subject, the login as the user entered it, and session and device app ids. Gson maps
 * each field to the key in its @SerializedName, and string fields left unset are null.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.authentication.model.FareMediaInfo;

public class VoucherApiContextModel {

    @SerializedName("FareMediaInfo")
    public FareMediaInfo fareMediaInfo;

    @SerializedName("CustomerId")
    public String customerId;

    @SerializedName("GuestId")
    public String guestId;

    @SerializedName("ClientId")
    public String clientId;

    @SerializedName("Role")
    public String role;

    @SerializedName("Subject")
    public String subject;

    @SerializedName("UserEnteredLogin")
    public String userEnteredLogin;

    @SerializedName("UniqueSessionId")
    public String uniqueSessionId;

    @SerializedName("UniqueDeviceAppId")
    public String uniqueDeviceAppId;

}
