/*
 * RxJava observer for a CommonStatusModel stream from a link-media call. Subscription and
 * completion do nothing.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.presenter;

import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LinkMediaStatusObserver implements Observer<CommonStatusModel> {

    /**
     * Keeps no reference to the Disposable, so nothing here can cancel the subscription.
     */
    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(CommonStatusModel commonStatusModel) {
        throw null;
    }

    @Override
    public final void onError(Throwable th) {
        throw null;
    }

    @Override
    public final void onComplete() {

    }
}
