/*
 * Gson response body for card creation. It carries a status code, a status text, the account id
 * and a success flag, and every one is held as a String that starts null.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.model;

import com.google.gson.annotations.SerializedName;

public class CreateContactlessCardResponseModel {

    @SerializedName("statusCode")
    private String statusCode = null;

    @SerializedName("status")
    private String status = null;

    @SerializedName("accountId")
    private String accountId = null;

    /**
     * This is a String, not a boolean. Gson reads a JSON true here as the text true, so callers
     * compare strings rather than test a flag.
     */
    @SerializedName("isSuccess")
    private String isSuccess = null;

    public String getAccountId() {
        return accountId;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Each field goes on its own line, and a field that was never set prints as null.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class CreateContactlessCardResponse {\n");
        sb.append("  statusCode: ").append(statusCode).append("\n");
        sb.append("  status: ").append(status).append("\n");
        sb.append("  accountId: ").append(accountId).append("\n");
        sb.append("  isSuccess: ").append(isSuccess).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
