/*
 * Carries a list of MDP details together with a discount string for display and a flag saying
 * whether that discount has been worked out. It is Serializable, so Java serialization of it also
 * takes in its list.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.model;

import com.fenlenor.presto.android.consumerapp.common.model.MDPDetails;

import java.io.Serializable;
import java.util.List;

public class MDPDiscountForUI implements Serializable {

    private List<MDPDetails> mdpDetailsList;
    /**
     * Starts false with the discount empty, so a new object reads as not yet calculated until both
     * setters are used.
     */
    private boolean isDiscountCalculated = false;
    private String discount = "";

    public String getDiscount() {
        return discount;
    }

    public List<MDPDetails> getMdpDetailsList() {
        return mdpDetailsList;
    }

    public boolean isDiscountCalculated() {
        return isDiscountCalculated;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountCalculated(boolean discountCalculated) {
        isDiscountCalculated = discountCalculated;
    }

    public void setMdpDetailsList(List<MDPDetails> mdpDetailsList) {
        this.mdpDetailsList = mdpDetailsList;
    }
}
