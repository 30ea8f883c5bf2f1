/*
 * Observer for PurchaseSyncResponse emissions. onSubscribe keeps no Disposable, so the
 * subscription cannot be cancelled from this object, and onComplete takes no action.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters;

import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PurchaseSyncObserver implements Observer<PurchaseSyncResponse> {

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(PurchaseSyncResponse payload) {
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
