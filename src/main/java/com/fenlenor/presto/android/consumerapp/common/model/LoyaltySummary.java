/*
 * Carries a loyalty summary as Gson reads it: the current step, a list of LoyaltyInfo entries,
 * totals of discount and fare paid, trip counts, and a fare card both as a number and as a
 * FareMedia object. It is a mutable bean whose setters store references without checks, and every
 * field stays null when its JSON key is absent. It does not implement Serializable, so it cannot
 * be put whole into a Bundle or Intent as a Serializable extra.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoyaltySummary {
    /**
     * Kept as a String, while LoyaltyInfo step numbers are Integers, so comparing the two needs a
     * conversion.
     */
    @SerializedName("CurrentStep")
    private String currentStep = null;

    /**
     * This key is lowercase while the others are PascalCase; Gson matches names exactly, so the
     * annotation must stay "loyaltyinfo" for the list to bind.
     */
    @SerializedName("loyaltyinfo")
    private List<LoyaltyInfo> loyaltyinfo = null;

    @SerializedName("TotalDiscount")
    private Double totalDiscount = null;

    @SerializedName("TotalFarePaid")
    private Double totalFarePaid = null;

    /**
     * These Integer counts may be null, and assigning one to an int unboxes it and throws
     * NullPointerException when the key was missing.
     */
    @SerializedName("TripsLeftTillNextStep")
    private Integer tripsLeftTillNextStep = null;

    @SerializedName("TripsTaken")
    private Integer tripsTaken = null;

    /**
     * The number and the FareMedia object arrive under separate keys and are stored independently,
     * so nothing here ensures they describe the same card.
     */
    @SerializedName("FarecardNumber")
    private String farecardNumber = null;

    @SerializedName("Farecard")
    private FareMedia farecard = null;

    /**
     * Get currentStep
     * @return currentStep
     **/
    public String getCurrentStep() {
        return currentStep;
    }

    /**
     * Get farecard
     * @return farecard
     **/
    public FareMedia getFarecard() {
        return farecard;
    }

    /**
     * Get farecardNumber
     * @return farecardNumber
     **/
    public String getFarecardNumber() {
        return farecardNumber;
    }

    /**
     * Get loyaltyinfo
     * @return loyaltyinfo
     **/
    public List<LoyaltyInfo> getLoyaltyinfo() {
        return loyaltyinfo;
    }

    /**
     * Get totalDiscount
     * @return totalDiscount
     **/
    public Double getTotalDiscount() {
        return totalDiscount;
    }

    /**
     * Get totalFarePaid
     * @return totalFarePaid
     **/
    public Double getTotalFarePaid() {
        return totalFarePaid;
    }

    /**
     * Get tripsLeftTillNextStep
     * @return tripsLeftTillNextStep
     **/
    public Integer getTripsLeftTillNextStep() {
        return tripsLeftTillNextStep;
    }

    /**
     * Get tripsTaken
     * @return tripsTaken
     **/
    public Integer getTripsTaken() {
        return tripsTaken;
    }

    /**
     * Set currentStep
     * @param currentStep currentStep
     **/
    public void setCurrentStep(String currentStep) {
        this.currentStep = currentStep;
    }

    /**
     * Set farecard
     * @param farecard farecard
     **/
    public void setFarecard(FareMedia farecard) {
        this.farecard = farecard;
    }

    /**
     * Set farecardNumber
     * @param farecardNumber farecardNumber
     **/
    public void setFarecardNumber(String farecardNumber) {
        this.farecardNumber = farecardNumber;
    }

    /**
     * Set loyaltyinfo
     * @param loyaltyinfo loyaltyinfo
     **/
    public void setLoyaltyinfo(List<LoyaltyInfo> loyaltyinfo) {
        this.loyaltyinfo = loyaltyinfo;
    }

    /**
     * Set totalDiscount
     * @param totalDiscount totalDiscount
     **/
    public void setTotalDiscount(Double totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    /**
     * Set totalFarePaid
     * @param totalFarePaid totalFarePaid
     **/
    public void setTotalFarePaid(Double totalFarePaid) {
        this.totalFarePaid = totalFarePaid;
    }

    /**
     * Set tripsLeftTillNextStep
     * @param tripsLeftTillNextStep tripsLeftTillNextStep
     **/
    public void setTripsLeftTillNextStep(Integer tripsLeftTillNextStep) {
        this.tripsLeftTillNextStep = tripsLeftTillNextStep;
    }

    /**
     * Set tripsTaken
     * @param tripsTaken tripsTaken
     **/
    public void setTripsTaken(Integer tripsTaken) {
        this.tripsTaken = tripsTaken;
    }

    @Override
    public String toString()  {
        // Prints every field, with the list and the card going through their own toString.
        StringBuffer sb = new StringBuffer();
        sb.append("class LoyaltySummary {\n");

        sb.append("  currentStep: ").append(currentStep).append("\n");
        sb.append("  loyaltyinfo: ").append(loyaltyinfo).append("\n");
        sb.append("  totalDiscount: ").append(totalDiscount).append("\n");
        sb.append("  totalFarePaid: ").append(totalFarePaid).append("\n");
        sb.append("  tripsLeftTillNextStep: ").append(tripsLeftTillNextStep).append("\n");
        sb.append("  tripsTaken: ").append(tripsTaken).append("\n");
        sb.append("  farecardNumber: ").append(farecardNumber).append("\n");
        sb.append("  farecard: ").append(farecard).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
