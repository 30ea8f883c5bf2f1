/*
 * Request body for the purchase sync call: Gson turns it into JSON for PurchaseSyncRequest using
 * the @SerializedName keys, and Parcelable lets it travel between Android components. It nests
 * lists of ProductCart and PaymentInfo and single ChannelInfo, DeviceInfo and OperatorInfo objects
 * next to account, email and cart totals. writeToParcel and the Parcel constructor share one field
 * order, which is the parcel format, so both must change together.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseSyncRequestModel implements Parcelable {

    /**
     * The explicit nulls match the default; with Gson's default settings a list left null is
     * omitted from the JSON instead of being sent as an empty array.
     */
    @SerializedName("productCart")
    @Expose
    private List<ProductCart> productCart = null;
    @SerializedName("paymentInfo")
    @Expose
    private List<PaymentInfo> paymentInfo = null;
    @SerializedName("accountId")
    @Expose
    private String accountId;
    /**
     * The field is email in Java but the JSON key is emailAddress, so renaming the field does not
     * change the request.
     */
    @SerializedName("emailAddress")
    @Expose
    private String email;
    @SerializedName("shoppingCartTotal")
    @Expose
    private Integer shoppingCartTotal;
    @SerializedName("shoppingCartDiscount")
    @Expose
    private Integer shoppingCartDiscount;
    /**
     * All three cart sums are Integers here, boxed so that null means unset; callers unboxing them
     * must check for null first.
     */
    @SerializedName("shoppingCartDiscountedTotal")
    @Expose
    private Integer shoppingCartDiscountedTotal;
    @SerializedName("channelInfo")
    @Expose
    private ChannelInfo channelInfo;
    @SerializedName("deviceInfo")
    @Expose
    private DeviceInfo deviceInfo;
    @SerializedName("operatorInfo")
    @Expose
    private OperatorInfo operatorInfo;
    @SerializedName("deliveryReferenceId")
    @Expose
    private String deliveryReferenceId;

    public PurchaseSyncRequestModel() {

    }

    /**
     * Getters return the stored objects and lists themselves, so a caller that changes a returned
     * list changes this model.
     */
    public String getAccountId() {return accountId;}

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public String getDeliveryReferenceId() {
        return deliveryReferenceId;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public String getEmail() {
        return email;
    }

    public OperatorInfo getOperatorInfo() {
        return operatorInfo;
    }

    public List<PaymentInfo> getPaymentInfo() {
        return paymentInfo;
    }

    public List<ProductCart> getProductCart() {
        return productCart;
    }

    public Integer getShoppingCartDiscount() {
        return shoppingCartDiscount;
    }

    public Integer getShoppingCartDiscountedTotal() {
        return shoppingCartDiscountedTotal;
    }

    public Integer getShoppingCartTotal() {
        return shoppingCartTotal;
    }

    /**
     * Setters keep the passed reference, null included, with no copy and no checks.
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setDeliveryReferenceId(String deliveryReferenceId) {
        this.deliveryReferenceId = deliveryReferenceId;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOperatorInfo(OperatorInfo operatorInfo) {
        this.operatorInfo = operatorInfo;
    }

    public void setPaymentInfo(List<PaymentInfo> paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setProductCart(List<ProductCart> productCart) {
        this.productCart = productCart;
    }

    public void setShoppingCartDiscount(Integer shoppingCartDiscount) {
        this.shoppingCartDiscount = shoppingCartDiscount;
    }

    public void setShoppingCartDiscountedTotal(Integer shoppingCartDiscountedTotal) {
        this.shoppingCartDiscountedTotal = shoppingCartDiscountedTotal;
    }

    public void setShoppingCartTotal(Integer shoppingCartTotal) {
        this.shoppingCartTotal = shoppingCartTotal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them; the two lists go through
     * writeList, which writes the size (or -1 for null) and then each element with writeValue, so
     * every element must be a type Parcel can write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(productCart);
        dest.writeValue(accountId);
        dest.writeValue(email);
        dest.writeValue(shoppingCartTotal);
        dest.writeValue(shoppingCartDiscount);
        dest.writeValue(shoppingCartDiscountedTotal);
        dest.writeList(paymentInfo);
        // The three nested objects are written with writeValue and read back with casts to
        // ChannelInfo, DeviceInfo and OperatorInfo at the same positions.
        dest.writeValue(channelInfo);
        dest.writeValue(deviceInfo);
        dest.writeValue(operatorInfo);
        dest.writeValue(deliveryReferenceId);
    }

    /**
     * Reads values back in writeToParcel's order; the class loaders of ProductCart, PaymentInfo
     * and the info classes are passed so Parcel can resolve those app classes when rebuilding
     * them.
     */
    public PurchaseSyncRequestModel(Parcel in) {
        // readArrayList yields null for a list that was written as null
        productCart = in.readArrayList(ProductCart.class.getClassLoader());
        accountId = (String) in.readValue(String.class.getClassLoader());
        email = (String) in.readValue(String.class.getClassLoader());
        shoppingCartTotal = (Integer) in.readValue(Integer.class.getClassLoader());
        shoppingCartDiscount = (Integer) in.readValue(Integer.class.getClassLoader());
        shoppingCartDiscountedTotal = (Integer) in.readValue(Integer.class.getClassLoader());
        paymentInfo = in.readArrayList(PaymentInfo.class.getClassLoader());
        channelInfo = (ChannelInfo) in.readValue(ChannelInfo.class.getClassLoader());
        deviceInfo = (DeviceInfo) in.readValue(DeviceInfo.class.getClassLoader());
        operatorInfo = (OperatorInfo) in.readValue(OperatorInfo.class.getClassLoader());
        deliveryReferenceId = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android finds this public static CREATOR by name when unmarshalling; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<PurchaseSyncRequestModel> CREATOR = new Creator<PurchaseSyncRequestModel>() {
        @Override
        public PurchaseSyncRequestModel createFromParcel(Parcel in) {
            return new PurchaseSyncRequestModel(in);
        }

        @Override
        public PurchaseSyncRequestModel[] newArray(int size) {
            return new PurchaseSyncRequestModel[size];
        }
    };

    /**
     * Unlike PurchaseModel.toString, there is no class name or braces; strings are quoted and the
     * lists print through their own toString, which calls each element's toString.
     */
    @Override
    public String toString() {
        return "productCart=" + productCart +
                ", accountId='" + accountId + '\'' +
                ", email='" + email + '\'' +
                ", shoppingCartTotal=" + shoppingCartTotal +
                ", shoppingCartDiscount=" + shoppingCartDiscount +
                ", shoppingCartDiscountedTotal=" + shoppingCartDiscountedTotal +
                ", paymentInfo=" + paymentInfo +
                ", channelInfo=" + channelInfo +
                ", deviceInfo=" + deviceInfo +
                ", operatorInfo=" + operatorInfo +
                ", deliveryReferenceId='" + deliveryReferenceId + '\'';
    }
}
