/*
 * Static BehaviorSubject shared across the process, plus a post helper that drops null messages
 * and logs any exception from delivery.
 */
package com.fenlenor.presto.android.consumerapp.home.activity;

import io.reactivex.subjects.BehaviorSubject;

public final class RxBusForEligibleData {

    public static final BehaviorSubject subject = BehaviorSubject.create();

    /**
     * A BehaviorSubject keeps the last posted value and replays it to new subscribers; an
     * exception thrown by onNext is logged instead of propagated.
     */
    public static void post(Object message) {
        try {
            if (subject != null && message != null) {
                subject.onNext(message);
            }
        } catch (Exception e) {
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(null, e);
        }
    }
}
