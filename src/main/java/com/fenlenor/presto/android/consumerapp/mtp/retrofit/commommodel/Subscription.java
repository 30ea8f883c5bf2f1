/*
 * Holds a subscription as a type tag plus two optional detail objects, one AutoloadSubscription
 * for fund top-ups and one PassSubscription for a commute plan, each reached through a plain
 * getter and setter.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.SubscriptionType;

/**
 * @desc : This contains the information related to subscription.
 */

public class Subscription {

    private SubscriptionType subscriptionType; //Subscription type object
    /**
     * Setting subscriptionType neither fills nor clears this field or commutePlanSubscription, so
     * a reader should null-check the detail object that matches the type before using it.
     */
    private AutoloadSubscription fundSubscription;//Fund Subscription
    private PassSubscription commutePlanSubscription;//commutePlanSubscription

    public PassSubscription getCommutePlanSubscription() {
        return commutePlanSubscription;
    }

    public AutoloadSubscription getFundSubscription() {
        return fundSubscription;
    }

    public SubscriptionType getSubscriptionType() {
        return subscriptionType;
    }

    public void setCommutePlanSubscription(PassSubscription commutePlanSubscription) {
        this.commutePlanSubscription = commutePlanSubscription;
    }

    public void setFundSubscription(AutoloadSubscription fundSubscription) {
        this.fundSubscription = fundSubscription;
    }

    public void setSubscriptionType(SubscriptionType subscriptionType) {
        this.subscriptionType = subscriptionType;
    }
}
