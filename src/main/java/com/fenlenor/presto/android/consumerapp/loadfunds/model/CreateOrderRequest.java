/*
 * Carries the fields of an order-creation request to and from JSON through Gson, with a PascalCase
 * key name set on each field. Callers fill it through setters, and nothing here validates or links
 * the fields, so any mix of nulls is accepted. Reference fields default to null, while role is a
 * primitive and defaults to 0.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.FareManagementWebApiModelsAccessTokenSubjectContext;
import com.fenlenor.presto.android.consumerapp.common.model.FareMediaTypeSystemStringSystemStringTuple;
import com.fenlenor.presto.android.consumerapp.common.model.IEligiblePaymentConfiguration;
import com.fenlenor.presto.android.consumerapp.common.model.PaymentDetails;

import java.util.List;
import java.util.Map;

public class CreateOrderRequest {

    @SerializedName("CustomerId")
    private String customerId = null;

    @SerializedName("Context")
    private FareManagementWebApiModelsAccessTokenSubjectContext context = null;

    @SerializedName("FareMediaInfo")
    private FareMediaTypeSystemStringSystemStringTuple fareMediaInfo = null;

    @SerializedName("AdHocPayments")
    private List<PaymentDetails> adHocPayments = null;

    @SerializedName("Epc")
    private List<IEligiblePaymentConfiguration> epc = null;

    @SerializedName("EmailAddress")
    private String emailAddress = null;

    @SerializedName("UserName")
    private String userName = null;

    @SerializedName("OrderNumber")
    private String orderNumber = null;

    /**
     * Boxed Integer, so an unset priority stays null and is left out under Gson's default of
     * skipping nulls, unlike role.
     */
    @SerializedName("Priority")
    private Integer priority = null;

    @SerializedName("LanguageCode")
    private String languageCode = null;

    /**
     * Being an int, role is never null; an unset request carries 0, and Gson writes it even where
     * it skips the null fields under its default settings.
     */
    @SerializedName("Role")
    private int role;

    @SerializedName("Subject")
    private String subject;

    /**
     * A flat name-to-value map, while cookiesList below holds a list of such maps; the two are set
     * independently and nothing keeps them in step.
     */
    @SerializedName("Cookies")
    private Map<String, String> cookies = null;

    private List<Map<String, String>> cookiesList = null;

    public List<PaymentDetails> getAdHocPayments() {
        return adHocPayments;
    }

    public FareManagementWebApiModelsAccessTokenSubjectContext getContext() {
        return context;
    }

    public Map<String, String> getCookies() {
        return cookies;
    }

    public List<Map<String, String>> getCookiesList() {
        return cookiesList;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public List<IEligiblePaymentConfiguration> getEpc() {
        return epc;
    }

    public FareMediaTypeSystemStringSystemStringTuple getFareMediaInfo() {
        return fareMediaInfo;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public Integer getPriority() {
        return priority;
    }

    public int getRole() {
        return role;
    }

    public String getSubject() {
        return subject;
    }

    public String getUserName() {
        return userName;
    }

    public void setAdHocPayments(List<PaymentDetails> adHocPayments) {
        this.adHocPayments = adHocPayments;
    }

    public void setContext(FareManagementWebApiModelsAccessTokenSubjectContext context) {
        this.context = context;
    }

    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    public void setCookiesList(List<Map<String, String>> cookiesList) {
        this.cookiesList = cookiesList;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setEpc(List<IEligiblePaymentConfiguration> epc) {
        this.epc = epc;
    }

    public void setFareMediaInfo(FareMediaTypeSystemStringSystemStringTuple fareMediaInfo) {
        this.fareMediaInfo = fareMediaInfo;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Builds a multi-line dump with one "  name: value" line per field, printing nested objects
     * through their own toString; the heading reads CreateOrderAPIRequest rather than the class
     * name, which matters when searching logs.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class CreateOrderAPIRequest {\n");

        sb.append("  customerId: ").append(customerId).append("\n");
        sb.append("  fareMediaInfo: ").append(fareMediaInfo).append("\n");
        sb.append("  adHocPayments: ").append(adHocPayments).append("\n");
        sb.append("  epc: ").append(epc).append("\n");
        sb.append("  emailAddres: ").append(emailAddress).append("\n");
        sb.append("  userName: ").append(userName).append("\n");
        sb.append("  orderNumber: ").append(orderNumber).append("\n");
        sb.append("  priority: ").append(priority).append("\n");
        sb.append("  languageCode: ").append(languageCode).append("\n");
        sb.append("  context: ").append(context).append("\n");
        sb.append("  subject: ").append(subject).append("\n");
        sb.append("  cookies: ").append(cookies).append("\n");
        // role is appended last without a newline of its own, so the next line adds one before the
        // closing brace.
        sb.append("  role: ").append(role);
        sb.append("\n");
        sb.append("}\n");
        return sb.toString();
    }

   /**
    * Ordinals run from Unknown at 0 through Guest at 1 and Anonymous at 2 to Registered at 3; this
    * class stores role as a plain int and does no conversion to or from the enum itself.
    */
   public enum RoleEnum {
        Unknown,

        Guest,

        Anonymous,

        Registered
    };

}
