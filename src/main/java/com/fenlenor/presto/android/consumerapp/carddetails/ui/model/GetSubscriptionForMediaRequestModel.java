/*
 * Gson request body for fetching the subscriptions on one fare medium. It combines the medium
 * tuple, a language code, the access-token context, the subject, a cookie map and the role. All
 * six fields start null and are set through setters; with Gson's default settings null fields are
 * omitted, so the server sees only what the caller filled in. Unlike the pending-products request,
 * it carries LanguageCode and declares no role enum.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.model;

import androidx.datastore.preferences.protobuf.SharedHelpers;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple;
import com.fenlenor.presto.android.consumerapp.common.model.FareManagementWebApiModelsAccessTokenSubjectContext;

import java.util.Map;

public class GetSubscriptionForMediaRequestModel {
    @SerializedName("FareMediaInfo")
    private FareMediaTypeSystemStringTuple fareMediaInfo = null;
    @SerializedName("Subject")
    private String subject = null;
    @SerializedName("Cookies")
    private Map<String, String> cookies = null;
    /**
     * Role is a nullable Integer sent as a bare number; this class does no mapping to named roles.
     */
    @SerializedName("Role")
    private Integer role = null;
    /**
     * LanguageCode travels as a String here, whereas the travel request declares it as an Integer
     * under the same JSON key.
     */
    @SerializedName("LanguageCode")
    private String languageCode = null;
    @SerializedName("Context")
    private FareManagementWebApiModelsAccessTokenSubjectContext context = null;

    public FareManagementWebApiModelsAccessTokenSubjectContext getContext() {
        return this.context;
    }

    public Map<String, String> getCookies() {
        return this.cookies;
    }

    public FareMediaTypeSystemStringTuple getFareMediaInfo() {
        return this.fareMediaInfo;
    }

    public String getLanguageCode() {
        return this.languageCode;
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

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Prints languageCode right after fareMediaInfo rather than in field order; the role value and
     * the closing brace are passed to SharedHelpers.appendAndBuild to complete the text.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PrestoFareManagementWebApiModelsGetSubscriptionForMediaRequest {\n");
        sb.append("  fareMediaInfo: ");
        sb.append(this.fareMediaInfo);
        sb.append("\n");
        sb.append("  languageCode: ");
        sb.append(this.languageCode);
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
