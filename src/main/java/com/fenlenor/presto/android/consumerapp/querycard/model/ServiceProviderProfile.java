/*
 * Describes one service provider's profile on a card, read by Gson from JSON: a concession number
 * and label, concession and expiration dates, a list of media products and the provider id. The
 * accessors only copy values in and out. The boxed Integer fields stay null, not 0, when their
 * keys are missing.
 */
package com.fenlenor.presto.android.consumerapp.querycard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ServiceProviderProfile implements Serializable {

    /**
     * Expose matters only to a Gson built with excludeFieldsWithoutExposeAnnotation. Every field
     * here carries it, so such a Gson still reads all of them.
     */
    @SerializedName("Concession")
    @Expose
    private Integer concession;
    /**
     * Typed Object, so Gson picks the Java type from the JSON value: a string gives a String, a
     * number a Double and an object a map. Callers must check the type before using it.
     */
    @SerializedName("ConcessionEndDate")
    @Expose
    private Object concessionEndDate;
    @SerializedName("ConcessionLabel")
    @Expose
    private String concessionLabel;
    @SerializedName("ConcessionStartDate")
    @Expose
    private String concessionStartDate;
    @SerializedName("ExpirationDate")
    @Expose
    private String expirationDate;
    @SerializedName("MediaProducts")
    @Expose
    private List<MediaProduct> mediaProducts = null;
    @SerializedName("SPId")
    @Expose
    private Integer sPId;

    public Integer getConcession() {
        return concession;
    }

    public void setConcession(Integer concession) {
        this.concession = concession;
    }

    public Object getConcessionEndDate() {
        return concessionEndDate;
    }

    public void setConcessionEndDate(Object concessionEndDate) {
        this.concessionEndDate = concessionEndDate;
    }

    public String getConcessionLabel() {
        return concessionLabel;
    }

    public void setConcessionLabel(String concessionLabel) {
        this.concessionLabel = concessionLabel;
    }

    public String getConcessionStartDate() {
        return concessionStartDate;
    }

    public void setConcessionStartDate(String concessionStartDate) {
        this.concessionStartDate = concessionStartDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public List<MediaProduct> getMediaProducts() {
        return mediaProducts;
    }

    public void setMediaProducts(List<MediaProduct> mediaProducts) {
        this.mediaProducts = mediaProducts;
    }

    public Integer getSPId() {
        return sPId;
    }

    public void setSPId(Integer sPId) {
        this.sPId = sPId;
    }

}
