/*
 * Observer for CommonStatusModel emissions. The Disposable received in onSubscribe is not stored,
 * so the subscription cannot be cancelled here, and completion is deliberately left empty.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters;

import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class SaveEmailStatusObserver implements Observer<CommonStatusModel> {

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(CommonStatusModel commonStatusModel) {
        throw null;
    }

    @Override
    public final void onError(Throwable e) {
        throw null;
    }

    @Override
    public final void onComplete() {
        //nothing to do
    }
}
