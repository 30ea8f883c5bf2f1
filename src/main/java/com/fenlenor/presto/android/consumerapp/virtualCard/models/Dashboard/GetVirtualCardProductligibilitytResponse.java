/*
 * Holds the reply that lists eligible products, with a map of display text, both read by Gson
 * under the annotated keys.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class GetVirtualCardProductligibilitytResponse implements Serializable {
    /**
     * Null, not empty, when eligibleProducts is missing from the JSON; the map below behaves the
     * same way, so both need a null check before use.
     */
    @SerializedName("eligibleProducts")
    private List<EligibleProduct>eligibleProducts=null;
    @SerializedName("displayText")
    private Map<String,String>displayText;

    public Map<String, String> getDisplayText() {
        return displayText;
    }

    public List<EligibleProduct> getEligibleProducts() {
        return eligibleProducts;
    }

    public void setDisplayText(Map<String, String> displayText) {
        this.displayText = displayText;
    }

    public void setEligibleProducts(List<EligibleProduct> eligibleProducts) {
        this.eligibleProducts = eligibleProducts;
    }

    @Override
    public String toString() {
        return "GetVirtualCardProductligibilitytResponse{" +
                "eligibleProducts=" + eligibleProducts +
                ", displayText=" + displayText +
                '}';
    }
}
