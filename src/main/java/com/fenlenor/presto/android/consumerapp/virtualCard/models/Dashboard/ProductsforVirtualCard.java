/*
 * Groups the products on a virtual card: a funds amount, a list of subscriptions, and commute-plan
 * passes grouped in a map under integer keys.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.home.model.Pass;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ProductsforVirtualCard implements Serializable {

    @SerializedName("funds")
    private Integer funds;
    @SerializedName("subscriptions")
    private List<SubscriptionforVirtualCard> subscriptions = null;

    /**
     * Read from the commutePlans key into a map keyed by Integer, so Gson must parse each JSON
     * object key, such as "3", into the number 3; a non-numeric key makes parsing fail.
     */
    @SerializedName("commutePlans")
    private Map<Integer, List<Pass>> passdata;

    public Integer getFunds() {
        return funds;
    }

    public Map<Integer, List<Pass>> getPassdata() {
        return passdata;
    }

    public List<SubscriptionforVirtualCard> getSubscriptions() {
        return subscriptions;
    }

    public void setFunds(Integer funds) {
        this.funds = funds;
    }

    public void setPassdata(Map<Integer, List<Pass>> passdata) {
        this.passdata = passdata;
    }

    public void setSubscriptions(List<SubscriptionforVirtualCard> subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public String toString() {
        // The pass map is not included in this text.
        return "ProductsforVirtualCard{" +
                "funds=" + funds +
                ", subscriptions=" + subscriptions +
                '}';
    }
}
