/*
 * Holds one period of a chosen pass: start and end date strings, a whole-number price, a
 * discounted price as a double, the core product id and timing attributes, all set through plain
 * setters. It is Serializable, so Java serialization of it also covers timingAttributes.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.model;

import com.fenlenor.presto.android.consumerapp.home.model.TimingAttributes;

import java.io.Serializable;

public class PeriodForSelectedPasses implements Serializable {

    /**
     * The fields are package-private, so classes in this package can read or write them without
     * going through the setters.
     */
    String startDate = "";
    String endDate = "";
    /**
     * price is a boxed Integer that setPrice can set to null, while discountedPrice is a primitive
     * double that cannot be null and defaults to 0.0.
     */
    Integer price = 0;
    double discountedPrice = 0.0;
    String coreProductId = "";

    TimingAttributes timingAttributes;

    public String getCoreProductId() {
        return coreProductId;
    }

    public double getDiscountedPrice() {
        return discountedPrice;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getPrice() {
        return price;
    }

    public String getStartDate() {
        return startDate;
    }

    public TimingAttributes getTimingAttributes() {
        return timingAttributes;
    }

    public void setCoreProductId(String coreProductId) {
        this.coreProductId = coreProductId;
    }

    public void setDiscountedPrice(double discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTimingAttributes(TimingAttributes timingAttributes) {
        this.timingAttributes = timingAttributes;
    }

    /**
     * coreProductId is left out of this text.
     */
    @Override
    public String toString() {
        return "PeriodForSelectedPasses{" +
                "startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", price='" + price + '\'' +
                ", discountedPrice='" + discountedPrice + '\'' +
                ", timingAttributes='" + timingAttributes + '\'' +
                '}';
    }
}
