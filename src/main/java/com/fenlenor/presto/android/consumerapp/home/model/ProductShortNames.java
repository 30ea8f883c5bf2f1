package com.fenlenor.presto.android.consumerapp.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Short product names under the JSON keys EN_CA and FR_CA. Either value may be null on its own,
 * and no language fallback happens here.
 */
public class ProductShortNames implements Serializable {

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
        return "ProductShortNames{" +
                "enCa='" + enCa + '\'' +
                ", frCa='" + frCa + '\'' +
                '}';
    }

}
