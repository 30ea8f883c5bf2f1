/*
 * Observer for GetRegisterPMsForCustomerResponse emissions from the saved-payment model. It drops
 * the Disposable passed to onSubscribe, so this object cannot cancel the request, and onComplete
 * does nothing.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters;

import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetRegisterPMsForCustomerResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class RegisteredPaymentMeansObserver implements Observer<GetRegisterPMsForCustomerResponse> {

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(GetRegisterPMsForCustomerResponse getRegisterPMsForCustomerResponse) {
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
