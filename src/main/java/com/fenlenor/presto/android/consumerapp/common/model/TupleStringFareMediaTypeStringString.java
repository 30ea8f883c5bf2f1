package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * Tuple of a string, a fare media type and two strings
 */
public class TupleStringFareMediaTypeStringString  {

    /**
     * This class does not implement Serializable, unlike the three-element tuple. Serializing a
     * Serializable object that holds one in a non-null field throws NotSerializableException.
     */
    public TupleStringFareMediaTypeStringString() {
    }

    /**
     * Fare media types for mItem2
     */
    public enum MItem2Enum {
        /**
         * This enum is separate from TupleStringFareMediaTypeString.MItem2Enum though the
         * constants match. The two types are not assignable to each other, so convert with
         * valueOf(other.name()). Unknown JSON values deserialize to null.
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
    @SerializedName("Item4")
    private String mItem4 = null;

    /**
     * Gets mItem1
     * @return mItem1
     */
    public String getMItem1() {
        return mItem1;
    }
    /**
     * Gets Item2
     * @return Item2
     */
    public MItem2Enum getMItem2() {
        return mItem2;
    }
    /**
     * Gets mItem3
     * @return mItem3
     */
    public String getMItem3() {
        return mItem3;
    }
    /**
     * Gets mItem4
     **/
    public String getMItem4() {
        return mItem4;
    }


    /**
     * Sets mItem1
     *
     * @param mItem1
     **/
    public void setMItem1(String mItem1) {
        this.mItem1 = mItem1;
    }

    /**
     * Sets item2
     * @param mItem2
     */
    public void setMItem2(MItem2Enum mItem2) {
        this.mItem2 = mItem2;
    }

    /**
     * Sets mItem3
     * @param mItem3
     **/
    public void setMItem3(String mItem3) {
        this.mItem3 = mItem3;
    }

    /**
     * Sets mItem4
     *
     * @param mItem4
     **/
    public void setMItem4(String mItem4) {
        this.mItem4 = mItem4;
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class TupleStringFareMediaTypeStringString {\n");

        sb.append("  mItem1: ").append(mItem1).append("\n");
        sb.append("  mItem2: ").append(mItem2).append("\n");
        sb.append("  mItem3: ").append(mItem3).append("\n");
        sb.append("  mItem4: ").append(mItem4).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
