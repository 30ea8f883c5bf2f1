/*
 * RxJava 2 Observer for NotificationDestinationResponseModel values, with its type argument
 * written with the full package name although that class is also imported. onSubscribe stores
 * nothing from the Disposable passed in, so the observer keeps no subscription state.
 */
package com.fenlenor.presto.android.consumerapp.notification.presenters;

import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationResponseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class getAllDestinationsPresenter$2 implements Observer<com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationResponseModel> {
    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onComplete() {
        throw null;
    }

    @Override
    public final void onNext(NotificationDestinationResponseModel notificationPrefModel) {
        throw null;
    }

    @Override
    public final void onError(Throwable e) {
        throw null;
    }
}
