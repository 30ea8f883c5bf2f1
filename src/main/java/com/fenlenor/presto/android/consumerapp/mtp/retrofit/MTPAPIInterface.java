/*
 * Declares the backend endpoints as Retrofit methods, and each one returns an RxJava Observable,
 * so the HTTP request is made when that Observable is subscribed. Request bodies are serialized
 * from the request models, and responses are parsed into the matching response types.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.request.GetTrxHistoryRequest;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.request.ManualDebtRecoveryInitiateRequest;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.request.ManualDebtRecoveryResultRequest;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.request.TokenDebtRecoveryInput;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.response.GetTrxHistoryResponse;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.response.ManualDebtRecoveryInitiateResponse;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.response.ManualDebtRecoveryResultResponse;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.response.TokenDebtRecoveryOutput;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.response.UserInfoResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveemail.SaveEmailRequestModel;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MTPAPIInterface {
    /**
     * MTPResultMapper calls this with a history request it builds from user info; the body is sent
     * with POST.
     */
    @POST("media/channelGetTransactionHistory")
    Observable<GetTrxHistoryResponse> getTransactionHistory(@Body GetTrxHistoryRequest getTrxHistoryRequest);

    @GET("connect/userinfo")
    Observable<UserInfoResponse> getUserInfo();

    /**
     * Emits a single Boolean parsed from the response body.
     */
    @GET("connect/userstatus")
    Observable<Boolean> fetchUserStatus();

    @POST("media/recoverDebt/channelManualInitiate")
    Observable<ManualDebtRecoveryInitiateResponse> initiateManualDebtRecovery(@Body ManualDebtRecoveryInitiateRequest manualDebtRecoveryInitiateRequest);

    /**
     * Wrapped in Response with Void, so the caller gets the status code and headers but no parsed
     * body.
     */
    @POST("connect/revocation")
    Observable<Response<Void>> revokeToken();

    @POST("notification/sendEmailConfirmation")
    Observable<CommonStatusModel> sendEmailConfirmation(@Body SaveEmailRequestModel saveEmailRequestModel);

    /**
     * MTPResultMapper calls this with a request built from the output of requestTokenDebtRecovery.
     */
    @POST("media/recoverDebt/channelManualResult")
    Observable<ManualDebtRecoveryResultResponse> submitManualDebtRecoveryResult(@Body ManualDebtRecoveryResultRequest manualDebtRecoveryResultRequest);

    /**
     * The TokenDebtRecoveryOutput emitted here is what MTPResultMapper's kind-0 flow maps into a
     * manual result submission.
     */
    @POST("media/recoverDebt/token")
    Observable<TokenDebtRecoveryOutput> requestTokenDebtRecovery(@Body TokenDebtRecoveryInput tokenDebtRecoveryInput);
}
