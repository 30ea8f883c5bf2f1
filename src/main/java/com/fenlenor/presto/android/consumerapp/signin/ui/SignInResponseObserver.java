/*
 * Implements an RxJava Observer for sign-in responses whose four callbacks are all empty, so
 * subscribing it consumes emissions, errors and completion without effect.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui;

import com.fenlenor.presto.android.consumerapp.signin.model.SignInResponseDO;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class SignInResponseObserver implements Observer<SignInResponseDO> {

    @Override
    public final void onSubscribe(Disposable d) {

    }

    @Override
    public final void onNext(SignInResponseDO signInResponseDO) {
    }

    @Override
    public final void onError(Throwable e) {


    }

    @Override
    public final void onComplete() {

    }
}
