/*
 * Fetches the user's status as a NetworkBoundResource over Boolean.
 * MTPUserRepository.fetchUserStatus builds a new one on every call, and the constructor keeps the
 * repository and then calls start(). Reachability is checked against the repository's application.
 * The fetch maps the fetchUserStatus reply through a StatelessCallback and delivers it through the
 * main-thread executor.
 */
package com.fenlenor.presto.android.consumerapp.mtp.repo;

import com.google.firebase.remoteconfig.StatelessCallback;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPResource;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.NetworkBoundResource;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPNetworkUtil;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;

class UserStatusResource extends NetworkBoundResource<Boolean> {

    /**
     * Source of the api, application and executors that shouldFetch and fetchFromNetwork use.
     */
    public final MTPUserRepository repository;

    public UserStatusResource(MTPUserRepository repository) {
        super(true);
        this.repository = repository;
        // Called only after repository is assigned, since the hooks read from it.
        start();
    }

    @Override
    public final boolean shouldFetch() {
        return MTPNetworkUtil.isNetworkAvailable(this.repository.application);
    }

    @Override
    public final ObservableJust loadFromDatabase() {
        LoggerImp.getInstance();
        return new ObservableJust<>(new MTPResource<>(null, 1001));
    }

    @Override
    public final Observable fetchFromNetwork() {
        LoggerImp.getInstance();
        // The status call is subscribed on the networkIO executor, and its mapped result is
        // observed on the mainThread executor.
        return new ObservableMap<>(this.repository.api.fetchUserStatus(), new StatelessCallback(this, 23))
                .subscribeOn(Schedulers.from(this.repository.executors.networkIO()))
                .observeOn(Schedulers.from(this.repository.executors.mainThread()));

    }
}
