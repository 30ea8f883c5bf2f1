/*
 * Request body Gson turns into JSON for the mobile-app eligible-products query. It differs from
 * GetEligibleProductsRequest in key names (FareMedia here, capitalised), in an extra
 * ClearShoppingCart flag, and in holding eligibilityCondition and role as primitive ints. Those
 * two ints can never be null, so they are always written to the JSON, while the object fields
 * start null and are left out under Gson's default settings until set.
 */
package com.fenlenor.presto.android.consumerapp.home.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.FareManagementWebApiModelsAccessTokenSubjectContext;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;

import java.util.Map;

/**
 * GetMobileAppEligibleProductsForPurchaseRequest
 */

public class GetMobileAppEligibleProductsForPurchaseRequest {
    @SerializedName("FareMedia")
    private FareMedia fareMedia = null;

    /**
     * Gets or Sets eligibilityCondition
     */
    public enum EligibilityConditionEnum {
        /**
         * Same numbering as ConditionEnum in GetEligibleProductsRequest, 0 to 5; the field stores
         * the number, so callers pass a constant's getValue().
         */
        PurchaseProduct(0),
        CreateAutoRenewSubscription(1),
        UpdateAutoRenewSubscription(2),
        ValidateShoppingCartProducts(3),
        OrderACard(4),
        LoadACard(5);

        private int value;

        EligibilityConditionEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Primitive int: when never set it stays 0, which is PurchaseProduct, and that 0 is still
     * sent.
     */
    @SerializedName("EligibilityCondition")
    private int eligibilityCondition;

    /**
     * Boxed flag: true, false, or null, and null is left out of the JSON.
     */
    @SerializedName("ClearShoppingCart")
    private Boolean clearShoppingCart = null;

    @SerializedName("LanguageCode")
    private String languageCode = null;

    @SerializedName("Context")
    private FareManagementWebApiModelsAccessTokenSubjectContext context = null;

    @SerializedName("Subject")
    private String subject = null;

    @SerializedName("Cookies")
    private Map<String, String> cookies = null;

    /**
     * Gets or Sets role
     */
    public enum RoleEnum {
        /**
         * No explicit numbers here; ordinal() gives Unknown 0 to Registered 3.
         */
        Unknown,
        Guest,
        Anonymous,
        Registered
    }

    /**
     * Primitive int defaulting to 0 and always sent; 0 is also the ordinal of Unknown.
     */
    @SerializedName("Role")
    private int role;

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
     * Get eligibilityCondition
     *
     * @return eligibilityCondition
     **/
    public int getEligibilityCondition() {
        return eligibilityCondition;
    }

    /**
     * Any int is accepted, including numbers outside 0 to 5 that no constant has.
     */
    public void setEligibilityCondition(int eligibilityCondition) {
        this.eligibilityCondition = eligibilityCondition;
    }

    /**
     * Get clearShoppingCart
     *
     * @return clearShoppingCart
     **/
    public Boolean getClearShoppingCart() {
        return clearShoppingCart;
    }

    public void setClearShoppingCart(Boolean clearShoppingCart) {
        this.clearShoppingCart = clearShoppingCart;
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
    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints one indented line per field; the two int fields show 0 when never set rather than
        // null.
        sb.append("class GetMobileAppEligibleProductsForPurchaseRequest {\n");

        sb.append("  fareMedia: ").append(fareMedia).append("\n");
        sb.append("  eligibilityCondition: ").append(eligibilityCondition).append("\n");
        sb.append("  clearShoppingCart: ").append(clearShoppingCart).append("\n");
        sb.append("  languageCode: ").append(languageCode).append("\n");
        sb.append("  context: ").append(context).append("\n");
        sb.append("  subject: ").append(subject).append("\n");
        sb.append("  cookies: ").append(cookies).append("\n");
        sb.append("  role: ").append(role).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
