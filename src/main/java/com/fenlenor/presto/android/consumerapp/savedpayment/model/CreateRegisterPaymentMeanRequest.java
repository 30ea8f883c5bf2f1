/*
 * Gson writes the four annotated fields under their PascalCase keys; each has a getter and a
 * setter and stays null until set.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.FareManagementWebApiModelsAccessTokenSubjectContext;
import java.util.Map;

/**
 * Body of customer/createregisterpaymentmean: saves the payment mean of a hosted-page ticket.
 */
public class CreateRegisterPaymentMeanRequest {

    @SerializedName("Subject")
    private String subject;

    /**
     * Serialized as a nested JSON object under PaymentBody.
     */
    @SerializedName("PaymentBody")
    private PaymentBody paymentBody;

    /**
     * The same context type that CompleteOrderWithTicketRequest uses.
     */
    @SerializedName("Context")
    private FareManagementWebApiModelsAccessTokenSubjectContext context;

    /**
     * Written as a JSON object, one key per entry; the setter keeps the caller's map, so edits
     * made to it before serialization are sent.
     */
    @SerializedName("Cookies")
    private Map<String, String> cookies;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public PaymentBody getPaymentBody() {
        return paymentBody;
    }

    public void setPaymentBody(PaymentBody paymentBody) {
        this.paymentBody = paymentBody;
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
}
