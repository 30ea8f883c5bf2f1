/*
 * Serializable holder for eight string values that Gson reads from JSON keys given in the
 * SerializedName annotations, not from the field names. Each value has a plain getter and setter,
 * and toString prints all eight. Instances are nested in GetVirtualCardMediaEventResponse as its
 * displayText. No value is checked or converted, so a key absent from the JSON leaves its field
 * null.
 */
package com.fenlenor.presto.android.consumerapp.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DisplayText implements Serializable {
    /**
     * Gson matches the quoted key exactly, so renaming the Java field is harmless, but editing the
     * string changes which JSON key fills it.
     */
    @SerializedName("CONCESSION0_0")
    private String concession00;
    @SerializedName("ROUTETYPE11_0")
    private String routetype110;
    @SerializedName("SERVICEPROVIDERCODE0_0")
    private String serviceprovidercode00;
    @SerializedName("SERVICEPROVIDERCODE0_1")
    private String serviceprovidercode01;
    /**
     * Distinct from the _0 and _1 keys above; each of the three keys fills its own field, and none
     * falls back to another.
     */
    @SerializedName("SERVICEPROVIDERCODE0_11")
    private String serviceprovidercode011;
    @SerializedName("SERVICEPROVIDERNAMES0_0")
    private String serviceprovidernames00;
    @SerializedName("SERVICEPROVIDERNAMES0_1")
    private String serviceprovidernames01;
    /**
     * Like the other fields, this stays null when the key is missing, and the getter returns that
     * null unchanged.
     */
    @SerializedName("SERVICEPROVIDERNAMES0_11")
    private String serviceprovidernames011;

    public String getConcession00() {
        return concession00;
    }

    public String getRoutetype110() {
        return routetype110;
    }

    public String getServiceprovidercode00() {
        return serviceprovidercode00;
    }

    public String getServiceprovidercode01() {
        return serviceprovidercode01;
    }

    public String getServiceprovidercode011() {
        return serviceprovidercode011;
    }

    public String getServiceprovidernames00() {
        return serviceprovidernames00;
    }

    public String getServiceprovidernames01() {
        return serviceprovidernames01;
    }

    public String getServiceprovidernames011() {
        return serviceprovidernames011;
    }

    /**
     * Setters only assign; they accept null and run no validation.
     */
    public void setConcession00(String concession00) {
        this.concession00 = concession00;
    }

    public void setRoutetype110(String routetype110) {
        this.routetype110 = routetype110;
    }

    public void setServiceprovidercode00(String serviceprovidercode00) {
        this.serviceprovidercode00 = serviceprovidercode00;
    }

    public void setServiceprovidercode01(String serviceprovidercode01) {
        this.serviceprovidercode01 = serviceprovidercode01;
    }

    public void setServiceprovidercode011(String serviceprovidercode011) {
        this.serviceprovidercode011 = serviceprovidercode011;
    }

    public void setServiceprovidernames00(String serviceprovidernames00) {
        this.serviceprovidernames00 = serviceprovidernames00;
    }

    public void setServiceprovidernames01(String serviceprovidernames01) {
        this.serviceprovidernames01 = serviceprovidernames01;
    }

    public void setServiceprovidernames011(String serviceprovidernames011) {
        this.serviceprovidernames011 = serviceprovidernames011;
    }

    /**
     * Fields print in a different order from their declarations, and a null value shows as the
     * text null inside quotes, for example concession00='null'.
     */
    @Override
    public String toString() {
        return "DisplayText{" +
                "concession00='" + concession00 + '\'' +
                ", serviceprovidernames00='" + serviceprovidernames00 + '\'' +
                ", serviceprovidercode00='" + serviceprovidercode00 + '\'' +
                ", serviceprovidernames011='" + serviceprovidernames011 + '\'' +
                ", serviceprovidercode011='" + serviceprovidercode011 + '\'' +
                ", routetype110='" + routetype110 + '\'' +
                ", serviceprovidernames01='" + serviceprovidernames01 + '\'' +
                ", serviceprovidercode01='" + serviceprovidercode01 + '\'' +
                '}';
    }
}
