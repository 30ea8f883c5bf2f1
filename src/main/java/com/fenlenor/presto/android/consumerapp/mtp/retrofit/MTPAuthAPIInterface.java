/*
 * Declares the form-encoded token refresh request. It returns a Retrofit Call rather than an
 * Observable, so MTPTokenAuthenticator can execute it synchronously inside OkHttp's authenticator
 * callback.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.response.RefreshTokenResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MTPAuthAPIInterface {
    @FormUrlEncoded
    @POST("connect/token")
    Call<RefreshTokenResponse> refreshToken(@Field("grant_type") String grantType, @Field("refresh_token") String refreshToken);
}
