/*
 * Pairs one MediaInput with a list of ProductforVC items; AutoLoadPurchase holds a list of these
 * carts.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput;

import java.io.Serializable;
import java.util.List;

public class ProductCartVC implements Serializable {
    @SerializedName("mediaInput")
    private MediaInput mediaInput = null;
    @SerializedName("products")
    private List<ProductforVC> products = null;

    public MediaInput getMediaInput() {
        return mediaInput;
    }

    public List<ProductforVC> getProducts() {
        return products;
    }

    public void setMediaInput(MediaInput mediaInput) {
        this.mediaInput = mediaInput;
    }

    public void setProducts(List<ProductforVC> products) {
        this.products = products;
    }


    @Override
    public String toString() {
        // Prints no class name or braces, and a standard list shows its elements through
        // ProductforVC.toString, e.g. mediaInput=null, products=[, productId='P1', ...].
        return "mediaInput=" + mediaInput +
                ", products=" + products + "";
    }
}
