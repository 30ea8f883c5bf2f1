/*
 * Declares a NetworkBoundResource over GetVirtualCardMediaEventActionTypeResponse that overrides
 * shouldFetch, loadFromDatabase and fetchFromNetwork. Its database load reads no storage and emits
 * a single MTPResource holding null data with status code 1001.
 */
package com.fenlenor.presto.android.consumerapp.mtp.repo;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPResource;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.NetworkBoundResource;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaEventActionTypeResponse;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableJust;

class MediaEventActionTypeResource extends NetworkBoundResource<GetVirtualCardMediaEventActionTypeResponse> {
    @Override
    public final boolean shouldFetch() {
        throw(null);
    }

    @Override
    public final ObservableJust loadFromDatabase() {
        LoggerImp.getInstance();
        // A one-item Observable that completes right after it emits; the item has null data and
        // status 1001.
        return new ObservableJust<>(new MTPResource<>(null, 1001));
    }

    @Override
    public final Observable fetchFromNetwork() {
        LoggerImp.getInstance();
        throw(null);

    }
}
