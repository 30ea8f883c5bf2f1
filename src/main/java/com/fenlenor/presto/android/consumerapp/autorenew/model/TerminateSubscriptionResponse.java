package com.fenlenor.presto.android.consumerapp.autorenew.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance;

import java.util.Map;

/**
 * Response of the terminate-subscription call, filled by Gson. Any key missing from the JSON
 * leaves its field null.
 */
public class TerminateSubscriptionResponse {
    /**
     * Null when the response has no CreatedSubscriptionInstance, so check it before use.
     */
    @SerializedName("CreatedSubscriptionInstance")
    private SubscriptionInstance createdSubscriptionInstance = null;

    /**
     * IsTerminated and Success are separate Boolean wrappers, and either may be null. Compare with
     * Boolean.TRUE.equals(...) rather than unboxing.
     */
    @SerializedName("IsTerminated")
    private Boolean isTerminated = null;

    @SerializedName("Error")
    private String error = null;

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
     * Gets or Sets the CreatedSubscriptionInstance
     * @return createdSubscriptionInstance
     **/
    public SubscriptionInstance getCreatedSubscriptionInstance() {
        return createdSubscriptionInstance;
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
     * Gets or Sets the CreatedSubscriptionInstance
     * @param createdSubscriptionInstance CreatedSubscriptionInstance
     **/
    public void setCreatedSubscriptionInstance(SubscriptionInstance createdSubscriptionInstance) {
        this.createdSubscriptionInstance = createdSubscriptionInstance;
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
        // Fixed label, independent of the Java class name.
        sb.append("class PrestoFareManagementWebApiModelsTerminateSubscriptionResponse {\n");
        sb.append("  createdSubscriptionInstance: ").append(createdSubscriptionInstance).append("\n");
        sb.append("  isTerminated: ").append(isTerminated).append("\n");
        sb.append("  error: ").append(error).append("\n");
        sb.append("  success: ").append(success).append("\n");
        sb.append("  cookies: ").append(cookies).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
