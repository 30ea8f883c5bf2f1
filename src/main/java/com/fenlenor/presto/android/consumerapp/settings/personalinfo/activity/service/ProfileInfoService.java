/*
 * Contract for updating account details: the caller supplies the Volley queue to use and the V3
 * request model, and gets back a raw Observable of the reply.
 */
package com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.service;

import com.android.volley.RequestQueue;
import com.fenlenor.presto.android.consumerapp.updateinfo.model.UpdateAccountDetailsEnhancedRequestModelV3;

import io.reactivex.Observable;

public interface ProfileInfoService {
    Observable updateAccountDetails(RequestQueue queue, UpdateAccountDetailsEnhancedRequestModelV3 requestModel);
}
