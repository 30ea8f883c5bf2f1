/*
 * Declares how virtual-card media details are fetched: one method takes a Volley queue and the
 * request payload and returns the result stream.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.repository;

import com.android.volley.RequestQueue;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard;

import io.reactivex.internal.operators.observable.ObservableSubscribeOn;

public interface VirtualCardDataSource {
    /**
     * Returns the raw RxJava `ObservableSubscribeOn` type rather than `Observable`, so any
     * implementation must build that exact wrapper.
     */
    ObservableSubscribeOn getMediaDetails(RequestQueue mRequestQueue,
                                          GetMobileAppEligibleProductsForVirtualCard api );

}
