/*
 * Holds a subscribed product id, a list of discount prices and a subscription type. Gson fills
 * these from the JSON keys named in the @SerializedName annotations, and the class implements
 * Parcelable so it can be passed between components. The Parcel constructor and writeToParcel
 * handle the fields in the same order, string, list, string, with the list going through writeList
 * and readArrayList.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VCSubscription implements Parcelable {

    public static final Parcelable.Creator<VCSubscription> CREATOR = new Parcelable.Creator<VCSubscription>() {
        @Override
        public VCSubscription createFromParcel(Parcel in) {
            return new VCSubscription(in);
        }

        @Override
        public VCSubscription[] newArray(int size) {
            return new VCSubscription[size];
        }
    };
    @SerializedName("subscribedProductId")
    @Expose
    private String subscribedProductId;
    @SerializedName("discountPricing")
    @Expose
    private List<Double> discountPricing;
    @SerializedName("commutePlanSubscriptionType")
    @Expose
    private String commutePlanSubscriptionType;

    public VCSubscription() {
    }

    /**
     * Stores the given list reference as is, so later changes the caller makes to that list show
     * through getDiscountPricing.
     */
    public VCSubscription(String subscribedProductId, List<Double> discountPricing, String commutePlanSubscriptionType) {
        this.subscribedProductId = subscribedProductId;
        this.discountPricing = discountPricing;
        this.commutePlanSubscriptionType = commutePlanSubscriptionType;
    }

    /**
     * The warning is suppressed because readArrayList returns a raw ArrayList that is assigned to
     * List<Double>.
     */
    @SuppressWarnings("unchecked")
    public VCSubscription(Parcel in) {
        subscribedProductId = (String) in.readValue((String.class.getClassLoader()));
        // null when a null list was written
        discountPricing = in.readArrayList((java.lang.Double.class.getClassLoader()));
        commutePlanSubscriptionType = (String) in.readValue((String.class.getClassLoader()));
    }

    public String getSubscribedProductId() {
        return subscribedProductId;
    }

    public void setSubscribedProductId(String subscribedProductId) {
        this.subscribedProductId = subscribedProductId;
    }

    public List<Double> getDiscountPricing() {
        return discountPricing;
    }

    public void setDiscountPricing(List<Double> discountPricing) {
        this.discountPricing = discountPricing;
    }

    public String getCommutePlanSubscriptionType() {
        return commutePlanSubscriptionType;
    }

    public void setCommutePlanSubscriptionType(String commutePlanSubscriptionType) {
        this.commutePlanSubscriptionType = commutePlanSubscriptionType;
    }

    /**
     * Null fields print as the word null, still inside the quotes. For example, id "P1", prices
     * [1.5, 2.0] and no type give: subscribedProductId='P1', discountPricing=[1.5, 2.0],
     * commutePlanSubscriptionType='null'.
     */
    @Override
    public String toString() {
        return "subscribedProductId='" + subscribedProductId + '\'' +
                ", discountPricing=" + discountPricing +
                ", commutePlanSubscriptionType='" + commutePlanSubscriptionType + '\'';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order, string, list, string, matched with the Parcel constructor; a change in one
     * without the other shifts every value read after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(subscribedProductId);
        dest.writeList(discountPricing);
        dest.writeValue(commutePlanSubscriptionType);
    }
}
