/*
 * Gson wrapper that parses the "VersionContent" JSON array into a list of ConcessionKeyValue
 * pairs.
 */
package com.fenlenor.presto.android.consumerapp.signin.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConcessionTransaltions {
    /**
     * Stays null when the JSON has no "VersionContent" property; the constructor creates no empty
     * list, so readers must check for null.
     */
    @SerializedName("VersionContent")
    private ArrayList<ConcessionKeyValue> concessionKeyValues;

    public ConcessionTransaltions() {

    }

    public ArrayList<ConcessionKeyValue> getConcessionKeyValues() {
        return concessionKeyValues;
    }

    public void setConcessionKeyValues(ArrayList<ConcessionKeyValue> concessionKeyValues) {
        this.concessionKeyValues = concessionKeyValues;
    }
}
