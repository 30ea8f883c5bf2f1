/*
 * Describes one product line with string id, type, start date, end date and load threshold,
 * Integer load amount, price and discounted amount, and a Double discounted price. Gson maps each
 * field by its annotated name, and the accessors pass values through unchanged, so no price
 * arithmetic or date check happens here. Callers must keep productPrice, discountedAmount and
 * discountedPrice consistent themselves.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductforVC implements Serializable {
    @SerializedName("productId")
    private String productId = null;
    @SerializedName("productType")
    private String productType = null;
    @SerializedName("startDate")
    private String startDate = null;
    @SerializedName("endDate")
    private String endDate = null;
    @SerializedName("loadAmount")
    private Integer loadAmount = null;
    /**
     * loadThreshold is a String while loadAmount is an Integer, so parse a threshold before
     * comparing it with an amount.
     */
    @SerializedName("loadThreshold")
    private String loadThreshold = null;
    @SerializedName("productPrice")
    private Integer productPrice = null;
    @SerializedName("discountedAmount")
    private Integer discountedAmount = null;
    /**
     * discountedPrice is a Double while productPrice and discountedAmount are Integer; arithmetic
     * that mixes them widens to double, and rounding back to a whole value is up to the caller.
     */
    @SerializedName("discountedPrice")
    private Double discountedPrice = null;

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getLoadAmount() {
        return loadAmount;
    }

    public String getLoadThreshold() {
        return loadThreshold;
    }

    public Integer getProductPrice() {
        return productPrice;
    }

    public Integer getDiscountedAmount() {
        return discountedAmount;
    }

    public Double getDiscountedPrice() {
        return discountedPrice;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLoadAmount(Integer loadAmount) {
        this.loadAmount = loadAmount;
    }

    public void setLoadThreshold(String loadThreshold) {
        this.loadThreshold = loadThreshold;
    }

    public void setProductPrice(Integer productPrice) {
        this.productPrice = productPrice;
    }

    public void setDiscountedAmount(Integer discountedAmount) {
        this.discountedAmount = discountedAmount;
    }

    public void setDiscountedPrice(Double discountedPrice) {
        this.discountedPrice = discountedPrice;
    }


    @Override
    public String toString() {

        // Output starts with ", " and has no class name, so inside ProductCartVC's list each
        // element begins with a comma. String fields are quoted and loadThreshold is not, e.g.
        // productId P1 with all else null gives , productId='P1', productType='null', ...
        // loadThreshold=null, ...
        return
                ", productId='" + productId + '\'' +
                        ", productType='" + productType + '\'' +
                        ", startDate='" + startDate + '\'' +
                        ", endDate='" + endDate + '\'' +
                        ", loadAmount=" + loadAmount +
                        ", loadThreshold=" + loadThreshold +
                        ", productPrice=" + productPrice +
                        ", discountedAmount=" + discountedAmount +
                        ", discountedPrice=" + discountedPrice;
    }
}
