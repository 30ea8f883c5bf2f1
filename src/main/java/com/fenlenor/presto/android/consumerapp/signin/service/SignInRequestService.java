/*
 * Contract for the sign-in calls: each takes the Volley queue that will run the request and
 * returns an ObservableSubscribeOn that emits the parsed response or the error.
 */
package com.fenlenor.presto.android.consumerapp.signin.service;

import com.android.volley.RequestQueue;
import com.fenlenor.presto.android.consumerapp.authentication.model.GetAnonymousRequestModel;
import com.fenlenor.presto.android.consumerapp.authentication.model.GetCustomerRequestModel;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;

import io.reactivex.internal.operators.observable.ObservableSubscribeOn;

public interface SignInRequestService {
    ObservableSubscribeOn signIn(RequestQueue queue, String username, String password);
    ObservableSubscribeOn getAnonymousProfile(RequestQueue queue, GetAnonymousRequestModel getAnonymousRequestModel);
    ObservableSubscribeOn getUserInfo(RequestQueue queue, String userClientId, UserInfoCallType userInfoCallType);
    /**
     * The implementation names this argument token and puts it straight into the request path.
     */
    ObservableSubscribeOn getLatestVersionContent(RequestQueue queue, String userClientId);
    ObservableSubscribeOn getCustomerInfo(RequestQueue queue, GetCustomerRequestModel customerRequestModel);
    /**
     * Takes no credentials, because the implementation reads the refresh token from the stored
     * sign-in record.
     */
    ObservableSubscribeOn refreshToken(RequestQueue queue);
    ObservableSubscribeOn anonymousSignIn(RequestQueue queue, String username, String password);
}
