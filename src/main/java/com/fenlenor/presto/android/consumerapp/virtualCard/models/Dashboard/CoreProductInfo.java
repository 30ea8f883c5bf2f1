/*
 * Gson model for a product's core catalogue data: identity, type and subtype, names and
 * descriptions, price, enabled and refundable flags, and the media types, channels, service
 * providers and payment modes it applies to, along with concessions, tags, terms and timing
 * attributes. It only holds values: getters return the stored references and setters replace them,
 * with no checks or copies. Because it is Serializable, nested types such as ProductNames and
 * TermsAndCondition must also be Serializable for the whole object to serialize.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.home.model.ProductDescription;
import com.fenlenor.presto.android.consumerapp.home.model.ProductNames;
import com.fenlenor.presto.android.consumerapp.home.model.ProductShortNames;
import com.fenlenor.presto.android.consumerapp.home.model.TimingAttributes;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.TermsAndCondition;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class CoreProductInfo implements Serializable {
    /**
     * List fields start as null and stay null when their key is absent, so callers must null-check
     * before iterating rather than rely on an empty list.
     */
    @SerializedName("allowedPaymentModes")
    private List<String> allowedPaymentModes = null;
    @SerializedName("applicableMediaSubTypes")
    private List<String> applicableMediaSubTypes = null;
    @SerializedName("applicableMediaTypes")
    private List<String> applicableMediaTypes = null;
    @SerializedName("channelsAllowedToSell")
    private List<String> channelsAllowedToSell = null;
    /**
     * Maps each JSON property name to a list of integers; Gson builds a HashMap here because the
     * field's declared type names that class.
     */
    @SerializedName("eligibleConcessions")
    private HashMap<String, List<Integer>> eligibleConcessions = null;
    /**
     * Boolean wrappers are null when the key is missing, so unboxing getIsEnabled() or
     * getIsRefundable() in a condition throws NullPointerException.
     */
    @SerializedName("isEnabled")
    private Boolean isEnabled;
    @SerializedName("isRefundable")
    private Boolean isRefundable;
    @SerializedName("productAbbreviation")
    private String productAbbreviation;
    @SerializedName("productDescription")
    private ProductDescription productDescription;
    @SerializedName("productId")
    private String productId;
    @SerializedName("productNames")
    private ProductNames productNames;
    /**
     * Integer, so a missing price is null rather than 0. The model applies no unit or currency, so
     * the value is exactly the JSON number.
     */
    @SerializedName("productPrice")
    private Integer productPrice;
    @SerializedName("productShortNames")
    private ProductShortNames productShortNames;
    @SerializedName("productSubtype")
    private String productSubtype;
    @SerializedName("productType")
    private String productType;
    @SerializedName("serviceProvidersAllowedToSell")
    private List<Integer> serviceProvidersAllowedToSell = null;
    @SerializedName("tags")
    private List<String> tags = null;
    /**
     * termsAndCondition and termsAndConditions are two distinct JSON keys, one read as a
     * TermsAndCondition object and one as plain text; each can be present or absent independently.
     */
    @SerializedName("termsAndCondition")
    private TermsAndCondition termsAndCondition;
    @SerializedName("termsAndConditions")
    private String termsAndConditions;
    
    /**
     * Has no SerializedName, so Gson matches it by the field name timingAttributes; renaming the
     * field changes the JSON key it reads.
     */
    private TimingAttributes timingAttributes;

    /**
     * Returns the list Gson stored, not a copy, so any change a caller makes to it is visible
     * through this model.
     */
    public List<String> getAllowedPaymentModes() {
        return this.allowedPaymentModes;
    }

    /**
     * applicableMediaSubTypes and tags have getters only; they are filled from JSON and cannot be
     * replaced through this class.
     */
    public List<String> getApplicableMediaSubTypes() {
        return this.applicableMediaSubTypes;
    }

    public List<String> getApplicableMediaTypes() {
        return this.applicableMediaTypes;
    }

    public List<String> getChannelsAllowedToSell() {
        return this.channelsAllowedToSell;
    }

    public HashMap<String, List<Integer>> getEligibleConcessions() {
        return this.eligibleConcessions;
    }

    public Boolean getIsEnabled() {
        return this.isEnabled;
    }

    public Boolean getIsRefundable() {
        return this.isRefundable;
    }

    public String getProductAbbreviation() {
        return this.productAbbreviation;
    }

    public ProductDescription getProductDescription() {
        return this.productDescription;
    }

    public String getProductId() {
        return this.productId;
    }

    public ProductNames getProductNames() {
        return this.productNames;
    }

    public Integer getProductPrice() {
        return this.productPrice;
    }

    public ProductShortNames getProductShortNames() {
        return this.productShortNames;
    }

    public String getProductSubtype() {
        return this.productSubtype;
    }

    public String getProductType() {
        return this.productType;
    }

    public List<Integer> getServiceProvidersAllowedToSell() {
        return this.serviceProvidersAllowedToSell;
    }

    public List<String> getTags() {
        return this.tags;
    }

    public TermsAndCondition getTermsAndCondition() {
        return this.termsAndCondition;
    }

    public String getTermsAndConditions() {
        return this.termsAndConditions;
    }

    public TimingAttributes getTimingAttributes() {
        return timingAttributes;
    }


    /**
     * Each setter stores the argument as given, including null, and does not update related
     * fields, such as productSubtype when productType changes.
     */
    public void setAllowedPaymentModes(List<String> list) {
        this.allowedPaymentModes = list;
    }

    public void setApplicableMediaTypes(List<String> list) {
        this.applicableMediaTypes = list;
    }

    public void setChannelsAllowedToSell(List<String> list) {
        this.channelsAllowedToSell = list;
    }

    public void setEligibleConcessions(HashMap<String, List<Integer>> hashMap) {
        this.eligibleConcessions = hashMap;
    }

    public void setIsEnabled(Boolean bool) {
        this.isEnabled = bool;
    }

    public void setIsRefundable(Boolean bool) {
        this.isRefundable = bool;
    }

    public void setProductAbbreviation(String productAbbreviation) {
        this.productAbbreviation = productAbbreviation;
    }

    public void setProductDescription(ProductDescription productDescription) {
        this.productDescription = productDescription;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductNames(ProductNames productNames) {
        this.productNames = productNames;
    }

    public void setProductPrice(Integer num) {
        this.productPrice = num;
    }

    public void setProductShortNames(ProductShortNames productShortNames) {
        this.productShortNames = productShortNames;
    }

    public void setProductSubtype(String productSubtype) {
        this.productSubtype = productSubtype;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setServiceProvidersAllowedToSell(List<Integer> list) {
        this.serviceProvidersAllowedToSell = list;
    }

    public void setTermsAndCondition(TermsAndCondition termsAndCondition) {
        this.termsAndCondition = termsAndCondition;
    }

    public void setTermsAndConditions(String str) {
        this.termsAndConditions = str;
    }

    public void setTimingAttributes(TimingAttributes timingAttributes) {
        this.timingAttributes = timingAttributes;
    }


    /**
     * Debug string of the identity, price, flags and list fields; nested name objects and lists
     * print through their own toString.
     */
    public String toString() {
        return "CoreProductInfo{productId='" + this.productId + '\'' + ", productType='" + this.productType + '\'' + ", productNames=" + this.productNames + ", productShortNames=" + this.productShortNames + ", productAbbreviation='" + this.productAbbreviation + '\'' + ", applicableMediaTypes=" + this.applicableMediaTypes + ", isEnabled=" + this.isEnabled + ", productPrice=" + this.productPrice + ", channelsAllowedToSell=" + this.channelsAllowedToSell + ", serviceProvidersAllowedToSell=" + this.serviceProvidersAllowedToSell + ", allowedPaymentModes=" + this.allowedPaymentModes + ", eligibleConcessions=" + this.eligibleConcessions + ", isRefundable=" + this.isRefundable + '}';
    }
}
