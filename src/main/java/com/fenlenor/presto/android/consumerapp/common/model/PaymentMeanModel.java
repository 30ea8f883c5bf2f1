package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that links a payment mean to optional nested models. Java serialization also walks
 * the nested ProductInstance, RegisterPaymentMeanModel and PaymentDetails, so any of them that is
 * non-null must be serializable too.
 */
public class PaymentMeanModel implements Serializable {

    public enum PaymentMeanTypeEnum {
        None,
        RegisteredPaymentMean,
        ProductPayment,
        AdhocPayment,
        Direct,
        Transfer
    }

    /**
     * Boxed Long that stays null when PaymentMeanId is absent; unboxing it to long then throws
     * NullPointerException.
     */
    @SerializedName("PaymentMeanId")
    private Long paymentMeanId = null;

    public Long getPaymentMeanId() {
        return paymentMeanId;
    }

    public void setPaymentMeanId(Long paymentMeanId) {
        this.paymentMeanId = paymentMeanId;
    }

    /**
     * Gets or Sets paymentMeanType
     * None
     * RegisteredPaymentMean
     * ProductPayment
     * AdhocPayment
     * Direct
     * Transfer
     */
    @SerializedName("PaymentMeanType")
    private int paymentMeanType;

    /**
     * Gets or Sets productInstance
     */
    @SerializedName("ProductInstance")
    private ProductInstance productInstance = null;

    /**
     * Gets or Sets regFormOfPaymentMean
     */
    @SerializedName("RegFormOfPaymentMean")
    private RegisterPaymentMeanModel regFormOfPaymentMean = null;

    /**
     * Gets or Sets paymentDetailModel
     */
    @SerializedName("PaymentDetailModel")
    private PaymentDetails paymentDetailModel = null;

    public PaymentDetails getPaymentDetailModel() {
        return paymentDetailModel;
    }

    public void setPaymentDetailModel(PaymentDetails paymentDetailModel) {
        this.paymentDetailModel = paymentDetailModel;
    }

    /**
     * Gets or Sets paymentMeanType
     * None
     * RegisteredPaymentMean
     * ProductPayment
     * AdhocPayment
     * Direct
     * Transfer
     *
     * @return
     */
    public int getPaymentMeanType() {
        // Returns 0 when PaymentMeanType is missing from the JSON, the same as an explicit 0. The
        // enum above is never applied to this value in this class.
        return paymentMeanType;
    }

    /**
     * Gets or Sets paymentMeanType
     * None
     * RegisteredPaymentMean
     * ProductPayment
     * AdhocPayment
     * Direct
     * Transfer
     *
     * @param paymentMeanType
     */
    public void setPaymentMeanType(int paymentMeanType) {
        this.paymentMeanType = paymentMeanType;
    }

    /**
     * Gets or Sets productInstance
     *
     * @return
     */
    public ProductInstance getProductInstance() {
        return productInstance;
    }

    /**
     * Gets or Sets productInstance
     *
     * @param productInstance
     */
    public void setProductInstance(ProductInstance productInstance) {
        this.productInstance = productInstance;
    }

    /**
     * Gets or Sets regFormOfPaymentMean
     *
     * @return
     */
    public RegisterPaymentMeanModel getRegFormOfPaymentMean() {
        return regFormOfPaymentMean;
    }

    /**
     * Gets or Sets regFormOfPaymentMean
     *
     * @param regFormOfPaymentMean
     */
    public void setRegFormOfPaymentMean(RegisterPaymentMeanModel regFormOfPaymentMean) {
        this.regFormOfPaymentMean = regFormOfPaymentMean;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PaymentMeanModel {\n");

        sb.append("  paymentMeanId: ").append(paymentMeanId).append("\n");
        sb.append("  paymentMeanType: ").append(paymentMeanType).append("\n");
        sb.append("  productInstance: ").append(productInstance).append("\n");
        sb.append("  regFormOfPaymentMean: ").append(regFormOfPaymentMean).append("\n");
        // Nested objects print through their own toString, keeping their own indentation, or as
        // "null" when absent.
        sb.append("  paymentDetailModel: ").append(paymentDetailModel).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
