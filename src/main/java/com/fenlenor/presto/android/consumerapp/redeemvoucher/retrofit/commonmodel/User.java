/*
 * Holds a user record as Gson decodes it from JSON: names, email, account number, organization
 * ids, enabled and call-centre flags, and current and updated password and security-question
 * fields. It is nested in SubProgramUser under the User key.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class User {

    @SerializedName("EmailAddress")
    public String emailAddress;

    @SerializedName("FirstName")
    public String firstName;

    @SerializedName("LastName")
    public String lastName;

    @SerializedName("OrganizationID")
    public int organizationID;

    @SerializedName("DateLastModified")
    public Date dateLastModified;

    @SerializedName("OrganizationTypeID")
    public int organizationTypeID;

    @SerializedName("AccountNum")
    public String accountNum;

    @SerializedName("IsCallCentreUser")
    public boolean isCallCentreUser;

    @SerializedName("IsUserEnabled")
    public boolean isUserEnabled;

    @SerializedName("CurrentPassword")
    public String currentPassword;

    /**
     * The security-question fields are ints and read 0 when their keys are absent, so here 0
     * cannot be told apart from an explicit 0 sent in the JSON.
     */
    @SerializedName("CurrentSecurityQuestion")
    public int currentSecurityQuestion;

    @SerializedName("CurrentSecurityAnswer")
    public String currentSecurityAnswer;

    @SerializedName("UpdatedPassword")
    public String updatedPassword;

    @SerializedName("UpdatedSecurityQuestion")
    public int updatedSecurityQuestion;

    @SerializedName("UpdatedSecurityAnswer")
    public String updatedSecurityAnswer;

    @SerializedName("DateInserted")
    public Date dateInserted;

    @SerializedName("SubProgramUser")
    public String subProgramUser;

    @SerializedName("UserID")
    public int userID;

    @SerializedName("Organization")
    public String organization;


}
