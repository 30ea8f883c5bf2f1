/*
 * Posts a PendingOrdersRequestDataModel as JSON and expects a PendingOrdersResponseDataModel,
 * whose TopUpCommand list and stage number come back in the reply. Gson builds the body from the
 * held params when getBody is called. There is no parseNetworkError override, and the Builder
 * carries no @AutoFactory annotation.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.request;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrdersRequestDataModel;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrdersResponseDataModel;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class PendingOrdersRequest extends ConsumerAppBaseRequest<PendingOrdersResponseDataModel> {

    public final PendingOrdersRequestDataModel pendingOrdersParams;

    public PendingOrdersRequest(BaseRequest.Settings settings, Response.Listener<PendingOrdersResponseDataModel> listener, Response.ErrorListener errorListener,
                                    PendingOrdersRequestDataModel pendingOrdersParams) {
        super(settings, listener, errorListener);

        this.pendingOrdersParams = pendingOrdersParams;
    }

    @Override
    public final byte[] getBody() {
        Gson gson = new Gson();
        // Fresh Gson on each call; a null pendingOrdersParams becomes the text null in the body.
        return gson.toJson(pendingOrdersParams).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final Type getType() {
        // Names PendingOrdersResponseDataModel as the reply type, so its primitive fields default
        // to 0 or false when keys are missing.
        return new TypeToken<PendingOrdersResponseDataModel>() {}.getType();
    }

    public static class Builder{
    }
}
