package com.fenlenor.presto.android.consumerapp.autorenew.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.MDPDetails;

import java.util.List;
import java.util.Map;

/**
 * Response of the MDP details lookup, filled by Gson. The JSON key "MDPDetails" maps to the field
 * mDPDetails, so only the key has to stay as is.
 */
public class GetMDPDetailsResponse {
    /**
     * Null rather than empty when the key is absent; check before iterating.
     */
    @SerializedName("MDPDetails")
    private List<MDPDetails> mDPDetails = null;

    @SerializedName("Error")
    private String error = null;

    /**
     * Boolean wrapper, null when the key is absent. Unboxing it directly throws
     * NullPointerException.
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
     * Gets the error.
     * @return error
     **/
    public String getError() {
        return error;
    }

    /**
     * Gets the MDP details.
     * @return mDPDetails
     **/
    public List<MDPDetails> getMDPDetails() {
        return mDPDetails;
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
     * @param cookies cookies
     **/
    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    /**
     * Sets the error.
     * @param error Error
     **/
    public void setError(String error) {
        this.error = error;
    }

    /**
     * Sets the MDP details.
     * @param mDPDetails MDPDetails
     **/
    public void setMDPDetails(List<MDPDetails> mDPDetails) {
        this.mDPDetails = mDPDetails;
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
        sb.append("class PrestoFareManagementWebApiModelsSalesGetMDPDetailsResponse {\n");
        sb.append("  mDPDetails: ").append(mDPDetails).append("\n");
        sb.append("  error: ").append(error).append("\n");
        sb.append("  success: ").append(success).append("\n");
        sb.append("  cookies: ").append(cookies).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
