/*
 * Static BehaviorSubject shared across the process, replaying its latest value to each new
 * subscriber.
 */
package com.fenlenor.presto.android.consumerapp.home.activity;

import io.reactivex.subjects.BehaviorSubject;

public final class RxBusForSubscriptionData {

    public static final BehaviorSubject subject = BehaviorSubject.create();

}
