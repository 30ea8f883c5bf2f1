/*
 * Holds one payment configuration as Gson reads it from JSON, each field bound to the PascalCase
 * key in its annotation, plus one client-side value, paymentType, that no JSON key fills. The
 * class is a plain mutable bean: getters return the stored references and setters replace them
 * with no checks, so lists handed in or out are shared, not copied. Every field starts as null and
 * stays null when its key is absent, and the boxed Double and Boolean types let that absence show
 * as null rather than zero or false. Because it is Serializable, the object can be passed through
 * Java serialization.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IEligiblePaymentConfiguration implements Serializable {
    /**
     * Along with adHocPaymentMean, paymentMeanId and paymentMeanName, this is one of several
     * fields that describe the means of payment. The class does not require any of them to be set
     * and does not keep them consistent with each other.
     */
    @SerializedName("PaymentMean")
    private PaymentMeanModel paymentMean = null;

    @SerializedName("AdHocPaymentMean")
    private PaymentDetails adHocPaymentMean = null;

    @SerializedName("PaymentAgreement")
    private PaymentAgreement paymentAgreement = null;

    @SerializedName("PaymentMeanId")
    private String paymentMeanId = null;

    @SerializedName("PaymentMeanName")
    private String paymentMeanName = null;

    /**
     * Holds per-line payment entries and is separate from lineItemList below; nothing here keeps
     * the two lists matched in length or order.
     */
    @SerializedName("LineItemPaymentConfiguration")
    private List<LineItemPayment> lineItemPaymentConfiguration = null;

    /**
     * Taken as sent and not computed from the line items, so a mismatch with their allocated
     * amounts is not detected here.
     */
    @SerializedName("TotalEligibleAmount")
    private Double totalEligibleAmount = null;

    /**
     * Null when the key is absent, so testing it directly in a condition unboxes null and throws
     * NullPointerException; comparing with Boolean.TRUE avoids that.
     */
    @SerializedName("IsForceSaveAdHocPaymentMean")
    private Boolean isForceSaveAdHocPaymentMean = null;

    /**
     * Marked transient, so both Java serialization and Gson (which skips transient fields by
     * default) leave it out. After a serialize and deserialize round trip it is null and must be
     * set again with setPaymentType.
     */
    private transient PanNickName.NickName paymentType = null;

    @SerializedName("LineItemList")
    private List<OrderLine> lineItemList = null;

    /**
     * Get adHocPaymentMean
     * @return adHocPaymentMean
     **/
    public PaymentDetails getAdHocPaymentMean() {
        return adHocPaymentMean;
    }

    /**
     * Get isForceSaveAdHocPaymentMean
     * @return isForceSaveAdHocPaymentMean
     **/
    public Boolean getIsForceSaveAdHocPaymentMean() {
        return isForceSaveAdHocPaymentMean;
    }

    public List<OrderLine> getLineItemList() {
        return lineItemList;
    }

    /**
     * Get lineItemPaymentConfiguration
     * @return lineItemPaymentConfiguration
     **/
    public List<LineItemPayment> getLineItemPaymentConfiguration() {
        return lineItemPaymentConfiguration;
    }

    /**
     * Get paymentAgreement
     * @return paymentAgreement
     **/
    public PaymentAgreement getPaymentAgreement() {
        return paymentAgreement;
    }

    /**
     * Get paymentMean
     * @return paymentMean
     **/
    public PaymentMeanModel getPaymentMean() {
        return paymentMean;
    }

    /**
     * Get paymentMeanId
     * @return paymentMeanId
     **/
    public String getPaymentMeanId() {
        return paymentMeanId;
    }

    /**
     * Get paymentMeanName
     * @return paymentMeanName
     **/
    public String getPaymentMeanName() {
        return paymentMeanName;
    }

    public PanNickName.NickName getPaymentType() {
        return paymentType;
    }

    /**
     * Get totalEligibleAmount
     * @return totalEligibleAmount
     **/
    public Double getTotalEligibleAmount() {
        return totalEligibleAmount;
    }

    /**
     * Set adHocPaymentMean
     * @param adHocPaymentMean adHocPaymentMean
     **/
    public void setAdHocPaymentMean(PaymentDetails adHocPaymentMean) {
        this.adHocPaymentMean = adHocPaymentMean;
    }

    /**
     * Set isForceSaveAdHocPaymentMean
     * @param isForceSaveAdHocPaymentMean isForceSaveAdHocPaymentMean
     **/
    public void setIsForceSaveAdHocPaymentMean(Boolean isForceSaveAdHocPaymentMean) {
        this.isForceSaveAdHocPaymentMean = isForceSaveAdHocPaymentMean;
    }

    public void setLineItemList(List<OrderLine> lineItemList) {
        this.lineItemList = lineItemList;
    }

    /**
     * Set lineItemPaymentConfiguration
     * @param lineItemPaymentConfiguration lineItemPaymentConfiguration
     **/
    public void setLineItemPaymentConfiguration(List<LineItemPayment> lineItemPaymentConfiguration) {
        this.lineItemPaymentConfiguration = lineItemPaymentConfiguration;
    }

    /**
     * Set paymentAgreement
     * @param paymentAgreement paymentAgreement
     **/
    public void setPaymentAgreement(PaymentAgreement paymentAgreement) {
        this.paymentAgreement = paymentAgreement;
    }

    /**
     * Set paymentMean
     * @param paymentMean paymentMean
     **/
    public void setPaymentMean(PaymentMeanModel paymentMean) {
        this.paymentMean = paymentMean;
    }

    /**
     * Set paymentMeanId
     * @param paymentMeanId paymentMeanId
     **/
    public void setPaymentMeanId(String paymentMeanId) {
        this.paymentMeanId = paymentMeanId;
    }

    /**
     * Set paymentMeanName
     * @param paymentMeanName paymentMeanName
     **/
    public void setPaymentMeanName(String paymentMeanName) {
        this.paymentMeanName = paymentMeanName;
    }

    public void setPaymentType(PanNickName.NickName paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Set totalEligibleAmount
     * @param totalEligibleAmount totalEligibleAmount
     **/
    public void setTotalEligibleAmount(Double totalEligibleAmount) {
        this.totalEligibleAmount = totalEligibleAmount;
    }

    @Override
    public String toString()  {
        // Prints eight of the ten fields; paymentType and lineItemList are not included, so they
        // never appear in this output. Nested objects and lists print through their own toString,
        // and null fields print as the text null.
        StringBuffer sb = new StringBuffer();
        sb.append("class IEligiblePaymentConfiguration {\n");

        sb.append("  paymentMean: ").append(paymentMean).append("\n");
        sb.append("  adHocPaymentMean: ").append(adHocPaymentMean).append("\n");
        sb.append("  paymentAgreement: ").append(paymentAgreement).append("\n");
        sb.append("  paymentMeanId: ").append(paymentMeanId).append("\n");
        sb.append("  paymentMeanName: ").append(paymentMeanName).append("\n");
        sb.append("  lineItemPaymentConfiguration: ").append(lineItemPaymentConfiguration).append("\n");
        sb.append("  totalEligibleAmount: ").append(totalEligibleAmount).append("\n");
        sb.append("  isForceSaveAdHocPaymentMean: ").append(isForceSaveAdHocPaymentMean).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
