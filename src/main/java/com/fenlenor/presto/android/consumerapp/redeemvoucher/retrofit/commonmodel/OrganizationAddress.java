/*
 * Gson holder for one address of an organisation: recipient, postal address, phone, active flag
 * and timestamps.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class OrganizationAddress {

    @SerializedName("OrganizationAddressID")
    public int organizationAddressID;
    /**
     * Refers to Organization.organizationID of the owning organisation.
     */
    @SerializedName("OrganizationID")
    public int organizationID;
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
     * Defaults to false when the key is absent, so a missing flag reads as inactive.
     */
    @SerializedName("IsActive")
    public boolean isActive;
    @SerializedName("DateInserted")
    public Date dateInserted;
    @SerializedName("DateLastModified")
    public Date dateLastModified;
    @SerializedName("PhoneNumber")
    public String phoneNumber;
    /**
     * Action is kept as raw text with no mapping to fixed values.
     */
    @SerializedName("OrganizationAddressAction")
    public String organizationAddressAction;
}
