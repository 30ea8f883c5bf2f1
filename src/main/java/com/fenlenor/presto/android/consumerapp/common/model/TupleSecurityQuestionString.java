package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Pair of a security question and a string
 */
public class TupleSecurityQuestionString implements Serializable {

    public TupleSecurityQuestionString() {
    }

    /**
     * The Item1 and Item2 keys mirror a two-element tuple on the wire. The Java names carry an m
     * prefix, so the accessors are getMItem1 and getMItem2.
     */
    @SerializedName("Item1")
    private SecurityQuestion mItem1 = null;
    @SerializedName("Item2")
    private String mItem2 = null;

    /**
     * Get mItem1
     * @return item1
     */
    public SecurityQuestion getMItem1() {
        return mItem1;
    }

    /**
     * Get mItem2
     * @return item2
     */
    public String getMItem2() {
        return mItem2;
    }

    /**
     * Set item1
     * @param mItem1
     */
    public void setMItem1(SecurityQuestion mItem1) {
        this.mItem1 = mItem1;
    }

    /**
     * Set item2
     * @param mItem2
     */
    public void setMItem2(String mItem2) {
        this.mItem2 = mItem2;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class TupleSecurityQuestionString {\n");

        // The question prints through its own toString().
        sb.append("  mItem1: ").append(mItem1).append("\n");
        sb.append("  mItem2: ").append(mItem2).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
