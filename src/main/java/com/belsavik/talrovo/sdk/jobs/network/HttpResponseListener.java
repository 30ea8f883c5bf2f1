/*
 * Callback pair for an HTTP call, where onResponse takes the response and onError takes the
 * failure.
 */
package com.belsavik.talrovo.sdk.jobs.network;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;

import javax.annotation.Nonnull;

public interface HttpResponseListener {

    void onResponse(@Nonnull HttpResponse response);

    void onError(@Nonnull Error error);
}
