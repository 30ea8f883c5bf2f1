package com.fenlenor.presto.android.consumerapp.mtp.repo;

import com.google.firebase.remoteconfig.StatelessCallback;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPAPIInterface;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPThreadExecutors;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

/**
 * Builds its API proxy from the given Retrofit. It uses the shared executors for scheduling and
 * the application for network checks.
 */
public class MTPUserRepository {

    public final MTPAPIInterface api;
    public final BaseApplication application;
    public final MTPThreadExecutors executors;

    public MTPUserRepository(Retrofit retrofit, MTPThreadExecutors executors,  BaseApplication application) {
        this.api = retrofit.create(MTPAPIInterface.class);
        this.executors=executors;
        this.application=application;
    }

    /**
     * Each call creates a new UserStatusResource and returns its result stream of Boolean
     * resources.
     */
    public final Observable fetchUserStatus() {
        return new UserStatusResource(this).result;
    }

    /**
     * Revokes the MTP token on the server. The response is wrapped as a successful MTPResource;
     * a failed call reaches the subscriber's error handler.
     */
    public final Observable signOut() {
        return api.revokeToken().map(new StatelessCallback(this, 23))
                .subscribeOn(Schedulers.from(executors.networkIO()))
                .observeOn(Schedulers.from(executors.mainThread()));
    }
}
