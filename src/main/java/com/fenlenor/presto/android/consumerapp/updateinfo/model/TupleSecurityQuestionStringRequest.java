/*
 * Serializable two-string tuple that holds one security question entry. Gson serializes it under
 * the keys Item1 and Item2, and both values start as null until their setters run.
 */
package com.fenlenor.presto.android.consumerapp.updateinfo.model;

import android.support.v4.media.SharedHelpers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TupleSecurityQuestionStringRequest implements Serializable {
    @SerializedName("Item1")
    private String mItem1 = null;
    @SerializedName("Item2")
    private String mItem2 = null;

    public final void setItem2(String str) {
        this.mItem2 = str;
    }

    @Override
    public final String toString() {
        // Prints both items on labelled lines, showing null for any item that was never set.
        return SharedHelpers.appendAndBuild(new StringBuilder("class TupleSecurityQuestionString {\n  mItem1: ").append(this.mItem1).append("\n  mItem2: "), this.mItem2, "\n}\n");
    }

    public final void setItem1(String str) {
        this.mItem1 = str;
    }

    /**
     * Assigns mItem2 exactly as setItem2 does.
     */
    public final void resetItem2(String str) {
        this.mItem2 = str;
    }
}
