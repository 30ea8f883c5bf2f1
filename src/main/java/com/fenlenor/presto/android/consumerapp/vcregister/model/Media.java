/*
 * Holds one payment medium for a link-media request body. Gson writes each field under its
 * @SerializedName key, and a default Gson leaves out fields that are still null. The setters fill
 * the name and card numbers, and setMediaTypeCredit fixes the type code.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Media implements Serializable {
    @Expose
    @SerializedName("customName")
    private String customName;
    @Expose
    @SerializedName("dpan")
    private String dpan;
    @Expose
    @SerializedName("fpan")
    private String fpan;
    @Expose
    @SerializedName("mediaType")
    private String mediaType;
    @Expose
    @SerializedName("visibleCardNumber")
    private String visibleCardNumber;

    public Media() {}

    public final void setCustomName(String str) {
        this.customName = str;
    }

    public final void setDpan(String str) {
        this.dpan = str;
    }

    public final void setFpan(String str) {
        this.fpan = str;
    }

    /**
     * The type code is a constant here rather than an argument, and no setter takes a free
     * mediaType value.
     */
    public final void setMediaTypeCredit() {
        this.mediaType = "CRDNC";
    }

    public Media(int i) {}
}
