/*
 * Sends the account-details update as a Volley request and exposes the reply as an RxJava
 * Observable. updateAccountDetails builds an authenticated URL through ConsumerAppEnvironment and
 * queues an UpdateAccountDetailsEnhancedRequestV3. That request reports both success and failure
 * to the same RequestFuture, and the method returns that future wrapped in an Observable. The
 * constructor asks the application component to inject this object, so BaseApplication's component
 * must already exist before an instance is created.
 */
package com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.service;

import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.common.environment.ConsumerAppEnvironment;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.model.UpdateAccountDetailsEnhancedResponseModel;
import com.fenlenor.presto.android.consumerapp.updateinfo.model.UpdateAccountDetailsEnhancedRequestModelV3;
import com.fenlenor.presto.android.consumerapp.updateinfo.service.UpdateAccountDetailsEnhancedRequestV3;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class ProfileInfoRequestManager implements ProfileInfoService{

    @Inject
    public ProfileInfoRequestManager() {
        BaseApplication.getComponent().inject(this);
    }

    @Override
    public Observable updateAccountDetails(RequestQueue queue, UpdateAccountDetailsEnhancedRequestModelV3 requestModel){
        RequestFuture<UpdateAccountDetailsEnhancedResponseModel> future = RequestFuture.newFuture();
        Uri.Builder builder = ConsumerAppEnvironment.getInstance().buildApiProdUri();
        builder.appendEncodedPath("CIAMPFMapi/security/UpdateAccountDetailsEnhanced?api-version=1.0");
        BaseRequest.Settings settings = ConsumerAppEnvironment.createAuthSettings(builder.build().toString());
        settings.putHeader("api-version","3.0");
        // The future serves as both the success and the error listener, so it completes either
        // with the parsed model or with the Volley error.
        UpdateAccountDetailsEnhancedRequestV3 updatepayasyougoRequest= new UpdateAccountDetailsEnhancedRequestV3(settings, future,  future, requestModel);
        // Caching is turned off so every call reaches the server and never receives a stored
        // reply.
        updatepayasyougoRequest.setShouldCache(false);
        // One retry is allowed, so there are at most two attempts. With Volley's default backoff
        // multiplier of 1, the first attempt waits 30000 ms and the retry waits 60000 ms.
        updatepayasyougoRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(updatepayasyougoRequest);
        // fromFuture blocks on the future on the io scheduler and either emits the model once and
        // completes, or signals an error if the request failed.
        return Observable.fromFuture(future, Schedulers.io());
    }
}
