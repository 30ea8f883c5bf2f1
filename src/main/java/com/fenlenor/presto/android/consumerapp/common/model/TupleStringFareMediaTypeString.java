/*
 * Holds a three-part value whose middle part is a fare media type, read by Gson from the keys
 * Item1, Item2 and Item3. Gson turns Item2 into MItem2Enum by matching the JSON string to a
 * constant name exactly as spelled, such as "FARECARD"; a string with no matching constant leaves
 * mItem2 null. The two string parts are stored unchanged, and toString prints all three parts on
 * separate lines.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Tuple of a string, a fare media type and a string
 */
public class TupleStringFareMediaTypeString implements Serializable {

    public TupleStringFareMediaTypeString() {
    }

    /**
     * Fare media types for mItem2
     */
    public enum MItem2Enum {
        /**
         * Gson accepts exactly these constant names as JSON strings for Item2, so renaming a
         * constant changes which string is accepted, while reordering constants changes only their
         * ordinals.
         */
        FARECARD,
        BANKCARD,
        SCHEMEBASEDCARD,
        TOKEN,
        PROOFOFPAYMENT,
        NONREVENUEFARECARD,
        ANONYMOUS,
        MOBILE,
        THIRDPARTYISSUEDCARD
    }

    @SerializedName("Item1")
    private String mItem1 = null;
    @SerializedName("Item2")
    private MItem2Enum mItem2 = null;
    @SerializedName("Item3")
    private String mItem3 = null;

    /**
     * Gets mItem1
     **/
    public String getMItem1() {
        return mItem1;
    }
    /**
     * Gets Item2
     * @return item2
     */
    public MItem2Enum getMItem2() {
        return mItem2;
    }
    /**
     * Get mItem3
     */
    public String getMItem3() {
        return mItem3;
    }

    /**
     * Sets mItem1
     * @param mItem1
     */
    public void setMItem1(String mItem1) {
        this.mItem1 = mItem1;
    }

    /**
     * Set item2
     * @param mItem2
     */
    public void setMItem2(MItem2Enum mItem2) {
        // Accepts null, which toString then prints as the text null.
        this.mItem2 = mItem2;
    }

    public void setMItem3(String mItem3) {
        this.mItem3 = mItem3;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class TupleStringFareMediaTypeString {\n");

        sb.append("  mItem1: ").append(mItem1).append("\n");
        sb.append("  mItem2: ").append(mItem2).append("\n");
        sb.append("  mItem3: ").append(mItem3).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
