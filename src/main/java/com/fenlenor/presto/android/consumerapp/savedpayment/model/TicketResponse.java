/*
 * Gson model for a ticket response carrying an acceptance status, a status, the ticket and a media
 * refund form schema. Status and the schema have only getters, so only Gson's reflective
 * deserialization fills them.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketResponse {

    @SerializedName("acceptanceStatus")
    private String acceptanceStatus = null;

    public String getAcceptanceStatus() {
        return acceptanceStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getTicket() {
        return ticket;
    }

    public void setAcceptanceStatus(String acceptanceStatus) {
        this.acceptanceStatus = acceptanceStatus;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @SerializedName("status")
    private String status = null;
    @SerializedName("ticket")
    private String ticket = null;
    /**
     * Elements are typed Object, so Gson produces maps, lists, strings, doubles or booleans,
     * depending on the JSON.
     */
    @SerializedName("mediaRefundFormSchema")
    private List<Object> mediaRefundFormSchema = null;

    public List<Object> getMediaRefundFormSchema() {
        return mediaRefundFormSchema;
    }

}
