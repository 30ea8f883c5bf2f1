/*
 * Holds the reply to a ticket request as Gson reads it from JSON: the ticket data under
 * TicketResponse, an Error string, a Success flag and the returned Cookies. Each field stays null
 * when its key is absent from the JSON, and toString lists all four for logging.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.google.gson.annotations.SerializedName;

/**
 * GetTicketResponse
 */
public class GetTicketResponse {
    @SerializedName("TicketResponse")
    private TicketResponse ticketResponse;

    @SerializedName("Error")
    private String error;

    /**
     * Boxed Boolean, so a reply without a Success key leaves it null; unboxing it directly, as in
     * if (getSuccess()), would throw a NullPointerException.
     */
    @SerializedName("Success")
    private Boolean success;

    /**
     * Typed as Cookies rather than the string map that GetTicketRequest sends, so the two cannot
     * be assigned to each other directly.
     */
    @SerializedName("Cookies")
    private Cookies cookies;

    /**
     * Get cookies
     *
     * @return cookies
     */
    public Cookies getCookies() {
        return cookies;
    }

    /**
     * Get error
     *
     * @return error
     */
    public String getError() {
        return error;
    }

    /**
     * Get success
     *
     * @return success
     */
    public Boolean getSuccess() {
        return success;
    }

    /**
     * Get ticketResponse
     *
     * @return ticketResponse
     */
    public TicketResponse getTicketResponse() {
        return ticketResponse;
    }

    public void setCookies(Cookies cookies) {
        this.cookies = cookies;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setTicketResponse(TicketResponse ticketResponse) {
        this.ticketResponse = ticketResponse;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class PaymentPageActivityForGetTicketResponse {\n");

        sb.append("  ticketResponse: ").append(ticketResponse).append("\n");
        sb.append("  error: ").append(error).append("\n");
        sb.append("  success: ").append(success).append("\n");
        sb.append("  cookies: ").append(cookies).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

}
