/*
 * Observer for AutoLoadPurchaseResponseModel emissions. It keeps no Disposable from onSubscribe,
 * so the subscription cannot be cancelled through this object, and onComplete does nothing.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters;

import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.AutoLoadPurchaseResponseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class AutoLoadPurchaseObserver implements Observer<AutoLoadPurchaseResponseModel> {

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(AutoLoadPurchaseResponseModel autoLoadPurchaseResponseModel) {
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
