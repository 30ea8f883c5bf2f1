/*
 * Request body for an account-details update. Gson serializes each field under its SerializedName
 * key, and because Gson leaves out null fields by default, only the values that were set appear in
 * the JSON. Every field starts as null and is filled through its setter.
 * UpdateAccountDetailsEnhancedRequestV3 turns this model into the body it sends.
 */
package com.fenlenor.presto.android.consumerapp.updateinfo.model;

import androidx.datastore.preferences.protobuf.SharedHelpers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateAccountDetailsEnhancedRequestModelV3 implements Serializable {
    @SerializedName("customerId")
    private String customerId = null;
    @SerializedName("loginEmail")
    private String loginEmail = null;
    @SerializedName("newPassword")
    private String newPassword = null;
    @SerializedName("password")
    private String password = null;
    @SerializedName("Role")
    private Integer role = null;
    /**
     * Each element becomes an object with Item1 and Item2 keys in the JSON.
     */
    @SerializedName("securityQAList")
    private List<TupleSecurityQuestionStringRequest> securityQAList = null;
    @SerializedName("userName")
    private String userName = null;

    /**
     * The four role constants, in declaration order.
     */
    public static enum RoleEnum {
        Unknown,
        Guest,
        Anonymous,
        Registered
    }

    public final void setCustomerId(String str) {
        this.customerId = str;
    }

    public final void setNewPassword(String str) {
        this.newPassword = str;
    }

    public final void setPassword(String str) {
        this.password = str;
    }

    /**
     * The list is stored by reference, so changes the caller makes to it afterwards also show up
     * in the serialized request.
     */
    public final void setSecurityQAList(ArrayList arrayList) {
        this.securityQAList = arrayList;
    }

    public final void setUserName(String str) {
        this.userName = str;
    }

    @Override
    public final String toString() {
        // Builds a labelled, multi-line dump of the fields, with null shown for unset values.
        return SharedHelpers.appendAndBuild(new StringBuilder("class UpdateAccountDetailsEnhancedRequestModelV3 {\n  customerId: ").append(this.customerId).append("\n  userName: ").append(this.userName).append("\n  loginEmail: ").append(this.loginEmail).append("\n  password: ").append(this.password).append("\n  newPassword: ").append(this.newPassword).append("\n  securityQAList: "), this.securityQAList, "\n}\n");
    }

    public final void setLoginEmail(String str) {
        this.loginEmail = str;
    }
}
