/*
 * Holds a set of identity fields that Gson binds to JSON through the PascalCase keys in each
 * @SerializedName: guest, client and customer ids, the login the user typed, a subject, fare media
 * info, a role and a device app id. Unlike the other models here, it does not implement
 * Serializable, so it cannot pass through Java serialization as is. Every field starts null, so
 * absent keys stay null.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

public class FareManagementWebApiModelsAccessTokenSubjectContext {
    @SerializedName("GuestId")
    private String guestId = null;

    @SerializedName("ClientId")
    private String clientId = null;

    @SerializedName("CustomerId")
    private String customerId = null;

    @SerializedName("UserEnteredLogin")
    private String userEnteredLogin = null;

    @SerializedName("Subject")
    private String subject = null;

    /**
     * A nested JSON object that Gson builds into FareMediaTypeSystemStringSystemStringTuple.
     */
    @SerializedName("FareMediaInfo")
    private FareMediaTypeSystemStringSystemStringTuple fareMediaInfo = null;

    /**
     * Gson maps the JSON string to the RoleEnum constant of that name. An unmatched or missing
     * string gives null, not the Unknown constant.
     */
    @SerializedName("Role")
    private RoleEnum role = null;

    @SerializedName("UniqueDeviceAppId")
    private String uniqueDeviceAppId = null;

    public String getClientId() {
        return clientId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public FareMediaTypeSystemStringSystemStringTuple getFareMediaInfo() {
        return fareMediaInfo;
    }

    public String getGuestId() {
        return guestId;
    }

    public RoleEnum getRole() {
        return role;
    }

    public String getSubject() {
        return subject;
    }

    public String getUniqueDeviceAppId() {
        return uniqueDeviceAppId;
    }

    public String getUserEnteredLogin() {
        return userEnteredLogin;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setFareMediaInfo(FareMediaTypeSystemStringSystemStringTuple fareMediaInfo) {
        this.fareMediaInfo = fareMediaInfo;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }

    public void setRole(RoleEnum role) {
        this.role = role;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setUniqueDeviceAppId(String uniqueDeviceAppId) {
        this.uniqueDeviceAppId = uniqueDeviceAppId;
    }

    public void setUserEnteredLogin(String userEnteredLogin) {
        this.userEnteredLogin = userEnteredLogin;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, one per line, with fareMediaInfo inlined through
        // its own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("class FareManagementWebApiModelsAccessTokenSubjectContext {\n");

        sb.append("  guestId: ").append(guestId).append("\n");
        sb.append("  clientId: ").append(clientId).append("\n");
        sb.append("  customerId: ").append(customerId).append("\n");
        sb.append("  userEnteredLogin: ").append(userEnteredLogin).append("\n");
        sb.append("  subject: ").append(subject).append("\n");
        sb.append("  fareMediaInfo: ").append(fareMediaInfo).append("\n");
        sb.append("  role: ").append(role).append("\n");
        sb.append("  uniqueDeviceAppId: ").append(uniqueDeviceAppId).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

    /**
     * The constant names double as the JSON values for Role, so renaming one changes which strings
     * deserialize to it.
     */
    public enum RoleEnum {
        Unknown,

        Guest,

        Anonymous,

        Registered,

        PNSAdmin;
    }
}
