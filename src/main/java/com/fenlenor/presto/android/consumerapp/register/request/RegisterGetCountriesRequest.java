/*
 * Describes a request whose reply is parsed as RegisterGetCountriesResponseModel. It overrides
 * neither body nor content type, so those come from the base classes, and the settings and both
 * listeners pass straight to ConsumerAppBaseRequest.
 */
package com.fenlenor.presto.android.consumerapp.register.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.register.model.RegisterGetCountriesResponseModel;

import java.lang.reflect.Type;

public class RegisterGetCountriesRequest extends ConsumerAppBaseRequest<RegisterGetCountriesResponseModel> {

    @AutoFactory
    public RegisterGetCountriesRequest(final BaseRequest.Settings settings,
                                       final Response.Listener<RegisterGetCountriesResponseModel> listener,
                                       final Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @Override
    public Type getType() {
        // Each call creates a new anonymous TypeToken, which captures the full response type for
        // the parser.
        return new TypeToken<RegisterGetCountriesResponseModel>() {
        }.getType();
    }
}
