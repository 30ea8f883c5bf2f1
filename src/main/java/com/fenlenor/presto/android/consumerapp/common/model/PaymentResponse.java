/*
 * Holds the result of a payment as three checks (financial, CVV and AVS), each a nullable Boolean
 * paired with an error description string. Gson fills the fields from the JSON keys named in the
 * SerializedName annotations. The getters and setters only store and return the fields, and
 * toString prints all six as indented text.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

public class PaymentResponse {

    /**
     * Boxed Boolean rather than boolean, so it stays null when the JSON lacks FinancialResponse or
     * sends null. Callers can then tell a missing value from false.
     */
    @SerializedName("FinancialResponse")
    private Boolean financialResponse = null;

    /**
     * Gson leaves this null when the key is absent. A null here says nothing by itself about
     * whether financialResponse is true or false.
     */
    @SerializedName("FinancialResponseErrorDescription")
    private String financialResponseErrorDescription = null;

    /**
     * Same three states as financialResponse: null, true or false.
     */
    @SerializedName("CVVResponse")
    private Boolean cVVResponse = null;

    @SerializedName("CVVResponseErrorDescription")
    private String cVVResponseErrorDescription = null;

    /**
     * Same three states as financialResponse: null, true or false.
     */
    @SerializedName("AVSResponse")
    private Boolean aVSResponse = null;

    @SerializedName("AVSResponseErrorDescription")
    private String aVSResponseErrorDescription = null;

    /**
     * Gets or Sets financialResponse
     *
     * @return
     */
    public Boolean getFinancialResponse() {
        // Returns the stored reference unchanged. Unboxing it, as in if (getFinancialResponse()),
        // throws NullPointerException when it is null, while Boolean.TRUE.equals(...) treats null
        // as not true.
        return financialResponse;
    }

    /**
     * Gets or Sets financialResponse
     *
     * @param financialResponse
     */
    public void setFinancialResponse(Boolean financialResponse) {
        this.financialResponse = financialResponse;
    }

    /**
     * Gets or Sets financialResponseErrorDescription
     *
     * @return
     */
    public String getFinancialResponseErrorDescription() {
        return financialResponseErrorDescription;
    }

    /**
     * Gets or Sets financialResponseErrorDescription
     *
     * @param financialResponseErrorDescription
     */
    public void setFinancialResponseErrorDescription(String financialResponseErrorDescription) {
        this.financialResponseErrorDescription = financialResponseErrorDescription;
    }

    /**
     * Gets or Sets cVVResponse
     *
     * @return
     */
    public Boolean getCVVResponse() {
        return cVVResponse;
    }

    /**
     * Gets or Sets cVVResponse
     *
     * @param cVVResponse
     */
    public void setCVVResponse(Boolean cVVResponse) {
        this.cVVResponse = cVVResponse;
    }

    /**
     * Gets or Sets cVVResponseErrorDescription
     *
     * @return
     */
    public String getCVVResponseErrorDescription() {
        return cVVResponseErrorDescription;
    }

    /**
     * Gets or Sets cVVResponseErrorDescription
     *
     * @param cVVResponseErrorDescription
     */
    public void setCVVResponseErrorDescription(String cVVResponseErrorDescription) {
        this.cVVResponseErrorDescription = cVVResponseErrorDescription;
    }

    /**
     * Gets or Sets aVSResponse
     *
     * @return
     */
    public Boolean getAVSResponse() {
        return aVSResponse;
    }

    /**
     * Gets or Sets aVSResponse
     *
     * @param aVSResponse
     */
    public void setAVSResponse(Boolean aVSResponse) {
        this.aVSResponse = aVSResponse;
    }

    /**
     * Gets or Sets aVSResponseErrorDescription
     *
     * @return
     */
    public String getAVSResponseErrorDescription() {
        return aVSResponseErrorDescription;
    }

    /**
     * Gets or Sets aVSResponseErrorDescription
     *
     * @param aVSResponseErrorDescription
     */
    public void setAVSResponseErrorDescription(String aVSResponseErrorDescription) {
        this.aVSResponseErrorDescription = aVSResponseErrorDescription;
    }


    @Override
    public String toString() {
        // StringBuilder.append(Object) writes the text null for a null reference, so unset fields
        // print as, for example, "  cVVResponse: null" instead of throwing.
        StringBuilder sb = new StringBuilder();
        sb.append("class PaymentResponse {\n");

        sb.append("  financialResponse: ").append(financialResponse).append("\n");
        sb.append("  financialResponseErrorDescription: ").append(financialResponseErrorDescription).append("\n");
        sb.append("  cVVResponse: ").append(cVVResponse).append("\n");
        sb.append("  cVVResponseErrorDescription: ").append(cVVResponseErrorDescription).append("\n");
        sb.append("  aVSResponse: ").append(aVSResponse).append("\n");
        sb.append("  aVSResponseErrorDescription: ").append(aVSResponseErrorDescription).append("\n");
        // The closing brace is followed by a newline, so the result always ends with a line break.
        sb.append("}\n");
        return sb.toString();
    }
}
