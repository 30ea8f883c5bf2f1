/*
 * Gson-mapped holder that wraps one Casl object under the JSON key "casl" and is marked
 * Serializable.
 */
package com.fenlenor.presto.android.consumerapp.casl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Consent  implements Serializable {

    @SerializedName("casl")
    private Casl casl;

    public Casl getCasl() {
        return casl;
    }

    public void setCasl(Casl casl) {
        this.casl = casl;
    }
}
