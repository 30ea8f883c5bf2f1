/*
 * Holds the JSON body for asking which payments a customer may use. A caller fills it through
 * setters, and Gson turns it into JSON using the @SerializedName keys as the wire names. Every
 * field starts null, and Gson by default leaves null fields out of its output, so only the fields
 * a caller has set are sent. Getters and setters pass list and map references straight through, so
 * changing a returned list changes the request itself. toString prints each field on its own line
 * for logging.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.FareManagementWebApiModelsAccessTokenSubjectContext;
import com.fenlenor.presto.android.consumerapp.common.model.PaymentDetails;
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance;

import java.util.List;
import java.util.Map;

public class GetEligiblePaymentsRequest {
    @SerializedName("CustomerId")
    private String customerId = null;

    @SerializedName("FareMediaInfo")
    private FareMediaTypeSystemStringTuple fareMediaInfo = null;

    @SerializedName("AdHocPayments")
    private List<PaymentDetails> adHocPayments = null;

    /**
     * Typed as a plain Integer, so a caller stores a PaymentEligibilityContextEnum getValue()
     * number here rather than the enum itself; ManageContract, for example, is sent as 1.
     */
    @SerializedName("PaymentEligibilityContext")
    private Integer paymentEligibilityContext = null;

    /**
     * The JSON key is spelled "SubScriptionInstance" with a capital S in the middle, and Gson
     * matches keys case-sensitively, so renaming it changes what the server receives.
     */
    @SerializedName("SubScriptionInstance")
    private SubscriptionInstance subScriptionInstance = null;

    @SerializedName("IsNFCLoad")
    private Boolean isNFCLoad = null;

    @SerializedName("Context")
    private FareManagementWebApiModelsAccessTokenSubjectContext context = null;

    @SerializedName("Subject")
    private String subject = null;

    @SerializedName("Cookies")
    private Map<String, String> cookies = null;

    /**
     * Each constant carries the fixed number that goes into paymentEligibilityContext: 0, 1 and 2.
     * Because the numbers are explicit, reordering the constants does not change them.
     */
    public enum PaymentEligibilityContextEnum {
        PurchaseProducts(0 ),
        ManageContract(1 ),
        OrderReplacementCard(2 );
        private int value;

        PaymentEligibilityContextEnum(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
    };

    /**
     * The constants carry no explicit numbers, so their ordinals run from 0 for Unknown to 3 for
     * Registered, and reordering them would change those ordinals.
     */
    public enum RoleEnum {
        Unknown,
        Guest,
        Anonymous,
        Registered
    };

    /**
     * Stored as a raw Integer under the key "Role", so any Integer value, including null, is
     * accepted.
     */
    @SerializedName("Role")
    private Integer role = null;

    /**
     * Gets or sets the adhoc payments.
     * @return adHocPayments
     **/
    public List<PaymentDetails> getAdHocPayments() {
        return adHocPayments;
    }

    public FareManagementWebApiModelsAccessTokenSubjectContext getContext() {
        return context;
    }

    /**
     * Gets or sets the cookies.
     * @return cookies
     **/
    public Map<String, String> getCookies() {
        return cookies;
    }

    /**
     * Gets or Sets the CustomerId
     * @return customerId
     **/
    public String getCustomerId() {
        return customerId;
    }

    /**
     * Gets or sets the FareMediaInfo
     * @return fareMediaInfo
     **/
    public FareMediaTypeSystemStringTuple getFareMediaInfo() {
        return fareMediaInfo;
    }

    /**
     * Gets or sets is NFC Load
     * @return isNFCLoad
     **/
    public Boolean getIsNFCLoad() {
        return isNFCLoad;
    }

    /**
     * Gets or Sets the PaymentEligibilityContext for the request
     * @return paymentEligibilityContext
     **/
    public Integer getPaymentEligibilityContext() {
        return paymentEligibilityContext;
    }

    public Integer getRole() {
        return role;
    }

    /**
     * Gets or sets the Subscription Instance.
     * @return subScriptionInstance
     **/
    public SubscriptionInstance getSubScriptionInstance() {
        return subScriptionInstance;
    }

    /**
     * Gets or sets request subject.
     * @return subject
     **/
    public String getSubject() {
        return subject;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show up when the
     * request is serialized.
     */
    public void setAdHocPayments(List<PaymentDetails> adHocPayments) {
        this.adHocPayments = adHocPayments;
    }

    public void setContext(FareManagementWebApiModelsAccessTokenSubjectContext context) {
        this.context = context;
    }

    /**
     * Keeps the given map reference; passing null leaves the "Cookies" key out of Gson's default
     * output.
     */
    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setFareMediaInfo(FareMediaTypeSystemStringTuple fareMediaInfo) {
        this.fareMediaInfo = fareMediaInfo;
    }

    public void setIsNFCLoad(Boolean isNFCLoad) {
        this.isNFCLoad = isNFCLoad;
    }

    public void setPaymentEligibilityContext(Integer paymentEligibilityContext) {
        this.paymentEligibilityContext = paymentEligibilityContext;
    }

    public void setRole(Integer role) { this.role = role; }

    public void setSubScriptionInstance(SubscriptionInstance subScriptionInstance) {
        this.subScriptionInstance = subScriptionInstance;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * A null field is appended as the text "null" rather than skipped, unlike Gson's default JSON
     * output.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class PrestoFareManagementWebApiModelsCustomerGetEligiblePaymentsRequest {\n");
        sb.append("  customerId: ").append(customerId).append("\n");
        sb.append("  fareMediaInfo: ").append(fareMediaInfo).append("\n");
        sb.append("  adHocPayments: ").append(adHocPayments).append("\n");
        sb.append("  paymentEligibilityContext: ").append(paymentEligibilityContext).append("\n");
        sb.append("  subScriptionInstance: ").append(subScriptionInstance).append("\n");
        sb.append("  isNFCLoad: ").append(isNFCLoad).append("\n");
        sb.append("  context: ").append(context).append("\n");
        sb.append("  subject: ").append(subject).append("\n");
        sb.append("  cookies: ").append(cookies).append("\n");
        sb.append("  role: ").append(role).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
