/*
 * Carries the request body for fetching a ticket: a TicketBody plus the caller's access-token
 * context, a subject string and a map of cookies, each written to JSON under the capitalised key
 * in its @SerializedName. Callers fill it through the setters and Gson turns it into JSON, while
 * toString gives a multi-line dump for logs with a fixed header line that does not follow the
 * class name.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.FareManagementWebApiModelsAccessTokenSubjectContext;

import java.util.Map;

/**
 * GetTicketRequest
 */
public class GetTicketRequest {
    @SerializedName("TicketBody")
    private TicketBody ticketBody;

    @SerializedName("Context")
    private FareManagementWebApiModelsAccessTokenSubjectContext context;

    @SerializedName("Subject")
    private String subject;

    /**
     * Starts null, and with Gson's default settings a null field is left out of the JSON entirely,
     * so no Cookies key is sent unless setCookies is called.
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
     * Get subject
     *
     * @return subject
     */
    public String getSubject() {
        return subject;
    }

    /**
     * Get ticketBody
     *
     * @return ticketBody
     */
    public TicketBody getTicketBody() {
        return ticketBody;
    }

    public void setContext(FareManagementWebApiModelsAccessTokenSubjectContext context) {
        this.context = context;
    }

    /**
     * Stores the caller's map itself, so later changes to that map show up in this request.
     */
    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTicketBody(TicketBody ticketBody) {
        this.ticketBody = ticketBody;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class PaymentPageActivityForGetTicketRequest {\n");

        sb.append("  ticketBody: ").append(ticketBody).append("\n");
        sb.append("  context: ").append(context).append("\n");
        sb.append("  subject: ").append(subject).append("\n");
        sb.append("  cookies: ").append(cookies).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

}
