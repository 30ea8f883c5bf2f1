package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for one payment result. Each field maps to the JSON key in its SerializedName, so
 * Java field names can change but the key strings must stay exactly as written. Keys absent from
 * the JSON keep the declared defaults: null for the strings, 0 for transactionType and false for
 * IsWallet. Because the class implements Serializable, any field added here must itself be
 * serializable.
 */
public class PaymentDetails implements Serializable {

    /**
     * Names the values listed in the transactionType comments. The field is a plain int, and
     * nothing in this class converts between that int and these constants.
     */
    public enum TransactionTypeEnum {
        PreAuthorization,
        Capture,
        Purchase,
        EPurse,
        Paypal,
        DirectCIC,
        PurchaseDebitCard
    }

    @SerializedName("PaymentDetailId")
    private String paymentDetailId = null;

    /**
     * Gets or Sets transactionType
     * PreAuthorization
     * Capture
     * Purchase
     * EPurse
     * Paypal
     * DirectCIC
     * PurchaseDebitCard
     */
    @SerializedName("TransactionType")
    private int transactionType;

    @SerializedName("TransactionNumber")
    private String transactionNumber = null;

    @SerializedName("ResponseCode")
    private String responseCode = null;

    @SerializedName("BankTransaction")
    private String bankTransaction = null;

    @SerializedName("ResponseDescription")
    private String responseDescription = null;

    @SerializedName("AuthorizeNetTransId")
    private String authorizeNetTransId = null;

    @SerializedName("ISOCode")
    private String iSOCode = null;

    @SerializedName("CreditCardType")
    private String creditCardType = null;

    @SerializedName("TokenCreditCardNo")
    private String tokenCreditCardNo = null;

    @SerializedName("AuthorizationCode")
    private String authorizationCode = null;

    @SerializedName("ECI")
    private String ECI = null;

    @SerializedName("AVS_ResponseCode")
    private String aVSResponseCode = null;

    @SerializedName("CVV_ResponseCode")
    private String cVVResponseCode = null;

    /**
     * A missing key deserializes to false, so an absent flag and an explicit false look the same.
     */
    @SerializedName("IsWallet")
    private boolean IsWallet = false;

    /**
     * The getter and setter drop the "Is" prefix of the field name. Gson reads and writes the
     * field directly through SerializedName, so the accessor names do not affect the JSON.
     */
    public boolean isWallet() {
        return IsWallet;
    }

    public void setWallet(boolean wallet) {
        IsWallet = wallet;
    }

    public String getPaymentDetailId() {
        return paymentDetailId;
    }

    public void setPaymentDetailId(String paymentDetailId) {
        this.paymentDetailId = paymentDetailId;
    }

    /**
     * Gets or Sets transactionType
     * PreAuthorization
     * Capture
     * Purchase
     * EPurse
     * Paypal
     * DirectCIC
     * PurchaseDebitCard
     *
     * @return
     */
    public int getTransactionType() {
        // Returns 0 both when the JSON carried 0 and when TransactionType was absent; the int
        // cannot tell these apart.
        return transactionType;
    }

    /**
     * Gets or Sets transactionType
     * PreAuthorization
     * Capture
     * Purchase
     * EPurse
     * Paypal
     * DirectCIC
     * PurchaseDebitCard
     *
     * @param transactionType
     */
    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Gets or Sets transactionNumber
     *
     * @return
     */
    public String getTransactionNumber() {
        return transactionNumber;
    }

    /**
     * Gets or Sets transactionNumber
     *
     * @param transactionNumber
     */
    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    /**
     * Gets or Sets responseCode
     *
     * @return
     */
    public String getResponseCode() {
        return responseCode;
    }

    /**
     * Gets or Sets responseCode
     *
     * @param responseCode
     */
    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Gets or Sets bankTransaction
     *
     * @return
     */
    public String getBankTransaction() {
        return bankTransaction;
    }

    /**
     * Gets or Sets bankTransaction
     *
     * @param bankTransaction
     */
    public void setBankTransaction(String bankTransaction) {
        this.bankTransaction = bankTransaction;
    }

    /**
     * Gets or Sets responseDescription
     *
     * @return
     */
    public String getResponseDescription() {
        return responseDescription;
    }

