/*
 * Observer for GetTicketResponse emissions. The Disposable passed to onSubscribe is not kept, so
 * nothing here can cancel the call, and completion is ignored.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters;

import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class GetTicketResponseObserver implements Observer<GetTicketResponse> {

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(GetTicketResponse getTicketResponse) {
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
