/*
 * Volley request that only fixes its response type to ResendverificationemailResponseModel. The
 * URL, headers, body and callbacks all come from ConsumerAppBaseRequest through the Settings and
 * listeners passed to the constructor.
 */
package com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.model.ResendverificationemailResponseModel;

import java.lang.reflect.Type;

public class ResendverificationemailRequest extends ConsumerAppBaseRequest<ResendverificationemailResponseModel> {
    @AutoFactory
    public static class Builder {
    }

    public ResendverificationemailRequest(BaseRequest.Settings settings, Response.Listener<ResendverificationemailResponseModel> responseListener, Response.ErrorListener responseErrorListener){
        super(settings, responseListener, responseErrorListener);
    }

    /**
     * Returns the full generic response type through an anonymous TypeToken subclass, because a
     * plain class literal cannot carry type arguments past erasure.
     */
    @Override
    public final Type getType() {
        return new TypeToken<ResendverificationemailResponseModel>() {
        }.getType();
    }
}
