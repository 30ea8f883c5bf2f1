/*
 * Holds two MTPAPIInterface clients built from two separate Retrofit instances, along with the
 * cache, application and preferences. In its default mode RepositoryResponseMapper casts its
 * source to this class and passes application on to MTPTrxResponseConverter.
 */
package com.fenlenor.presto.android.consumerapp.mtp.repo;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPAPIInterface;

import retrofit2.Retrofit;

public class MTPTransactionRepository {

    public final MTPAPIInterface primaryApi;
    public final MTPAPIInterface secondaryApi;
    public final AppSharePreferences prefs;
    public final MTPCache cache;
    public final BaseApplication application;

    public MTPTransactionRepository(Retrofit primaryRetrofit,
                             Retrofit secondaryRetrofit,
                             MTPCache cache, BaseApplication application,
                             AppSharePreferences prefs) {
        this.primaryApi = primaryRetrofit.create(MTPAPIInterface.class);
        // Built from the second Retrofit instance, so calls on it use that instance's
        // configuration and not the primary one's.
        this.secondaryApi = secondaryRetrofit.create(MTPAPIInterface.class);
        this.cache = cache;
        this.application=application;
        this.prefs=prefs;
    }
}
