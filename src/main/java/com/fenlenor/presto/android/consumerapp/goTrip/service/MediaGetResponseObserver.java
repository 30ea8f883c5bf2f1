/*
 * RxJava Observer for MediaGetResponse streams. The subscription Disposable is not kept, so this
 * observer cannot cancel its own subscription.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.service;

import com.fenlenor.presto.android.consumerapp.goTrip.model.MediaGetResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MediaGetResponseObserver implements Observer<MediaGetResponse> {

    @Override
    public final void onSubscribe(final Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(final Throwable t) {
        throw null;
    }

    @Override
    public final void onNext(final MediaGetResponse response) {
        throw null;
    }
}
