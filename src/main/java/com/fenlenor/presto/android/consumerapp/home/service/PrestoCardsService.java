/*
 * Contract for the auto-load check: an implementation takes the caller's Volley queue and the
 * media request and returns an RxJava subscribeOn Observable.
 */
package com.fenlenor.presto.android.consumerapp.home.service;

import com.android.volley.RequestQueue;
import com.fenlenor.presto.android.consumerapp.home.model.IsAutoLoadAllowedMediaRequest;

import io.reactivex.internal.operators.observable.ObservableSubscribeOn;

public interface PrestoCardsService {
    ObservableSubscribeOn isAutoLoadAllowed(final RequestQueue requestQueue, IsAutoLoadAllowedMediaRequest media );

}
