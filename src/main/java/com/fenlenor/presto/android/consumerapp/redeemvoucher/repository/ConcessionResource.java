/*
 * NetworkBoundResource subclass for concession responses. Its database step emits the same no-data
 * resource with code 1001 that the voucher repository's resources use.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.repository;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPResource;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.NetworkBoundResource;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response.ConcessionResponse;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableJust;

class ConcessionResource extends NetworkBoundResource<ConcessionResponse> {
    @Override
    public ObservableJust<MTPResource<ConcessionResponse>> loadFromDatabase() {
        // Emits exactly one item and then completes. The payload is null, so consumers must not
        // read data from this resource.
        return new ObservableJust<>(new MTPResource<>(null, 1001));
    }

    @Override
    public boolean shouldFetch() {
        throw null;
    }

    @Override
    public Observable<MTPResource<ConcessionResponse>> fetchFromNetwork() {
        throw null;
    }
}
