/*
 * Observer for GetVirtualCardMediaGetResponse emissions. It keeps no Disposable from onSubscribe,
 * so this object cannot cancel the subscription, and onComplete does nothing.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters;

import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MediaGetDataPresenter$1 implements Observer<GetVirtualCardMediaGetResponse> {

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(GetVirtualCardMediaGetResponse getVirtualCardMediaGetResponse) {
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
