/*
 * Holds the preferences, cache and event bus that the sign-in screen's observers use directly. It
 * also owns a loading flag and a disposable container that are released when the view model is
 * cleared.
 */
package com.fenlenor.presto.android.consumerapp.mtp.signin;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPUserRepository;

import io.reactivex.disposables.CompositeDisposable;

/**
 * View model for the {@link MTPSignInActivity}
 */

public class MTPSignInViewModel extends ViewModel {

    public final MTPRxEventBus eventBus;
    public final AppSharePreferences preferences;
    public final CompositeDisposable disposables;
    public final MutableLiveData<Boolean> loadingState;
    public final MTPCache cache;

    public MTPSignInViewModel(AppSharePreferences preferences,
                              MTPUserRepository repository,
                              MTPCache cache, MTPRxEventBus eventBus) {
        this.preferences = preferences;
        this.cache = cache;
        this.eventBus = eventBus;
        disposables = new CompositeDisposable();
        loadingState = new MutableLiveData<>();
        // postValue delivers on the main thread later, so loadingState reads null until that post
        // runs, not false.
        loadingState.postValue(false);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // clear drops the current subscriptions, and dispose makes the container dispose anything
        // added afterwards at once. The isDisposed check skips both steps if onCleared runs a
        // second time.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
            disposables.dispose();
        }
    }

}
