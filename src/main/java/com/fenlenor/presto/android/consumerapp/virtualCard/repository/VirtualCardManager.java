/*
 * Sends the virtual-card media lookup through Volley and turns the pending result into an RxJava
 * stream. The request goes to the customer endpoint's "media/get" path. A Volley `RequestFuture`
 * is passed as both the success and the error listener, so the reply and any failure reach that
 * future. `Observable.fromFuture` then reads it on the IO scheduler.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.repository;

import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.common.environment.ConsumerAppEnvironment;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.request.Dashboard.GetMobileAppMediaDetailsforVirtualCardAPIRequest;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.schedulers.Schedulers;

public class VirtualCardManager implements VirtualCardDataSource{


    public VirtualCardManager() {
        // Injection runs in the constructor, so the application-wide component must already exist
        // when this class is created.
        BaseApplication.getComponent().inject(this);

    }

    @Override
    public final ObservableSubscribeOn getMediaDetails(RequestQueue requestQueue, GetMobileAppEligibleProductsForVirtualCard api) {
        // Implements both Volley listener interfaces, so one object receives either the parsed
        // response or the error.
        RequestFuture<GetVirtualCardMediaGetResponse> future = RequestFuture.newFuture();

        Uri.Builder builder = ConsumerAppEnvironment.getInstance().buildCustomerCiamUri();
        builder.appendEncodedPath("media/get");
        // Builds the request settings from the full "media/get" URL string, after the encoded path
        // segment has been appended to the customer base URI.
        BaseRequest.Settings settings = ConsumerAppEnvironment.getInstance().createRegistrationSettings(builder.build().toString());
        GetMobileAppMediaDetailsforVirtualCardAPIRequest request = new GetMobileAppMediaDetailsforVirtualCardAPIRequest(
                settings,
                future,
                future,
                api
        );
        // Turns off Volley's cache so every call reaches the server and never returns a stored
        // response.
        request.setShouldCache(false);
        // Sets a 30000 ms first timeout, one retry and a backoff multiplier of 1. Volley adds
        // timeout × multiplier on retry, so the second attempt waits 60000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1));
        // Enqueues the request when this method is called, not on subscription. The network call
        // starts even if nobody subscribes.
        requestQueue.add(request);
        // `fromFuture` blocks on `future.get()` until Volley answers. Subscribing on
        // `Schedulers.io()` keeps that wait off the caller's thread, and a Volley error surfaces
        // as the stream's error.
        return new ObservableSubscribeOn<>(Observable.fromFuture(future), Schedulers.io());
    }
}
