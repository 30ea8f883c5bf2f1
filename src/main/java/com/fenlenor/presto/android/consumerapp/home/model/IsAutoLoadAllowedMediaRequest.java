/*
 * Holds request data as a mutable bean whose fields Gson binds by @SerializedName to capitalized
 * JSON keys such as "FareMediaInfo" and "Role". Every field starts null and changes only through
 * its setter. Nothing is validated or copied, so each getter returns the very object that was last
 * set.
 */
package com.fenlenor.presto.android.consumerapp.home.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple;
import com.fenlenor.presto.android.consumerapp.common.model.FareManagementWebApiModelsAccessTokenSubjectContext;

import java.util.Map;

public class IsAutoLoadAllowedMediaRequest {

//    * <p>Values: Unknown,Guest,Anonymous,Registered</p>
    public enum RoleEnum {
        Unknown, Guest, Anonymous, Registered
    };

    @SerializedName("FareMediaInfo")
    private FareMediaTypeSystemStringTuple fareMediaInfo = null;
    @SerializedName("Context")
    private FareManagementWebApiModelsAccessTokenSubjectContext context = null;
    @SerializedName("Subject")
    private String subject = null;
    /**
     * This String-to-String map is stored by reference, and getCookies returns that same instance,
     * so edits made through it change this request.
     */
    @SerializedName("Cookies")
    private Map<String, String> cookies = null;
    @SerializedName("Role")
    private Integer role = null;

    /**
     * @return the fareMediaInfo
     */
    public FareMediaTypeSystemStringTuple getFareMediaInfo() {
        return fareMediaInfo;
    }

    /**
     * @param fareMediaInfo the fareMediaInfo to set
     */
    public void setFareMediaInfo(FareMediaTypeSystemStringTuple fareMediaInfo) {
        this.fareMediaInfo = fareMediaInfo;
    }

    /**
     * Get context
     * @return context
     *  **/
    public FareManagementWebApiModelsAccessTokenSubjectContext getContext() {
        return context;
    }

    public void setContext(
            FareManagementWebApiModelsAccessTokenSubjectContext context) {
        this.context = context;
    }

    /**
     * Get subject
     * @return subject
     * **/

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Get cookies
     * @return cookies
     **/

    public Map<String, String> getCookies() {
        return cookies;
    }

    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    /**
     * Possible value of Role are Unknown,Guest,Anonymous,Registered
     *
     * @return role
     */
    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    @Override
    public String toString()  {
        // Writes one indented line per field. Null fields appear as the text null, and cookies is
        // rendered by the map's own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("class PrestoFareManagementWebApiModelsIsAutoLoadAllowedMediaRequest {\n");

        sb.append("  fareMediaInfo: ").append(fareMediaInfo).append("\n");
        sb.append("  context: ").append(context).append("\n");
        sb.append("  subject: ").append(subject).append("\n");
        sb.append("  cookies: ").append(cookies).append("\n");
        sb.append("  role: ").append(role).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

}
