/*
 * Volley request that sends an IsAutoloadAllowedWithBalanceRequest as a JSON body and expects a
 * CommonBooleanResponse. Settings and both listeners are handed to ConsumerAppBaseRequest, while
 * this class supplies the body bytes, the content type and the response Type.
 */
package com.fenlenor.presto.android.consumerapp.autoload.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.autoload.model.IsAutoloadAllowedWithBalanceRequest;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class IsAutoAllowedWithBalanceRequest extends ConsumerAppBaseRequest<CommonBooleanResponse> {
    public final IsAutoloadAllowedWithBalanceRequest requestBody;
    @AutoFactory
    public IsAutoAllowedWithBalanceRequest(BaseRequest.Settings settings, Response.Listener<CommonBooleanResponse> listener,
                                           Response.ErrorListener errorListener,
                                           IsAutoloadAllowedWithBalanceRequest requestBody) {
        super(settings, listener, errorListener);
        this.requestBody = requestBody;
    }


    @Override
    public final byte[] getBody() {
        // Serializes with a new default Gson on each call and encodes the text as UTF-8; null
        // fields of the body are left out.
        return new Gson().toJson(requestBody).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final Type getType() {
        // The anonymous TypeToken subclass captures CommonBooleanResponse as a runtime Type.
        return new TypeToken<CommonBooleanResponse>() {
        }.getType();
    }
}
