/*
 * Bundles one Media with its payments, purchases and usage entries; setters store the given list
 * or map itself, so later changes to it show through the getters.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel;

import java.util.List;
import java.util.Map;

public class MediaHistory {

    private Media media;
    /**
     * Payments and purchases share the SalesOrder type, and only the field they sit in tells them
     * apart.
     */
    private List<SalesOrder> payments;
    private List<SalesOrder> purchases;
    private Map<String, UsageItem> usages;

    public Media getMedia() {
        return media;
    }

    public List<SalesOrder> getPayments() {
        return payments;
    }

    public List<SalesOrder> getPurchases() {
        return purchases;
    }

    public Map<String, UsageItem> getUsages() {
        return usages;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public void setPayments(List<SalesOrder> payments) {
        this.payments = payments;
    }

    public void setPurchases(List<SalesOrder> purchases) {
        this.purchases = purchases;
    }

    public void setUsages(Map<String, UsageItem> usages) {
        this.usages = usages;
    }
}
