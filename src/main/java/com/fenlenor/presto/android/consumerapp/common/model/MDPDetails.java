/*
 * Holds three values Gson reads from the Term, Discount and DiscountedPrice keys, with plain
 * getters and setters and a multi-line toString.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

public class MDPDetails {
    /**
     * All three fields are boxed and start as null. The class does not derive discountedPrice from
     * discount or check any relation between them, so each value is exactly what the payload or a
     * setter supplied.
     */
    @SerializedName("Term")
    private Integer term = null;

    @SerializedName("Discount")
    private Double discount = null;

    @SerializedName("DiscountedPrice")
    private Double discountedPrice = null;

    /**
     * Get discount
     * @return discount
     **/
    public Double getDiscount() {
        return discount;
    }

    /**
     * Get discountedPrice
     * @return discountedPrice
     **/
    public Double getDiscountedPrice() {
        return discountedPrice;
    }

    /**
     * Get term
     * @return term
     **/
    public Integer getTerm() {
        return term;
    }

    /**
     * Set discount
     * @param discount discount
     **/
    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    /**
     * Set discountedPrice
     * @param discountedPrice discountedPrice
     **/
    public void setDiscountedPrice(Double discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    /**
     * Set term
     * @param term term
     **/
    public void setTerm(Integer term) {
        this.term = term;
    }

    @Override
    public String toString()  {
        // Prints the fields in declaration order, one per line.
        StringBuffer sb = new StringBuffer();
        sb.append("class MDPDetails {\n");

        sb.append("  term: ").append(term).append("\n");
        sb.append("  discount: ").append(discount).append("\n");
        sb.append("  discountedPrice: ").append(discountedPrice).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
