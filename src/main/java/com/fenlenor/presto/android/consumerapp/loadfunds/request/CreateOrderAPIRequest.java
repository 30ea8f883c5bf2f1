/*
 * A Volley request that sends a CreateOrderRequest as a JSON body and names OrderResponse as the
 * type the reply is read into. The constructor passes settings and both listeners to
 * ConsumerAppBaseRequest and keeps only the order payload. getBody serializes that payload afresh
 * with a new Gson on each call.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.loadfunds.model.CreateOrderRequest;
import com.fenlenor.presto.android.consumerapp.loadfunds.model.OrderResponse;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class CreateOrderAPIRequest extends ConsumerAppBaseRequest<OrderResponse> {
    public final CreateOrderRequest orderRequest;

    @AutoFactory
    public static class Builder {
    }

    public CreateOrderAPIRequest(BaseRequest.Settings settings, Response.Listener<OrderResponse> listener, Response.ErrorListener errorListener, CreateOrderRequest orderRequest) {
        super(settings, listener, errorListener);
        this.orderRequest = orderRequest;
    }

    @Override
    public final byte[] getBody() {
        // UTF-8 encoding pairs with the application/json content type that getBodyContentType
        // returns.
        return new Gson().toJson(orderRequest).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    public Type getType() {
        return new TypeToken<OrderResponse>() {
        }.getType();
    }
}
