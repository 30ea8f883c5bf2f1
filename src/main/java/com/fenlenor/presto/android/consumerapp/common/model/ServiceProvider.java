/*
 * Models a service provider with an id, a name, a TransitAuthority, and lists of newsletters,
 * products and extension entries, all mapped by Gson from JSON keys of the same names.
 * ProductInstance holds one of these in its productServiceProvider field, so a provider can arrive
 * nested inside a product instance. Getters hand back stored references and setters replace them
 * without checks.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * ServiceProvider.
 */


public class ServiceProvider implements Serializable {
    @SerializedName("Id")
    private String id = null;

    @SerializedName("Name")
    private String name = null;

    @SerializedName("TransitAuthority")
    private TransitAuthority transitAuthority = null;

    /**
     * Each list starts null and stays null when its key is absent, rather than becoming empty. The
     * getters return the stored list itself, so callers share it with this object.
     */
    @SerializedName("Newsletters")
    private List<Newsletter> newsletters = null;

    @SerializedName("Products")
    private List<Product> products = null;

    @SerializedName("Extension")
    private List<PropertyBag> extension = null;


    /**
     * Service provider identifier.
     **/

    public String getId() {
        return id;
    }

    /**
     * Service provider name.
     **/

    public String getName() {
        return name;
    }

    /**
     * Gets the transitAuthority
     **/

    public TransitAuthority getTransitAuthority() {
        return transitAuthority;
    }

    /**
     * Gets the newsletters
     **/

    public List<Newsletter> getNewsletters() {
        return newsletters;
    }

    /**
     * Gets the products
     **/

    public List<Product> getProducts() {
        return products;
    }

    /**
     * Gets the extension
     **/

    public List<PropertyBag> getExtension() {
        return extension;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Replaces the nested authority with no copy or check; passing null clears it.
     */
    public void setTransitAuthority(TransitAuthority transitAuthority) {
        this.transitAuthority = transitAuthority;
    }

    public void setNewsletters(List<Newsletter> newsletters) {
        this.newsletters = newsletters;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setExtension(List<PropertyBag> extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        // Nested objects and lists print through their own toString. When this output is embedded
        // in ProductInstance's dump, its lines keep their own two-space indent. They therefore
        // line up with the outer fields instead of nesting deeper.
        StringBuilder sb = new StringBuilder();
        sb.append("class ServiceProvider {\n");

        sb.append("  id: ").append(id).append("\n");
        sb.append("  name: ").append(name).append("\n");
        sb.append("  transitAuthority: ").append(transitAuthority).append("\n");
        sb.append("  newsletters: ").append(newsletters).append("\n");
        sb.append("  products: ").append(products).append("\n");
        sb.append("  extension: ").append(extension).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
