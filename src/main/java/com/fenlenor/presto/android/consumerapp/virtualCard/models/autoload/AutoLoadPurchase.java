/*
 * Assembles an order body from an account id, a media type, a product cart, payment entries,
 * channel info and three cart amounts. Each ProductCartVC pairs a MediaInput with its ProductforVC
 * items, and each PaymentInfoForVC carries one payment's type, received value and PaymentDetails.
 * The setters store values as given: nothing here computes the totals or checks that they match
 * the cart or the payments, so the caller must keep them consistent.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.home.model.ChannelInfo;

import java.io.Serializable;
import java.util.List;

public class AutoLoadPurchase implements Serializable {
    @SerializedName("accountId")
    private String accountId = null;
    @SerializedName("mediaType")
    private String mediaType = null;
    @SerializedName("productCart")
    private List<ProductCartVC> productCart = null;
    @SerializedName("paymentInfo")
    private List<PaymentInfoForVC> paymentInfo = null;
    @SerializedName("channelInfo")
    private ChannelInfo channelInfo = null;
    /**
     * shoppingCartDiscount is a Double but the two totals are Integer, so a total worked out with
     * a fractional discount must be rounded by the caller before setting it, since an Integer
     * cannot hold the fraction.
     */
    @SerializedName("shoppingCartDiscount")
    private Double shoppingCartDiscount = null;
    @SerializedName("shoppingCartTotal")
    private Integer shoppingCartTotal = null;
    @SerializedName("shoppingCartDiscountedTotal")
    private Integer shoppingCartDiscountedTotal = null;

    public String getAccountId() {
        return accountId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public List<ProductCartVC> getProductCart() {
        return productCart;
    }

    public List<PaymentInfoForVC> getPaymentInfo() {
        return paymentInfo;
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public Double getShoppingCartDiscount() {
        return shoppingCartDiscount;
    }

    public Integer getShoppingCartTotal() {
        return shoppingCartTotal;
    }

    public Integer getShoppingCartDiscountedTotal() {
        return shoppingCartDiscountedTotal;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setProductCart(List<ProductCartVC> productCart) {
        this.productCart = productCart;
    }

    public void setPaymentInfo(List<PaymentInfoForVC> paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setShoppingCartDiscount(Double shoppingCartDiscount) {
        this.shoppingCartDiscount = shoppingCartDiscount;
    }

    public void setShoppingCartTotal(Integer shoppingCartTotal) {
        this.shoppingCartTotal = shoppingCartTotal;
    }

    public void setShoppingCartDiscountedTotal(Integer shoppingCartDiscountedTotal) {
        this.shoppingCartDiscountedTotal = shoppingCartDiscountedTotal;
    }
}
