/*
 * Holds one entry of the media list in GetVirtualCardMediaGetResponse: the media details, its
 * products, state and profile, an unblock flag, a visible card number and a transaction time. Gson
 * fills every field from the annotated keys, and a nested part stays null when its key is missing.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.goTrip.model.MediaProfileforVirtualCard;

import java.io.Serializable;

public class VirtualCardMediaInfo implements Serializable {

    @SerializedName("mediaInfo")
    private MediaInfoforVirtualCard mediaInfo;
    @SerializedName("products")
    private ProductsforVirtualCard products;
    @SerializedName("mediaState")
    private MediaStateForVirtualCard mediaState;

    @SerializedName("mediaProfile")
    private MediaProfileforVirtualCard mediaProfile;
    /**
     * A primitive boolean, so an absent canCustomerUnblock key reads as false rather than null;
     * its accessor is isCanCustomerUnblock.
     */
    @SerializedName("canCustomerUnblock")
    private boolean canCustomerUnblock;
    /**
     * Read from this object's own visibleCardNumber key, separate from the one inside mediaInfo;
     * either may be null.
     */
    @SerializedName("visibleCardNumber")
    private String visibleCardNumber;
    /** Read by MediaInstanceHelper.updateVirtualCards, which sorts the cards newest first by it. */
    @SerializedName("transactionTime")
    private String transactionTime;

    /**
     * There is no matching setter, so transactionTime is filled only by Gson through reflection;
     * because it is a raw string, sorting on it compares text unless the value is parsed first.
     */
    public String getTransactionTime() {
        return transactionTime;
    }

    public MediaInfoforVirtualCard getMediaInfo() {
        return mediaInfo;
    }

    public MediaProfileforVirtualCard getMediaProfile() {
        return mediaProfile;
    }

    public MediaStateForVirtualCard getMediaState() {
        return mediaState;
    }

    public ProductsforVirtualCard getProducts() {
        return products;
    }

    public String getVisibleCardNumber() {
        return visibleCardNumber;
    }

    public boolean isCanCustomerUnblock() {
        return canCustomerUnblock;
    }

    public void setCanCustomerUnblock(boolean canCustomerUnblock) {
        this.canCustomerUnblock = canCustomerUnblock;
    }

    public void setMediaInfo(MediaInfoforVirtualCard mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public void setMediaProfile(MediaProfileforVirtualCard mediaProfile) {
        this.mediaProfile = mediaProfile;
    }

    public void setMediaState(MediaStateForVirtualCard mediaState) {
        this.mediaState = mediaState;
    }

    public void setProducts(ProductsforVirtualCard products) {
        this.products = products;
    }

    public void setVisibleCardNumber(String visibleCardNumber) {
        this.visibleCardNumber = visibleCardNumber;
    }
    @Override
    public String toString() {
        // Leaves out mediaState, canCustomerUnblock, visibleCardNumber and transactionTime, so log
        // output does not show them.
        return "VirtualCardMediaInfo{" +
                "mediaInfo=" + mediaInfo +
                ", mediaProfile=" + mediaProfile +
                ", products=" + products +
                '}';
    }
}
