/*
 * Mutable Gson data holder for a request that terminates a registered payment mean. It carries the
 * nested terminate details, customer and subject ids, a record id, cookies and an access token
 * subject context. Each field maps to a PascalCase JSON key through its SerializedName, so the
 * annotation strings, not the Java names, must match the server. Every field starts null and each
 * setter stores what it is given, so callers fill in only what the call needs.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.FareManagementWebApiModelsAccessTokenSubjectContext;

import java.util.Map;

public class TerminateRegisteredPaymentMeanRequest {

    @SerializedName("TerminateRegisteredPaymentMean")
    private TerminateRegisteredPaymentMean terminateRegisteredPaymentMean = null;
    @SerializedName("CustomerId")
    private String customerId = null;
    @SerializedName("Subject")
    private String subject = null;
    @SerializedName("RegFormOfPaymRecId")
    private String regFormOfPaymRecId = null;
    /**
     * The setter stores the caller's map itself, with no copy, so later changes to that map show
     * up when the request is serialized.
     */
    @SerializedName("Cookies")
    private Map<String, String> cookies = null;

    public FareManagementWebApiModelsAccessTokenSubjectContext getContext() {
        return context;
    }

    public Map<String, String> getCookies() {
        return cookies;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getRegFormOfPaymRecId() {
        return regFormOfPaymRecId;
    }

    public String getSubject() {
        return subject;
    }

    public TerminateRegisteredPaymentMean getTerminateRegisteredPaymentMean() {
        return terminateRegisteredPaymentMean;
    }

    public void setContext(FareManagementWebApiModelsAccessTokenSubjectContext context) {
        this.context = context;
    }

    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setRegFormOfPaymRecId(String regFormOfPaymRecId) {
        this.regFormOfPaymRecId = regFormOfPaymRecId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTerminateRegisteredPaymentMean(TerminateRegisteredPaymentMean terminateRegisteredPaymentMean) {
        this.terminateRegisteredPaymentMean = terminateRegisteredPaymentMean;
    }

    /**
     * Declared after the accessors, but Gson finds fields by reflection, so where it sits does not
     * change the JSON; it is written under the key Context.
     */
    @SerializedName("Context")
    private FareManagementWebApiModelsAccessTokenSubjectContext context = null;

    /**
     * Prints all six fields, including cookie values and the context, so any log that prints this
     * request also holds them.
     */
    @Override
    public String toString() {
        return "RegisterPaymentMeanRequest{" +
                "terminateRegisteredPaymentMean=" + terminateRegisteredPaymentMean +
                ", customerId='" + customerId + '\'' +
                ", subject='" + subject + '\'' +
                ", cookies=" + cookies +
                ", context=" + context +
                ", regFormOfPaymRecId=" + regFormOfPaymRecId +
                '}';
    }
}
