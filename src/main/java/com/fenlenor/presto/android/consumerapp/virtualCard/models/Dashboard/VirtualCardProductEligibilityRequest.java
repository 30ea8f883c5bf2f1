/*
 * Holds the values of a request body. Callers fill it through the setters, and Gson maps each
 * field to the key in its @SerializedName. All seven fields start null, and with Gson's default
 * settings null fields are left out of the output. A request with only channelType and mediaInput
 * set therefore serializes to just those two keys.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput;
import com.fenlenor.presto.android.consumerapp.loadfunds.model.ProductsInChannelShoppingCart;

import java.io.Serializable;
import java.util.List;

public class VirtualCardProductEligibilityRequest implements Serializable {

    @SerializedName("channelType")
    private String channelType;

    /**
     * Boxed so it can stay unset: with default Gson settings a null is left out of the output,
     * while false is sent explicitly as false.
     */
    @SerializedName("includeCurrentProducts")
    private Boolean includeCurrentProducts = null;

    @SerializedName("language")
    private String language = null;

    @SerializedName("mediaInput")
    private MediaInput mediaInput;

    /**
     * The list setters store the caller's list reference as given, so any later change the caller
     * makes to that list shows up in this request and in what gets serialized. Pass a fresh list
     * if the original will be reused.
     */
    @SerializedName("productTypes")
    private List<String> productTypes = null;

    @SerializedName("productsInChannelShoppingCart")
    private ProductsInChannelShoppingCart productsInChannelShoppingCart = null;

    @SerializedName("serviceProviderIds")
    private List<Integer> serviceProviderIds = null;


    public String getChannelType(){
        return channelType;
    }

    public Boolean getIncludeCurrentProducts() {
        return includeCurrentProducts;
    }

    public String getLanguage() {
        return language;
    }

    public MediaInput getMediaInput() {
        return mediaInput;
    }

    public List<String> getProductTypes() {
        return productTypes;
    }

    public ProductsInChannelShoppingCart getProductsInChannelShoppingCart() {
        return productsInChannelShoppingCart;
    }

    public List<Integer> getServiceProviderIds() {
        return serviceProviderIds;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setIncludeCurrentProducts(Boolean includeCurrentProducts) {
        this.includeCurrentProducts = includeCurrentProducts;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMediaInput(MediaInput mediaInput) {
        this.mediaInput = mediaInput;
    }

    public void setProductTypes(List<String> productTypes) {
        this.productTypes = productTypes;
    }

    public void setProductsInChannelShoppingCart(ProductsInChannelShoppingCart productsInChannelShoppingCart) {
        this.productsInChannelShoppingCart = productsInChannelShoppingCart;
    }

    public void setServiceProviderIds(List<Integer> serviceProviderIds) {
        this.serviceProviderIds = serviceProviderIds;
    }

}
