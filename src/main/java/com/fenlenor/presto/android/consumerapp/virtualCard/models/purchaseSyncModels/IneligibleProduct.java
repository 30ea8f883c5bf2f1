/*
 * Describes one product record: string identifiers and dates, integer amounts and prices, three
 * nested objects and a list of numbers. Gson fills it from JSON, and it passes between components
 * through an Android Parcel. writeToParcel and the Parcel constructor must handle the thirteen
 * fields in the same order, productId first and overdraft last, with the list in the twelfth slot
 * written by writeList and read by readList. The nested ProductPass, NewMedia and Overdraft
 * objects go through writeValue and readValue, so they must be types a Parcel can write. No field
 * is validated or computed here.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class IneligibleProduct implements Parcelable {

    /**
     * Each field name follows the JSON key in its annotation. Numbers are boxed so that a missing
     * key leaves null instead of 0.
     */
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("productType")
    @Expose
    private String productType;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("loadAmount")
    @Expose
    private Integer loadAmount;
    @SerializedName("loadThreshold")
    @Expose
    private Integer loadThreshold;
    @SerializedName("productPrice")
    @Expose
    private Integer productPrice;
    @SerializedName("discountedAmount")
    @Expose
    private Integer discountedAmount;
    @SerializedName("discountedPrice")
    @Expose
    private Integer discountedPrice;
    @SerializedName("productPass")
    @Expose
    private ProductPass productPass;
    @SerializedName("newMedia")
    @Expose
    private NewMedia newMedia;
    /**
     * Stays null after the no-argument constructor, or when Gson finds no key for it. After the
     * Parcel constructor it is never null, because that constructor always creates a list.
     */
    @SerializedName("discountPricing")
    @Expose
    private List<Double> discountPricing = null;
    @SerializedName("overdraft")
    @Expose
    private Overdraft overdraft;

    /**
     * Reads in the same order that writeToParcel writes. A value taken from the wrong slot is cast
     * to the wrong class and throws a ClassCastException.
     */
    @SuppressWarnings({
            "unchecked"
    })
    public IneligibleProduct(Parcel in) {
        this.productId = ((String) in.readValue((String.class.getClassLoader())));
        this.productType = ((String) in.readValue((String.class.getClassLoader())));
        this.startDate = ((String) in.readValue((String.class.getClassLoader())));
        this.endDate = ((String) in.readValue((String.class.getClassLoader())));
        this.loadAmount = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.loadThreshold = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.productPrice = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.discountedAmount = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.discountedPrice = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.productPass = ((ProductPass) in.readValue((ProductPass.class.getClassLoader())));
        this.newMedia = ((NewMedia) in.readValue((NewMedia.class.getClassLoader())));
        // readList fills the given list, so it must exist before reading
        this.discountPricing = new ArrayList<>();
        // writeList stores a null list as a length of -1, so readList adds nothing. A null
        // discountPricing therefore comes back as an empty list, not null.
        in.readList(this.discountPricing, (Integer.class.getClassLoader()));
        this.overdraft = ((Overdraft) in.readValue((Overdraft.class.getClassLoader())));
    }

    public IneligibleProduct() {
    }

    /**
     * The platform calls this creator to rebuild instances from a parcel. newArray returns an
     * array of nulls of the given size.
     */
    public static final Creator<IneligibleProduct> CREATOR = new Creator<IneligibleProduct>() {
        @Override
        public IneligibleProduct createFromParcel(Parcel in) {
            return new IneligibleProduct(in);
        }

        @Override
        public IneligibleProduct[] newArray(int size) {
            return new IneligibleProduct[size];
        }
    };

    public List<Double> getDiscountPricing() {
        return discountPricing;
    }

    public Integer getDiscountedAmount() {
        return discountedAmount;
    }

    public Integer getDiscountedPrice() {
        return discountedPrice;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getLoadAmount() {
        return loadAmount;
    }

    public Integer getLoadThreshold() {
        return loadThreshold;
    }

    public NewMedia getNewMedia() {
        return newMedia;
    }

    public Overdraft getOverdraft() {
        return overdraft;
    }

    public String getProductId() {
        return productId;
    }

    public ProductPass getProductPass() {
        return productPass;
    }

    public Integer getProductPrice() {
        return productPrice;
    }

    public String getProductType() {
        return productType;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Stores the caller's own list without copying it, so later changes to that list are visible
     * through getDiscountPricing.
     */
    public void setDiscountPricing(List<Double> discountPricing) {
        this.discountPricing = discountPricing;
    }

    public void setDiscountedAmount(Integer discountedAmount) {
        this.discountedAmount = discountedAmount;
    }

    public void setDiscountedPrice(Integer discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLoadAmount(Integer loadAmount) {
        this.loadAmount = loadAmount;
    }

    public void setLoadThreshold(Integer loadThreshold) {
        this.loadThreshold = loadThreshold;
    }

    public void setNewMedia(NewMedia newMedia) {
        this.newMedia = newMedia;
    }

    public void setOverdraft(Overdraft overdraft) {
        this.overdraft = overdraft;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductPass(ProductPass productPass) {
        this.productPass = productPass;
    }

    public void setProductPrice(Integer productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue stores a type tag ahead of each value. That tag lets null strings, null Integers
     * and null nested objects come back as null on the reading side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(productId);
        dest.writeValue(productType);
        dest.writeValue(startDate);
        dest.writeValue(endDate);
        dest.writeValue(loadAmount);
        dest.writeValue(loadThreshold);
        dest.writeValue(productPrice);
        dest.writeValue(discountedAmount);
        dest.writeValue(discountedPrice);
        dest.writeValue(productPass);
        dest.writeValue(newMedia);
        dest.writeList(discountPricing);
        dest.writeValue(overdraft);
    }

    @Override
    public String toString() {
        return "IneligibleProduct{" +
                "productId=" + productId +
                ", productType=" + productType +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", loadAmount=" + loadAmount +
                ", loadThreshold=" + loadThreshold +
                ", productPrice=" + productPrice +
                ", discountedAmount=" + discountedAmount +
                ", discountedPrice=" + discountedPrice +
                ", productPass=" + productPass +
                ", newMedia=" + newMedia +
                ", discountPricing=" + discountPricing +
                ", overdraft=" + overdraft +
                '}';
    }
}
