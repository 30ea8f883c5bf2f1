/*
 * Gson model holding one text value in both English and French for Canada.
 */
package com.fenlenor.presto.android.consumerapp.landingpage.model;

import com.google.gson.annotations.SerializedName;

public class BilingualInfo {

    /**
     * Gson matches these key names case-sensitively, so the mixed case must match the JSON
     * exactly.
     */
    @SerializedName("eN_CA")
    String enca;

    @SerializedName("fR_CA")
    String frca;

    public String getEnca() {
        return enca;
    }

    public String getFrca() {
        return frca;
    }

    public void setEnca(String enca) {
        this.enca = enca;
    }

    public void setFrca(String frca) {
        this.frca = frca;
    }
}
