package com.fenlenor.presto.android.consumerapp.autorenew.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.ServiceProvider;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Because this class is Serializable, Java serialization also writes its list and map. Each
 * element must be serializable, or the write fails with NotSerializableException. No
 * serialVersionUID is declared, so adding or removing members changes the derived one.
 */
public class GetServiceProvidersResponse implements Serializable {
    /**
     * This key is lower case "serviceProvider", unlike the capitalized keys around it, and must
     * match the JSON exactly.
     */
    @SerializedName("serviceProvider")
    private List<ServiceProvider> serviceProvider = null;

    @SerializedName("Error")
    private String error = null;

    /**
     * May be null when absent; unboxing it throws NullPointerException.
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
     * Gets the Service Providers.
     * @return serviceProvider
     **/
    public List<ServiceProvider> getServiceProvider() {
        return serviceProvider;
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
     * Sets the error.
     * @param error Error
     **/
    public void setError(String error) {
        this.error = error;
    }

    /**
     * Sets the Service Providers.
     * @param serviceProvider Service Provider
     **/
    public void setServiceProvider(List<ServiceProvider> serviceProvider) {
        this.serviceProvider = serviceProvider;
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
        sb.append("class PrestoFareManagementWebApiModelsInfoGetServiceProvidersResponse {\n");
        sb.append("  serviceProvider: ").append(serviceProvider).append("\n");
        sb.append("  error: ").append(error).append("\n");
        sb.append("  success: ").append(success).append("\n");
        sb.append("  cookies: ").append(cookies).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
