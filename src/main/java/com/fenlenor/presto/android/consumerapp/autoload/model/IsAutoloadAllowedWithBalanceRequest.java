/*
 * Gson-mapped request body asking whether auto-load may be set up for a given load amount and
 * balance threshold, along with the caller's context, subject, cookies and role. Each field maps
 * to a capitalized JSON key through @SerializedName. Every field starts as null, and Gson by
 * default leaves null fields out of its output, so only the values set through the setters are
 * sent. Callers fill the object with the setters and pass it to the request that serializes it.
 */
package com.fenlenor.presto.android.consumerapp.autoload.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.FareManagementWebApiModelsAccessTokenSubjectContext;

import java.util.Map;

public class IsAutoloadAllowedWithBalanceRequest  {
    /**
     * Amount and threshold are boxed Doubles, so an unset value stays null and is omitted from the
     * JSON instead of being sent as 0.0.
     */
    @SerializedName("AutoLoadAmount")
    private Double autoLoadAmount = null;

    @SerializedName("ThresholdAmount")
    private Double thresholdAmount = null;

    @SerializedName("Context")
    private FareManagementWebApiModelsAccessTokenSubjectContext context = null;

    @SerializedName("Subject")
    private String subject = null;

    /**
     * Serialized as a JSON object of name-to-value strings; a null map is omitted.
     */
    @SerializedName("Cookies")
    private Map<String, String> cookies = null;

    // : Unknown, Guest, Anonymous, Registered
    public enum RoleEnum {
        Unknown,
        Guest,
        Anonymous,
        Registered
    }
    /**
     * Role travels as a plain Integer, and nothing in this class converts between it and RoleEnum,
     * so the caller chooses the number.
     */
    @SerializedName("Role")
    private Integer role = null;

    /**
     * No-arg constructor, so Gson and callers can create an empty request and fill it through the
     * setters.
     */
    public IsAutoloadAllowedWithBalanceRequest() {
    }

    /**
     * Gets or Sets autoLoadAmount
     * @return autoLoadAmount
     */
    public Double getAutoLoadAmount() {
        return autoLoadAmount;
    }

    public void setAutoLoadAmount(Double autoLoadAmount) {
        this.autoLoadAmount = autoLoadAmount;
    }

    /**
     * Gets or Sets thresholdAmount
     * @return thresholdAmount
     */
    public Double getThresholdAmount() {
        return thresholdAmount;
    }

    public void setThresholdAmount(Double thresholdAmount) {
        this.thresholdAmount = thresholdAmount;
    }

    /**
     * Gets or Sets context
     * @return context
     */
    public FareManagementWebApiModelsAccessTokenSubjectContext getContext() {
        return context;
    }

    public void setContext(FareManagementWebApiModelsAccessTokenSubjectContext context) {
        this.context = context;
    }

    /**
     * Gets or Sets subject
     * @return subject
     */
    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Gets or Sets cookies
     * @return cookies
     */
    public Map<String, String> getCookies() {
        return cookies;
    }

    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    /**
     * Gets or Sets role
     * @return role
     */
    public Integer getRole(){
        return role;
    }

    public void setRole(Integer role) {this.role = role;    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IsAutoloadAllowedWithBalanceRequest {\n");

        sb.append("  autoLoadAmount: ").append(autoLoadAmount).append("\n");
        sb.append("  thresholdAmount: ").append(thresholdAmount).append("\n");
        sb.append("  context: ").append(context).append("\n");
        sb.append("  subject: ").append(subject).append("\n");
        sb.append("  cookies: ").append(cookies).append("\n");
        sb.append("  role: ").append(role).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
