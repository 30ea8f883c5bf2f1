/*
 * Describes one product subscription with auto-load: load threshold and amount, prices with a
 * discount list, product id and type, and start, end and term dates. Gson reads all of these from
 * the annotated keys, and the product pass from its field name. There are only getters and
 * setters; nothing here computes a price or compares dates.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.home.model.ProductPassSubscription;

import java.io.Serializable;
import java.util.List;

public class ProductSubscriptionAutoLoadVirtualCard implements Serializable {


    /**
     * Integer fields need whole JSON numbers: a value such as 2.5 fails parsing, and an absent key
     * leaves a null that throws if unboxed.
     */
    @SerializedName("loadThreshold")
    private Integer loadThreshold;
    @SerializedName("loadAmount")
    private Integer loadAmount;
    @SerializedName("productPrice")
    private Integer productPrice;

    /**
     * discountedPrice is a Double while discountedAmount is an Integer, so a fractional value such
     * as 4.5 parses here but fails in discountedAmount.
     */
    @SerializedName("discountedPrice")
    private Double discountedPrice;

    @SerializedName("discountedAmount")
    private Integer discountedAmount;

    @SerializedName("productType")
    private String productType;
    @SerializedName("productId")
    private String productId;
    /**
     * All four date fields are raw strings, so callers parse them before any comparison.
     */
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("endDate")
    private String endDate;

    /**
     * Starts null and stays null if the key is absent; an empty JSON array gives an empty list.
     */
    @SerializedName("discountPricing")
    private List<Double> discountPricing=null;

    @SerializedName("termStartDate")
    private String termStartDate;
    @SerializedName("termEndDate")
    private String termEndDate;

    public List<Double> getDiscountPricing() {
        return discountPricing;
    }

    public Integer getDiscountedAmount() {
        return discountedAmount;
    }

    public Double getDiscountedPrice() {
        return discountedPrice;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getLoadAmount() {
        return loadAmount;
    }

    public Integer getLoadThreshold() {
        return loadThreshold;
    }

    public String getProductId() {
        return productId;
    }

    public Integer getProductPrice() {
        return productPrice;
    }

    public String getProductType() {
        return productType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTermEndDate() {
        return termEndDate;
    }

    public String getTermStartDate() {
        return termStartDate;
    }


    public void setDiscountPricing(List<Double> discountPricing) {
        this.discountPricing = discountPricing;
    }

    public void setDiscountedAmount(Integer discountedAmount) {
        this.discountedAmount = discountedAmount;
    }

    public void setDiscountedPrice(Double discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLoadAmount(Integer loadAmount) {
        this.loadAmount = loadAmount;
    }

    public void setLoadThreshold(Integer loadThreshold) {
        this.loadThreshold = loadThreshold;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductPrice(Integer productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTermEndDate(String termEndDate) {
        this.termEndDate = termEndDate;
    }

    public void setTermStartDate(String termStartDate) {
        this.termStartDate = termStartDate;
    }
    private ProductPassSubscription productPass;

    public ProductPassSubscription getProductPass() {
        return productPass;
    }

    public void setProductPass(ProductPassSubscription productPass) {
        this.productPass = productPass;
    }

}
