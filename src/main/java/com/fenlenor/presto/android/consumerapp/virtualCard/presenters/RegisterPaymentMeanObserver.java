/*
 * Observer for CreateRegisterPaymentMeanResponse emissions from the saved-payment model. The
 * Disposable given to onSubscribe is discarded, so nothing here can stop the call, and the
 * completion signal is ignored.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters;

import com.fenlenor.presto.android.consumerapp.savedpayment.model.CreateRegisterPaymentMeanResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class RegisterPaymentMeanObserver implements Observer<CreateRegisterPaymentMeanResponse> {

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(CreateRegisterPaymentMeanResponse createRegisterPaymentMeanResponse) {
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
