/*
 * Groups two payment lists that Gson maps from the FormOfPaymCollection and
 * AdhocFormOfPaymCollection keys. One list holds PaymentMeanModel entries and the other
 * PaymentDetails entries. Both stay null until set or deserialized.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * SalesPaymentCollection.
 */


public class SalesPaymentCollection implements Serializable {
    /**
     * A missing key leaves the field null, not an empty list, so callers must check for null
     * before iterating. The getters return the stored list itself, so adding to it changes this
     * object.
     */
    @SerializedName("FormOfPaymCollection")
    private List<PaymentMeanModel> formOfPaymCollection = null;

    @SerializedName("AdhocFormOfPaymCollection")
    private List<PaymentDetails> adhocFormOfPaymCollection = null;


    /**
     * Gets the formOfPaymCollection
     **/

    public List<PaymentMeanModel> getFormOfPaymCollection() {
        return formOfPaymCollection;
    }

    /**
     * payment intrument details for Adhoc payment
     **/

    public List<PaymentDetails> getAdhocFormOfPaymCollection() {
        return adhocFormOfPaymCollection;
    }

    public void setAdhocFormOfPaymCollection(List<PaymentDetails> adhocFormOfPaymCollection) {
        this.adhocFormOfPaymCollection = adhocFormOfPaymCollection;
    }

    public void setFormOfPaymCollection(List<PaymentMeanModel> formOfPaymCollection) {
        this.formOfPaymCollection = formOfPaymCollection;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SalesPaymentCollection {\n");

        // Each list prints through List.toString, which puts every element's own toString inside
        // brackets, or prints null when the list is unset.
        sb.append("  formOfPaymCollection: ").append(formOfPaymCollection).append("\n");
        sb.append("  adhocFormOfPaymCollection: ").append(adhocFormOfPaymCollection).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
