/*
 * Sends one Volley request asking the backend whether auto-load is allowed for a media card, and
 * returns the answer as an RxJava Observable. isAutoLoadAllowed builds the endpoint URL from the
 * environment and wraps it with authentication settings. It then queues the request on the
 * caller's RequestQueue and adapts the RequestFuture that the request completes into an Observable
 * that waits on the io scheduler. The class has no fields, so calls share no state.
 */
package com.fenlenor.presto.android.consumerapp.home.service;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.common.environment.ConsumerAppEnvironment;
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse;
import com.fenlenor.presto.android.consumerapp.home.model.IsAutoLoadAllowedMediaRequest;
import com.fenlenor.presto.android.consumerapp.home.request.IsAutoloadAllowedAPIRequest;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.Logger;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.schedulers.Schedulers;

public class PrestoCardsManager implements PrestoCardsService {

    public PrestoCardsManager() {

        BaseApplication.getComponent();
    }

    @Override
    public ObservableSubscribeOn isAutoLoadAllowed(final RequestQueue requestQueue, IsAutoLoadAllowedMediaRequest media ) {

        // RequestFuture implements both of Volley's Listener and ErrorListener, which is why it is
        // passed twice to the request below. It completes with either the parsed response or the
        // error.
        RequestFuture<CommonBooleanResponse> future = RequestFuture.newFuture();

        Logger logger = LoggerImp.getInstance();
        new Gson().toJson(media);

        // appendEncodedPath adds the path without escaping it, so the query part with api-version
        // keeps its '?' and '=' as written.
        String url = ConsumerAppEnvironment.getInstance()
                .buildApiProdUri()
                .appendEncodedPath("CIAMPFMapi/media/IsAutoLoadAllowed?api-version=1.0")
                .build()
                .toString();
        BaseRequest.Settings settings = ConsumerAppEnvironment.createAuthSettings(url);
        Request<CommonBooleanResponse> prestoCardList =
                new IsAutoloadAllowedAPIRequest(settings, future, future, media);

        // Caching is turned off, so every call reaches the server.
        prestoCardList.setShouldCache(false);
        // Each attempt may take up to 30 seconds, with Volley's default retry count and backoff
        // multiplier.
        prestoCardList.setRetryPolicy(new DefaultRetryPolicy(30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(prestoCardList);

        // The request is already in the queue at this point, so it is sent even if nothing
        // subscribes. fromFuture with a scheduler blocks on future.get() on an io thread rather
        // than on the subscriber's thread. The cast relies on fromFuture(future, scheduler)
        // returning RxJava's subscribeOn operator.
        return (ObservableSubscribeOn) Observable.fromFuture(future, Schedulers.io());

    }
}
