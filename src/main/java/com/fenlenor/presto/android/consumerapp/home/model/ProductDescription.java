package com.fenlenor.presto.android.consumerapp.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Localized text keyed by EN_CA and FR_CA in JSON. Either value is null when its key is missing,
 * and no fallback from one language to the other happens here.
 */
public class ProductDescription implements Serializable {

    @SerializedName("EN_CA")
    private String enCa;
    @SerializedName("FR_CA")
    private String frCa;

    /**
     * Gets en ca.
     *
     * @return the en ca
     */
    public String getEnCa() {
        return enCa;
    }

    /**
     * Sets en ca.
     *
     * @param enCa the en ca
     */
    public void setEnCa(String enCa) {
        this.enCa = enCa;
    }

    /**
     * Gets fr ca.
     *
     * @return the fr ca
     */
    public String getFrCa() {
        return frCa;
    }

    /**
     * Sets fr ca.
     *
     * @param frCa the fr ca
     */
    public void setFrCa(String frCa) {
        this.frCa = frCa;
    }

    @Override
    public String toString() {
        return "ProductDescription{" +
                "enCa='" + enCa + '\'' +
                ", frCa='" + frCa + '\'' +
                '}';
    }

}
