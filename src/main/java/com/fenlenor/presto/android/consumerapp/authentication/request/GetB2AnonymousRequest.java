/*
 * Volley request that posts a GetAnonymousRequestModel as a JSON body and declares UserInfoModelDO
 * as the expected response type. The listener and error listener go straight to
 * ConsumerAppBaseRequest; this class only supplies the body, its content type and the response
 * Type.
 */
package com.fenlenor.presto.android.consumerapp.authentication.request;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.authentication.model.GetAnonymousRequestModel;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * Consumer App API request to get user basic profile information for anonymous user.
 */
public class GetB2AnonymousRequest extends ConsumerAppBaseRequest<UserInfoModelDO> {

    public final GetAnonymousRequestModel anonymousRequestModel;

    public GetB2AnonymousRequest(BaseRequest.Settings settings, Response.Listener<UserInfoModelDO> listener,
            Response.ErrorListener errorListener, GetAnonymousRequestModel anonymousRequestModel) {
        super(settings, listener, errorListener);

        this.anonymousRequestModel = anonymousRequestModel;
    }

    /**
     * An anonymous TypeToken subclass keeps the generic argument past erasure so it can be read
     * back as a Type.
     */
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
        Gson gson = new Gson();
        new Gson().toJson(anonymousRequestModel);
        // Encodes the JSON as UTF-8 to match the declared content type; a null model becomes the
        // literal text null.
        return gson.toJson(anonymousRequestModel).getBytes(StandardCharsets.UTF_8);
    }


    public static class Builder {

    }
}
