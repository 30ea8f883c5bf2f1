package com.fenlenor.presto.android.consumerapp.signin.model;

/**
 * A name and its code, as the province pickers list them.
 */
public class KeyValue {

    private String keyName;

    private String keyValue;

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }
}
