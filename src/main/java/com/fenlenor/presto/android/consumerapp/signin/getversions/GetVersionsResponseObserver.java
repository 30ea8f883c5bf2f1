/*
 * RxJava observer for GetVersionsResponseDO: onSubscribe comes first, then onNext per response,
 * then one of onError or onComplete.
 */
package com.fenlenor.presto.android.consumerapp.signin.getversions;

import com.fenlenor.presto.android.consumerapp.signin.model.GetVersionsResponseDO;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class GetVersionsResponseObserver implements Observer<GetVersionsResponseDO> {


    /**
     * The Disposable is not stored, so this observer cannot cancel its own subscription.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(GetVersionsResponseDO getVersionsResponseDO) {
        throw null;
    }

    @Override
    public void onError(Throwable e) {
        throw null;
    }

    @Override
    public void onComplete() {
        throw null;
    }
}
