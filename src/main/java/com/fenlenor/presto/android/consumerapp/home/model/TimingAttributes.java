/*
 * Holds a pass product's timing data as Gson reads it from JSON: each field is filled from the key
 * named in its @SerializedName, and the getters and setters give plain access with no checks or
 * defaults. Because the class is Serializable, Java serialization of an instance also writes its
 * nested availability, offsets and instance objects, so those types must be serializable too. The
 * nested enum lists five period names, each carrying a string equal to its own name.
 */
package com.fenlenor.presto.android.consumerapp.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TimingAttributes implements Serializable {

    @SerializedName("duration")
    private String duration;

    @SerializedName("numberOfBasicPeriod")
    private Integer numberOfBasicPeriod;

    @SerializedName("windowType")
    private String windowType;

    @SerializedName("weeklyPassStartRule")
    private String weeklyPassStartRule;

    @SerializedName("productAvailability")
    private ProductAvailability productAvailability;

    @SerializedName("productInstanceOffsets")
    private ProductInstanceOffsets productInstanceOffsets;

    @SerializedName("productInstances")
    private List<ProductInstance> productInstances = null;

    @SerializedName("passStartDay")
    private List<String> passStartDay;

    public String getDuration() {
        return duration;
    }

    public Integer getNumberOfBasicPeriod() {
        return numberOfBasicPeriod;
    }

    public List<String> getPassStartDay() { return passStartDay;}

    public ProductAvailability getProductAvailability() {
        return productAvailability;
    }

    public ProductInstanceOffsets getProductInstanceOffsets() {
        return productInstanceOffsets;
    }

    public List<ProductInstance> getProductInstances() {
        return productInstances;
    }

    public String getWeeklyPassStartRule() {
        return weeklyPassStartRule;
    }

    public String getWindowType() {
        return windowType;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setNumberOfBasicPeriod(Integer numberOfBasicPeriod) {
        this.numberOfBasicPeriod = numberOfBasicPeriod;
    }

    public void setProductAvailability(ProductAvailability productAvailability) {
        this.productAvailability = productAvailability;
    }

    public void setProductInstanceOffsets(ProductInstanceOffsets productInstanceOffsets) {
        this.productInstanceOffsets = productInstanceOffsets;
    }

    public void setProductInstances(List<ProductInstance> productInstances) {
        this.productInstances = productInstances;
    }

    public void setWeeklyPassStartRule(String weeklyPassStartRule) {
        this.weeklyPassStartRule = weeklyPassStartRule;
    }

    public void setWindowType(String windowType) {
        this.windowType = windowType;
    }

    @Override
    public String toString() {
        // Builds a debug string of every field except passStartDay; nested objects and lists print
        // through their own toString, and null fields print as null.
        return "TimingAttributes{" +
                "duration='" + duration + '\'' +
                ", numberOfBasicPeriod=" + numberOfBasicPeriod +
                ", windowType='" + windowType + '\'' +
                ", weeklyPassStartRule='" + weeklyPassStartRule + '\'' +
                ", productAvailability=" + productAvailability +
                ", productInstanceOffsets=" + productInstanceOffsets +
                ", productInstances=" + productInstances +
                '}';
    }

    public enum TimeDurationEnum {
        DAILY("DAILY"),
        WEEKLY("WEEKLY"),
        MONTHLY("MONTHLY"),
        YEARLY("YEARLY"),
        WEEKEND("WEEKEND");

        private String val;

        TimeDurationEnum(String value) {
            this.val = value;
        }

        /**
         * Each value equals the constant's name, so WEEKLY.getValue() returns "WEEKLY", the same
         * as name().
         */
        public String getValue(){
            return this.val;
        }
    }

}
