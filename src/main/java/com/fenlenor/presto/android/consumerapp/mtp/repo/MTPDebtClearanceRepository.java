/*
 * Holds the collaborators that ClearDebtResource reads through its owner field: a Retrofit-built
 * MTPAPIInterface, thread executors, the application context, the MTPCache and app preferences.
 * clearDebt is the entry point, and each call builds a fresh ClearDebtResource.
 */
package com.fenlenor.presto.android.consumerapp.mtp.repo;

import android.content.Context;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPAPIInterface;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.MediaIdentifier;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPThreadExecutors;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Runs the manual debt recovery flow against the MTP API.
 */


public class MTPDebtClearanceRepository {

    public final MTPThreadExecutors executors;
    public final MTPCache cache;
    public final MTPAPIInterface api;
    /**
     * Read by RepositoryResponseMapper mode 0 for the is_registered_login flag and the DataKey
     * token.
     */
    public final AppSharePreferences prefs;
    public final Context context;

    public MTPDebtClearanceRepository(Retrofit retrofit, MTPThreadExecutors myThreadExecutors, BaseApplication context,MTPCache cache, AppSharePreferences prefs) {
        this.api = retrofit.create(MTPAPIInterface.class);
        this.executors = myThreadExecutors;
        this.context=context;
        this.cache = cache;
        this.prefs=prefs;
    }

    public final Observable clearDebt(MediaIdentifier identifier, String salesOrderUuid) {
        // The resource's constructor has already called start() before result is read here.
        return new ClearDebtResource(this, identifier, salesOrderUuid).result;
    }

}
