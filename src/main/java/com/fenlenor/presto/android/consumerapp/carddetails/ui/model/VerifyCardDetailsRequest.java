package com.fenlenor.presto.android.consumerapp.carddetails.ui.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.FareManagementWebApiModelsAccessTokenSubjectContext;
import com.fenlenor.presto.android.consumerapp.common.model.FareMediaTypeSystemStringSystemStringTuple;

import java.util.Map;

/**
 * VerifyCardDetailsRequest
 */
public class VerifyCardDetailsRequest {

    /**
     * Gets or sets the Role
     */
    @SerializedName("Role")
    private Integer role = null;

    public enum RoleEnum {
        Unknown,
        Guest,
        Anonymous,
        Registered
    }

    /**
     * Gets or sets the CVN Number
     */
    @SerializedName("CVNNumber")
    private String cVNNumber = null;

    /**
     * Gets or sets the fare media information
     */
    @SerializedName("FareMediaInfo")
    private FareMediaTypeSystemStringSystemStringTuple fareMediaInfo = null;

    /**
     * Gets or sets the Subject
     */
    @SerializedName("Subject")
    private String subject = null;

    /**
     * Gets or sets the Cookies
     */
    @SerializedName("Cookies")
    private Map<String, String> cookies = null;

    /**
     * Gets or sets the Context
     */
    @SerializedName("Context")
    private FareManagementWebApiModelsAccessTokenSubjectContext context = null;


      /**
     * Get the CVN number
     *
     * @return cVNNumber
     **/
    public String getCVNNumber() {
        // All fields start null and change only through setters. A default Gson, as the request
        // classes use, drops null fields, so an unset field is missing from the JSON rather than
        // sent as null.
        return cVNNumber;
    }

    /**
     * Get the context
     *
     * @return context
     **/
    public FareManagementWebApiModelsAccessTokenSubjectContext getContext() {
        return context;
    }

    /**
     * Get cookies
     *
     * @return cookies
     **/
    public Map<String, String> getCookies() {
        return cookies;
    }

    /**
     * Get fareMediaInfo
     *
     * @return fareMediaInfo
     **/
    public FareMediaTypeSystemStringSystemStringTuple getFareMediaInfo() {
        return fareMediaInfo;
    }

    /**
     * Get the role
     *
     * @return role
     **/
    public Integer getRole() {
        // Role is carried as a boxed number, so null means unset and is left out of the JSON.
        return role;
    }

    /**
     * Get the subject
     *
     * @return subject
     **/
    public String getSubject() {
        return subject;
    }

    /**
     * Set cvn number
     **/
    public void setCVNNumber(String cVNNumber) {
        this.cVNNumber = cVNNumber;
    }

    /**
     * Set context
     **/
    public void setContext(FareManagementWebApiModelsAccessTokenSubjectContext context) {
        this.context = context;
    }

    /**
     * Set cookies
     **/
    public void setCookies(Map<String, String> cookies) {
        // Stores the caller's map itself, not a copy; later edits to that map change what is sent.
        this.cookies = cookies;
    }

    /**
     * Set fareMedia info
     **/
    public void setFareMediaInfo(FareMediaTypeSystemStringSystemStringTuple fareMediaInfo) {
        this.fareMediaInfo = fareMediaInfo;
    }

    /**
     * Set the Role
     **/
    public void setRole(Integer role) {
        this.role = role;
    }

    /**
     * Set the subject
     **/
    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Lists every field on its own line; a null field prints as the text null. The header label is
     * fixed text, not taken from the class.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PrestoFareManagementWebApiModelsVerifyCardDetailsRequest {\n");

        sb.append("  cVNNumber: ").append(cVNNumber).append("\n");
        sb.append("  fareMediaInfo: ").append(fareMediaInfo).append("\n");
        sb.append("  context: ").append(context).append("\n");
        sb.append("  subject: ").append(subject).append("\n");
        sb.append("  cookies: ").append(cookies).append("\n");
        sb.append("  role: ").append(role).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
