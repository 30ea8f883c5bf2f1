/*
 * Holds a token response together with customer details. Five fields map token-style JSON names
 * (access_token, token_type, expires_in, refresh_token, Id_token) through Gson annotations.
 * customerId, customerEmailId, customerRole, subject and responseTimeStamp have no annotation, so
 * Gson matches them only by their exact field names; they can also be filled through their
 * setters. getInstance builds a fresh object on each call rather than returning a shared one.
 */
package com.fenlenor.presto.android.consumerapp.signin.model;

import com.google.gson.annotations.SerializedName;

public class SignInResponseDO {

    @SerializedName("access_token")
    private String accesstoken;

    @SerializedName("token_type")
    private String tokentype;

    /**
     * Kept as text (for example "3600"), so a caller must parse it before doing any time
     * arithmetic and must handle null.
     */
    @SerializedName("expires_in")
    private String expiresin;

    @SerializedName("refresh_token")
    private String refreshtoken;

    /**
     * Gson matches this name exactly and case-sensitively, so a payload key spelled "id_token"
     * would leave the field null.
     */
    @SerializedName("Id_token")
    private String Id_token;

    private String customerId;

    private String customerEmailId;

    private String customerRole;

    private String subject;

    /**
     * Defaults to 0 until setResponseTimeStamp is called, unless the JSON carries a
     * "responseTimeStamp" key.
     */
    private long responseTimeStamp;

    // Returns a new, empty instance
    public static SignInResponseDO getInstance() {
        return new SignInResponseDO();
    }

    public String getAccesstoken() {
        return this.accesstoken;
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public String getTokentype() {
        return this.tokentype;
    }

    public void setTokentype(String tokentype) {
        this.tokentype = tokentype;
    }

    public String getExpiresin() {
        return this.expiresin;
    }

    public void setExpiresin(String expiresin) {
        this.expiresin = expiresin;
    }

    public String getRefreshtoken() {
        return this.refreshtoken;
    }

    public void setRefreshtoken(String refreshtoken) {
        this.refreshtoken = refreshtoken;
    }

    public String getId_token() {
        return this.Id_token;
    }

    public void setId_token(String id_token) {
        this.Id_token = id_token;
    }

    public long getResponseTimeStamp() {
        return responseTimeStamp;
    }

    public void setResponseTimeStamp(long responseTimeStamp) {
        this.responseTimeStamp = responseTimeStamp;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerEmailId() {
        return customerEmailId;
    }

    public void setCustomerEmailId(String customerEmailId) {
        this.customerEmailId = customerEmailId;
    }

    public String getCustomerRole() {
        return customerRole;
    }

    public void setCustomerRole(String customerRole) {
        this.customerRole = customerRole;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
