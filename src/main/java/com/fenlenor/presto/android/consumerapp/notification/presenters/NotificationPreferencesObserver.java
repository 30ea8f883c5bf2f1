/*
 * RxJava 2 Observer for NotificationPreferencesResponseModel events. onSubscribe keeps no
 * reference to the Disposable it receives, so this class holds no subscription state of its own.
 */
package com.fenlenor.presto.android.consumerapp.notification.presenters;

import com.fenlenor.presto.android.consumerapp.notification.model.NotificationPreferencesResponseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class NotificationPreferencesObserver implements Observer<NotificationPreferencesResponseModel> {
    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onComplete() {
        throw null;
    }

    @Override
    public final void onError(Throwable e) {
        throw null;
    }

    @Override
    public final void onNext(NotificationPreferencesResponseModel notificationPrefModel) {
        throw null;
    }
}
