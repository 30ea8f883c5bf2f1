/*
 * Holds one product record: ids, type, start and end dates, load amounts, prices, discounts, and
 * nested pass, media, route and overdraft objects. Gson fills it from the JSON keys named in
 * @SerializedName, or callers fill it through the setters. It travels between Android components
 * as a Parcelable: writeToParcel writes fields in a fixed order, and the Parcel constructor reads
 * them back in that same order, so the two methods must always change together. ProductCart
 * carries a list of these, and the nested ProductPass is parcelled the same way.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Numeric fields are boxed Integers rather than ints, so an absent JSON key or an unset value
 * stays null instead of becoming 0. writeValue and readValue keep that null across a parcel.
 */
public class Product implements Parcelable {

    /**
     * Parcelled with writeList and readArrayList rather than writeValue. A null list is written as
     * a null marker and reads back as null; a non-null one reads back as a new ArrayList.
     */
    @Expose
    @SerializedName("discountPricing")
    private List<Double> discountPricing;
    @Expose
    @SerializedName("promoCodeAmount")
    private Integer promoCodeAmount;
    @Expose
    @SerializedName("dpan")
    private String dpan;
    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("productType")
    private String productType;
    @Expose
    @SerializedName("startDate")
    private String startDate;
    @Expose
    @SerializedName("endDate")
    private String endDate;
    @Expose
    @SerializedName("loadAmount")
    private Integer loadAmount;
    @Expose
    @SerializedName("loadThreshold")
    private Integer loadThreshold;
    @Expose
    @SerializedName("productPrice")
    private Integer productPrice;
    @Expose
    @SerializedName("discountedAmount")
    private Integer discountedAmount;
    @Expose
    @SerializedName("discountedPrice")
    private Integer discountedPrice;
    @Expose
    @SerializedName("productPass")
    private ProductPass productPass;
    @Expose
    @SerializedName("newMedia")
    private NewMedia newMedia;
    @SerializedName("mediaInput")
    private MediaInput mediaInput;
    @SerializedName("routeInfo")
    private RouteInfo routeInfo;

    @Expose
    @SerializedName("overdraft")
    private Overdraft overdraft;
    /**
     * Android finds this static field by name to rebuild Product instances and arrays from a
     * parcel. createFromParcel hands the work to the Parcel constructor.
     */
    public final static Creator<Product> CREATOR = new Creator<Product>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        public Product[] newArray(int size) {
            return (new Product[size]);
        }

    };

    /**
     * Reads fields in exactly the order writeToParcel wrote them, from productId first to
     * promoCodeAmount last. Reordering only one side puts values into the wrong fields, or makes a
     * cast throw ClassCastException. readValue returns null for any field that was written as
     * null.
     */
    public Product(Parcel in) {
        this.productId = ((String) in.readValue((String.class.getClassLoader())));
        this.productType = ((String) in.readValue((String.class.getClassLoader())));
        this.startDate = ((String) in.readValue((String.class.getClassLoader())));
        this.endDate = ((String) in.readValue((String.class.getClassLoader())));
        this.loadAmount = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.loadThreshold = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.productPrice = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.discountedAmount = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.dpan = ((String) in.readValue((String.class.getClassLoader())));
        this.discountedPrice = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // A nested Parcelable such as ProductPass is read through readValue. readValue reads the
        // class name stored by writeValue and calls that class's CREATOR, here
        // ProductPass(Parcel).
        this.productPass = ((ProductPass) in.readValue((ProductPass.class.getClassLoader())));
        this.newMedia = ((NewMedia) in.readValue((NewMedia.class.getClassLoader())));
        this.discountPricing = in.readArrayList((Integer.class.getClassLoader()));
        this.overdraft =((Overdraft) in.readValue((Overdraft.class.getClassLoader())));
        this.promoCodeAmount =((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    /**
     * Leaves every field null. Gson can use this constructor when deserializing and then set the
     * fields by reflection.
     */
    public Product() {
    }

    public List<Double> getDiscountPricing() {
        return discountPricing;
    }

    public Integer getDiscountedAmount() {
        return discountedAmount;
    }

    public Integer getDiscountedPrice() {
        return discountedPrice;
    }

    public String getDpan() {
        return dpan;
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

    public MediaInput getMediaInput() {
        return mediaInput;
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

    public Integer getPromoCodeAmount() {
        return promoCodeAmount;
    }

    public RouteInfo getRouteInfo() {
        return routeInfo;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setDiscountPricing(List<Double> discountPricing) {
        this.discountPricing = discountPricing;
    }

    public void setDiscountedAmount(Integer discountedAmount) {
        this.discountedAmount = discountedAmount;
    }

    public void setDiscountedPrice(Integer discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setDpan(String dpan) {
        this.dpan = dpan;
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

    public void setMediaInput(MediaInput mediaInput) {
        this.mediaInput = mediaInput;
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

    public void setPromoCodeAmount(Integer promoCodeAmount) {
        this.promoCodeAmount = promoCodeAmount;
    }

    public void setRouteInfo(RouteInfo routeInfo) {
        this.routeInfo = routeInfo;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Joins every field as name=value pairs, including mediaInput, which the parcel does not
     * carry. No class name or braces are added, null fields print as "null", and the trailing
     * empty string adds nothing.
     */
    @Override
    public String toString() {
        return "dpan='" + dpan + '\'' +
                ", productId='" + productId + '\'' +
                ", productType='" + productType + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", loadAmount=" + loadAmount +
                ", loadThreshold=" + loadThreshold +
                ", productPrice=" + productPrice +
                ", discountedAmount=" + discountedAmount +
                ", discountedPrice=" + discountedPrice +
                ", productPass=" + productPass +
                ", newMedia=" + newMedia +
                ", mediaInput=" + mediaInput +
                ", discountPricing=" + discountPricing +
                ", overdraft=" + overdraft +
                ", promoCodeAmount=" + promoCodeAmount +
                "";
    }

    /**
     * Returns 0, which reports no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fifteen of the seventeen fields, leaving out mediaInput and routeInfo. writeValue
     * tags each value with its type, so nulls and boxed Integers read back as they were. flags is
     * not used.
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
        dest.writeValue(dpan);
        dest.writeValue(discountedPrice);
        dest.writeValue(productPass);
        dest.writeValue(newMedia);
        // discountPricing is the only list in this class. It sits between newMedia and overdraft
        // in both this method and the Parcel constructor.
        dest.writeList(discountPricing);
        dest.writeValue(overdraft);
        dest.writeValue(promoCodeAmount);
    }


}
