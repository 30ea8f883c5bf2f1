/*
 * Pairs a media object with a list of Product entries, mapped from the JSON keys mediaInput and
 * products. writeToParcel writes mediaInput and then the list, and the Parcel constructor reads
 * them back in that order so the instance can pass through a Parcel.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput;

import java.util.List;

public class ProductCart implements Parcelable {

    @SerializedName("mediaInput")
    @Expose
    private MediaInput mediaInput;
    /**
     * Starts as null, not an empty list. Callers of getProducts must handle null for a cart that
     * was neither filled from JSON nor given a list.
     */
    @Expose
    @SerializedName("products")
    private List<Product> products = null;
    public final static Creator<ProductCart> CREATOR = new Creator<ProductCart>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ProductCart createFromParcel(Parcel in) {
            return new ProductCart(in);
        }

        public ProductCart[] newArray(int size) {
            return (new ProductCart[size]);
        }

    };

    public ProductCart(Parcel in) {
        this.mediaInput = ((MediaInput) in.readValue((MediaInput.class.getClassLoader())));
        // readArrayList rebuilds each element through Product's CREATOR, using the class loader
        // passed here. A null list written by writeList reads back as null.
        this.products = in.readArrayList((Product.class.getClassLoader()));
    }

    public ProductCart() {
    }

    public MediaInput getMediaInput() {
        return mediaInput;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setMediaInput(MediaInput mediaInput) {
        this.mediaInput = mediaInput;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    @Override
    public String toString() {
        return   "mediaInput=" + mediaInput +
                ", products=" + products +
                "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mediaInput);
        dest.writeList(products);
    }
}
