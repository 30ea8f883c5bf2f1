/*
 * Groups the products held on a media item: commute plans as lists of passes under Integer keys, a
 * funds amount and subscriptions.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel;

import java.util.List;
import java.util.Map;

public class Products {

    private Map<Integer, List<Pass>> commutePlans;

    /**
     * Funds is an int, so only whole units fit, and an unset value reads 0.
     */
    private int funds;

    private List<Subscription> subscriptions;

    public Map<Integer, List<Pass>> getCommutePlans() {
        return commutePlans;
    }

    public int getFunds() {
        return funds;
    }

    public List<Subscription> getSubscriptions() {
        return subscriptions;
    }

    public void setCommutePlans(Map<Integer, List<Pass>> commutePlans) {
        this.commutePlans = commutePlans;
    }

    public void setFunds(int funds) {
        this.funds = funds;
    }

    public void setSubscriptions(List<Subscription> subscriptions) {
        this.subscriptions = subscriptions;
    }
}
