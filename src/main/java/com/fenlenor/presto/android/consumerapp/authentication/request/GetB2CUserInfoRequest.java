/*
 * Volley request that sends a GetCustomerRequestModel as JSON and expects a UserInfoModelDO back,
 * with both listeners handed unchanged to ConsumerAppBaseRequest.
 */
package com.fenlenor.presto.android.consumerapp.authentication.request;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.authentication.model.GetCustomerRequestModel;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class GetB2CUserInfoRequest extends ConsumerAppBaseRequest<UserInfoModelDO> {

    /**
     * Final and set once in the constructor; getBody reads it each time the body is requested, so
     * setter calls on the model before then change what is sent.
     */
    public final GetCustomerRequestModel customerRequestModel;

    public GetB2CUserInfoRequest(BaseRequest.Settings settings, Response.Listener<UserInfoModelDO> listener,
            Response.ErrorListener errorListener, GetCustomerRequestModel customerRequestModel) {
        super(settings, listener, errorListener);

        this.customerRequestModel = customerRequestModel;
    }

    @Override
    public final Type getType() {
        return new TypeToken<UserInfoModelDO>() {
        }.getType();
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final byte[] getBody() {
        // Gson omits null fields by default, so unset model values are left out; the bytes are
        // UTF-8 to match application/json.
        return new Gson().toJson(customerRequestModel).getBytes(StandardCharsets.UTF_8);
    }


    public static class Builder {

    }
}
