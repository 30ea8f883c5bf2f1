/*
 * Singleton bus that relays MTPViewEvent values through a PublishSubject. Subscribers receive only
 * the events posted after they subscribe.
 */
package com.fenlenor.presto.android.consumerapp.mtp.eventbus;

import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPViewEvent;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Singleton;

@Singleton
public class MTPRxEventBus<T> {

    public final PublishSubject<MTPViewEvent> subject = PublishSubject.create();

    public final void post(MTPViewEvent item) {
        subject.onNext(item);
    }
}
