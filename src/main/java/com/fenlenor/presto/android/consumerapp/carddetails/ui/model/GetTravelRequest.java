/*
 * Gson request body for a paged travel history query on one fare medium. It carries the medium
 * type, provider and id, a date window, a transaction category, and paging and sort options, plus
 * the subject, cookie, context and role fields. Callers populate it with setters, and the object
 * is serialized under the JSON key given in each annotation. Every field except role starts null
 * and, under Gson defaults, is dropped from the JSON when unset. Role is a primitive int and is
 * always written, as 0 if never set.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.model;

import androidx.compose.foundation.text.selection.SharedHelpers;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.FareManagementWebApiModelsAccessTokenSubjectContext;

import java.util.Map;

public class GetTravelRequest {
    /**
     * Primitive int, unlike the Integer role in the other request models, so it cannot be null and
     * defaults to 0; getRole and setRole use int to match.
     */
    @SerializedName("Role")
    private int role;
    /**
     * Integer here, although the subscription request sends LanguageCode as a String, so the JSON
     * value type differs between the two.
     */
    @SerializedName("LanguageCode")
    private Integer languageCode = null;
    @SerializedName("PeriodID")
    private Integer periodID = null;
    @SerializedName("ServiceProviderId")
    private String serviceProviderId = null;
    @SerializedName("TransactionCategoryID")
    private String transactionCategoryID = null;
    /**
     * Both dates are plain strings passed through unchanged; nothing here checks their format or
     * that FromDate comes before Todate.
     */
    @SerializedName("FromDate")
    private String fromDate = null;
    /**
     * The JSON key is spelled Todate with a lowercase d, and the request is sent with exactly that
     * spelling.
     */
    @SerializedName("Todate")
    private String todate = null;
    /**
     * PageNumber and PageCount are nullable Integers with no bounds checked, so zero or negative
     * values go out as given.
     */
    @SerializedName("PageNumber")
    private Integer pageNumber = null;
    @SerializedName("PageCount")
    private Integer pageCount = null;
    /**
     * SortingOrder is free text; any string is accepted, and null leaves the key out.
     */
    @SerializedName("SortingOrder")
    private String sortingOrder = null;
    @SerializedName("MediaType")
    private String mediaType = null;
    @SerializedName("MediaProviderId")
    private String mediaProviderId = null;
    @SerializedName("MediaId")
    private String mediaId = null;
    @SerializedName("Subject")
    private String subject = null;
    @SerializedName("Cookies")
    private Map<String, String> cookies = null;
    @SerializedName("Context")
    private FareManagementWebApiModelsAccessTokenSubjectContext context = null;

    /**
     * Named roles declared next to the int role field; the class converts nothing between the two,
     * so callers pick the number themselves.
     */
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

    public String getFromDate() {
        return this.fromDate;
    }

    public Integer getLanguageCode() {
        return this.languageCode;
    }

    public String getMediaId() {
        return this.mediaId;
    }

    public String getMediaProviderId() {
        return this.mediaProviderId;
    }

    public String getMediaType() {
        return this.mediaType;
    }

    public Integer getPageCount() {
        return this.pageCount;
    }

    public Integer getPageNumber() {
        return this.pageNumber;
    }

    public Integer getPeriodID() {
        return this.periodID;
    }

    public int getRole() {
        return this.role;
    }

    public String getServiceProviderId() {
        return this.serviceProviderId;
    }

    public String getSortingOrder() {
        return this.sortingOrder;
    }

    public String getSubject() {
        return this.subject;
    }

    public String getTodate() {
        return this.todate;
    }

    public String getTransactionCategoryID() {
        return this.transactionCategoryID;
    }

    public void setContext(FareManagementWebApiModelsAccessTokenSubjectContext context) {
        this.context = context;
    }

    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setLanguageCode(Integer languageCode) {
        this.languageCode = languageCode;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaProviderId(String mediaProviderId) {
        this.mediaProviderId = mediaProviderId;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPeriodID(Integer periodID) {
        this.periodID = periodID;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setServiceProviderId(String serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }

    public void setSortingOrder(String sortingOrder) {
        this.sortingOrder = sortingOrder;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTodate(String todate) {
        this.todate = todate;
    }

    public void setTransactionCategoryID(String transactionCategoryID) {
        this.transactionCategoryID = transactionCategoryID;
    }

    /**
     * Walks the fields from languageCode to cookies, then passes role last to the compose-package
     * SharedHelpers.appendAndBuild, whose argument order puts the closing text before the int
     * value, unlike the other models here.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetTravelRequest {\n");
        sb.append("  languageCode: ");
        sb.append(this.languageCode);
        sb.append("\n");
        sb.append("  periodID: ");
        sb.append(this.periodID);
        sb.append("\n");
        sb.append("  serviceProviderId: ");
        sb.append(this.serviceProviderId);
        sb.append("\n");
        sb.append("  transactionCategoryID: ");
        sb.append(this.transactionCategoryID);
        sb.append("\n");
        sb.append("  fromDate: ");
        sb.append(this.fromDate);
        sb.append("\n");
        sb.append("  todate: ");
        sb.append(this.todate);
        sb.append("\n");
        sb.append("  pageNumber: ");
        sb.append(this.pageNumber);
        sb.append("\n");
        sb.append("  pageCount: ");
        sb.append(this.pageCount);
        sb.append("\n");
        sb.append("  sortingOrder: ");
        sb.append(this.sortingOrder);
        sb.append("\n");
        sb.append("  mediaType: ");
        sb.append(this.mediaType);
        sb.append("\n");
        sb.append("  mediaProviderId: ");
        sb.append(this.mediaProviderId);
        sb.append("\n");
        sb.append("  mediaId: ");
        sb.append(this.mediaId);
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
        return SharedHelpers.appendAndBuild(sb, "\n}\n", this.role);
    }
}
