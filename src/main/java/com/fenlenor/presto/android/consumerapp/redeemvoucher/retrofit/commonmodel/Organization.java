/*
 * Gson holder for an organisation record, with its contact details, role, users, addresses,
 * shipping entries and sub-program names. Nested objects and lists stay null when their keys are
 * missing.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class Organization {

    @SerializedName("OrganizationID")
    public int organizationID;
    @SerializedName("OrganizationName")
    public String organizationName;
    /**
     * Type ID is text here, unlike the int IDs elsewhere in this class.
     */
    @SerializedName("OrganizationTypeID")
    public String organizationTypeID;
    @SerializedName("IsActive")
    public boolean isActive;
    @SerializedName("DateInserted")
    public Date dateInserted;
    @SerializedName("DateLastModified")
    public Date dateLastModified;
    @SerializedName("CreatedByRoleTypeID")
    public int createdByRoleTypeID;
    @SerializedName("CreatedByUsername")
    public String createdByUsername;
    @SerializedName("Discount")
    public int discount;
    @SerializedName("EmailAddress")
    public String emailAddress;
    @SerializedName("PhoneNumber")
    public String phoneNumber;
    /**
     * Nested RoleType object, parsed with its own key mapping.
     */
    @SerializedName("RoleType")
    public RoleType roleType;
    @SerializedName("OrganizationAction")
    public String organizationAction;
    @SerializedName("OrgAdminPhone")
    public String orgAdminPhone;
    @SerializedName("OrgAdminUsername")
    public String orgAdminUsername;
    /**
     * Each list is parsed element by element into its own model class.
     */
    @SerializedName("Users")
    public ArrayList<User> users;
    @SerializedName("OrganizationAddresses")
    public ArrayList<OrganizationAddress> organizationAddresses;
    @SerializedName("OrganizationShippings")
    public ArrayList<OrganizationShipping> organizationShippings;
    /**
     * The key SubProgram maps here to plain strings, while Program maps the same key to SubProgram
     * objects.
     */
    @SerializedName("SubProgram")
    public ArrayList<String> subPrograms;
}
