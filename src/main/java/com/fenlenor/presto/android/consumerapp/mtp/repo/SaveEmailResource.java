/*
 * Sends an email confirmation request as a NetworkBoundResource over CommonStatusModel.
 * VcRepository.saveEmail builds a new one on every call, and the constructor stores the repository
 * and request model and then calls start(). The network check uses the repository's context. The
 * fetch calls sendEmailConfirmation with the model and maps the reply through a StatelessCallback.
 */
package com.fenlenor.presto.android.consumerapp.mtp.repo;

import com.google.firebase.remoteconfig.StatelessCallback;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPResource;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.NetworkBoundResource;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPNetworkUtil;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveemail.SaveEmailRequestModel;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;

class SaveEmailResource extends NetworkBoundResource<CommonStatusModel> {

    public final VcRepository owner;
    public final SaveEmailRequestModel model;

    public SaveEmailResource(VcRepository repository,  SaveEmailRequestModel model) {
        super(true);
        this.owner = repository;
        this.model = model;
        // start() comes last, once owner and model, which the hooks read, have been set.
        start();
    }

    @Override
    public final boolean shouldFetch() {
        return MTPNetworkUtil.isNetworkAvailable(owner.context);
    }

    @Override
    public final ObservableJust loadFromDatabase() {
        LoggerImp.getInstance();
        return new ObservableJust<>(new MTPResource<>(null, 1001));
    }

    @Override
    public final Observable fetchFromNetwork() {
        LoggerImp.getInstance();
        // The request runs on the networkIO executor, and its mapped result is delivered on the
        // mainThread executor.
        return new ObservableMap<>(this.owner.api.sendEmailConfirmation(this.model), new StatelessCallback(this, 24))
                .subscribeOn(Schedulers.from(this.owner.executors.networkIO()))
                .observeOn(Schedulers.from(this.owner.executors.mainThread()));

    }
}
