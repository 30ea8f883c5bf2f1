/*
 * Keeps one process-wide instance, created lazily by getInstance, that holds a customer name,
 * active products, fare media, a user type and an amount. Every caller of getInstance shares the
 * same fields.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import java.util.ArrayList;
import java.util.List;

public class MyWidgetModel {
    private static MyWidgetModel myModel = null;

    private List<FareMedia> mFareMediaList;

    private String customername = null;
    private ArrayList<Product> productsActive = null;
    /**
     * A primitive int, so it reads 0 until setMcurrentuserType is called.
     */
    private int mcurrentuserType;
    private String amount = null;

    public static MyWidgetModel getInstance(){
        // The first call creates the instance and later calls return that same one, so state set
        // by one caller is visible to all.
        if(myModel == null){
            myModel = new MyWidgetModel();
        }
        return myModel;
    }

    public String getAmount() {
        return amount;
    }

    public String getCustomername() {
        return customername;
    }

    public int getMcurrentuserType() {
        return mcurrentuserType;
    }

    public ArrayList<Product> getProductsActive() {
        return productsActive;
    }

    public List<FareMedia> getmFareMediaList() {
        return mFareMediaList;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public void setMcurrentuserType(int mcurrentuserType) {
        this.mcurrentuserType = mcurrentuserType;
    }

    public void setProductsActive(ArrayList<Product> productsActive) {
        this.productsActive = productsActive;
    }

    public void setmFareMediaList(List<FareMedia> mFareMediaList) {
        this.mFareMediaList = mFareMediaList;
    }
}
