/*
 * Volley request that posts a `CancelSubscriptionRequest` as JSON and parses the reply into
 * `AutoLoadSubscriptionResponseVirtual`. The constructor stores the payload, `getBody` serializes
 * it with Gson, and `getType` tells the base request which type to parse into. The listeners
 * passed to the base class receive the outcome.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.request.Autoload;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSubscriptionResponseVirtual;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.CancelSubscriptionRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class MediaManageAutoLoadVCRequest extends ConsumerAppBaseRequest<AutoLoadSubscriptionResponseVirtual> {

    /**
     * Final and set only in the constructor, so the body reflects whatever state the object has
     * when Volley reads it.
     */
    public final CancelSubscriptionRequest cancelSubscription;

    public MediaManageAutoLoadVCRequest(BaseRequest.Settings settings,
                                        Response.Listener<AutoLoadSubscriptionResponseVirtual> successResponseListener,
                                        Response.ErrorListener errorResponseListener,
                                        CancelSubscriptionRequest requestAutoLoad) {
        super(settings, successResponseListener, errorResponseListener);
        this.cancelSubscription = requestAutoLoad;
    }

    @Override
    public byte[] getBody() {
        Gson gson = new Gson();
        // Gson serializes the payload each time the body is requested. A null payload yields the
        // text "null", not an empty body. UTF-8 bytes match the JSON content type.
        return gson.toJson(cancelSubscription).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {

        // No charset parameter is sent; the body bytes are always UTF-8.
        return "application/json";
    }

    @Override
    public Type getType() {
        // Anonymous `TypeToken` subclass preserves the response class for Gson parsing at runtime.
        return new TypeToken<AutoLoadSubscriptionResponseVirtual>() {
        }.getType();
    }

    @AutoFactory
    public static class Builder {
    }
}
