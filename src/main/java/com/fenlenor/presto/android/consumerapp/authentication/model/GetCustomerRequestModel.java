/*
 * Request body for GetB2CUserInfoRequest, serialized by Gson under the capitalized keys in the
 * annotations. It also implements Serializable, and Java serialization then requires every stored
 * field value to be serializable too.
 */
package com.fenlenor.presto.android.consumerapp.authentication.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetCustomerRequestModel implements Serializable {

    @SerializedName("LoginID")
    private String loginId;
    @SerializedName("CustomerProfileType")
    private String customerProfileType;

    /**
     * Declared as Object, so Gson writes whatever runtime value is stored; under Java
     * serialization a non-serializable value here makes writing the object throw
     * NotSerializableException.
     */
    @SerializedName("Subject")
    private Object subject;

    @SerializedName("IsGetPushNotificationSettings")
    private Boolean IsGetPushNotificationSettings;
    public String getCustomerProfileType() {
        return customerProfileType;
    }

    public Boolean getIsGetPushNotificationSettings() {
        return IsGetPushNotificationSettings;
    }

    public void setIsGetPushNotificationSettings(Boolean getPushNotificationSettings) {
        IsGetPushNotificationSettings = getPushNotificationSettings;
    }

    public String getLoginId() {
        return loginId;
    }

    public Object getSubject() {
        return subject;
    }

    public void setCustomerProfileType(String customerProfileType) {
        this.customerProfileType = customerProfileType;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }


    public void setSubject(Object subject) {
        this.subject = subject;
    }


    /**
     * Lists login ID, profile type and subject on separate lines; the push-notification flag is
     * not part of this text.
     */
    @Override
    public String toString() {
        return "class GetCustomerRequestModel {\n" +
                "LoginID: " + loginId + "\n" +
                "CustomerProfileType: " + customerProfileType + "\n" +
                "Subject: " + subject + "\n" +
                "}\n";
    }
}
