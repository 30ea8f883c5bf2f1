package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike most models here, this class is not Serializable. It can be mapped by Gson but not passed
 * through Java serialization.
 */
public class LoyaltyInfo {
    /**
     * Gson matches these keys character for character, including the literal "&lt;" and "&gt;"
     * text. Renaming the Java field is harmless, but editing the annotation string stops the value
     * from binding.
     */
    @SerializedName("&lt;StepNumber&gt;k__BackingField")
    private Integer stepNumberkBackingField = null;

    /**
     * TripNumber and Discount arrive as Strings, while the step and the trip bounds are Integers.
     * Integer.parseInt on null or on non-numeric text throws NumberFormatException, so guard it
     * before comparing a trip with the min and max.
     */
    @SerializedName("&lt;TripNumber&gt;k__BackingField")
    private String tripNumberkBackingField = null;

    @SerializedName("&lt;Discount&gt;k__BackingField")
    private String discountkBackingField = null;

    /**
     * The min and max are null when absent. Nothing here checks that min <= max.
     */
    @SerializedName("&lt;MinTripNumber&gt;k__BackingField")
    private Integer minTripNumberkBackingField = null;

    @SerializedName("&lt;MaxTripNumber&gt;k__BackingField")
    private Integer maxTripNumberkBackingField = null;

    /**
     * Get discountkBackingField
     * @return discountkBackingField
     **/
    public String getDiscountkBackingField() {
        return discountkBackingField;
    }

    /**
     * Get maxTripNumberkBackingField
     * @return maxTripNumberkBackingField
     **/
    public Integer getMaxTripNumberkBackingField() {
        return maxTripNumberkBackingField;
    }

    /**
     * Get minTripNumberkBackingField
     * @return minTripNumberkBackingField
     **/
    public Integer getMinTripNumberkBackingField() {
        return minTripNumberkBackingField;
    }

    /**
     * Get stepNumberkBackingField
     * @return stepNumberkBackingField
     **/
    public Integer getStepNumberkBackingField() {
        return stepNumberkBackingField;
    }

    /**
     * Get tripNumberkBackingField
     * @return tripNumberkBackingField
     **/
    public String getTripNumberkBackingField() {
        return tripNumberkBackingField;
    }

    /**
     * Set discountkBackingField
     * @param discountkBackingField discountkBackingField
     **/
    public void setDiscountkBackingField(String discountkBackingField) {
        this.discountkBackingField = discountkBackingField;
    }

    /**
     * Set maxTripNumberkBackingField
     * @param maxTripNumberkBackingField maxTripNumberkBackingField
     **/
    public void setMaxTripNumberkBackingField(Integer maxTripNumberkBackingField) {
        this.maxTripNumberkBackingField = maxTripNumberkBackingField;
    }

    /**
     * Set minTripNumberkBackingField
     * @param minTripNumberkBackingField minTripNumberkBackingField
     **/
    public void setMinTripNumberkBackingField(Integer minTripNumberkBackingField) {
        this.minTripNumberkBackingField = minTripNumberkBackingField;
    }

    /**
     * Set stepNumberkBackingField
     * @param stepNumberkBackingField stepNumberkBackingField
     **/
    public void setStepNumberkBackingField(Integer stepNumberkBackingField) {
        this.stepNumberkBackingField = stepNumberkBackingField;
    }

    /**
     * Set tripNumberkBackingField
     * @param tripNumberkBackingField tripNumberkBackingField
     **/
    public void setTripNumberkBackingField(String tripNumberkBackingField) {
        this.tripNumberkBackingField = tripNumberkBackingField;
    }

    /**
     * The output labels use the Java field names, not the JSON keys.
     */
    @Override
    public String toString()  {
        StringBuffer sb = new StringBuffer();
        sb.append("class LoyaltyInfo {\n");

        sb.append("  stepNumberkBackingField: ").append(stepNumberkBackingField).append("\n");
        sb.append("  tripNumberkBackingField: ").append(tripNumberkBackingField).append("\n");
        sb.append("  discountkBackingField: ").append(discountkBackingField).append("\n");
        sb.append("  minTripNumberkBackingField: ").append(minTripNumberkBackingField).append("\n");
        sb.append("  maxTripNumberkBackingField: ").append(maxTripNumberkBackingField).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
