/*
 * Groups several payment method details into one Serializable object that Gson fills: an acquirer,
 * a voucher acquirer, a wallet, a saved payment method, a promo code and a coupon. Each part is an
 * independent nullable reference, and nothing here enforces which of them are set or how many.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel.CouponDetails;

import java.io.Serializable;

public class PaymentDetails implements Serializable {

    @SerializedName("paymentAcquirerDetails")
    PaymentAcquirerDetails paymentAcquirerDetails;

    /**
     * The JSON key paymentAcquirerDetails1 differs from the field name; the second
     * PaymentAcquirerDetails arrives under this key and is read through
     * getVoucherPaymentAcquirerDetails.
     */
    @SerializedName("paymentAcquirerDetails1")
    private PaymentAcquirerDetails voucherPaymentAcquirerDetails;

    @SerializedName("walletDetails")
    WalletDetails walletDetails;

    @SerializedName("savedPaymentMethodDetails")
    SavedPaymentMethodDetails savedPaymentMethodDetails;

    @SerializedName("promoCodeDetails")
    PromoCodeDetails promoCodeDetails;

    /**
     * CouponDetails comes from the redeem-voucher package, so a change there also changes the JSON
     * shape of this class.
     */
    @SerializedName("couponDetails")
    CouponDetails couponDetails;

    public PaymentAcquirerDetails getPaymentAcquirerDetails() {
        return paymentAcquirerDetails;
    }

    public void setPaymentAcquirerDetails(PaymentAcquirerDetails paymentAcquirerDetails) {
        this.paymentAcquirerDetails = paymentAcquirerDetails;
    }

    public WalletDetails getWalletDetails() {
        return walletDetails;
    }

    public void setWalletDetails(WalletDetails walletDetails) {
        this.walletDetails = walletDetails;
    }

    public SavedPaymentMethodDetails getSavedPaymentMethodDetails() {
        return savedPaymentMethodDetails;
    }

    public void setSavedPaymentMethodDetails(SavedPaymentMethodDetails savedPaymentMethodDetails) {
        this.savedPaymentMethodDetails = savedPaymentMethodDetails;
    }

    public PromoCodeDetails getPromoCodeDetails() {
        return promoCodeDetails;
    }

    public void setPromoCodeDetails(PromoCodeDetails promoCodeDetails) {
        this.promoCodeDetails = promoCodeDetails;
    }

    public CouponDetails getCouponDetails() {
        return couponDetails;
    }

    public void setCouponDetails(CouponDetails couponDetails) {
        this.couponDetails = couponDetails;
    }

    public PaymentAcquirerDetails getVoucherPaymentAcquirerDetails() {
        return voucherPaymentAcquirerDetails;
    }

    public void setVoucherPaymentAcquirerDetails(PaymentAcquirerDetails voucherPaymentAcquirerDetails) {
        this.voucherPaymentAcquirerDetails = voucherPaymentAcquirerDetails;
    }

    /**
     * Nested parts print through their own toString; PaymentAcquirerDetails declares none, so it
     * prints as its class name followed by a hex hash.
     */
    @Override
    public String toString() {
        return "PaymentDetails{" +
                "paymentAcquirerDetails=" + paymentAcquirerDetails +
                ", voucherPaymentAcquirerDetails=" + voucherPaymentAcquirerDetails +
                ", walletDetails=" + walletDetails +
                ", savedPaymentMethodDetails=" + savedPaymentMethodDetails +
                ", promoCodeDetails=" + promoCodeDetails +
                ", couponDetails=" + couponDetails +
                '}';
    }
}
