package com.fenlenor.presto.android.consumerapp.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One pass product as received in JSON. Any field is null when its key is absent. Serializable
 * holds only while every field type stays serializable.
 */
public class Pass implements Serializable {

    @SerializedName("productId")
    private String productId;
    @SerializedName("passProductType")
    private String passProductType;
    /**
     * Dates stay as raw strings. Nothing here parses them or checks that activation comes before
     * expiration.
     */
    @SerializedName("activationDate")
    private String activationDate;
    @SerializedName("expirationDate")
    private String expirationDate;
    /**
     * Counts are kept as Strings. Gson accepts either "2" or 2 and stores "2", so callers must
     * parse before doing arithmetic and must handle null or non-numeric text.
     */
    @SerializedName("numberOfTimesTransferred")
    private String numberOfTimesTransferred;
    @SerializedName("numberOfRides")
    private String numberOfRides;
    @SerializedName("numberOfUsedRides")
    private String numberOfUsedRides;
    @SerializedName("loadTransactionDate")
    private String loadTransactionDate;
    /**
     * Integer here, while ProductPassSubscription declares productOwnerId as a list. A JSON array
     * under this key makes Gson parsing of this class fail.
     */
    @SerializedName("productOwnerId")
    private Integer productOwnerId;
    @SerializedName("productCode")
    private String productCode;
    /**
     * Null, not empty, when the key is missing, so check for null before iterating. The same list
     * object is stored and returned, so a change made through either reference is seen by both.
     */
    @SerializedName("productGroupIds")
    private List<Integer> productGroupIds = null;
    @SerializedName("routeType")
    private List<String> routeType = null;
    /**
     * String here but Integer in ProductPassSubscription. A decimal such as 3.5 therefore survives
     * here as "3.5".
     */
    @SerializedName("productPrice")
    private String productPrice;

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
     * Gets number of times transferred.
     *
     * @return the number of times transferred
     */
    public String getNumberOfTimesTransferred() {
        return numberOfTimesTransferred;
    }

    /**
     * Sets number of times transferred.
     *
     * @param numberOfTimesTransferred the number of times transferred
     */
    public void setNumberOfTimesTransferred(String numberOfTimesTransferred) {
        this.numberOfTimesTransferred = numberOfTimesTransferred;
    }

    /**
     * Gets number of rides.
     *
     * @return the number of rides
     */
    public String getNumberOfRides() {
        return numberOfRides;
    }

    /**
     * Sets number of rides.
     *
     * @param numberOfRides the number of rides
     */
    public void setNumberOfRides(String numberOfRides) {
        this.numberOfRides = numberOfRides;
    }

    /**
     * Gets number of used rides.
     *
     * @return the number of used rides
     */
    public String getNumberOfUsedRides() {
        return numberOfUsedRides;
    }

    /**
     * Sets number of used rides.
     *
     * @param numberOfUsedRides the number of used rides
     */
    public void setNumberOfUsedRides(String numberOfUsedRides) {
        this.numberOfUsedRides = numberOfUsedRides;
    }

    /**
     * Gets load transaction date.
     *
     * @return the load transaction date
     */
    public String getLoadTransactionDate() {
        return loadTransactionDate;
    }

    /**
     * Sets load transaction date.
     *
     * @param loadTransactionDate the load transaction date
     */
    public void setLoadTransactionDate(String loadTransactionDate) {
        this.loadTransactionDate = loadTransactionDate;
    }

    /**
     * Gets product owner id.
     *
     * @return the product owner id
     */
    public Integer getProductOwnerId() {
        return productOwnerId;
    }

    /**
     * Sets product owner id.
     *
     * @param productOwnerId the product owner id
     */
    public void setProductOwnerId(Integer productOwnerId) {
        this.productOwnerId = productOwnerId;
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
     * Gets route type.
     *
     * @return the route type
     */
    public List<String> getRouteType() {
        return routeType;
    }

    /**
     * Sets route type.
     *
     * @param routeType the route type
     */
    public void setRouteType(List<String> routeType) {
        this.routeType = routeType;
    }

    /**
     * Gets product price.
     *
     * @return the product price
     */
    public String getProductPrice() {
        return productPrice;
    }

    /**
     * Sets product price.
     *
     * @param productPrice the product price
     */
    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    @Override
    public String toString() {
        // productPrice is not printed, and routeType comes before productGroupIds, unlike the
        // field order.
        return "Pass{" +
                "productId='" + productId + '\'' +
                ", passProductType='" + passProductType + '\'' +
                ", activationDate='" + activationDate + '\'' +
                ", expirationDate='" + expirationDate + '\'' +
                ", numberOfTimesTransferred='" + numberOfTimesTransferred + '\'' +
                ", numberOfRides='" + numberOfRides + '\'' +
                ", numberOfUsedRides='" + numberOfUsedRides + '\'' +
                ", loadTransactionDate='" + loadTransactionDate + '\'' +
                ", productOwnerId=" + productOwnerId +
                ", productCode='" + productCode + '\'' +
                ", routeType=" + routeType +
                ", productGroupIds=" + productGroupIds +
                '}';
    }
}
