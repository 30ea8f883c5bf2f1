package com.fenlenor.presto.android.consumerapp.querycard.presenter;

import com.fenlenor.presto.android.consumerapp.querycard.model.QueryLumResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Package-private, with every callback final. Subscription and completion pass silently; the
 * Disposable is not kept, so this observer cannot cancel.
 */
class GetLUMQueryDataObserver implements Observer<QueryLumResponse> {

    @Override
    public final void onSubscribe(Disposable d) {

    }

    @Override
    public final void onNext(QueryLumResponse response) {
        // No view contract is attached, so any result fails here
        throw new NullPointerException();
    }

    @Override
    public final void onError(Throwable t) {
        // No view contract is attached, so any error fails here
        throw new NullPointerException();
    }

    @Override
    public final void onComplete() {

    }
}
