/*
 * Runs the manual debt recovery call chain for one media identifier and sales order, as a
 * NetworkBoundResource over MTPPaymentResultsUIModel. MTPDebtClearanceRepository.clearDebt builds
 * a new one on every call, and the constructor stores its inputs and then calls start(). The hooks
 * read shared state from the owning repository: its context for the network check, its cache's
 * stale flag, its API client, and its executors for threading. RepositoryResponseMapper mode 0
 * reads the repository's preferences back through this resource.
 */
package com.fenlenor.presto.android.consumerapp.mtp.repo;

import com.google.firebase.remoteconfig.StatelessCallback;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model.MTPPaymentResultsUIModel;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPResource;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.NetworkBoundResource;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.MediaIdentifier;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.request.ManualDebtRecoveryInitiateRequest;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.response.ManualDebtRecoveryInitiateResponse;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPNetworkUtil;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;

class ClearDebtResource extends NetworkBoundResource<MTPPaymentResultsUIModel> {

    /**
     * Supplies context, cache, api, prefs and executors, both to the hooks here and to
     * RepositoryResponseMapper mode 0.
     */
    public final MTPDebtClearanceRepository owner;
    public final MediaIdentifier identifier;
    public final String salesOrderUuid;

    public ClearDebtResource( MTPDebtClearanceRepository repository, MediaIdentifier identifier, String salesOrderUuid) {
        super(true);
        this.owner = repository;
        this.identifier = identifier;
        this.salesOrderUuid = salesOrderUuid;
        // Runs last, after every field that the hooks read has been set.
        start();
    }

    @Override
    public final boolean shouldFetch() {
        // Network reachability alone decides the answer; the cache is not consulted here.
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
        // a stale cache is answered with status 1002 without calling the API
        if (this.owner.cache.stale){
            // This shortcut skips the subscribeOn and observeOn below, so its single item arrives
            // on whichever thread subscribes.
            return Observable.just(new MTPResource<>(null, 1002));
        }

        ManualDebtRecoveryInitiateRequest manualDebtRecoveryInitiateRequest = new ManualDebtRecoveryInitiateRequest();
        manualDebtRecoveryInitiateRequest.setMediaIdentifier(identifier);
        manualDebtRecoveryInitiateRequest.setSalesOrderUuid(salesOrderUuid);
        // The initiate call's Observable feeds mode 0 of RepositoryResponseMapper, which turns
        // each initiate response into the token debt recovery request.
        Observable<ManualDebtRecoveryInitiateResponse> manualDebtRecoveryInitiateResponse = owner.api.initiateManualDebtRecovery(manualDebtRecoveryInitiateRequest);

        // initiate the recovery, then request the token debt recovery and combine the results
        Observable tokenDebtRecoveryResponse = manualDebtRecoveryInitiateResponse
                .flatMap(new RepositoryResponseMapper(this, 0))
                .flatMap(new MTPResultMapper(this, identifier, salesOrderUuid, 0), new StatelessCallback(20));

        // Subscription and network work run on the networkIO executor, and every result, including
        // errors, is delivered on the mainThread executor.
        return  new ObservableMap<>(tokenDebtRecoveryResponse, new StatelessCallback(21))
                .subscribeOn(Schedulers.from(owner.executors.networkIO()))
                .observeOn(Schedulers.from(owner.executors.mainThread()));
    }
}
