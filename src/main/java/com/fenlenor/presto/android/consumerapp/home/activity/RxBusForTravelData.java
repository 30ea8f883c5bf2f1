/*
 * Static BehaviorSubject shared process-wide, replaying its latest value to subscribers.
 */
package com.fenlenor.presto.android.consumerapp.home.activity;

import io.reactivex.subjects.BehaviorSubject;

public final class RxBusForTravelData {
    public static final BehaviorSubject subject = BehaviorSubject.create();
}
