/*
 * Carries three positional values, keyed Item1 to Item3 in JSON, nested inside
 * GetAnonymousRequestModel.
 */
package com.fenlenor.presto.android.consumerapp.authentication.model;

import com.google.gson.annotations.SerializedName;

public class FareMediaInfo {

    @SerializedName("Item1")
    private String mItem1;
    /**
     * Boxed Integer so an absent value stays null, and Gson's default settings then omit the key
     * when serializing.
     */
    @SerializedName("Item2")
    private Integer mItem2;
    @SerializedName("Item3")
    private String mItem3;

    public String getItem1() {
        return mItem1;
    }

    public Integer getItem2() {
        return mItem2;
    }

    public String getItem3() {
        return mItem3;
    }

    public void setItem1(String item1) {
        this.mItem1 = item1;
    }

    public void setItem2(Integer item2) {
        this.mItem2 = item2;
    }

    public void setItem3(String item3) {
        this.mItem3 = item3;
    }

}
