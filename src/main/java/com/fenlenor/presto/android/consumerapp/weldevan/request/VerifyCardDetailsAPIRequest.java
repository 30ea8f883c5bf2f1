/*
 * Sends a VerifyCardDetailsRequest, taken from the card-details UI model package, as JSON and
 * expects a VerifyCardDetailsResponseModel. The constructor passes the settings and listeners to
 * ConsumerAppBaseRequest and keeps the payload. getBody, getBodyContentType and getType supply the
 * UTF-8 JSON bytes, their media type and the response model type used for parsing.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.weldevan.model.VerifyCardDetailsResponseModel;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.VerifyCardDetailsRequest;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class VerifyCardDetailsAPIRequest extends ConsumerAppBaseRequest<VerifyCardDetailsResponseModel> {

    /**
     * The payload object whose current fields are serialized by getBody.
     */
    public final VerifyCardDetailsRequest request;

    /**
     * AutoFactory generates a factory whose create method takes these four arguments.
     */
    @AutoFactory
    public VerifyCardDetailsAPIRequest(BaseRequest.Settings settings, Response.Listener<VerifyCardDetailsResponseModel> listener, Response.ErrorListener errorListener, VerifyCardDetailsRequest request) {
        super(settings, listener, errorListener);
        this.request = request;
    }

    @Override
    public final byte[] getBody() {
        Gson gson = new Gson();
        gson.toJson(request);
        // The returned bytes are UTF-8 JSON, and default Gson leaves null fields out.
        return gson.toJson(request).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final Type getType() {
        // The anonymous TypeToken subclass captures the response model's type for the base class.
        return new TypeToken<VerifyCardDetailsResponseModel>() {
        }.getType();
    }
}
