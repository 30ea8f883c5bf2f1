/*
 * Observer for SaveLinkResponse emissions. onSubscribe keeps no Disposable, so nothing here can
 * cancel the call, and onComplete takes no action.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters;

import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink.SaveLinkResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class SaveLinkObserver implements Observer<SaveLinkResponse> {

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(SaveLinkResponse saveLinkResponse) {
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
