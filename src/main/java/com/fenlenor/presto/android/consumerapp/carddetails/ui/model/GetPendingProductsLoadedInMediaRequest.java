/*
 * Gson request body asking for products pending load onto a fare medium. It pairs the medium's
 * identity tuple with the caller's subject, access-token context, cookie map and role. Callers
 * fill it through the setters before serialization. Every field starts null, and by default Gson
 * leaves null fields out of the JSON, so unset values are simply absent. toString renders a
 * multi-line dump for logging.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.model;

import androidx.datastore.preferences.protobuf.SharedHelpers;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple;
import com.fenlenor.presto.android.consumerapp.common.model.FareManagementWebApiModelsAccessTokenSubjectContext;

import java.util.Map;

public class GetPendingProductsLoadedInMediaRequest {
    @SerializedName("Context")
    private FareManagementWebApiModelsAccessTokenSubjectContext context = null;
    @SerializedName("FareMediaInfo")
    private FareMediaTypeSystemStringTuple fareMediaInfo = null;
    @SerializedName("Subject")
    private String subject = null;
    @SerializedName("Cookies")
    private Map<String, String> cookies = null;
    /**
     * Role is stored as a raw Integer, not as RoleEnum, so Gson writes a number, and nothing here
     * checks it against the enum.
     */
    @SerializedName("Role")
    private Integer role = null;

    public enum RoleEnum {
        Unknown,
        Guest,
        Anonymous,
        Registered
    }

    public FareManagementWebApiModelsAccessTokenSubjectContext getContext() {
        return this.context;
    }

    public Map<String, String> getCookies() {
        return this.cookies;
    }

    public FareMediaTypeSystemStringTuple getFareMediaInfo() {
        return this.fareMediaInfo;
    }

    public Integer getRole() {
        return this.role;
    }

    public String getSubject() {
        return this.subject;
    }

    public void setContext(FareManagementWebApiModelsAccessTokenSubjectContext context) {
        this.context = context;
    }

    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    public void setFareMediaInfo(FareMediaTypeSystemStringTuple fareMediaInfo) {
        this.fareMediaInfo = fareMediaInfo;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Lists fields in a fixed order that differs from declaration order, then hands the last
     * value, role, and the closing brace to SharedHelpers.appendAndBuild to finish the string.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PrestoFareManagementWebApiModelsGetPendingProductsLoadedInMediaRequest {\n");
        sb.append("  fareMediaInfo: ");
        sb.append(this.fareMediaInfo);
        sb.append("\n");
        sb.append("  context: ");
        sb.append(this.context);
        sb.append("\n");
        sb.append("  subject: ");
        sb.append(this.subject);
        sb.append("\n");
        sb.append("  cookies: ");
        sb.append(this.cookies);
        sb.append("\n");
        sb.append("  role: ");
        return SharedHelpers.appendAndBuild(sb, this.role, "\n}\n");
    }
}
