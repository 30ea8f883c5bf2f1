/*
 * Holds one line of an order, mapped to and from JSON by Gson through the @SerializedName keys. A
 * line carries a product with its quantity and subtotal, the customer and fare media it concerns,
 * two product-instance records and a free-form attribute map. Accessors store and return field
 * values directly. Every field is an object type, so any key absent from the JSON leaves its field
 * null.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class OrderLine implements Serializable {
    @SerializedName("OrderLineId")
    private String orderLineId = null;

    @SerializedName("Product")
    private Product product = null;

    /**
     * Quantity is a Double rather than an integer, so a JSON value of 2 arrives as 2.0. It is null
     * when the key is absent.
     */
    @SerializedName("Quantity")
    private Double quantity = null;

    /**
     * subTotal is stored as given; nothing here checks it against quantity or the product's price.
     */
    @SerializedName("SubTotal")
    private Double subTotal = null;

    @SerializedName("Customer")
    private Customer customer = null;

    @SerializedName("FareMedia")
    private FareMedia fareMedia = null;

    @SerializedName("AFMSSalesId")
    private String aFMSSalesId = null;

    @SerializedName("SalesId")
    private String salesId = null;

    @SerializedName("Unit")
    private String unit = null;

    /**
     * This field and relatedProductInfo share the ProductInstance type but are filled from
     * separate JSON keys, SalesProductInfo and RelatedProductInfo.
     */
    @SerializedName("SalesProductInfo")
    private ProductInstance salesProductInfo = null;

    @SerializedName("RelatedProductInfo")
    private ProductInstance relatedProductInfo = null;

    /**
     * With Gson's default settings the Object values arrive as follows: any JSON number becomes a
     * Double, text becomes a String, arrays become an ArrayList and objects become a
     * LinkedTreeMap. An integer 3 is therefore read as 3.0, and callers must cast accordingly.
     */
    @SerializedName("ProductInstanceAttribute")
    private Map<String, Object> productInstanceAttribute = null;

    /**
     * Boxed Boolean, so null means the key was absent; unboxing it while null throws
     * NullPointerException.
     */
    @SerializedName("IsProductEligible")
    private Boolean isProductEligible = null;

    /**
     * Get orderLineId
     *
     * @return orderLineId
     **/
    public String getOrderLineId() {
        return orderLineId;
    }

    public void setOrderLineId(String orderLineId) {
        this.orderLineId = orderLineId;
    }

    /**
     * Get product
     *
     * @return product
     **/
    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * Get quantity
     *
     * @return quantity
     **/
    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    /**
     * Get subTotal
     *
     * @return subTotal
     **/
    public Double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(Double subTotal) {
        this.subTotal = subTotal;
    }

    /**
     * Get customer
     *
     * @return customer
     **/
    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * Get fareMedia
     *
     * @return fareMedia
     **/
    public FareMedia getFareMedia() {
        return fareMedia;
    }

    public void setFareMedia(FareMedia fareMedia) {
        this.fareMedia = fareMedia;
    }

    /**
     * Get aFMSSalesId
     *
     * @return aFMSSalesId
     **/
    public String getAFMSSalesId() {
        return aFMSSalesId;
    }

    public void setAFMSSalesId(String aFMSSalesId) {
        this.aFMSSalesId = aFMSSalesId;
    }

    /**
     * Get salesId
     *
     * @return salesId
     **/
    public String getSalesId() {
        return salesId;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    /**
     * Get unit
     *
     * @return unit
     **/
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Get salesProductInfo
     *
     * @return salesProductInfo
     **/
    public ProductInstance getSalesProductInfo() {
        return salesProductInfo;
    }

    public void setSalesProductInfo(ProductInstance salesProductInfo) {
        this.salesProductInfo = salesProductInfo;
    }

    /**
     * Get relatedProductInfo
     *
     * @return relatedProductInfo
     **/
    public ProductInstance getRelatedProductInfo() {
        return relatedProductInfo;
    }

    public void setRelatedProductInfo(ProductInstance relatedProductInfo) {
        this.relatedProductInfo = relatedProductInfo;
    }

    /**
     * Get productInstanceAttribute
     *
     * @return productInstanceAttribute
     **/
    public Map<String, Object> getProductInstanceAttribute() {
        // Returns the live map, not a copy, so writes through it change this line.
        return productInstanceAttribute;
    }

    public void setProductInstanceAttribute(Map<String, Object> productInstanceAttribute) {
        this.productInstanceAttribute = productInstanceAttribute;
    }

    /**
     * Get isProductEligible
     *
     * @return isProductEligible
     **/
    public Boolean getIsProductEligible() {
        return isProductEligible;
    }

    public void setIsProductEligible(Boolean isProductEligible) {
        this.isProductEligible = isProductEligible;
    }


    @Override
    public String toString() {

        // Uses the same one-field-per-line layout as Order's toString. The attribute map prints
        // through Map.toString as {key=value, ...}, and null fields print as null.
        String sb = "class OrderLine {\n" +
                "  orderLineId: " + orderLineId +
                "\n  product: " + product +
                "\n  quantity: " + quantity +
                "\n  subTotal: " + subTotal +
                "\n  customer: " + customer +
                "\n  fareMedia: " + fareMedia +
                "\n  aFMSSalesId: " + aFMSSalesId +
                "\n  salesId: " + salesId +
                "\n  unit: " + unit +
                "\n  salesProductInfo: " + salesProductInfo +
                "\n  relatedProductInfo: " + relatedProductInfo +
                "\n  productInstanceAttribute: " + productInstanceAttribute +
                "\n  isProductEligible: " + isProductEligible +
                "\n}\n";
        return sb;
    }
}
