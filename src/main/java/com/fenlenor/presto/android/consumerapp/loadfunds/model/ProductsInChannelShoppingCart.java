/*
 * Describes one product line parsed by Gson: its id and type, a validity window held as raw date
 * strings, load amount and threshold, price figures, and optional pass and new-media objects.
 * Every field starts null and stays null when its key is missing, and nothing here checks or
 * derives one value from another. Implements Serializable, so it can travel whole, provided
 * ProductPass and NewMedia are serializable too.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.NewMedia;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ProductPass;

import java.io.Serializable;

public class ProductsInChannelShoppingCart implements Serializable {
    @SerializedName("productId")
    private String productId;

    @SerializedName("productType")
    private String productType;

    @SerializedName("loadAmount")
    private Integer loadAmount;

    /**
     * Kept as the raw JSON string; no format is parsed or checked here, so comparing dates needs
     * parsing by the caller.
     */
    @SerializedName("startDate")
    private String startDate;

    @SerializedName("endDate")
    private String endDate;

    @SerializedName("loadThreshold")
    private Integer loadThreshold;

    /**
     * productPrice, discountedPrice and discountedAmount are stored as sent; none is computed from
     * the others, so a price of 500 with a discountedAmount of 100 does not guarantee that
     * discountedPrice is 400.
     */
    @SerializedName("productPrice")
    private Integer productPrice;

    @SerializedName("discountedPrice")
    private Integer discountedPrice;

    @SerializedName("discountedAmount")
    private Integer discountedAmount;

    @Expose
    @SerializedName("productPass")
    private ProductPass productPass;

    @SerializedName("newMedia")
    private NewMedia newMedia;

    public Integer getDiscountedAmount() {
        return discountedAmount;
    }

    public Integer getDiscountedPrice() {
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

    public NewMedia getNewMedia() {
        return newMedia;
    }

    public String getProductId() {
        return productId;
    }

    public ProductPass getProductPass() {
        return productPass;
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

    public void setDiscountedAmount(Integer discountedAmount) {
        this.discountedAmount = discountedAmount;
    }

    public void setDiscountedPrice(Integer discountedPrice) {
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

    public void setNewMedia(NewMedia newMedia) {
        this.newMedia = newMedia;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductPass(ProductPass productPass) {
        this.productPass = productPass;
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

    /**
     * Leaves out loadThreshold, productPass and newMedia, so those never appear in logs built from
     * this text.
     */
    @Override
    public String toString() {
        return "ProductsInChannelShoppingCart{" +
                "productId='" + productId + '\'' +
                ", productType='" + productType + '\'' +
                ", startDate'" + startDate + '\'' +
                ", endDate'" + endDate + '\'' +
                ", loadAmount=" + loadAmount +
                ", productPrice=" + productPrice +
                ", discountedPrice=" + discountedPrice +
                ", discountedAmount=" + discountedAmount +
                '}';
    }
}
