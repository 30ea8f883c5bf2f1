/*
 * Holds a payment record mapped to and from JSON by Gson through its @SerializedName keys: when it
 * was made, how much, in which currency, the payment mean used and further details. Accessors
 * store and return values as given, and absent keys leave fields null.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Payment implements Serializable {
    /**
     * Both dates are kept as the raw JSON strings; nothing here parses them or checks their
     * format.
     */
    @SerializedName("PaymentDate")
    private String paymentDate = null;

    /**
     * amount and currencyCode are separate fields, and nothing here ties one to the other. amount
     * is a boxed Double that is null when absent.
     */
    @SerializedName("Amount")
    private Double amount = null;

    @SerializedName("CurrencyCode")
    private String currencyCode = null;

    @SerializedName("ApprovedDate")
    private String approvedDate = null;

    @SerializedName("PaymentMean")
    private IPaymentMean paymentMean = null;

    @SerializedName("Details")
    private PaymentDetails details = null;

    /**
     * Get paymentDate
     *
     * @return paymentDate
     **/
    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    /**
     * Get amount
     *
     * @return amount
     **/
    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * Get currencyCode
     *
     * @return currencyCode
     **/
    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Get approvedDate
     *
     * @return approvedDate
     **/
    public String getApprovedDate() {
        return approvedDate;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    /**
     * Get paymentMean
     *
     * @return paymentMean
     **/
    public IPaymentMean getPaymentMean() {
        return paymentMean;
    }

    public void setPaymentMean(IPaymentMean paymentMean) {
        this.paymentMean = paymentMean;
    }

    /**
     * Get details
     *
     * @return details
     **/
    public PaymentDetails getDetails() {
        return details;
    }

    public void setDetails(PaymentDetails details) {
        this.details = details;
    }


    @Override
    public String toString() {

        // Prints the same one-field-per-line layout as Order, handing the nested paymentMean and
        // details to their own toString.
        String sb = "class Payment {\n" +
                "  paymentDate: " + paymentDate +
                "\n  amount: " + amount +
                "\n  currencyCode: " + currencyCode +
                "\n  approvedDate: " + approvedDate +
                "\n  paymentMean: " + paymentMean +
                "\n  details: " + details +
                "\n}\n";
        return sb;
    }

}
