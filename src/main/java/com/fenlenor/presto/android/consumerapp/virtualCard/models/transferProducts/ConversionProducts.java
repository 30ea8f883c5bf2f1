/*
 * Describes one product entry in a transfer-products JSON payload, with Gson mapping each field
 * through its SerializedName key. Most values stay as the strings received, including the validity
 * dates, which are not parsed here. prodInstAttCollection holds a further nested object of product
 * attributes.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.transferProducts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConversionProducts {

    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("productInstanceId")
    @Expose
    private String productInstanceId;
    @SerializedName("productFamilyId")
    @Expose
    private String productFamilyId;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("serviceObjectId")
    @Expose
    private String serviceObjectId;
    /**
     * Both dates are kept as raw strings. Callers must parse the format themselves, and either
     * date is null when its key is missing.
     */
    @SerializedName("validityStartDate")
    @Expose
    private String validityStartDate;
    @SerializedName("validityEndDate")
    @Expose
    private String validityEndDate;
    /**
     * Declaring the type as Object lets Gson accept any JSON value here. It yields a String, a
     * Double for numbers, a Boolean, a List for arrays, a LinkedTreeMap for objects, or null.
     */
    @SerializedName("serviceProviderId")
    @Expose
    private Object serviceProviderId;
    /**
     * Mapped to ProdInstAttCollection. It is null when the key is missing or its JSON value is
     * null.
     */
    @SerializedName("prodInstAttCollection")
    @Expose
    private ProdInstAttCollection prodInstAttCollection;

    public ProdInstAttCollection getProdInstAttCollection() {
        return prodInstAttCollection;
    }

    public String getProductFamilyId() {
        return productFamilyId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductInstanceId() {
        return productInstanceId;
    }

    public String getProductName() {
        return productName;
    }

    public String getServiceObjectId() {
        return serviceObjectId;
    }

    /**
     * The runtime type depends on the JSON received, so callers must check it with instanceof
     * before casting.
     */
    public Object getServiceProviderId() {
        return serviceProviderId;
    }

    public String getValidityEndDate() {
        return validityEndDate;
    }

    public String getValidityStartDate() {
        return validityStartDate;
    }

    public void setProdInstAttCollection(ProdInstAttCollection prodInstAttCollection) {
        this.prodInstAttCollection = prodInstAttCollection;
    }

    public void setProductFamilyId(String productFamilyId) {
        this.productFamilyId = productFamilyId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductInstanceId(String productInstanceId) {
        this.productInstanceId = productInstanceId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setServiceObjectId(String serviceObjectId) {
        this.serviceObjectId = serviceObjectId;
    }

    public void setServiceProviderId(Object serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }

    public void setValidityEndDate(String validityEndDate) {
        this.validityEndDate = validityEndDate;
    }

    public void setValidityStartDate(String validityStartDate) {
        this.validityStartDate = validityStartDate;
    }


}
