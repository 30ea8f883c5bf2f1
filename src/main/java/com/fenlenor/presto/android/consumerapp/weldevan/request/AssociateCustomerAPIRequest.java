/*
 * Builds the network call that sends an AssociateCustomerRequest as a JSON body and expects an
 * AssociateCustomerResponseModel back. The constructor passes the settings and both listeners to
 * ConsumerAppBaseRequest and keeps the payload. getBody turns that payload into UTF-8 JSON bytes,
 * getBodyContentType labels them as JSON, and getType tells the base class which model the
 * response maps to.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.weldevan.model.AssociateCustomerRequest;
import com.fenlenor.presto.android.consumerapp.weldevan.model.AssociateCustomerResponseModel;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class AssociateCustomerAPIRequest extends ConsumerAppBaseRequest<AssociateCustomerResponseModel> {
    /**
     * Only the reference is fixed here; getBody serializes the object's field values as they are
     * when it is called.
     */
    public final AssociateCustomerRequest request;

    /**
     * AutoFactory generates a factory class whose create method takes these same four arguments.
     */
    @AutoFactory
    public AssociateCustomerAPIRequest(BaseRequest.Settings settings, Response.Listener<AssociateCustomerResponseModel> listener, Response.ErrorListener errorListener, AssociateCustomerRequest request) {
        super(settings, listener, errorListener);
        this.request = request;

    }

    @Override
    public final Type getType() {
        // The anonymous subclass keeps the type argument at runtime, which a plain class literal
        // cannot do for generic types.
        return new TypeToken<AssociateCustomerResponseModel>() {
        }.getType();
    }

    @Override
    public final byte[] getBody() {
        Gson gson = new Gson();
        // UTF-8 is named explicitly so the bytes do not depend on the device's default charset.
        return gson.toJson(request).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }
}
