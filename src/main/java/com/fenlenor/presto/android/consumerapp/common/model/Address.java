/*
 * Postal address mapped from capitalized JSON keys, with Area and Country as nested objects. Java
 * serialization of an Address also serializes its Area and Country, so both must be Serializable;
 * Area is.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Address implements Serializable {

    @SerializedName("Line1")
    private String line1 = null;

    @SerializedName("Line2")
    private String line2 = null;

    @SerializedName("City")
    private String city = null;

    /**
     * Kept as plain text; no format is checked here.
     */
    @SerializedName("PostalCode")
    private String postalCode = null;

    @SerializedName("Area")
    private Area area = null;

    /**
     * A Country is stored both here and inside Area. The two are separate fields, and nothing here
     * keeps them the same.
     */
    @SerializedName("Country")
    private Country country = null;

    public String getLine1() {
        return line1;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public String getLine2() {
        return line2;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public Area getArea() {
        return area;
    }

    public void setArea(Area area) {
        this.area = area;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }
}
