/*
 * Holds the attribute set nested under prodInstAttCollection in each ConversionProducts entry,
 * with Gson filling each field from its SerializedName key. Every value is kept as a string, even
 * isAllowMultipleInstancePerMedia and noOfBasicPeriod. Callers must parse these values and handle
 * null themselves.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.transferProducts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProdInstAttCollection {

    @SerializedName("productOwnerId")
    @Expose
    private String productOwnerId;
    @SerializedName("serviceMode")
    @Expose
    private String serviceMode;
    @SerializedName("productFamily")
    @Expose
    private String productFamily;
    @SerializedName("calendarLimits")
    @Expose
    private String calendarLimits;
    @SerializedName("concession")
    @Expose
    private String concession;
    /**
     * The field is a String, not a boolean, so Gson accepts a JSON true or false here and stores
     * its text, such as "true".
     */
    @SerializedName("isAllowMultipleInstancePerMedia")
    @Expose
    private String isAllowMultipleInstancePerMedia;
    /**
     * The JSON key is mdpDiscountPlan, while the field and its accessors use the mDP spelling.
     * SerializedName decides the key, so renaming the field leaves the wire format unchanged.
     */
    @SerializedName("mdpDiscountPlan")
    @Expose
    private String mDPDiscountPlan;
    /**
     * A JSON number here is stored as its text, so 3 becomes "3".
     */
    @SerializedName("noOfBasicPeriod")
    @Expose
    private String noOfBasicPeriod;

    public String getCalendarLimits() {
        return calendarLimits;
    }

    public String getConcession() {
        return concession;
    }

    public String getIsAllowMultipleInstancePerMedia() {
        return isAllowMultipleInstancePerMedia;
    }

    public String getMDPDiscountPlan() {
        return mDPDiscountPlan;
    }

    public String getNoOfBasicPeriod() {
        return noOfBasicPeriod;
    }

    public String getProductFamily() {
        return productFamily;
    }

    public String getProductOwnerId() {
        return productOwnerId;
    }

    public String getServiceMode() {
        return serviceMode;
    }

    public void setCalendarLimits(String calendarLimits) {
        this.calendarLimits = calendarLimits;
    }

    public void setConcession(String concession) {
        this.concession = concession;
    }

    public void setIsAllowMultipleInstancePerMedia(String isAllowMultipleInstancePerMedia) {
        this.isAllowMultipleInstancePerMedia = isAllowMultipleInstancePerMedia;
    }

    public void setMDPDiscountPlan(String mDPDiscountPlan) {
        this.mDPDiscountPlan = mDPDiscountPlan;
    }

    public void setNoOfBasicPeriod(String noOfBasicPeriod) {
        this.noOfBasicPeriod = noOfBasicPeriod;
    }

    public void setProductFamily(String productFamily) {
        this.productFamily = productFamily;
    }

    public void setProductOwnerId(String productOwnerId) {
        this.productOwnerId = productOwnerId;
    }

    public void setServiceMode(String serviceMode) {
        this.serviceMode = serviceMode;
    }

}
