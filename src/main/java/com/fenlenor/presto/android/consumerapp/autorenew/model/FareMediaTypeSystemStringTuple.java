/*
 * Gson-mapped, Serializable model holding three values under the JSON keys Item1, Item2 and Item3:
 * two strings and a nullable integer. Each field has a plain getter and setter. toString prints
 * all three on separate lines, and MItem2Enum supplies named integer codes.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FareMediaTypeSystemStringTuple   implements Serializable
{
    @SerializedName("Item1")
    private String mItem1 = null;

    @SerializedName("Item2")
    private Integer mItem2 = null;

    @SerializedName("Item3")
    private String mItem3 = null;

    public String getMItem1() {
        return mItem1;
    }

    public void setMItem1(String mItem1) {
        this.mItem1 = mItem1;
    }

    public Integer getMItem2() {
        return mItem2;
    }

    public void setMItem2(Integer mItem2) {
        this.mItem2 = mItem2;
    }

    public String getMItem3() {
        return mItem3;
    }

    public void setMItem3(String mItem3) {
        this.mItem3 = mItem3;
    }


    @Override
    public final String toString()  {
        // StringBuilder.append(Object) writes "null" for an unset field, so toString never throws
        // on empty fields.
        StringBuilder sb = new StringBuilder();
        sb.append("class SystemStringAfmsCoreIntegrationEntityFareMediaTypeSystemStringTuple {\n");

        sb.append("  mItem1: ").append(mItem1).append("\n");
        sb.append("  mItem2: ").append(mItem2).append("\n");
        sb.append("  mItem3: ").append(mItem3).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

    /**
     * Each constant stores the integer it was declared with, 0 through 8 in declaration order, so
     * getValue() equals ordinal(); for example, TOKEN gives 3.
     */
    public enum  MItem2Enum {

        FARECARD(0),
        BANKCARD(1),
        SCHEMEBASEDCARD(2),
        TOKEN(3),
        PROOFOFPAYMENT(4),
        NONREVENUEFARECARD(5),
        ANONYMOUS(6),
        MOBILE(7),
        THIRDPARTYISSUEDCARD(8);

        private int value;

        private MItem2Enum(int value) {
            this.value = value;
        }

        public int getValue(){
            return value;
        }
    }

}
