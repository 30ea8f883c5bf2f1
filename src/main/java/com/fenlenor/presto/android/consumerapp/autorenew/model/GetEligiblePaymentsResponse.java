package com.fenlenor.presto.android.consumerapp.autorenew.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.IEligiblePaymentConfiguration;

import java.util.List;
import java.util.Map;

/**
 * Response of the eligible-payments call, filled by Gson from the keys below. Any key missing from
 * the JSON leaves its field null.
 */
public class GetEligiblePaymentsResponse {
    /**
     * This list is null, not empty, when the key is absent, so check it before iterating.
     */
    @SerializedName("EligiblePaymentConfigurations")
    private List<IEligiblePaymentConfiguration> eligiblePaymentConfigurations = null;

    @SerializedName("IsTerminated")
    private Boolean isTerminated = null;

    @SerializedName("Error")
    private String error = null;

    /**
     * Success and IsTerminated are Boolean wrappers that may be null. Unboxing a missing value
     * throws NullPointerException, so test with Boolean.TRUE.equals(...).
     */
    @SerializedName("Success")
    private Boolean success = null;

    @SerializedName("Cookies")
    private Map<String, String> cookies = null;

    /**
     * Gets or sets the cookies.
     * @return cookies
     **/
    public Map<String, String> getCookies() {
        return cookies;
    }

    /**
     * Gets the eligible payment configurations.
     * @return eligiblePaymentConfigurations
     **/
    public List<IEligiblePaymentConfiguration> getEligiblePaymentConfigurations() {
        return eligiblePaymentConfigurations;
    }

    /**
     * Gets the error.
     * @return error
     **/
    public String getError() {
        return error;
    }

    /**
     * Gets or sets is request terminated.
     * @return isTerminated
     **/
    public Boolean getIsTerminated() {
        return isTerminated;
    }

    /**
     * Gets or sets the success.
     * @return success
     **/
    public Boolean getSuccess() {
        return success;
    }

    /**
     * Gets or sets the cookies.
     * @param cookies Cookies
     **/
    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    /**
     * Sets the eligible payment configurations.
     * @param eligiblePaymentConfigurations EligiblePaymentConfigurations
     **/
    public void setEligiblePaymentConfigurations(List<IEligiblePaymentConfiguration> eligiblePaymentConfigurations) {
        this.eligiblePaymentConfigurations = eligiblePaymentConfigurations;
    }

    /**
     * Sets the error.
     * @param error Error
     **/
    public void setError(String error) {
        this.error = error;
    }

    /**
     * Gets or sets is request terminated.
     * @param isTerminated IsTerminated
     **/
    public void setIsTerminated(Boolean isTerminated) {
        this.isTerminated = isTerminated;
    }

    /**
     * Gets or sets the success.
     * @param success Success
     **/
    public void setSuccess(Boolean success) {
        this.success = success;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        // This is a fixed label and does not follow the Java class name.
        sb.append("class PrestoFareManagementWebApiModelsCustomerGetEligiblePaymentsResponse {\n");
        sb.append("  eligiblePaymentConfigurations: ").append(eligiblePaymentConfigurations).append("\n");
        sb.append("  isTerminated: ").append(isTerminated).append("\n");
        sb.append("  error: ").append(error).append("\n");
        sb.append("  success: ").append(success).append("\n");
        sb.append("  cookies: ").append(cookies).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
