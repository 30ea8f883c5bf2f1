/*
 * Wraps a PurchaseRequest with the data sent alongside it: encrypted card details, an NFC flag, a
 * saved payment detail id, and the same access-token context, subject and cookies map used by
 * GetTicketRequest. The outer keys are capitalised while the nested purchaseRequest key is camel
 * case, so both casings appear in one JSON body. Setters only store references, and nothing checks
 * which fields are filled before the object is serialised.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.FareManagementWebApiModelsAccessTokenSubjectContext;

import java.util.Map;

public class PurchaseBaseRequest {
    @SerializedName("purchaseRequest")
    private PurchaseRequest purchaseRequest;

    /**
     * Kept as an opaque string; this class does no encryption or decoding of it.
     */
    @SerializedName("EncryptedCardDetails")
    private String encryptedCardDetails;

    /**
     * The field keeps a lowercase n, but the JSON key comes from the annotation, so NFCEnabled is
     * what goes on the wire; the getter and setter are named getNFCEnabled and setNFCEnabled.
     */
    @SerializedName("NFCEnabled")
    private Boolean nFCEnabled;

    @SerializedName("PaymentDetailId")
    private String paymentDetailId;

    @SerializedName("Context")
    private FareManagementWebApiModelsAccessTokenSubjectContext context;

    @SerializedName("Subject")
    private String subject;

    /**
     * Null until set, and then omitted from the JSON under Gson's default settings.
     */
    @SerializedName("Cookies")
    private Map<String, String> cookies = null;

    /**
     * Get context
     *
     * @return context
     */
    public FareManagementWebApiModelsAccessTokenSubjectContext getContext() {
        return context;
    }

    /**
     * Get cookies
     *
     * @return cookies
     */
    public Map<String, String> getCookies() {
        return cookies;
    }

    /**
     * Get encryptedCardDetails
     *
     * @return encryptedCardDetails
     */
    public String getEncryptedCardDetails() {
        return encryptedCardDetails;
    }

    /**
     * Get nFCEnabled
     *
     * @return nFCEnabled
     */
    public Boolean getNFCEnabled() {
        return nFCEnabled;
    }

    /**
     * Get paymentDetailId
     *
     * @return paymentDetailId
     */
    public String getPaymentDetailId() {
        return paymentDetailId;
    }

    /**
     * Get purchaseRequest
     *
     * @return purchaseRequest
     */
    public PurchaseRequest getPurchaseRequest() {
        return purchaseRequest;
    }

    /**
     * Get subject
     *
     * @return subject
     */
    public String getSubject() {
        return subject;
    }

    public void setContext(FareManagementWebApiModelsAccessTokenSubjectContext context) {
        this.context = context;
    }

    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    public void setEncryptedCardDetails(String encryptedCardDetails) {
        this.encryptedCardDetails = encryptedCardDetails;
    }

    public void setNFCEnabled(Boolean nFCEnabled) {
        this.nFCEnabled = nFCEnabled;
    }

    public void setPaymentDetailId(String paymentDetailId) {
        this.paymentDetailId = paymentDetailId;
    }

    public void setPurchaseRequest(PurchaseRequest purchaseRequest) {
        this.purchaseRequest = purchaseRequest;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Lists every field except encryptedCardDetails, so that value never appears in this string;
     * the header line is a fixed literal that does not change with the class name.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class GoogleWallet:: {\n");

        sb.append("  purchaseRequest: ").append(purchaseRequest).append("\n");
        sb.append("  NFCEnabled: ").append(nFCEnabled).append("\n");
        sb.append("  PaymentDetailId: ").append(paymentDetailId).append("\n");
        sb.append("  Context: ").append(context).append("\n");
        sb.append("  Subject: ").append(subject).append("\n");
        sb.append("  Cookies: ").append(cookies).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

}
