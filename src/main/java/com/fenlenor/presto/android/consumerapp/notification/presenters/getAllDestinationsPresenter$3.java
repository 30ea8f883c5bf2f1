/*
 * RxJava 2 Observer receiving NotificationDestinationResponseModel values, with the type argument
 * spelled out in full beside the import. The Disposable given to onSubscribe is not kept, so this
 * observer holds no state between callbacks.
 */
package com.fenlenor.presto.android.consumerapp.notification.presenters;

import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationResponseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class getAllDestinationsPresenter$3 implements Observer<com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationResponseModel> {
    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onComplete() {
        throw null;
    }

    @Override
    public final void onNext(NotificationDestinationResponseModel notificationResponse) {
        throw null;
    }

    @Override
    public final void onError(Throwable e) {
        throw null;
    }
}
