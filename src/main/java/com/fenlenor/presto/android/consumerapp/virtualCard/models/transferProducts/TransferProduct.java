/*
 * Wraps the products array of a transfer-products response as a list of ConversionProducts
 * entries.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.transferProducts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TransferProduct {

    /**
     * The list starts empty and stays empty when the key is missing. Gson sets it to null when the
     * JSON holds "products": null.
     */
    @SerializedName("products")
    @Expose
    private List<ConversionProducts> products = new ArrayList<>();

    public List<ConversionProducts> getProducts() {
        return products;
    }

    public void setProducts(List<ConversionProducts> conversionProducts) {
        this.products = conversionProducts;
    }


}
