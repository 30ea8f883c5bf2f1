/*
 * Represents a shopping cart: an id, a name, a last-modified timestamp kept as a String, a cart
 * type code, an Order and the list of FareMedia it covers. Gson maps each of these from its
 * @SerializedName key. Accessors read and write the fields directly, with no validation, and
 * toString gives a debug dump.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * ShoppingCart.
 */


public class ShoppingCart implements Serializable {
    @SerializedName("ShoppingCartId")
    private String shoppingCartId = null;

    @SerializedName("FareMedias")
    private List<FareMedia> fareMedias = null;

    /**
     * Kept as raw text; nothing here parses it or checks its format.
     */
    @SerializedName("LastModifiedDate")
    private String lastModifiedDate = null;

    /**
     * Boxed, unlike the int codes in ProductInstance, so an absent CartType stays null instead of
     * 0. Unboxing it into an int without a null check throws NullPointerException.
     */
    @SerializedName("CartType")
    private Integer cartType = null;

    @SerializedName("Order")
    private Order order = null;

    @SerializedName("Name")
    private String name = null;


    /**
     * Shopping cart identifier.
     **/

    public String getShoppingCartId() {
        return shoppingCartId;
    }

    /**
     * Fare media collection.
     **/

    public List<FareMedia> getFareMedias() {
        return fareMedias;
    }

    /**
     * Last modified date of shopping cart.
     **/

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    /**
     * Gets the cartType
     **/

    public Integer getCartType() {
        return cartType;
    }

    /**
     * Gets the order
     **/

    public Order getOrder() {
        return order;
    }

    /**
     * A name for shopping cart..
     **/

    public String getName() {
        return name;
    }

    public void setShoppingCartId(String shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }

    /**
     * Stores the caller's list itself, with no copy, so later changes to that list show through
     * getFareMedias. Passing null clears the media collection.
     */
    public void setFareMedias(List<FareMedia> fareMedias) {
        this.fareMedias = fareMedias;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setCartType(Integer cartType) {
        this.cartType = cartType;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Prints one "  name: value" line per field. The nested Order and the FareMedia list print
        // through their own toString, and null fields show as null.
        StringBuilder sb = new StringBuilder();
        sb.append("class ShoppingCart {\n");

        sb.append("  shoppingCartId: ").append(shoppingCartId).append("\n");
        sb.append("  fareMedias: ").append(fareMedias).append("\n");
        sb.append("  lastModifiedDate: ").append(lastModifiedDate).append("\n");
        sb.append("  cartType: ").append(cartType).append("\n");
        sb.append("  order: ").append(order).append("\n");
        sb.append("  name: ").append(name).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
