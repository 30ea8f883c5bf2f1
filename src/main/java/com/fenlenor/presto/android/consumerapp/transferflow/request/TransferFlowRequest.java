/*
 * Volley request that sends a transfer-flow request model as a JSON body and expects a
 * TransferFlowExecuteResponseModel in reply. The constructor passes the settings and both
 * listeners up to ConsumerAppBaseRequest and keeps the model. getBody serializes that model each
 * time Volley asks for the body, and getType reports the response type.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.transferflow.model.TransferFlowExecuteResponseModel;
import com.fenlenor.presto.android.consumerapp.transferflow.model.TransferFlowResponseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class TransferFlowRequest extends ConsumerAppBaseRequest<TransferFlowExecuteResponseModel> {

    public final TransferFlowResponseRequest requestModel;

    public TransferFlowRequest(final BaseRequest.Settings settings,
                               final Response.Listener<TransferFlowExecuteResponseModel> responseListener, final Response.ErrorListener errorListener,
                               final TransferFlowResponseRequest requestModel) {
        super(settings, responseListener, errorListener);
        this.requestModel = requestModel;
    }

    @Override
    public byte[] getBody() {
        // A new Gson serializes the model on every call, so the body reflects the model's field
        // values at send time. The JSON is encoded as UTF-8 bytes.
        return new Gson().toJson(requestModel).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    public Type getType() {
        // Creating an anonymous TypeToken subclass keeps the generic type information in the
        // returned Type, and a new one is built on each call.
        return new TypeToken<TransferFlowExecuteResponseModel>() {
        }.getType();
    }

    @AutoFactory
    public static class Builder {
    }
}
