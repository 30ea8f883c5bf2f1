/*
 * Gson model for a commute plan's rules: overlap days, expiry and timing attributes, product group
 * ids, ride type, fare mode, ride count, and a map of transit agencies, each agency described by
 * the nested ServiceProvider. Wrapper types such as Integer leave a missing key as null, so
 * unboxing one without a check throws NullPointerException.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.home.model.TimingAttributes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommutePlan implements Serializable {
    @SerializedName("allowedOverlapDays")
    private Integer allowedOverlapDays;
    @SerializedName("expiryAttributes")
    private ExpiryAttribute expiryAttributes;
    @SerializedName("productGroupIds")
    private List<Integer> productGroupIds = null;
    @SerializedName("rideType")
    private String rideType;
    /**
     * The JSON key usedTransitAgencies is read into a field with a different name. The map's keys
     * are the JSON object's property names, and the map stays null when the key is absent.
     */
    @SerializedName("usedTransitAgencies")
    private HashMap<String, ServiceProvider> usedTransitAgenciesMap = null;
    @SerializedName("timingAttributes")
    private TimingAttributes timingAttributes;
    
    /**
     * fareMode and numberOfRides have getters only, so code here can read them but not set them;
     * they are filled from the JSON keys fareMode and numberOfRides.
     */
    @SerializedName("fareMode")
    private String fareMode;
    
    @SerializedName("numberOfRides")
    private Integer numberOfRides;

    public Integer getAllowedOverlapDays() {
        return this.allowedOverlapDays;
    }

    public ExpiryAttribute getExpiryAttributes() {
        return this.expiryAttributes;
    }

    public String getFareMode() {
        return fareMode;
    }

    public Integer getNumberOfRides() {
        return numberOfRides;
    }

    public List<Integer> getProductGroupIds() {
        return this.productGroupIds;
    }

    public String getRideType() {
        return this.rideType;
    }

    public HashMap<String, ServiceProvider> getUsedTransitAgenciesMap() {
        return this.usedTransitAgenciesMap;
    }

    public TimingAttributes getTimingAttributes() {
        return this.timingAttributes;
    }

    public void setAllowedOverlapDays(Integer allowedOverlapDays) {
        this.allowedOverlapDays = allowedOverlapDays;
    }

    public void setExpiryAttributes(ExpiryAttribute expiryAttributes) {
        this.expiryAttributes = expiryAttributes;
    }

    public void setProductGroupIds(List<Integer> list) {
        this.productGroupIds = list;
    }

    public void setRideType(String str) {
        this.rideType = str;
    }

    public void setUsedTransitAgenciesMap(HashMap<String, ServiceProvider> usedTransitAgenciesMap) {
        this.usedTransitAgenciesMap = usedTransitAgenciesMap;
    }

    public void setTimingAttributes(TimingAttributes timingAttributes) {
        this.timingAttributes = timingAttributes;
    }

    /**
     * Builds a debug string from the agency map, group ids, ride type, timing attributes and
     * overlap days, calling each nested object's own toString.
     */
    public String toString() {
        return "CommutePlan{usedTransitAgencies=" + usedTransitAgenciesMap + "productGroupIds=" + this.productGroupIds + ", rideType='" + this.rideType + '\'' + ", timingAttributes=" + this.timingAttributes + ", allowedOverlapDays=" + this.allowedOverlapDays + '}';
    }

    /**
     * Entry type for the agency map. transitAgencyId is a primitive int, so a missing key leaves
     * it at 0 rather than null, while the two mode lists stay null when absent.
     */
    public static class ServiceProvider implements Serializable {
        @SerializedName("serviceMode")
        public ArrayList<String> serviceMode;
        @SerializedName("transitAgencyId")
        public int transitAgencyId;
        @SerializedName("transportMode")
        public ArrayList<String> transportMode;
    }
}
