/*
 * Consent flag mapped to the promotional key; as a primitive boolean it reads false when the key
 * is absent.
 */
package com.fenlenor.presto.android.consumerapp.casl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Casl implements Serializable {

    @SerializedName("promotional")
    private boolean promotional;

    public boolean getPromotional() {
        return promotional;
    }

    public void setPromotional(boolean promotional) {
        this.promotional = promotional;
    }
}
