/*
 * Holds loyalty data from JSON: a received discount total, a count-based and a value-based usage
 * counter, a discount entitlement and an expiry time. The Java field names differ from the JSON
 * keys, so only the SerializedName annotations decide the mapping. The chaining methods, getters
 * and toString labels follow the JSON keys, not the field names. Each field starts null.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.channelinfo;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

public class Loyalty {
    /**
     * Gson uses only the annotation string, so renaming discountReceived keeps the key
     * accumulatedDiscountReceived, while editing the string changes which key is read.
     */
    @SerializedName("accumulatedDiscountReceived")
    private Integer discountReceived = null;
    @SerializedName("accumulatedNbrusageCounter")
    private Integer nbrusageCounter = null;
    @SerializedName("accumulatedValueusageCounter")
    private Integer valueusageCounter = null;
    /**
     * The field discountClaim is stored under the key discountEntitlement and exposed by
     * getDiscountEntitlement, so trace it by that key.
     */
    @SerializedName("discountEntitlement")
    private Integer discountClaim = null;
    @SerializedName("expiryDate")
    private OffsetDateTime expiration = null;

    /**
     * Adds four spaces after line breaks for nesting in toString; null becomes the text null.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    /**
     * Each chaining method is named after its JSON key, changes this object and returns it, as in
     * new Loyalty().accumulatedNbrusageCounter(3).discountEntitlement(10).
     */
    public Loyalty accumulatedDiscountReceived(Integer discountReceived) {
        this.discountReceived = discountReceived;
        return this;
    }

    public Loyalty accumulatedNbrusageCounter(Integer nbrusageCounter) {
        this.nbrusageCounter = nbrusageCounter;
        return this;
    }

    public Loyalty accumulatedValueusageCounter(Integer valueusageCounter) {
        this.valueusageCounter = valueusageCounter;
        return this;
    }

    public Loyalty discountEntitlement(Integer discountClaim) {
        this.discountClaim = discountClaim;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Loyalty loyalty = (Loyalty) obj;
        // Null-safe comparison of all five fields. OffsetDateTime.equals also requires the same
        // offset, so 10:00+01:00 and 09:00Z are unequal even though they are the same instant.
        return Objects.equals(this.discountReceived, loyalty.discountReceived) &&
                Objects.equals(this.nbrusageCounter, loyalty.nbrusageCounter) &&
                Objects.equals(this.valueusageCounter, loyalty.valueusageCounter) &&
                Objects.equals(this.discountClaim, loyalty.discountClaim) &&
                Objects.equals(this.expiration, loyalty.expiration);
    }

    public Loyalty expiryDate(OffsetDateTime expiration) {
        this.expiration = expiration;
        return this;
    }

    public Integer getAccumulatedDiscountReceived() {
        return discountReceived;
    }

    public Integer getAccumulatedNbrusageCounter() {
        return nbrusageCounter;
    }

    public Integer getAccumulatedValueusageCounter() {
        return valueusageCounter;
    }

    public Integer getDiscountEntitlement() {
        return discountClaim;
    }

    public OffsetDateTime getExpiryDate() {
        return expiration;
    }

    @Override
    public int hashCode() {
        return Objects.hash(discountReceived, nbrusageCounter, valueusageCounter, discountClaim, expiration);
    }

    public void setAccumulatedDiscountReceived(Integer discountReceived) {
        this.discountReceived = discountReceived;
    }

    public void setAccumulatedNbrusageCounter(Integer nbrusageCounter) {
        this.nbrusageCounter = nbrusageCounter;
    }

    public void setAccumulatedValueusageCounter(Integer valueusageCounter) {
        this.valueusageCounter = valueusageCounter;
    }

    public void setDiscountEntitlement(Integer discountClaim) {
        this.discountClaim = discountClaim;
    }

    public void setExpiryDate(OffsetDateTime expiration) {
        this.expiration = expiration;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Loyalty {\n");

        // Labels use the JSON key names, so log output lines up with the payload rather than the
        // Java fields.
        sb.append("    accumulatedDiscountReceived: ").append(toIndentedString(discountReceived)).append("\n");
        sb.append("    accumulatedNbrusageCounter: ").append(toIndentedString(nbrusageCounter)).append("\n");
        sb.append("    accumulatedValueusageCounter: ").append(toIndentedString(valueusageCounter)).append("\n");
        sb.append("    discountEntitlement: ").append(toIndentedString(discountClaim)).append("\n");
        sb.append("    expiryDate: ").append(toIndentedString(expiration)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
