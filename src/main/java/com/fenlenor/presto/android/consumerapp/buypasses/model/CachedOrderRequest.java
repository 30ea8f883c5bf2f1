/*
 * Request model read and written by Gson under capitalized keys. Unlike the checkout request it
 * does not implement Serializable. Every field is boxed or a reference, so anything left unset
 * stays null. The fare media here uses a different tuple class from the one the checkout request
 * carries.
 */
package com.fenlenor.presto.android.consumerapp.buypasses.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.FareMediaTypeSystemStringSystemStringTuple;
import com.fenlenor.presto.android.consumerapp.common.model.IEligiblePaymentConfiguration;
import java.util.List;
import java.util.Map;

/**
 * Body of sales/createcachedorder: the checked-out order kept for the payment page.
 */
public class CachedOrderRequest {

    @SerializedName("CustomerId")
    private String customerId;

    /**
     * The type is FareMediaTypeSystemStringSystemStringTuple, so the
     * FareMediaTypeSystemStringTuple held by AutomateSingleItemCheckoutRequest cannot be passed to
     * setFareMediaInfo as it is.
     */
    @SerializedName("FareMediaInfo")
    private FareMediaTypeSystemStringSystemStringTuple fareMediaInfo;

    /**
     * The JSON key is Epc, while the list type matches the EpcList of the checkout response.
     * setEpc keeps that same list object, so later edits to it change this request.
     */
    @SerializedName("Epc")
    private List<IEligiblePaymentConfiguration> epc;

    @SerializedName("EmailAddress")
    private String emailAddress;

    @SerializedName("UserName")
    private String userName;

    @SerializedName("OrderNumber")
    private String orderNumber;

    /**
     * Boxed, so a priority that was never set stays null instead of 0.
     */
    @SerializedName("Priority")
    private Integer priority;

    /**
     * The field is spelled nFCLoad so that the accessors come out as getNFCLoad and setNFCLoad.
     * The JSON key NFCLoad comes from the annotation, not from the field name.
     */
    @SerializedName("NFCLoad")
    private Boolean nFCLoad;

    @SerializedName("Role")
    private Integer role;

    /**
     * Same Map of strings shape as the Cookies of the checkout request and response.
     */
    @SerializedName("Cookies")
    private Map<String, String> cookies;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public FareMediaTypeSystemStringSystemStringTuple getFareMediaInfo() {
        return fareMediaInfo;
    }

    public void setFareMediaInfo(FareMediaTypeSystemStringSystemStringTuple fareMediaInfo) {
        this.fareMediaInfo = fareMediaInfo;
    }

    public List<IEligiblePaymentConfiguration> getEpc() {
        return epc;
    }

    public void setEpc(List<IEligiblePaymentConfiguration> epc) {
        this.epc = epc;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Boolean getNFCLoad() {
        return nFCLoad;
    }

    public void setNFCLoad(Boolean nFCLoad) {
        this.nFCLoad = nFCLoad;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public Map<String, String> getCookies() {
        return cookies;
    }

    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }
}
