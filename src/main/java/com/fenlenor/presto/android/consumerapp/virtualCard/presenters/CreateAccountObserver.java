/*
 * Observer for CreateAccountResponse emissions. onSubscribe discards the Disposable, so the
 * subscription cannot be cancelled from here, and onComplete takes no action.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters;

import com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount.CreateAccountResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CreateAccountObserver implements Observer<CreateAccountResponse> {

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(CreateAccountResponse createAccountResponse) {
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
