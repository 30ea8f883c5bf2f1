/*
 * Pairs an autoload amount with a threshold amount, as ints that default to 0; nothing here checks
 * their sign or how they relate.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel;

public class AutoloadSubscription {
    private int autoloadAmount;
    private int thresholdAmount;

    public int getAutoloadAmount() {
        return this.autoloadAmount;
    }

    public int getThresholdAmount() {
        return this.thresholdAmount;
    }

    public void setAutoloadAmount(int i) {
        this.autoloadAmount = i;
    }

    public void setThresholdAmount(int i) {
        this.thresholdAmount = i;
    }
}
