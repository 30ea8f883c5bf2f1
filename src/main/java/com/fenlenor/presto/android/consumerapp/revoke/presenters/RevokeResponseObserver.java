/*
 * Package-private RxJava Observer that receives RevokeResponseModel results. Each response goes to
 * onNext and a failure goes to onError, while onSubscribe and onComplete take no action.
 */
package com.fenlenor.presto.android.consumerapp.revoke.presenters;

import com.fenlenor.presto.android.consumerapp.revoke.model.RevokeResponseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class RevokeResponseObserver implements Observer<RevokeResponseModel> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(RevokeResponseModel response) {
        throw null;
    }

    @Override
    public void onError(Throwable e) {
        throw null;
    }

    @Override
    public void onComplete() {
    }
}
