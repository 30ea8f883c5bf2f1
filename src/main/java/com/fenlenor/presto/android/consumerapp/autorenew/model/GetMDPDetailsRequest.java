/*
 * Holds the JSON body for looking up MDP details of one product. A caller fills it through
 * setters, and Gson serializes it under the @SerializedName keys. Fields start null and Gson by
 * default omits nulls, so only what a caller sets reaches the JSON; toString lists all five fields
 * for logging.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.FareManagementWebApiModelsAccessTokenSubjectContext;

import java.util.Map;

public class GetMDPDetailsRequest {
    /**
     * Gson matches keys case-sensitively, so this key must stay "productID", while the keys of the
     * other fields start with a capital letter.
     */
    @SerializedName("productID")
    private String productID = null;

    @SerializedName("Context")
    private FareManagementWebApiModelsAccessTokenSubjectContext context = null;

    @SerializedName("Subject")
    private String subject = null;

    @SerializedName("Cookies")
    private Map<String, String> cookies = null;

    /**
     * No explicit numbers are given, so the ordinals run from 0 for Unknown to 3 for Registered.
     */
    public enum RoleEnum {
        Unknown,
        Guest,
        Anonymous,
        Registered
    };

    @SerializedName("Role")
    private Integer role = null;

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
     * Gets or sets Product ID for which MDP Details are being searched against.
     * @return productID
     **/
    public String getProductID() {
        return productID;
    }

    public Integer getRole() {
        return role;
    }

    /**
     * Gets or sets request subject.
     * @return subject
     **/
    public String getSubject() {
        return subject;
    }

    public void setContext(FareManagementWebApiModelsAccessTokenSubjectContext context) {
        this.context = context;
    }

    /**
     * Stores the map reference as given, so later changes to that map are serialized too.
     */
    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    /**
     * Accepts any Integer or null; no conversion from RoleEnum happens here.
     */
    public void setRole(Integer role) { this.role = role; }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class PrestoFareManagementWebApiModelsSalesGetMDPDetailsRequest {\n");
        sb.append("  productID: ").append(productID).append("\n");
        sb.append("  context: ").append(context).append("\n");
        sb.append("  subject: ").append(subject).append("\n");
        sb.append("  cookies: ").append(cookies).append("\n");
        sb.append("  role: ").append(role).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
