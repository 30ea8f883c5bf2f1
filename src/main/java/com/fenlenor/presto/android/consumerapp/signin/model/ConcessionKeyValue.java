/*
 * Gson-mapped pair read from JSON objects with "Key" and "Value" properties, exposed as two
 * strings.
 */
package com.fenlenor.presto.android.consumerapp.signin.model;

import com.google.gson.annotations.SerializedName;

public class ConcessionKeyValue {

    /**
     * Gson fills this from the "Key" name, so renaming the field leaves parsing unchanged.
     */
    @SerializedName("Key")
    private String key_english;

    @SerializedName("Value")
    private String value_french;

    public String getKey() {
        return key_english;
    }

    public void setKey(String key) {
        this.key_english = key;
    }

    public String getValue_french() {
        return value_french;
    }

    public void setValue_french(String value_french) {
        this.value_french = value_french;
    }
}
