/*
 * Describes a pass: its ids, type, activation and expiration dates, owner and group id lists,
 * code, route type, price and route info. Gson maps it from JSON, and it is nested inside Product
 * as productPass. writeToParcel writes nine fields, and the Parcel constructor reads the same nine
 * in the same order, so both methods must change together. routeInfo is not part of that sequence.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductPass implements Parcelable {

    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("passProductType")
    private String passProductType;
    @Expose
    @SerializedName("activationDate")
    private String activationDate;
    @Expose
    @SerializedName("expirationDate")
    private String expirationDate;
    /**
     * Defaults to null. Like productGroupIds, it is parcelled with writeList and readArrayList, so
     * a null list stays null and a non-null one reads back as a new ArrayList.
     */
    @Expose
    @SerializedName("productOwnerId")
    private List<Integer> productOwnerId = null;
    @Expose
    @SerializedName("productCode")
    private String productCode;
    /**
     * Parcelled through writeValue and readValue. The read side casts the result to RouteType, so
     * the value written here must be a RouteType or null.
     */
    @Expose
    @SerializedName("routeType")
    private RouteType routeType;
    @SerializedName("productGroupIds")
    @Expose
    private List<Integer> productGroupIds = null;
    @Expose
    @SerializedName("productPrice")
    private Integer productPrice;
    /**
     * Gson maps this field, but both parcel methods leave it out, so a ProductPass rebuilt from a
     * parcel has routeInfo set to null. toString also leaves it out.
     */
    @Expose
    @SerializedName("routeInfo")
    private RouteInfo routeInfo = null;


    /**
     * Besides direct parcelling, this CREATOR is reached when Product reads its productPass field
     * through readValue.
     */
    public final static Creator<ProductPass> CREATOR = new Creator<ProductPass>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ProductPass createFromParcel(Parcel in) {
            return new ProductPass(in);
        }

        public ProductPass[] newArray(int size) {
            return (new ProductPass[size]);
        }

    };

    /**
     * Reads in writeToParcel's order: four strings, the owner id list, productCode, routeType, the
     * group id list, then productPrice. Reordering only one side shifts values into the wrong
     * fields or fails a cast.
     */
    public ProductPass(Parcel in) {
        this.productId = ((String) in.readValue((String.class.getClassLoader())));
        this.passProductType = ((String) in.readValue((String.class.getClassLoader())));
        this.activationDate = ((String) in.readValue((String.class.getClassLoader())));
        this.expirationDate = ((String) in.readValue((String.class.getClassLoader())));
        this.productOwnerId = in.readArrayList((Integer.class.getClassLoader()));
        this.productCode = ((String) in.readValue((String.class.getClassLoader())));
        this.routeType = ((RouteType) in.readValue((RouteType.class.getClassLoader())));
        this.productGroupIds = in.readArrayList((Integer.class.getClassLoader()));
        this.productPrice = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    /**
     * Leaves every field null, so Gson or a caller using the setters can fill it.
     */
    public ProductPass() {
    }

    public String getActivationDate() {
        return activationDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getPassProductType() {
        return passProductType;
    }

    public String getProductCode() {
        return productCode;
    }

    public List<Integer> getProductGroupIds() {
        return productGroupIds;
    }

    public String getProductId() {
        return productId;
    }

    public List<Integer> getProductOwnerId() {
        return productOwnerId;
    }

    public Integer getProductPrice() {
        return productPrice;
    }

    public RouteInfo getRouteInfo() {
        return routeInfo;
    }

    public RouteType getRouteType() {
        return routeType;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setPassProductType(String passProductType) {
        this.passProductType = passProductType;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductGroupIds(List<Integer> productGroupIds) {
        this.productGroupIds = productGroupIds;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductOwnerId(List<Integer> productOwnerId) {
        this.productOwnerId = productOwnerId;
    }

    public void setProductPrice(Integer productPrice) {
        this.productPrice = productPrice;
    }

    public void setRouteInfo(RouteInfo routeInfo) {
        this.routeInfo = routeInfo;
    }

    public void setRouteType(RouteType routeType) {
        this.routeType = routeType;
    }

    /**
     * Prints the nine parcelled fields, in parcel order, inside ProductPass{...}. routeInfo is not
     * printed, and null fields print as "null".
     */
    @Override
    public String toString() {
        return "ProductPass{" +
                "productId=" + productId +
                ", passProductType=" + passProductType +
                ", activationDate=" + activationDate +
                ", expirationDate=" + expirationDate +
                ", productOwnerId=" + productOwnerId +
                ", productCode=" + productCode +
                ", routeType=" + routeType +
                ", productGroupIds=" + productGroupIds +
                ", productPrice=" + productPrice +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lists go through writeList and all other fields through writeValue. writeValue records a
     * type tag before each value, so readValue can restore nulls and boxed types. flags is
     * ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(productId);
        dest.writeValue(passProductType);
        dest.writeValue(activationDate);
        dest.writeValue(expirationDate);
        dest.writeList(productOwnerId);
        dest.writeValue(productCode);
        dest.writeValue(routeType);
        dest.writeList(productGroupIds);
        dest.writeValue(productPrice);
    }

}
