/*
 * Holds the MTPAPIInterface client, thread executors and application context that
 * SaveEmailResource reads through its owner field. saveEmail is its only operation, and every call
 * starts a separate resource.
 */
package com.fenlenor.presto.android.consumerapp.mtp.repo;

import android.content.Context;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPAPIInterface;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPThreadExecutors;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveemail.SaveEmailRequestModel;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class VcRepository {

    public final MTPThreadExecutors executors;
    public final MTPAPIInterface api;
    /**
     * The application passed to the constructor; SaveEmailResource uses it for its network
     * availability check.
     */
    public final Context context;

    public VcRepository(Retrofit retrofit, MTPThreadExecutors myThreadExecutors, BaseApplication bapplication) {
        this.executors = myThreadExecutors;
        this.context = bapplication;
        this.api = retrofit.create(MTPAPIInterface.class);
    }

    /**
     * Each call creates a new SaveEmailResource and returns its result stream. The request model is
     * passed on unchanged.
     */
    public final Observable saveEmail(SaveEmailRequestModel model) {
        // The resource has already been started by its constructor when result is returned.
        return new SaveEmailResource(this, model).result;
    }


}