    /**
     * Gets or Sets responseDescription
     *
     * @param responseDescription
     */
    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

    /**
     * Gets or Sets authorizeNetTransId
     *
     * @return
     */
    public String getAuthorizeNetTransId() {
        return authorizeNetTransId;
    }

    /**
     * Gets or Sets authorizeNetTransId
     *
     * @param authorizeNetTransId
     */
    public void setAuthorizeNetTransId(String authorizeNetTransId) {
        this.authorizeNetTransId = authorizeNetTransId;
    }

    /**
     * Gets or Sets iSOCode
     *
     * @return
     */
    public String getISOCode() {
        return iSOCode;
    }

    /**
     * Gets or Sets iSOCode
     *
     * @param iSOCode
     */
    public void setISOCode(String iSOCode) {
        this.iSOCode = iSOCode;
    }

    /**
     * Gets or Sets creditCardType
     *
     * @return
     */
    public String getCreditCardType() {
        return creditCardType;
    }

    /**
     * Gets or Sets creditCardType
     *
     * @param creditCardType
     */
    public void setCreditCardType(String creditCardType) {
        this.creditCardType = creditCardType;
    }

    /**
     * Gets or Sets tokenCreditCardNo
     *
     * @return
     */
    public String getTokenCreditCardNo() {
        return tokenCreditCardNo;
    }

    /**
     * Gets or Sets tokenCreditCardNo
     *
     * @param tokenCreditCardNo
     */
    public void setTokenCreditCardNo(String tokenCreditCardNo) {
        this.tokenCreditCardNo = tokenCreditCardNo;
    }

    /**
     * Gets or Sets authorizationCode
     *
     * @return
     */
    public String getAuthorizationCode() {
        return authorizationCode;
    }

    /**
     * Gets or Sets authorizationCode
     *
     * @param authorizationCode
     */
    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    /**
     * Gets or Sets ECI
     *
     * @return
     */
    public String getECI() {
        return ECI;
    }

    /**
     * Gets or Sets ECI
     *
     * @param ECI
     */
    public void setECI(String ECI) {
        this.ECI = ECI;
    }

    /**
     * Gets or Sets aVSResponseCode
     *
     * @return
     */
    public String getAVSResponseCode() {
        return aVSResponseCode;
    }

    /**
     * Gets or Sets aVSResponseCode
     *
     * @param aVSResponseCode
     */
    public void setAVSResponseCode(String aVSResponseCode) {
        this.aVSResponseCode = aVSResponseCode;
    }

    /**
     * Gets or Sets cVVResponseCode
     *
     * @return
     */
    public String getCVVResponseCode() {
        return cVVResponseCode;
    }

    /**
     * Gets or Sets cVVResponseCode
     *
     * @param cVVResponseCode
     */
    public void setCVVResponseCode(String cVVResponseCode) {
        this.cVVResponseCode = cVVResponseCode;
    }


    /**
     * Builds a multi-line dump with one "  name: value" line per field. Null fields print as the
     * text "null". IsWallet is not part of the output.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PaymentDetails {\n");

        sb.append("  paymentDetailId: ").append(paymentDetailId).append("\n");
        sb.append("  transactionType: ").append(transactionType).append("\n");
        sb.append("  transactionNumber: ").append(transactionNumber).append("\n");
        sb.append("  responseCode: ").append(responseCode).append("\n");
        sb.append("  bankTransaction: ").append(bankTransaction).append("\n");
        sb.append("  responseDescription: ").append(responseDescription).append("\n");
        sb.append("  authorizeNetTransId: ").append(authorizeNetTransId).append("\n");
        sb.append("  iSOCode: ").append(iSOCode).append("\n");
        sb.append("  creditCardType: ").append(creditCardType).append("\n");
        sb.append("  tokenCreditCardNo: ").append(tokenCreditCardNo).append("\n");
        sb.append("  authorizationCode: ").append(authorizationCode).append("\n");
        sb.append("  ECI: ").append(ECI).append("\n");
        sb.append("  aVSResponseCode: ").append(aVSResponseCode).append("\n");
        sb.append("  cVVResponseCode: ").append(cVVResponseCode).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
