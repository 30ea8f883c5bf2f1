/*
 * Gson builds the request JSON from the eight annotated fields; the role, subject, fare media,
 * context and cookies sit beside the nested CompleteOrderBody, which carries the ticket itself.
 * Every field has a getter and a setter, and each starts null until set.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.FareMediaTypeSystemStringSystemStringTuple;
import com.fenlenor.presto.android.consumerapp.common.model.FareManagementWebApiModelsAccessTokenSubjectContext;
import java.util.Map;

/**
 * Body of sales/CompleteOrderWithTicket: completes an order with the hosted payment page's ticket.
 */
public class CompleteOrderWithTicketRequest {

    @SerializedName("Role")
    private String role;

    @SerializedName("Subject")
    private String subject;

    @SerializedName("FareMediaInfo")
    private FareMediaTypeSystemStringSystemStringTuple fareMediaInfo;

    @SerializedName("Context")
    private FareManagementWebApiModelsAccessTokenSubjectContext context;

    /**
     * A Map serializes as a JSON object, one key per entry; the setter stores the map as passed,
     * so later changes to it show up in the body.
     */
    @SerializedName("Cookies")
    private Map<String, String> cookies;

    /**
     * Boxed Boolean, so it can stay null, which is not the same as false; the JSON key is
     * NFCEnabled whatever the field and getter are named.
     */
    @SerializedName("NFCEnabled")
    private Boolean nFCEnabled;

    /**
     * Sent under PaymentDetailId as the string given; nothing here checks it.
     */
    @SerializedName("PaymentDetailId")
    private String paymentDetailId;

    /**
     * Serialized as a nested object holding the ticket and order info.
     */
    @SerializedName("CompleteOrderBody")
    private CompleteOrderBody completeOrderBody;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public FareMediaTypeSystemStringSystemStringTuple getFareMediaInfo() {
        return fareMediaInfo;
    }

    public void setFareMediaInfo(FareMediaTypeSystemStringSystemStringTuple fareMediaInfo) {
        this.fareMediaInfo = fareMediaInfo;
    }

    public FareManagementWebApiModelsAccessTokenSubjectContext getContext() {
        return context;
    }

    public void setContext(FareManagementWebApiModelsAccessTokenSubjectContext context) {
        this.context = context;
    }

    public Map<String, String> getCookies() {
        return cookies;
    }

    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    public Boolean getNFCEnabled() {
        return nFCEnabled;
    }

    public void setNFCEnabled(Boolean nFCEnabled) {
        this.nFCEnabled = nFCEnabled;
    }

    public String getPaymentDetailId() {
        return paymentDetailId;
    }

    public void setPaymentDetailId(String paymentDetailId) {
        this.paymentDetailId = paymentDetailId;
    }

    public CompleteOrderBody getCompleteOrderBody() {
        return completeOrderBody;
    }

    public void setCompleteOrderBody(CompleteOrderBody completeOrderBody) {
        this.completeOrderBody = completeOrderBody;
    }
}
