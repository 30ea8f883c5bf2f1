/*
 * Serializable checkout request whose fields Gson reads and writes under the capitalized keys in
 * the annotations. The fare media travels as a nested object with keys Item1, Item2 and Item3.
 * Cookies uses the same Map of strings as the Cookies of the checkout response. Java serialization
 * of this object works only if the map assigned to cookies is itself serializable, as a HashMap
 * is.
 */
package com.fenlenor.presto.android.consumerapp.buypasses.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple;
import java.io.Serializable;
import java.util.Map;

/**
 * Body of sales/automatesingleitemcheckout: one product or an e-purse amount for a card.
 */
public class AutomateSingleItemCheckoutRequest implements Serializable {

    @SerializedName("CustomerId")
    private String customerId;

    @SerializedName("FareMediaInfo")
    private FareMediaTypeSystemStringTuple fareMediaInfo;

    /**
     * Boxed Double, so an unset amount stays null instead of reading as 0.0.
     */
    @SerializedName("EplAmount")
    private Double eplAmount;

    @SerializedName("ProductId")
    private String productId;

    /**
     * Boxed Integer, so an unset role stays null instead of 0.
     */
    @SerializedName("Role")
    private Integer role;

    @SerializedName("Subject")
    private String subject;

    @SerializedName("Cookies")
    private Map<String, String> cookies;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public FareMediaTypeSystemStringTuple getFareMediaInfo() {
        return fareMediaInfo;
    }

    public void setFareMediaInfo(FareMediaTypeSystemStringTuple fareMediaInfo) {
        this.fareMediaInfo = fareMediaInfo;
    }

    public Double getEplAmount() {
        return eplAmount;
    }

    public void setEplAmount(Double eplAmount) {
        this.eplAmount = eplAmount;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Map<String, String> getCookies() {
        return cookies;
    }

    /**
     * Keeps the caller's map itself, so changes made to that map later show up in this request.
     */
    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }
}
