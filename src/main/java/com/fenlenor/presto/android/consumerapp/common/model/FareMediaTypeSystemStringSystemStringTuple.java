/*
 * Holds a four-part record that Gson maps from the JSON keys Item1 to Item4: three strings and, in
 * the second slot, an int that MItem2Enum gives names for. It has plain get/set pairs and a text
 * dump.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

public class FareMediaTypeSystemStringSystemStringTuple {
    @SerializedName("Item1")
    private String mItem1 = null;

    /**
     * Gets or Sets mItem2
     */
    public enum MItem2Enum {
        /**
         * Uses the same nine names and order as FareMedia.TypeEnum, so ordinals run from FARECARD
         * 0 to THIRDPARTYISSUEDCARD 8.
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

        ;

    }


    /**
     * Raw int that is 0 when "Item2" is absent; nothing converts it to MItem2Enum.
     */
    @SerializedName("Item2")
    private int mItem2;

    @SerializedName("Item3")
    private String mItem3 = null;

    @SerializedName("Item4")
    private String mItem4 = null;

    /**
     * Gets mItem1
     *
     * @return mItem1
     */
    public String getMItem1() {
        return mItem1;
    }
    public void setMItem1(String mItem1) {
        this.mItem1 = mItem1;
    }

    /**
     * Gets mItem2
     *
     * @return mItem2
     */
    public int getMItem2() {
        return mItem2;
    }
    public void setMItem2(int mItem2) {
        this.mItem2 = mItem2;
    }

    /**
     * Gets mItem3
     *
     * @return mItem3
     */
    public String getMItem3() {
        return mItem3;
    }
    public void setMItem3(String mItem3) {
        this.mItem3 = mItem3;
    }

    /**
     * Gets mItem4
     *
     * @return mItem4
     */
    public String getMItem4() {
        return mItem4;
    }
    public void setMItem4(String mItem4) {
        this.mItem4 = mItem4;
    }


    /**
     * Prints each item on its own line under a fixed header label, with mItem2 shown as its bare
     * number.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class SystemStringAfmsCoreIntegrationEntityFareMediaTypeSystemStringSystemStringTuple {\n");

        sb.append("  mItem1: ").append(mItem1).append("\n");
        sb.append("  mItem2: ").append(mItem2).append("\n");
        sb.append("  mItem3: ").append(mItem3).append("\n");
        sb.append("  mItem4: ").append(mItem4).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
