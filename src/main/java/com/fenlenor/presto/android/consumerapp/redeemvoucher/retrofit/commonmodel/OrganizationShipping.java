/*
 * Gson holder for one shipping entry of an organisation. It repeats the postal fields of
 * OrganizationAddress and adds company, secondary company, attention-to name, instructions and
 * contact phone, but has no active flag.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class OrganizationShipping {

    @SerializedName("OrganizationShippingID")
    public int organizationShippingID;
    /**
     * Refers to Organization.organizationID of the owning organisation.
     */
    @SerializedName("OrganizationID")
    public int organizationID;
    @SerializedName("ShippingRecipientCompanyName")
    public String shippingRecipientCompanyName;
    @SerializedName("ShippingRecipientName")
    public String shippingRecipientName;
    @SerializedName("ShippingPostalCode")
    public String shippingPostalCode;
    @SerializedName("ShippingAddress1")
    public String shippingAddress1;
    @SerializedName("ShippingAddress2")
    public String shippingAddress2;
    @SerializedName("ShippingCity")
    public String shippingCity;
    @SerializedName("ShippingProvince")
    public String shippingProvince;
    @SerializedName("ShippingCountry")
    public String shippingCountry;
    /**
     * Free text; null when absent.
     */
    @SerializedName("ShippingInstructions")
    public String shippingInstructions;
    @SerializedName("ContactPhoneNumber")
    public String contactPhoneNumber;
    @SerializedName("SecondaryCompanyName")
    public String secondaryCompanyName;
    @SerializedName("AttentionToName")
    public String attentionToName;
    /**
     * Timestamps follow the Gson instance's configured date format.
     */
    @SerializedName("DateInserted")
    public Date dateInserted;
    @SerializedName("DateLastModified")
    public Date dateLastModified;
}
