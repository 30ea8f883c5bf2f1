/*
 * Request body that Gson turns into JSON for an eligible-products query: a fare media, concession,
 * shopping cart and caller context, plus a numeric condition and role. JSON keys come from the
 * annotations and mix cases, as fareMedia beside Concession and Context, so the annotation string
 * decides each key. Every field starts null, and with Gson's default settings null fields are left
 * out of the JSON, so only the fields a caller sets are sent.
 */
package com.fenlenor.presto.android.consumerapp.home.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.Concession;
import com.fenlenor.presto.android.consumerapp.common.model.FareManagementWebApiModelsAccessTokenSubjectContext;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.ShoppingCart;
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance;

import java.util.List;
import java.util.Map;

/**
 * GetEligibleProductsRequest
 */

public class GetEligibleProductsRequest {
    @SerializedName("fareMedia")
    private FareMedia fareMedia = null;

    @SerializedName("Concession")
    private Concession concession = null;

    @SerializedName("shoppingCart")
    private ShoppingCart shoppingCart = null;

    @SerializedName("Context")
    private FareManagementWebApiModelsAccessTokenSubjectContext context = null;

    /**
     * Gets or Sets condition
     */
    public enum ConditionEnum {
        /**
         * Each constant carries an explicit number, 0 to 5, and condition stores that number, not
         * the constant: passing LoadACard.getValue() sends 5. Because the numbers are explicit,
         * reordering constants does not change them.
         */
        PurchaseProduct(0),
        CreateAutoRenewSubscription(1),
        UpdateAutoRenewSubscription(2),
        ValidateShoppingCartProducts(3),
        OrderACard(4),
        LoadACard(5);

        private int value;

        ConditionEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Integer rather than the enum, so any number can be set, including ones no ConditionEnum
     * constant has; null leaves the key out.
     */
    @SerializedName("Condition")
    private Integer condition = null;

    @SerializedName("autoRenewSubscriptions")
    private List<SubscriptionInstance> autoRenewSubscriptions = null;

    @SerializedName("Subject")
    private String subject = null;

    /**
     * Cookies travel as a plain string map inside the JSON body under the key Cookies.
     */
    @SerializedName("Cookies")
    private Map<String, String> cookies = null;

    /**
     * Gets or Sets role
     */
    public enum RoleEnum {
        /**
         * Unlike ConditionEnum these constants have no explicit numbers; their only numeric form
         * is ordinal(), Unknown 0 through Registered 3, which would shift if constants were
         * reordered or inserted.
         */
        Unknown,
        Guest,
        Anonymous,
        Registered
    }

    /**
     * role is an Integer, so the enum is never written by itself; whatever number is set is sent
     * as is.
     */
    @SerializedName("Role")
    private Integer role = null;

    @SerializedName("LanguageCode")
    private String languageCode = null;

    /**
     * Get fareMedia
     *
     * @return fareMedia
     **/
    public FareMedia getFareMedia() {
        return fareMedia;
    }

    public void setFareMedia(FareMedia fareMedia) {
        this.fareMedia = fareMedia;
    }

    /**
     * Get concession
     *
     * @return concession
     **/
    public Concession getConcession() {
        return concession;
    }

    public void setConcession(Concession concession) {
        this.concession = concession;
    }

    /**
     * Get shoppingCart
     *
     * @return shoppingCart
     **/
    public ShoppingCart getShoppingCart() {
        return shoppingCart;
    }

    public void setShoppingCart(ShoppingCart shoppingCart) {
        this.shoppingCart = shoppingCart;
    }

    /**
     * Get context
     *
     * @return context
     **/
    public FareManagementWebApiModelsAccessTokenSubjectContext getContext() {
        return context;
    }

    public void setContext(FareManagementWebApiModelsAccessTokenSubjectContext context) {
        this.context = context;
    }

    /**
     * Get condition
     *
     * @return condition
     **/
    public Integer getCondition() {
        return condition;
    }

    /**
     * Accepts null, which removes Condition from the JSON under Gson's default settings.
     */
    public void setCondition(Integer condition) {
        this.condition = condition;
    }

    /**
     * Get autoRenewSubscriptions
     *
     * @return autoRenewSubscriptions
     **/
    public List<SubscriptionInstance> getAutoRenewSubscriptions() {
        return autoRenewSubscriptions;
    }

    public void setAutoRenewSubscriptions(List<SubscriptionInstance> autoRenewSubscriptions) {
        this.autoRenewSubscriptions = autoRenewSubscriptions;
    }

    /**
     * Get subject
     *
     * @return subject
     **/
    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Get cookies
     *
     * @return cookies
     **/
    public Map<String, String> getCookies() {
        return cookies;
    }

    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    /**
     * Get role
     *
     * @return role
     **/
    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    /**
     * Get languageCode
     *
     * @return languageCode
     **/
    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    @Override
    public String toString() {
        // Builds a multi-line dump: a fixed header line, then one two-space indented line per
        // field in the order below, not declaration order, with null fields shown as null.
        StringBuilder sb = new StringBuilder();
        sb.append("class PrestoFareManagementWebApiModelsProductCatalogGetEligibleProductsRequest {\n");

        sb.append("  fareMedia: ").append(fareMedia).append("\n");
        sb.append("  concession: ").append(concession).append("\n");
        sb.append("  shoppingCart: ").append(shoppingCart).append("\n");
        sb.append("  condition: ").append(condition).append("\n");
        sb.append("  autoRenewSubscriptions: ").append(autoRenewSubscriptions).append("\n");
        sb.append("  languageCode: ").append(languageCode).append("\n");
        sb.append("  context: ").append(context).append("\n");
        sb.append("  subject: ").append(subject).append("\n");
        sb.append("  cookies: ").append(cookies).append("\n");
        sb.append("  role: ").append(role).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
