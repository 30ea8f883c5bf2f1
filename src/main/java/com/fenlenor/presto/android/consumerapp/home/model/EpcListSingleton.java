/*
 * Keeps one list of eligible payment configurations for the whole process, created when the class
 * loads and shared by every caller of getInstance.
 */
package com.fenlenor.presto.android.consumerapp.home.model;

import com.fenlenor.presto.android.consumerapp.common.model.IEligiblePaymentConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton class to hold the Epc list.
 */

public class EpcListSingleton {

    private static final EpcListSingleton instance = new EpcListSingleton();

    public static EpcListSingleton getInstance() {
        return instance;
    }

    private List<IEligiblePaymentConfiguration> epcList = new ArrayList<>();

    private EpcListSingleton() {
        // Implementation is not necessary
    }


    /**
     * Returns the stored list itself, so a change made by one caller is seen by all others.
     */
    public List<IEligiblePaymentConfiguration> getEpcList() {
        return epcList;
    }

    /**
     * Replaces the list reference outright, and a null argument is stored as given.
     */
    public void setEpcList(List<IEligiblePaymentConfiguration> epcList) {
        this.epcList = epcList;
    }
}
