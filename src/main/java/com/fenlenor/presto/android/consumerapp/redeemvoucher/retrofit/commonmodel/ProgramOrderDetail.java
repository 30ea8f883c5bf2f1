package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * Gson holder for one order configuration of a program. It is Serializable so it can travel
 * between screens; every field type, Date included, is serialisable.
 */
public class ProgramOrderDetail implements Serializable {

    @SerializedName("ProgramOrderDetailsID")
    public int programOrderDetailsID;
    @SerializedName("ProgramID")
    public int programID;
    @SerializedName("OrderTypeID")
    public String orderTypeID;
    @SerializedName("OrderPackageID")
    public int orderPackageID;
    @SerializedName("OrderPackageName")
    public String orderPackageName;
    @SerializedName("CategoryType")
    public String categoryType;
    @SerializedName("DateInserted")
    public Date dateInserted;
    @SerializedName("DateLastModified")
    public Date dateLastModified;
    @SerializedName("ContainsCustomArt")
    public boolean containsCustomArt;
    /**
     * Bundle and encoding fields are numeric IDs with no mapping here; absent keys read as 0.
     */
    @SerializedName("BundleFormatID")
    public int bundleFormatID;
    @SerializedName("BundleSize")
    public int bundleSize;
    @SerializedName("BundlesPerBatch")
    public int bundlesPerBatch;
    @SerializedName("EncodingTypeID")
    public int encodingTypeID;
}
