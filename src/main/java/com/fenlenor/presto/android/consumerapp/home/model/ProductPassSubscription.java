package com.fenlenor.presto.android.consumerapp.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The type Product pass subscription.
 */
public class ProductPassSubscription implements Serializable {

    /**
     * Fields have package access, so code in this package can read or write them directly and skip
     * the setters.
     */
    @SerializedName("productId")
    String productId;
    @SerializedName("passProductType")
    String passProductType;
    /**
     * Integer, so a JSON price with a fraction such as 3.5 makes Gson parsing throw. Pass keeps
     * the same key as a String.
     */
    @SerializedName("productPrice")
    Integer productPrice;
    /**
     * Dates are kept as received. No parsing, ordering or range check happens here.
     */
    @SerializedName("activationDate")
    String activationDate;
    @SerializedName("expirationDate")
    String expirationDate;
    @SerializedName("productCode")
    String productCode;
    /**
     * Null, not empty, when the key is missing. The stored list is returned as the same object,
     * not a copy.
     */
    @SerializedName("productGroupIds")
    List<Integer> productGroupIds;
    /**
     * A list despite the singular name. The JSON value must be an array such as [1, 2], and a bare
     * number makes Gson parsing fail.
     */
    @SerializedName("productOwnerId")
    List<Integer> productOwnerId;

    /**
     * Gets product id.
     *
     * @return the product id
     */
    public String getProductId() {
        return productId;
    }

    /**
     * Sets product id.
     *
     * @param productId the product id
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Gets pass product type.
     *
     * @return the pass product type
     */
    public String getPassProductType() {
        return passProductType;
    }

    /**
     * Sets pass product type.
     *
     * @param passProductType the pass product type
     */
    public void setPassProductType(String passProductType) {
        this.passProductType = passProductType;
    }

    /**
     * Gets product price.
     *
     * @return the product price
     */
    public Integer getProductPrice() {
        return productPrice;
    }

    /**
     * Sets product price.
     *
     * @param productPrice the product price
     */
    public void setProductPrice(Integer productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * Gets activation date.
     *
     * @return the activation date
     */
    public String getActivationDate() {
        return activationDate;
    }

    /**
     * Sets activation date.
     *
     * @param activationDate the activation date
     */
    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    /**
     * Gets expiration date.
     *
     * @return the expiration date
     */
    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * Sets expiration date.
     *
     * @param expirationDate the expiration date
     */
    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    /**
     * Gets product code.
     *
     * @return the product code
     */
    public String getProductCode() {
        return productCode;
    }

    /**
     * Sets product code.
     *
     * @param productCode the product code
     */
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * Gets product group ids.
     *
     * @return the product group ids
     */
    public List<Integer> getProductGroupIds() {
        return productGroupIds;
    }

    /**
     * Sets product group ids.
     *
     * @param productGroupIds the product group ids
     */
    public void setProductGroupIds(List<Integer> productGroupIds) {
        this.productGroupIds = productGroupIds;
    }

    /**
     * Gets product owner id.
     *
     * @return the product owner id
     */
    public List<Integer> getProductOwnerId() {
        return productOwnerId;
    }

    /**
     * Sets product owner id.
     *
     * @param productOwnerId the product owner id
     */
    public void setProductOwnerId(List<Integer> productOwnerId) {
        this.productOwnerId = productOwnerId;
    }

    @Override
    public String toString() {
        // Prints every field, unlike Pass.toString.
        return "ProductPassSubscription{" +
                "productId='" + productId + '\'' +
                ", passProductType='" + passProductType + '\'' +
                ", activationDate='" + activationDate + '\'' +
                ", expirationDate='" + expirationDate + '\'' +
                ", productGroupIds=" + productGroupIds +
                ", productOwnerId=" + productOwnerId +
                ", productCode='" + productCode + '\'' +
                ", productPrice=" + productPrice +
                '}';
    }
}
