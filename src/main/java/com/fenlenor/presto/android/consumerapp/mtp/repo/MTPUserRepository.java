package com.fenlenor.presto.android.consumerapp.mtp.repo;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPAPIInterface;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPThreadExecutors;

import io.reactivex.Observable;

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
     * Each call creates a new MTPUserRepository$2 and returns its result stream of Boolean
     * resources.
     */
    public final Observable fetchUserStatus() {
        return new MTPUserRepository$2(this).result;
    }
}
