/*
 * Observer for goTrip MediaGetResponse emissions. The Disposable from onSubscribe is dropped, so
 * the call cannot be cancelled here, and completion is ignored.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters;

import com.fenlenor.presto.android.consumerapp.goTrip.model.MediaGetResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MediaGetDataPresenter$3 implements Observer<MediaGetResponse> {

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(MediaGetResponse mediaGetResponse) {
        throw null;
    }

    @Override
    public final void onError(Throwable e) {
        throw null;
    }

    @Override
    public final void onComplete() {
    }
}
