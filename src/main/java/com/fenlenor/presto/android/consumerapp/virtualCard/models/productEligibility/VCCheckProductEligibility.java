/*
 * Holds the inputs of a product eligibility check as a bean that Gson maps to JSON: service
 * provider ids, media input, shopping cart products, product types, channel type and language.
 * Getters and setters do no checks, so any field that is never set stays null.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.productEligibility;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput;
import com.fenlenor.presto.android.consumerapp.loadfunds.model.ProductsInChannelShoppingCart;

import java.io.Serializable;
import java.util.List;

public class VCCheckProductEligibility implements Serializable{
    @SerializedName("serviceProviderIds")
    private List<Integer> serviceProviderIds;
    @SerializedName("mediaInput")
    private MediaInput mediaInput;
    /**
     * In Java the field is productsInChannelShoppingCartList, but in JSON it is written and read
     * under the key productsInChannelShoppingCart.
     */
    @SerializedName("productsInChannelShoppingCart")
    private List<ProductsInChannelShoppingCart> productsInChannelShoppingCartList;
    @SerializedName("productTypes")
    private List<String> productTypes;
    @SerializedName("channelType")
    private String channelType;
    @SerializedName("language")
    private String language;

    public String getChannelType() {
        return channelType;
    }

    public String getLanguage() {
        return language;
    }

    public MediaInput getMediaInput() {
        return mediaInput;
    }

    /**
     * Getters return the stored list itself, so a caller that edits the list changes this object's
     * state.
     */
    public List<ProductsInChannelShoppingCart> getProductsInChannelShoppingCartList() {
        return productsInChannelShoppingCartList;
    }

    public List<String> getProductTypes() {
        return productTypes;
    }

    public List<Integer> getServiceProviderIds() {
        return serviceProviderIds;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMediaInput(MediaInput mediaInput) {
        this.mediaInput = mediaInput;
    }

    /**
     * Setters keep the caller's list reference without copying it; null is accepted and clears the
     * field.
     */
    public void setProductsInChannelShoppingCartList(List<ProductsInChannelShoppingCart> productsInChannelShoppingCartList) {
        this.productsInChannelShoppingCartList = productsInChannelShoppingCartList;
    }

    public void setProductTypes(List<String> productTypes) {
        this.productTypes = productTypes;
    }

    public void setServiceProviderIds(List<Integer> serviceProviderIds) {
        this.serviceProviderIds = serviceProviderIds;
    }
}
